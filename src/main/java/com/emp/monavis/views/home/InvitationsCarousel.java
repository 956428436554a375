/*
 * Shows the home carousel of product invitations. Every constructor inflates the layout. init then
 * looks up the child views and hides the header and shimmer. If the list is null or empty it shows
 * a no-invitations image; otherwise it hands off to loadValues. loadValues sets up a horizontal
 * layout manager, fills the title and see-all according to whether the user is logged in, attaches
 * an InvitationsHorizontalAdapter and links see-all to the invitations screen.
 */
package com.emp.monavis.views.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.invitations.MonAvisInvitation;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.areas.home.HomeFragment;
import com.emp.monavis.views.home.adapters.InvitationsHorizontalAdapter;
import com.emp.monavis.views.home.layout_manager.NpaLayoutManager;
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;

import java.util.ArrayList;

public class InvitationsCarousel extends LinearLayout {
    private final Context ctx;
    private View shimmerLayout;
    private View imageNoInvitations;
    private GravitySnapRecyclerView recyclerView;
    private TextView seeAll;
    private TextView title;
    private InvitationsHorizontalAdapter adapter;

    private boolean firstTime = true;

    public InvitationsCarousel(Context context) {
        super(context);
        this.ctx = context;
        preload();
    }

    public InvitationsCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        preload();

    }

    public InvitationsCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ctx = context;
        preload();
    }
    private void preload() {
        inflate(getContext(), R.layout.content_invitations_section_home, this);

    }
    public void init(ArrayList<MonAvisInvitation> listInvitations, HomeFragment fragment, boolean isLogged) {
        // Views are looked up on each init call, since the constructors only inflate and store
        // nothing.
        shimmerLayout = findViewById(R.id.shimmer_layout);
        imageNoInvitations = findViewById(R.id.image_no_invitations);
        recyclerView = findViewById(R.id.section_recyclerview);
        title = findViewById(R.id.left_text_invitations);
        seeAll = findViewById(R.id.right_text_invitations);

        title.setVisibility(GONE);
        seeAll.setVisibility(GONE);
        shimmerLayout.setVisibility(INVISIBLE);

        // On the empty path only the title is shown, see-all stays hidden, any previous adapter is
        // dropped and fragment.taskCompleted is not called.
        if (listInvitations == null || listInvitations.size() == 0) {
            imageNoInvitations.setVisibility(VISIBLE);
            recyclerView.setAdapter(null);
            title.setText(R.string.products_to_test);
            title.setVisibility(VISIBLE);
            return;
        }

        imageNoInvitations.setVisibility(GONE);

        loadValues(listInvitations, fragment, isLogged);
    }

    private void loadValues(ArrayList<MonAvisInvitation> listInvitations, HomeFragment fragment, boolean isLogged) {

        // A recycler 1080 px wide gives items of (int) 972.0 = 972 px, so the rest of the width
        // shows part of the next card.
        NpaLayoutManager layoutManager = new NpaLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // Lets the items be 90% of the recycler view width
                lp.width = (int) (getWidth() * 0.9);
                return true;
            }
        };

        recyclerView.setLayoutManager(layoutManager);
        // Turns off dispatch of nested scroll events to parent views.
        recyclerView.setNestedScrollingEnabled(false);

        seeAll.setVisibility(VISIBLE);
        title.setVisibility(VISIBLE);

        fragment.taskCompleted(1);

        if (!isLogged) {
            title.setText(R.string.products_to_test_now);
            seeAll.setText(R.string.see_all);
        } else {
            title.setText(R.string.products_to_test);
            // The count passed to the string is the full list size, for example "15" for 15
            // invitations, while the adapter shows at most eight.
            seeAll.setText(ctx.getString(R.string.see_all_logged_in, "" + listInvitations.size()));
        }

        shimmerLayout.setVisibility(View.INVISIBLE);

        adapter = new InvitationsHorizontalAdapter(fragment, listInvitations, isLogged);

        recyclerView.setAdapter(adapter);
        // Each ViewHolder keeps the list and login flag it was built with, so pooled holders from
        // an earlier adapter are cleared rather than reused.
        recyclerView.getRecycledViewPool().clear();
        recyclerView.getAdapter().notifyDataSetChanged();
        // The cast relies on the fragment being attached to a MainActivity; showFragment receives
        // the invitations screen tag.
        seeAll.setOnClickListener(v -> (( MainActivity )fragment.getActivity()).showFragment("invitationsFragmentTag"));

    }
}
