/*
 * Builds the side navigation menu. On view creation it reads the login state, shows or hides the
 * profile, logout and invite entries, and wires each entry to a fragment via
 * loadFragmentDeletingStack or to an external app or web page. onResume refreshes the avatar
 * initials from stored user data, but only after onViewCreated has found a logged-in user. A
 * static helper builds a random query-string suffix. A private helper shows an overlay offering
 * login or sign-up.
 */
package com.emp.monavis.areas.side_menu;

import com.emp.monavis.MonavisFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.lifecycle.ViewModelProvider;

import com.emp.monavis.R;
import com.emp.monavis.areas.PostLogoutActivity;
import com.emp.monavis.areas.profile.activities.ProfileActivity;
import com.emp.monavis.areas.profile.views.CircleTextView;
import com.emp.monavis.areas.signup.SignUpActivity;
import com.emp.monavis.areas.webview.WebViewActivity;

import java.util.Random;

@AndroidEntryPoint(MonavisFragment.class)
public class SideMenuFragment extends Hilt_SideMenuFragment {

    private SideMenuViewModel sideMenuViewModel;
    private TextView userName;
    private View profileSection, logoutButton;
    private View invitations, recherche, coupons, evaluations, shopadvizor;
    /**
     * Assigned only in the logged-in branch, so it stays null for a logged-out user and onResume
     * skips the initials.
     */
    private CircleTextView userAvatar;
    private View carrefour;
    private View demanderMagasin;
    private View magasinsParticipants;
    private View missions;
    private CustomTabsIntent customTabsIntent;
    private CustomTabsSession customTabsSession;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.side_menu_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar only exists when the user is logged in
        if (userAvatar != null) {
            // The initials are the first character of the first name and the last name: names
            // starting with A and B give "AB". substring(0, 1) throws on an empty string, so both
            // names must be non-empty.
            userAvatar.setText(sideMenuViewModel.provideUserData().getName().substring(0, 1) + sideMenuViewModel.provideUserData().getLastName().substring(0, 1));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sideMenuViewModel = new ViewModelProvider(this).get(SideMenuViewModel.class);

        // Login state is read once per view creation, so a later login only changes the menu after
        // the view is recreated.
        if (sideMenuViewModel.provideIsLogged()) {
            userName = view.findViewById(R.id.user_name);
            userAvatar = view.findViewById(R.id.profile_picture);
            view.findViewById(R.id.profile_section).setVisibility(View.VISIBLE);
            view.findViewById(R.id.logout_menu_button).setVisibility(View.VISIBLE);
            // Inviting friends needs the member's code, so only a member sees it.
            view.findViewById(R.id.share_app_menu_button).setVisibility(View.VISIBLE);
            view.findViewById(R.id.share_app_menu_button).setOnClickListener(v -> activity.loadFragmentDeletingStack("shareAppFragmentTag", null));
            // The full name is first name and last name joined by a single space.
            String name = String.format("%s %s", sideMenuViewModel.provideUserData().getName(), sideMenuViewModel.provideUserData().getLastName());
            userName.setText(name);

            logoutButton = view.findViewById(R.id.logout_menu_button);
            logoutButton.setOnClickListener(v -> {
                // The session is cleared first, then the post-logout screen starts, then the host
                // activity finishes so back cannot return to this menu.
                sideMenuViewModel.performLogout();
                startActivity(new Intent(activity, PostLogoutActivity.class));
                activity.finish();
            });
        } else {
            // GONE removes the profile section from layout. The logout button is INVISIBLE, so it
            // keeps its space but shows nothing.
            view.findViewById(R.id.profile_section).setVisibility(View.GONE);
            view.findViewById(R.id.logout_menu_button).setVisibility(View.INVISIBLE);
        }
        TextView versionName = view.findViewById(R.id.version_name_text);
        // The version label is the resource prefix followed by a fixed string, not a value read
        // from the installed package.
        versionName.setText(String.format("%s %s", getString(R.string.version), "5.0.1"));

        invitations = view.findViewById(R.id.invitations_menu_button);
        invitations.setOnClickListener((v) -> activity.loadFragmentDeletingStack("invitationsFragmentTag", null));

        recherche = view.findViewById(R.id.recherche_menu_button);
        recherche.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            // This is the only fragment entry here that passes a bundle; it sets fromHome to
            // false.
            bundle.putBoolean("fromHome", false);
            activity.loadFragmentDeletingStack("searchFragment", bundle);
        });

        coupons = view.findViewById(R.id.coupons_menu_button);
        coupons.setOnClickListener((v) -> activity.loadFragmentDeletingStack("couponsFragmentTag", null));

        evaluations = view.findViewById(R.id.evaluations_menu_button);
        evaluations.setOnClickListener((v) -> activity.loadFragmentDeletingStack("evaluationsFragmentTag", null));

        missions = view.findViewById(R.id.missions_menu_button);
        missions.setOnClickListener((v) -> activity.loadFragmentDeletingStack("missionsFragmentTag", null));

        shopadvizor = view.findViewById(R.id.shop_advizor_menu_button);
        shopadvizor.setOnClickListener(v -> {
            // Opens a fixed web address in whichever app handles ACTION_VIEW. NEW_TASK starts it
            // in its own task.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("https://app.shopadvizor.com/monavis"));
            startActivity(intent);
        });

        carrefour = view.findViewById(R.id.carrefour_menu_button);
        carrefour.setOnClickListener((v) -> {
            // A launch intent exists only when that package is installed and launchable. Otherwise
            // a fixed web link opens in a browser instead.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.carrefour.fid.android");
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                browserIntent.setData(Uri.parse("https://app.appsflyer.com/com.carrefour.fid.android?pid=App_Malrg&c=Share"));
                startActivity(browserIntent);
            }
        });

        demanderMagasin = view.findViewById(R.id.demander_en_magasin_menu_button);
        demanderMagasin.setOnClickListener((v) -> activity.loadFragmentDeletingStack("demanderEnMagasinFragmentTag", null));

        magasinsParticipants = view.findViewById(R.id.magasins_participants_menu_button);
        magasinsParticipants.setOnClickListener((v) -> activity.loadFragmentDeletingStack("magasinsParticipantsFragmentTag", null));

        profileSection = view.findViewById(R.id.profile_section);
        // This listener is attached even when logged out, but the section is then GONE and cannot
        // be tapped. The profile screen is started for a result with request code 12349.
        profileSection.setOnClickListener((v) -> startActivityForResult(new Intent(activity, ProfileActivity.class), 12349));
    }

    /**
     * Returns a suffix such as "&rand1=4&rand2=10&rand3=1": a leading "&", then between 1 and 30
     * pairs named rand1 to randN, each with a value from 1 to 10, and no trailing "&". A new
     * Random on each call makes every result independent.
     */
    public static String generateParameters() {
        // Create an instance of Random
        Random random = new Random();

        // Generate a random number between 1 and 30 (inclusive)
        int randomCount = random.nextInt(30) + 1;

        // Create a StringBuilder to hold the result
        StringBuilder parameters = new StringBuilder();

        // The leading separator lets the result be appended directly to a URL that already has a
        // query.
        parameters.append("&");
        // Generate the string
        for (int i = 1; i <= randomCount; i++) {
            // Generate a random value between 1 and 10 (inclusive)
            int randomValue = random.nextInt(10) + 1;

            // Append parameter to the StringBuilder
            parameters.append("rand").append(i).append("=").append(randomValue);

            // If not the last parameter, append "&"
            if (i < randomCount) {
                // The separator goes only between pairs, so the last pair ends the string.
                parameters.append("&");
            }
        }

        return parameters.toString();
    }

    /**
     * Shows the not-connected overlay and wires its buttons. The login and sign-up buttons each
     * launch their screen and then hide the overlay.
     */
    private void showNotConnectedScreenMenu(@NonNull View root) {
        RelativeLayout childView = root.findViewById(R.id.not_connected_screen);
        childView.setVisibility(View.VISIBLE);

        View backButton = root.findViewById(R.id.back_button_not_connected_screen);
        backButton.setOnClickListener(v -> childView.setVisibility(View.GONE));
        // This looks up the same id as childView, so it is the same view. The second back listener
        // replaces the first with identical behaviour.
        RelativeLayout notConnectedScreen = root.findViewById(R.id.not_connected_screen);
        notConnectedScreen.setVisibility(View.VISIBLE);
        backButton = root.findViewById(R.id.back_button_not_connected_screen);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(v -> childView.setVisibility(View.GONE));

        TextView notConnectedScreenText = root.findViewById(R.id.text_not_connected_screen);
        notConnectedScreenText.setText(getString(R.string.text_not_connected_screen_menu));

        View notConnectedBtnLogin = root.findViewById(R.id.not_connected_screen_go_to_login);
        View notConnectedBtnCreateAcount = root.findViewById(R.id.btn_not_connected);

        notConnectedBtnLogin.setOnClickListener(v -> {
            var intent = new Intent(activity, WebViewActivity.class);
            var bundle = new Bundle();
            // The login page address comes from WebViewActivity.loginUrl and is passed with the
            // title under the keys "url" and "title".
            bundle.putString("url", WebViewActivity.loginUrl());
            bundle.putString("title", getString(R.string.login_activity_name));
            intent.putExtras(bundle);
            startActivity(intent);
            // The custom transition takes effect because it is called right after startActivity.
            activity.overridePendingTransition(R.anim.slide_in_top, R.anim.stay);
            notConnectedScreen.setVisibility(View.GONE);
        });
        notConnectedBtnCreateAcount.setOnClickListener(v -> {
            // isUpdate is passed as the int 0.
            startActivity(new Intent(activity, SignUpActivity.class).putExtra("isUpdate", 0));
            activity.overridePendingTransition(R.anim.slide_in_top, R.anim.stay);
            notConnectedScreen.setVisibility(View.GONE);
        });
    }
}
