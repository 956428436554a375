/*
 * Implements a reusable top bar that inflates its own layout into itself and wires a title, a back
 * arrow and a menu button to the hosting activity. One of the init overloads must run before any
 * other method, because every view field is bound there. The MainActivity overload also keeps the
 * activity, which the favourites dialog and animations need later. activateFavouritesBar adds a
 * delete-all mode for a favourites list: tapping the container toggles per-item delete buttons
 * with an animated panel, and the confirm text opens a dialog that clears all favourites through
 * the fragment.
 */
package com.emp.monavis.views.topbar;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.emp.monavis.MainActivity;
import com.emp.monavis.MonAvisActivity;
import com.emp.monavis.R;
import com.emp.monavis.adapters.product.ProductAdapter;
import com.emp.monavis.areas.search.SearchResultsFragment;
import com.emp.monavis.utils.Views;

public class GenericTopBar extends LinearLayout {
    Context                 context;
    TextView                sectionTitle;
    FrameLayout             menu;
    FrameLayout             backArrow;
    private ImageView       magnifyingGlass;
    private ImageView       backArrowIcon;
    private View deleteConfirmPanel;
    private TextView deleteAllIcon;
    private ProductAdapter favouritesAdapter;
    /**
     * Set only by the MainActivity init overload and left null by the MonAvisActivity one; the
     * favourites dialog and toggle animations read it.
     */
    MainActivity activity;
    private SearchResultsFragment favouritesFragment;
    private TextView deleteAllConfirm;
    private RelativeLayout deleteContainer;
    private RecyclerView favouritesRecyclerView;

    public GenericTopBar(Context context) {
        super(context);
        this.context = context;
    }

    public GenericTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public GenericTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void init (String title, MainActivity activity) {
        // Delegates with showMenu false; the three-argument overload binds the menu click whatever
        // the flag is.
        init(title, false, activity);
    }

    /**
     * Back-only variant: it hides the menu and shows the back arrow, but does not store the
     * activity or bind the magnifying glass, so getMagnifyingGlass returns null after it.
     */
    public void init (String title, MonAvisActivity activity) {
        inflate(getContext(), R.layout.generic_top_bar, this);
        sectionTitle = findViewById(R.id.section_title);
        menu = findViewById(R.id.menu);
        sectionTitle.setText(title);
        backArrowIcon = findViewById(R.id.back_arrow_icon);
        backArrow = findViewById(R.id.back);
        backArrow.setOnClickListener(view -> activity.onBackPressed());
        showBackArrow();
    }

    public void init (String title, boolean showMenu, MainActivity activity) {
        inflate(getContext(), R.layout.generic_top_bar, this);
        this.activity = activity;
        sectionTitle = findViewById(R.id.section_title);

        sectionTitle.setText(title);
        backArrow = findViewById(R.id.back);
        menu = findViewById(R.id.menu);
        // Menu taps ask the activity to load the fragment registered as menuFragmentTag.
        menu.setOnClickListener(view -> activity.loadFragment("menuFragmentTag"));
        backArrow.setOnClickListener(view -> activity.onBackPressed());
        magnifyingGlass = findViewById(R.id.magnifying_glass);
        backArrowIcon = findViewById(R.id.back_arrow_icon);
    }

