/*
 * Routes a mission to its next step: the picture screen when imageIn is "1", otherwise the scan
 * screen when qrscanIn is "1", otherwise its web form. Web forms open in WebViewActivity with
 * request code 12345. For a mission's form URL, the missions list is loaded first so it sits
 * beneath the web view.
 */
package com.emp.monavis.areas.missions;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.google.gson.Gson;

public class MissionsCallback {
    /**
     * Method that receives a mission and takes care of opening the next fragment.
     * @param activity The activity in use.
     * @param mission The mission that is supposed to be done.
     */
    public static void PerformCallBackCheckIn(MainActivity activity, MonavisMission mission) {
        Log.d("WALKIRIA", "MISSION: " + mission.toString());
        // The picture step takes priority, so a mission with both flags set to "1" goes to the
        // picture fragment. The flags are compared as strings, so only exactly "1" counts.
        if (mission.getImageIn().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("missionBundle", new Gson().toJson(mission));
            activity.loadFragment("missionTakePictureFragmentTag", bundle);
        } else if (mission.getQrscanIn().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("missionBundle", new Gson().toJson(mission));
            activity.loadFragment("missionScanFragmentTag", bundle);
        } else {
            launchWebViewIntent(activity, mission);
        }
    }

    private static void launchWebViewIntent(MainActivity activity, MonavisMission mission) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title",activity.getString(R.string.missionsTitle));

            intent.putExtra("url", mission.getFormURL());
            System.out.println("WALKIRIA LAUNCHING WEB VIEW INTENT: " + mission.getFormURL());
            // The list is loaded before the activity starts, so it is already in place when the
            // web view returns.
            activity.loadFragment("missionsFragmentTag", null);
            activity.startActivityForResult(intent, 12345);
    }

    public static void PerformCallBackPicture(MainActivity activity, MonavisMission mission) {
        launchWebViewIntent(activity, mission);
    }

    public static void PerformCallBackScan(MainActivity activity, String url) {
        // Unlike launchWebViewIntent, this leaves the current fragment in place and opens the
        // given URL as it is.
        Intent intent = new Intent(activity, WebViewActivity.class);

        intent.putExtra("title",activity.getString(R.string.missionsTitle));
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, 12345);
    }
}
