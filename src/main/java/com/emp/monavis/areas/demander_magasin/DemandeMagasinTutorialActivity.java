/*
 * Shows a swipeable tutorial inside the onboarding layout, built from three resource arrays
 * holding banner images, titles and subtitles. Its dots bar marks the current page, and a next
 * button advances through the pages, wrapping back to the first. On page index 2 the next button
 * hides and the finish button and control row appear instead. Pressing finish sets RESULT_OK,
 * stores the "seen" flag through the ViewModel when the checkbox is ticked, and closes the
 * activity. The typed arrays stay open for the activity's whole life and are recycled in
 * onDestroy.
 */
package com.emp.monavis.areas.demander_magasin;

import com.emp.monavis.MonAvisActivity;
import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.emp.monavis.R;
import com.emp.monavis.areas.home.onboarding.adapter.BannerPagerAdapter;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(MonAvisActivity.class)
public class DemandeMagasinTutorialActivity extends Hilt_DemandeMagasinTutorialActivity {
    private GenericTopBar genericTopBar;
    private DemanderMagasinViewModel demanderMagasinViewModel;
    private ShopAdvizorButton buttonNext, buttonPerfect;
    private LinearLayout bannerControl;

    private TypedArray mBannerArray;
    private ViewPager mBannerViewPager;
    private BannerPagerAdapter mBannerPagerAdapter;
    private int numberOfBannerImage;
    private View[] mBannerDotViews;

    private LinearLayout mBannerDotsLayout;
    private TypedArray mTitleArray;
    private TypedArray mSubtitleArray;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_on_boarding);

        genericTopBar = findViewById(R.id.generic_top_bar);
        genericTopBar.init(getString(R.string.side_menu_demander_en_magasin_title), this);

        // Scoped to this activity, so the ViewModel lasts across configuration changes of this
        // screen only.
        demanderMagasinViewModel = new ViewModelProvider(this).get(DemanderMagasinViewModel.class);


        // TypedArrays obtained here hold resources until recycled; onDestroy releases all three.
        mBannerArray = getResources().obtainTypedArray(R.array.banner_img_array_demander);
        mTitleArray = getResources().obtainTypedArray(R.array.demander_magasin_titles_array);
        mSubtitleArray = getResources().obtainTypedArray(R.array.demander_magasin_subtitles_array);


        // The image count sets the size of the dot array, the number of dots, and the last index
        // that moveToNextSlide wraps from.
        numberOfBannerImage = mBannerArray.length();
        mBannerDotViews = new View[numberOfBannerImage];

        mBannerViewPager = findViewById(R.id.bannerViewPager);

        // The arrays are passed in the order banner, subtitle, title, which differs from the order
        // they were loaded in.
        mBannerPagerAdapter = new BannerPagerAdapter(this, mBannerArray, mSubtitleArray, mTitleArray, false);
        mBannerViewPager.setAdapter(mBannerPagerAdapter);

        mBannerDotsLayout = findViewById(R.id.bannerDotsLayout);
        bannerControl = findViewById(R.id.banner_control);
        buttonNext = findViewById(R.id.onboarding_button_continue);
        buttonPerfect = findViewById(R.id.onboarding_button);
        buttonPerfect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK is set on every press, whether or not the checkbox is ticked.
                setResult(Activity.RESULT_OK);

                // The "seen" flag is stored only when the checkbox is ticked; otherwise the
                // tutorial will be shown again next time.
                if (isCheckboxChecked()) {
                    demanderMagasinViewModel.setHasSeenDemanderMagasinTutorial(true);
                    bannerControl.setVisibility(View.GONE);
                    buttonPerfect.setVisibility(View.VISIBLE);
                }

                finish();
            }
        });

        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToNextSlide();
            }
        });

        // one indicator dot per banner page
        for (int i = 0; i < numberOfBannerImage; i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.standard_10);
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.standard_10);
            layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.standard_8), 0, 0, 0);
            dot.setLayoutParams(layoutParams);

            // Page 0 is current at start, so it gets the deselected-named drawable and the other
            // dots get the selected-named one; changeDotBG uses the same mapping, so the two must
            // stay in step.
            if (i != 0) {
                dot.setBackground(getResources().getDrawable(R.drawable.shape_selected_dot_blue));
            } else {
                dot.setBackground(getResources().getDrawable(R.drawable.shape_deselected_dot_blue));
            }

            mBannerDotsLayout.addView(dot);
            mBannerDotViews[i] = dot;

        }

        mBannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeDotBG(position);

                // Page index 2 is the only page that shows the finish button and control row;
                // every other page shows only the next button.
                if (position != 2) {
                    bannerControl.setVisibility(View.INVISIBLE);
                    buttonPerfect.setVisibility(View.INVISIBLE);
                    buttonNext.setVisibility(View.VISIBLE);
                } else {
                    bannerControl.setVisibility(View.VISIBLE);
                    buttonPerfect.setVisibility(View.VISIBLE);
                    buttonNext.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycled after super.onDestroy(); the arrays must not be used once this runs.
        mBannerArray.recycle();
        mTitleArray.recycle();
        mSubtitleArray.recycle();
    }

    private boolean isCheckboxChecked() {
        CheckBox checkBox = (CheckBox) findViewById(R.id.checkbox_has_seen_tuto);
        return checkBox.isChecked();
    }

    /**
     * Advances one page, wrapping after the last: with three images, page 2 becomes -1 and then 0,
     * so the pager animates back to the first page.
     */
    private void moveToNextSlide() {
        int currentPage = mBannerViewPager.getCurrentItem();
        if (currentPage == numberOfBannerImage - 1) {
            currentPage = -1;
        }
        mBannerViewPager.setCurrentItem(currentPage + 1, true);
    }

    /**
     * Walks every dot and gives the one at the new position the same drawable that page 0 gets at
     * start, and all the others the other drawable.
     */
    private void changeDotBG(int Position) {
        for (int i = 0; i < numberOfBannerImage; i++) {
            if (Position == i) {
                mBannerDotViews[i].setBackground(getResources().getDrawable(R.drawable.shape_deselected_dot_blue));
            } else {
                mBannerDotViews[i].setBackground(getResources().getDrawable(R.drawable.shape_selected_dot_blue));
            }
        }
    }
}