    /**
     * Reveals the credits area and shows the count as decimal text, so 42 becomes "42"; init must
     * have inflated the layout first.
     */
    public void activateCreditsLayout(int credits) {
        findViewById(R.id.creditsLayout).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.creditsTopBar)).setText(String.valueOf(credits));
    }


    public void activateFavouritesBar(ProductAdapter favouritesAdapter, RecyclerView recyclerView, SearchResultsFragment fragment) {
        favouritesFragment = fragment;
        deleteAllIcon = findViewById(R.id.delete_all_icon);
        deleteConfirmPanel = findViewById(R.id.delete_confirm_panel);
        deleteAllConfirm = findViewById(R.id.delete_all_text);
        deleteContainer = findViewById(R.id.delete_all_container);
        // The delete-all control is revealed only when there is something to delete; with an empty
        // adapter it keeps the visibility set by the layout.
        if (favouritesAdapter.getItemCount() > 0) {
            deleteContainer.setVisibility(View.VISIBLE);
        }
        favouritesRecyclerView = recyclerView;


        this.favouritesAdapter = favouritesAdapter;


        // Deletion takes two steps: the container toggles delete mode, and only the confirm text
        // opens the dialog that clears everything.
        deleteAllConfirm.setOnClickListener(view -> onDeleteAllFavouritesClick());

        deleteContainer.setOnClickListener(view -> toggleDeleteButtons());
    }

    private void onDeleteAllFavouritesClick() {
            // The dialog is themed from the stored MainActivity, so the MainActivity init must
            // have run first; "No" only dismisses, through the null listener.
            new AlertDialog.Builder(new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault_Light_Dialog))
                .setMessage(activity.getString(R.string.confirm_delete_all_favourites))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    favouritesFragment.removeAllFromFavourites();
                    // Once the fragment has cleared the data, this returns the bar to idle: the
                    // icon comes back and the container, cancel and confirm views are hidden. The
                    // cancel view is looked up in the whole activity rather than in this bar, and
                    // the adapter rebinds without delete buttons.
                    if (favouritesAdapter != null) {
                        Views.makeVisible(deleteAllIcon);
                        Views.makeGone(deleteContainer,
                                activity.findViewById(R.id.delete_all_cancel),
                                deleteAllConfirm);
                        favouritesAdapter.setDisplayDeleteButton(false);
                        favouritesAdapter.notifyDataSetChanged();
                    }
            })
            .setNegativeButton(android.R.string.no, null).show();

    }

    private void toggleDeleteButtons() {
        // The mode follows the icon before any swap: a visible icon enters delete mode (true) and
        // a hidden one leaves it (false); each branch repeats the same call.
        favouritesAdapter.changeMode(deleteAllIcon.getVisibility() == View.VISIBLE);
        favouritesFragment.getDeleteLayout().setVisibility(View.GONE);
        // Entering swaps icon and panel at once and then animates the panel; leaving plays the
        // show animation first and swaps only in onAnimationEnd, so the panel stays on screen
        // while it animates.
        if (deleteAllIcon.getVisibility() == View.VISIBLE) {
            Views.toggleGone(deleteAllIcon, deleteConfirmPanel);
            deleteConfirmPanel.startAnimation(
                    AnimationUtils.loadAnimation(activity, R.anim.delete_all_button_hide));
            favouritesAdapter.changeMode(true);
        } else {
            favouritesAdapter.changeMode(false);
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.delete_all_button_show);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    Views.toggleGone(deleteAllIcon, deleteConfirmPanel);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            deleteConfirmPanel.startAnimation(animation);
        }
        if (favouritesAdapter != null) {
            favouritesAdapter.setAnimate(true);
            // Flips the adapter's delete-button flag on each call, independent of the mode chosen
            // above.
            favouritesAdapter.setDisplayDeleteButton(!favouritesAdapter.isDisplayDeleteButton());
            favouritesAdapter.notifyDataSetChanged();
            // The animate flag stays on only for the rebind triggered just above, and is cleared
            // after 300 ms so later binds are not animated.
            favouritesRecyclerView.postDelayed(() -> {
                    favouritesAdapter.setAnimate(false);
            }, 300);


        }


    }

    public void showBackArrow() {
        menu.setVisibility(View.GONE);
        backArrow.setVisibility(View.VISIBLE);
    }

    public View getBackArrow() {
        return backArrow;
    }

    public ImageView getBackArrowIcon() {
        return backArrowIcon;
    }

    public ImageView getMagnifyingGlass() {
        return magnifyingGlass;
    }

    /**
     * Null until activateFavouritesBar has run.
     */
    public View getToggleDeleteConfirmPanel() {
        return deleteConfirmPanel;
    }
    public void setTitle (String title) {
        sectionTitle.setText(title);
    }
}
