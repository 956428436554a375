/*
 * Drives the three bottom-bar elements of MainActivity: it highlights the current section, shows
 * feed counts as badges and switches fragments on taps. The constructor finds the elements under
 * the activity content view, sets their icons, highlights the given section, wires click handlers
 * and applies the first FeedStatus. The latest status is cached in lastFeedStatus so that
 * highlightSection and updateCachedStatus can reapply the counts. A tap on an unselected element
 * loads its fragment, then highlights it.
 */
package com.emp.monavis.views.bottom_bar;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.emp.domain.status.FeedStatus;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;

public class BottombarController {

    private View rootView;
    private Ui ui;
    private FeedStatus lastFeedStatus;
    private BottomBarSection section;

    private MainActivity activity;

    public BottombarController(MainActivity activity, BottomBarSection section, FeedStatus feedStatus) {
        // The buttons are looked up under android.R.id.content, so they must already be in the
        // activity's layout when the controller is built.
        this.rootView = activity.findViewById(android.R.id.content);
        this.ui = new Ui(rootView);
        this.section = section;
        this.ui.invitations.init(R.drawable.ic_invitations);
        this.ui.coupons.init(R.drawable.ic_coupons);
        this.ui.evaluations.init(R.drawable.ic_evaluations);
        // lastFeedStatus is still null here, so highlightSection skips its badge refresh; the
        // status block below fills the badges instead.
        this.highlightSection(activity, section);
        this.setupEventHandlers(activity, this.ui);
        this.activity = activity;

        // The constructor status is cached. Later updateStatus calls replace it.
        if (feedStatus != null) {
            this.lastFeedStatus = feedStatus;
            this.updateStatus(feedStatus);
        }
    }

    /**
     * Reapplies the cached status. Does nothing if no status has been set yet.
     */
    public void updateCachedStatus() {
        if (this.lastFeedStatus != null) {
            this.updateStatus(this.lastFeedStatus);
        }
    }

    public void updateStatus(FeedStatus status) {

        // status.toString() runs outside the try, so a null status throws here instead of being
        // logged.
        Log.d("WALKIRIA", "UPDATING STATUS TO: " + status.toString());
        this.lastFeedStatus = status;

        // If one setNotif call throws, the remaining ones are skipped, and the exception is only
        // logged.
        try {
            this.ui.evaluations.setNotif(
                    String.valueOf(status.getNumEvaluations())
            );
            this.ui.invitations.setNotif(
                    String.valueOf(status.getNumInvitations())
            );
            this.ui.coupons.setNotif(
                    String.valueOf(status.getNumCoupons())
            );
        } catch (Exception e) {
            Log.d("WALKIRIA", "EXCEPTION UPDATING FEED STATUS IN BOTTOM BAR: " + e.getMessage());
        }

    }

    public void highlightSection(Context context, BottomBarSection section) {

        // A null section leaves the current highlight and badges unchanged.
        if (section != null) {

            // Counts are reapplied first. Then every element is deselected, so setSelected(false)
            // shows any badge that holds text, and only the chosen one is selected, which hides
            // its badge. Example: choosing Coupons with 3 pending invitations leaves the
            // invitations badge showing "3" and the coupons badge hidden.
            if (this.lastFeedStatus != null) {
                this.updateStatus(this.lastFeedStatus);
            }

            ui.invitations.setSelected(false);
            ui.evaluations.setSelected(false);
            ui.coupons.setSelected(false);

            switch (section) {
                case Invitations:
                    ui.invitations.setSelected(true);
                    break;
                case Coupons:
                    ui.coupons.setSelected(true);
                    break;
                case Evaluations:
                    ui.evaluations.setSelected(true);
                    break;
                // None leaves all three elements deselected.
                default:
                    break;
            }
        }
    }


    /**
     * Holds the three elements found by id under the root view; the controller reads these
     * package-private fields directly.
     */
    public static class Ui {

        BottomBarElement invitations;
        BottomBarElement coupons;
        BottomBarElement evaluations;

        Ui(View root) {
            this.invitations = root.findViewById(R.id.invitations_button);
            this.coupons = root.findViewById(R.id.coupons_button);
            this.evaluations = root.findViewById(R.id.evaluations_button);
        }

    }

    public static enum BottomBarSection {
        Evaluations,
        Coupons,
        Invitations,
        None
    }

    private void setupEventHandlers(MainActivity activity, Ui ui) {
        ui.invitations.setOnClickListener(view -> {

            // Tapping the element that is already selected does nothing, so its fragment is not
            // loaded again.
            if (!ui.invitations.hasBeenSelected()) {
                activity.loadFragment("invitationsFragmentTag");
                BottombarController.this.highlightSection(activity,
                        BottomBarSection.Invitations);
            }

        });

        ui.coupons.setOnClickListener(view -> {

            if (!ui.coupons.hasBeenSelected()) {
                activity.loadFragment("couponsFragmentTag");
                BottombarController.this.highlightSection(activity,
                        BottomBarSection.Coupons);
            }

        });

        ui.evaluations.setOnClickListener(view -> {

            if (!ui.evaluations.hasBeenSelected()) {
                activity.loadFragment("evaluationsFragmentTag");
                BottombarController.this.highlightSection(activity,
                        BottomBarSection.Evaluations);
            }

        });
    }


}
