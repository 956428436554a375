/*
 * Supplies ViewPager pages, one per entry of the banner TypedArray. Each page is a view inflated
 * from one of two layouts chosen by isOnboarding. The image, title and bottom text all come from
 * the same position in three parallel arrays. The page view itself serves as the pager's key
 * object, which is why destroyItem and isViewFromObject work on it directly.
 */
package com.emp.monavis.areas.home.onboarding.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.emp.monavis.R;

public class BannerPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final TypedArray titleArray;

    private final TypedArray bottomTextArray;

    TypedArray bannerArray;
    private final boolean isOnboarding;

    public BannerPagerAdapter(Context context, TypedArray banner_img_array, TypedArray contentArray, TypedArray titleArray, boolean isOnboarding) {
        mContext = context;
        this.isOnboarding = isOnboarding;
        bannerArray = banner_img_array;
        this.titleArray = titleArray;
        this.bottomTextArray = contentArray;
    }

    @Override
    public int getCount() {
        // Only the banner array sets the count, so the title and content arrays need at least as
        // many entries.
        return bannerArray.length();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = null;

        // The casts assume each layout's root is a LinearLayout or a ConstraintLayout
        // respectively. A different root type throws ClassCastException.
        if (!isOnboarding)
            layout = (LinearLayout) inflater.inflate(R.layout.banner_fragment_layout, container, false);
        else
            layout = (ConstraintLayout) inflater.inflate(R.layout.banner_fragment_layout_onboarding, container, false);

        TextView titleTV = layout.findViewById(R.id.title_text);
        titleTV.setVisibility(View.VISIBLE);

        TextView bottomTextTV= layout.findViewById(R.id.bottom_text);

        ImageView imageView = layout.findViewById(R.id.banner_image);

        imageView.setImageResource(bannerArray.getResourceId(position, 0));

        // A missing entry yields resource id 0, which setText cannot resolve.
        titleTV.setText(titleArray.getResourceId(position, 0));

        // Only the first onboarding page gets a coloured range, at fixed offsets 35 to 52 of its
        // title. That title must be at least 52 characters long.
        if (position == 0 && isOnboarding) {
            Spannable title = new SpannableString(titleTV.getText());
            title.setSpan(new ForegroundColorSpan(Color.parseColor("#E54ABF")), 35, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleTV.setText(title);
        }

        bottomTextTV.setText(bottomTextArray.getResourceId(position, 0));

        container.addView(layout);

        // Return the View
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return (arg0 == arg1);
    }

}
