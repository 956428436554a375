/*
 * Shows the signed-in user's coupons as swipeable CouponDetail pages with a row of dot indicators,
 * and an empty-state layout when the user is signed out or has no coupons. onViewCreated loads an
 * ad banner if consent allows, asks CouponsViewModel for coupons and, on the first view creation
 * only, registers an observer that builds the pager from the response. When the view is recreated,
 * the pager is rebuilt at once from the cached response while a fresh request is still sent.
 * MyPageAdapter keeps its pages in the fragment's pages list, which each new adapter resets.
 */
package com.emp.monavis.areas.coupons;

import com.emp.monavis.MonavisFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.emp.domain.coupons.CouponsResponse;
import com.emp.domain.coupons.MonavisCoupon;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.bottom_bar.BottombarController;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(MonavisFragment.class)
public class CouponsFragment extends Hilt_CouponsFragment {
    protected View view;
    protected ViewPager mPager;
    private MyPageAdapter adapterViewPager;
    protected LinearLayout pagerButton;
    private GenericTopBar genericTopBar;
    private CouponsViewModel couponsViewModel;
    //Al encontrar un cupón, este se almacena en response.
    private CouponsResponse response;
    private ArrayList<Fragment> pages;

    /**
     * Guards observer registration. The observer is bound to the activity, so registering it on
     * every onViewCreated would add one more observer each time.
     */
    private boolean firstTime = true;
    private LinearLayout empty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.coupons_view_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.view = view;
        couponsViewModel = new ViewModelProvider(this).get(CouponsViewModel.class);

        activity.adjustFontScale(getResources().getConfiguration());

        empty = view.findViewById(R.id.empty);

        AdView mAdView = view.findViewById(R.id.adView);

        // The ad is requested only when consent allows ads, and only after MobileAds finishes
        // initializing.
        if (activity.getConsentInformation().canRequestAds()) {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    AdRequest adRequest = new AdRequest.Builder().build();

                    mAdView.loadAd(adRequest);
                }
            });
        }

        activity.getBottombarController().highlightSection(activity, BottombarController.BottomBarSection.Coupons);

        genericTopBar = view.findViewById(R.id.generic_top_bar);
        genericTopBar.init(getString(R.string.coupons_title), couponsViewModel.provideIsLogged(), activity);

        // Signed-out users get only the empty layout. pagerButton and mPager are looked up only in
        // the signed-in branch.
        boolean isLoged = couponsViewModel.provideIsLogged();
        if (!isLoged) {
            empty.setVisibility(View.VISIBLE);
        } else {
            activity.showProgressBar(true);
            pagerButton = view.findViewById(R.id.pager_button);
            mPager = view.findViewById(R.id.admin_pager);
            couponsViewModel.provideCoupons();
        }

        if (firstTime) {
            firstTime = false;

            // This observer lives as long as the activity, so it can fire after this fragment's
            // view is gone; the isAdded and getView checks cover that case.
            couponsViewModel.couponsAcquired.observe(activity, o -> {

                activity.showProgressBar(false);

                if (!isAdded() || getView() == null) {
                    return;
                }

                if (o != null) {
                    response = (CouponsResponse) o;
                    // Old dots are cleared before a new set is built from the response.
                    pagerButton.removeAllViews();
                    if (response.getCoupons().size() > 0) {
                        // A fresh adapter per response, whose constructor also empties pages, so
                        // coupons are not appended to a previous list.
                        adapterViewPager = new MyPageAdapter(activity);
                        couponsViewModel.saveCoupons(response.getCoupons());
                        empty.setVisibility(View.GONE);

                        initializePager(response.getCoupons());
                    } else {
                        empty.setVisibility(View.VISIBLE);
                        mPager.setVisibility(View.GONE);
                    }
                } else {
                    if (isAdded() && isVisible() && getUserVisibleHint()) {
                        DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error), getString(R.string.accept), null);
                    }
                }
            });
        } else {
            // Rebuilding from the cached response shows the coupons at once when returning to this
            // fragment.
            if (isLoged && response != null) {
                adapterViewPager = new MyPageAdapter(activity);
                initializePager(response.getCoupons());
            }
        }
    }

    /**
     * Serialises the coupon with Gson and hands the string to CouponDetail.newInstance.
     * adapterViewPager must already exist before this is called.
     */
    public void addPage(MonavisCoupon coupon) {
        Gson gson = new Gson();
        String couponString = gson.toJson(coupon);

        final Fragment fragment = CouponDetail.newInstance(couponString);

        adapterViewPager.addItem(fragment);
    }

    /**
     * Adds one page and one dot per coupon, tagging each dot "pagerNum" + index so onPageSelected
     * can find it. Dots are attached only when there are two or more coupons. The first dot starts
     * with the drawable that onPageSelected gives the current page.
     */
    private void initializePager(ArrayList<MonavisCoupon> coupons) {
        if (coupons != null) {
            for (int i = 0; i < coupons.size(); i++) {
                MonavisCoupon card = coupons.get(i);
                addPage(card);

                View dotView = new View(activity);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                params.height = getResources().getDimensionPixelSize(R.dimen.standard_10);
                params.width = getResources().getDimensionPixelSize(R.dimen.standard_10);

                params.setMargins(getResources().getDimensionPixelSize(R.dimen.standard_8), 0, 0, 0);

                dotView.setLayoutParams(params);
                //Primera vista por defecto.
                if (i == 0) {
                    dotView.setBackground(getResources().getDrawable(R.drawable.shape_deselected_dot_blue));
                } else {
                    dotView.setBackground(getResources().getDrawable(R.drawable.shape_selected_dot_blue));
                }
                String tag = "pagerNum" + i;
                dotView.setTag(tag);
                if (coupons.size() > 1) {
                    pagerButton.addView(dotView);
                }
            }
        }
        mPager.setAdapter(adapterViewPager);
        // On each page change, every dot is looked up by tag across the fragment view. The current
        // page's dot gets shape_deselected_dot_blue and the rest get shape_selected_dot_blue, the
        // same pairing as the initial setup. Missing dots, as with a single coupon, are skipped.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pagePosition) {
                for (int i = 0; i < adapterViewPager.getCount(); i++) {
                    View dotView = view.findViewWithTag("pagerNum" + i);
                    if (dotView != null) {
                        if (i == pagePosition) {
                            dotView.setBackground(getResources().getDrawable(R.drawable.shape_deselected_dot_blue));
                        } else {
                            dotView.setBackground(getResources().getDrawable(R.drawable.shape_selected_dot_blue));
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Adapter backed by the outer pages list. Creating one replaces that list, and it uses the
     * child fragment manager so the pages belong to this fragment.
     */
    private class MyPageAdapter extends SmartFragmentStatePagerAdapter {
        private final MainActivity mContext;

        public MyPageAdapter(Context context) {
            super(CouponsFragment.this.getChildFragmentManager());
            mContext = (MainActivity) context;

            pages = new ArrayList<>();
        }

        public void addItem(Fragment fragment) {
            pages.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
