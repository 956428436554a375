/*
 * Base fragment that shows MainActivity's bottom bar when its view is created, refreshes the bar's
 * cached status on resume, and keeps string parameters in the fragment's arguments bundle. It
 * depends on its host being a MainActivity.
 */
package com.emp.monavis;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class MonavisFragment extends Fragment {

    public String CONNECTION_SIGNAL = "UNKNOWN";

    protected MainActivity activity;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws if the host is any other activity type; the cached status is refreshed
        // both before and after the bar is shown.
        activity = (MainActivity) getActivity();
        activity.getBottombarController().updateCachedStatus();
        activity.setBottomBarVisibility(View.VISIBLE);
        activity.getBottombarController().updateCachedStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // activity is set only in onViewCreated, so any exception here, including one from a null
        // activity, is swallowed and the refresh is skipped.
        try {
            activity.getBottombarController().updateCachedStatus();
        }
        catch (Exception e ){}
    }

    public void setParamString(String name, String value){
        Bundle args = getArguments();
        // Creates the bundle on first use; later calls add to the existing bundle, and a value
        // already stored under the same name is replaced.
        if(args == null){
            args = new Bundle();
            args.putString(name, value);
            setArguments(args);
        }
        else if (args!=null){
            getArguments().putString(name, value);
        }
    }

    protected String getParamString(String name){
        Bundle args = getArguments();
        // Returns an empty string when there are no arguments, but null when the bundle exists
        // without that key.
        if(args != null){
            return args.getString(name);
        }
        return "";
    }
}
