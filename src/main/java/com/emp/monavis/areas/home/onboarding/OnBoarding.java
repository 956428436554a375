/*
 * Runs a swipeable onboarding carousel and then shows a final screen whose button closes the
 * activity with RESULT_OK. onCreate loads three parallel TypedArrays of images, titles and bottom
 * texts, and hands them to BannerPagerAdapter. It then builds one indicator dot per image and
 * registers a page listener that moves the dot highlight and swaps the button between its next and
 * show-final-screen listeners. tuneNewScreen styles the final screen's texts with spans and wires
 * two underlined links to WebViewActivity. The arrays are recycled in onDestroy, and the adapter
 * holds the same references, so nothing may read them afterwards.
 */
package com.emp.monavis.areas.home.onboarding;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.emp.monavis.MonAvisActivity;
import com.emp.monavis.R;
import com.emp.monavis.areas.home.onboarding.adapter.BannerPagerAdapter;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.emp.monavis.utils.MonavisFontSpan;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public class OnBoarding extends MonAvisActivity {

	private ViewPager mBannerViewPager;

	private BannerPagerAdapter mBannerPagerAdapter;

	private TypedArray mBannerArray;
	private TypedArray mTopTextArray;
	private TypedArray mBottomTextArray;

	private LinearLayout mBannerDotsLayout;

	private ShopAdvizorButton buttonNext;

	private int numberOfBannerImage;

	private View mBannerDotViews[];

	private View.OnClickListener nextListener;
	private View.OnClickListener perfectListener;

	// NEW ONBOARDING SCREEN
	private ShopAdvizorButton finishButtonNewScreenOnboarding;
	private TextView titleNewOnboarding;
	private TextView descriptionNewOnboarding;
	private TextView dotText1;
	private TextView dotText2;
	private TextView dotText3;
	private TextView dotText4;
	private TextView dotText5;
	private TextView dotText6;
	private ConstraintLayout newScreenOnboarding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_on_boarding_start);

		mBannerArray = getResources().obtainTypedArray(R.array.banner_img_array);
		mTopTextArray = getResources().obtainTypedArray(R.array.onboarding_titles_array);
		mBottomTextArray = getResources().obtainTypedArray(R.array.onboarding_bottomtext_array);

		// The dot array is sized from the same banner array that drives the adapter's page count,
		// so every page position passed to changeDotBG has a dot.
		numberOfBannerImage = mBannerArray.length();
		mBannerDotViews = new View[numberOfBannerImage];

		newScreenOnboarding = (ConstraintLayout) findViewById(R.id.new_onboarding_last_screen);

		titleNewOnboarding = (TextView) findViewById(R.id.title_new_onboarding);

		descriptionNewOnboarding = (TextView) findViewById(R.id.new_onboarding_explanation);

		dotText1 = (TextView) findViewById(R.id.new_onboarding_dot1_text);
		dotText2 = (TextView) findViewById(R.id.new_onboarding_dot2_text);
		dotText3 = (TextView) findViewById(R.id.new_onboarding_dot3_text);
		dotText4 = (TextView) findViewById(R.id.new_onboarding_dot4_text);
		dotText5 = (TextView) findViewById(R.id.new_onboarding_dot5_text);
		dotText6 = (TextView) findViewById(R.id.new_onboarding_dot6_text);

		finishButtonNewScreenOnboarding = findViewById(R.id.new_onboarding_button);
		finishButtonNewScreenOnboarding.setOnClickListener(v -> {
			// The result is set before finish so the caller sees RESULT_OK. Leaving by Back keeps
			// the default RESULT_CANCELED.
			setResult(RESULT_OK);
			finish();
		});

		// This runs after all the final-screen views are looked up, because it reads and rewrites
		// their text.
		tuneNewScreen();

		mBannerViewPager = (ViewPager) findViewById(R.id.bannerViewPager);

		// The argument order is deliberate: the bottom-text array goes in the adapter's content
		// slot and the top-text array in its title slot. The final true selects the onboarding
		// page layout.
		mBannerPagerAdapter = new BannerPagerAdapter(this, mBannerArray, mBottomTextArray, mTopTextArray, true);
		mBannerViewPager.setAdapter(mBannerPagerAdapter);



		//Slided dots
		mBannerDotsLayout = (LinearLayout) findViewById(R.id.bannerDotsLayout);

		//Button Next
		buttonNext = findViewById(R.id.onboarding_button);
		nextListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				moveToNextSlide();
			}
		};
		perfectListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				displayNewScreen();
			}
		};
		// Before any page change, the button only advances. onPageSelected later replaces this
		// listener with nextListener or perfectListener.
		buttonNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				moveToNextSlide();
			}
		});

		for (int i=0; i<numberOfBannerImage; i++){
			View dot = new View(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			params.height = getResources().getDimensionPixelSize(R.dimen.standard_10);
			params.width = getResources().getDimensionPixelSize(R.dimen.standard_10);
			params.setMargins(getResources().getDimensionPixelSize(R.dimen.standard_8),0,0,0);

			dot.setLayoutParams(params);

			// Dot 0 starts selected to match the pager's initial item 0. changeDotBG takes over on
			// each later page selection.
			if (i!=0)
				dot.setBackground(getResources().getDrawable(R.drawable.shape_deselected_dot_blue));
			else
				dot.setBackground(getResources().getDrawable(R.drawable.shape_selected_dot_blue));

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

				// The last page switches the button to the final screen
				if (position != numberOfBannerImage - 1) {
					buttonNext.setText(getString(R.string.suivant));
					// setOnClickListener replaces the previous listener. So swiping back from the
					// last page restores plain advancing and the "suivant" label.
					buttonNext.setOnClickListener(nextListener);
				} else {
					buttonNext.setText(getString(R.string.perfect_onboarding));
					buttonNext.setOnClickListener(perfectListener);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});


	}

	private void tuneNewScreen() {
		Spannable title = new SpannableString(titleNewOnboarding.getText());
		// Offsets 0 to 32 are fixed character positions in the layout's title text. setSpan throws
		// IndexOutOfBoundsException if that text becomes shorter than 32 characters, so editing
		// the string means revisiting these numbers.
		title.setSpan(new ForegroundColorSpan(Color.parseColor("#C84FA9")), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		titleNewOnboarding.setText(title);

		// The font is loaded once from assets and shared by every MonavisFontSpan below.
		Typeface font = Typeface.createFromAsset(getAssets(),"goldplay_bold.otf");
		SpannableStringBuilder ssBuilder = new SpannableStringBuilder(descriptionNewOnboarding.getText());
		// Each highlighted range gets a font span and a matching colour span with the same bounds.
		// The INCLUSIVE/EXCLUSIVE flags only matter if text is later inserted at a span edge. As
		// with the title, every end offset must not exceed the string length.
		ssBuilder.setSpan(new MonavisFontSpan(font), 25, 46, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		ssBuilder.setSpan(new MonavisFontSpan(font), 87, 108, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		ssBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#C84FA9")), 25, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0D64A9")), 87, 108, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		descriptionNewOnboarding.setText(ssBuilder);

		SpannableStringBuilder ssBuilderDot1 = new SpannableStringBuilder(dotText1.getText());
		ssBuilderDot1.setSpan(new MonavisFontSpan(font), 13, 41, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		ssBuilderDot1.setSpan(new ForegroundColorSpan(Color.parseColor("#0D64A9")), 13, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		dotText1.setText(ssBuilderDot1);

		SpannableStringBuilder ssBuilderDot2 = new SpannableStringBuilder(dotText2.getText());
		ssBuilderDot2.setSpan(new MonavisFontSpan(font), 0, 42, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		ssBuilderDot2.setSpan(new ForegroundColorSpan(Color.parseColor("#0D64A9")), 0, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		dotText2.setText(ssBuilderDot2);

		SpannableStringBuilder ssBuilderDot3 = new SpannableStringBuilder(dotText3.getText());
		ssBuilderDot3.setSpan(new MonavisFontSpan(font), 0, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		ssBuilderDot3.setSpan(new ForegroundColorSpan(Color.parseColor("#0D64A9")), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		dotText3.setText(ssBuilderDot3);

		SpannableStringBuilder ssBuilderDot4 = new SpannableStringBuilder(dotText4.getText());
		ssBuilderDot4.setSpan(new MonavisFontSpan(font), 8, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		ssBuilderDot4.setSpan(new ForegroundColorSpan(Color.parseColor("#0D64A9")), 8, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		dotText4.setText(ssBuilderDot4);

		// The underline bit is ORed into the existing paint flags so other flags on the view are
		// kept.
		dotText5.setPaintFlags(dotText5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		dotText5.setOnClickListener(v -> {
			Intent intent = new Intent(OnBoarding.this, WebViewActivity.class);
			intent.putExtra("url", "https://community.example/mobile/mentions-legales");
			// The web screen's title is whatever this link currently displays, so it follows the
			// localized string.
			intent.putExtra("title", dotText5.getText().toString());
			startActivity(intent);
		});

		dotText6.setPaintFlags(dotText6.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		dotText6.setOnClickListener(v -> {
			Intent intent = new Intent(OnBoarding.this, WebViewActivity.class);
			intent.putExtra("url", "https://community.example/mobile/politique-de-confidentialite");
			intent.putExtra("title", dotText6.getText().toString());
			startActivity(intent);
		});
	}

	/**
	 * Showing the final screen only changes its visibility. The pager and its button are left as
	 * they are.
	 */
	private void displayNewScreen() {
		newScreenOnboarding.setVisibility(View.VISIBLE);
	}

	private void moveToNextSlide() {
		int page = mBannerViewPager.getCurrentItem();
		// This wraps past the last page back to the first. For example, with 4 images, page 3
		// becomes -1 and then 0. Any other page simply advances by one.
		if (page == numberOfBannerImage - 1) {
			page = -1;
		}

		page = page + 1;

		mBannerViewPager.setCurrentItem(page, true);
	}

	/**
	 * Every dot is reset on each call, so exactly one dot, the one at index, shows the selected
	 * shape.
	 */
	private void changeDotBG(int index){
		for (int i=0; i<numberOfBannerImage; i++){
			if (index == i){
				mBannerDotViews[i].setBackground(getResources().getDrawable(R.drawable.shape_selected_dot_blue));
			} else {
				mBannerDotViews[i].setBackground(getResources().getDrawable(R.drawable.shape_deselected_dot_blue));
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// This swaps in the stay/left-to-right animation pair as the activity leaves view.
		overridePendingTransition(R.anim.stay, R.anim.anim_left_to_right);
	}

	@Override
	protected void onDestroy() {
		// The three TypedArrays are recycled before super.onDestroy. The adapter shares them, so
		// it must not build pages after this point.
		mBannerArray.recycle();
		mTopTextArray.recycle();
		mBottomTextArray.recycle();
		super.onDestroy();
	}
}
