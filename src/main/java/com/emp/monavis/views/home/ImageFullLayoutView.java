/*
 * Shows a single image filling this layout, loaded from a URL by Glide, with a close button that
 * hides the whole view. Each constructor inflates the layout, so init can be called on an instance
 * created by any of them.
 */
package com.emp.monavis.views.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.emp.monavis.R;

public class ImageFullLayoutView extends RelativeLayout {
    private Context ctx;
    public ImageFullLayoutView(Context context) {
        super(context);
        this.ctx = context;
        inflate(getContext(), R.layout.image_view_full_layout, this);

    }

    public ImageFullLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        inflate(getContext(), R.layout.image_view_full_layout, this);

    }

    public ImageFullLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ctx = context;
        inflate(getContext(), R.layout.image_view_full_layout, this);

    }

    public void init(String url) {
        ImageView closeButton = findViewById(R.id.layout_close_full_image);
        ImageView imageFullDetail = findViewById(R.id.full_image_detail);

        // Hiding only sets the visibility to GONE; the view stays attached and can be shown again.
        closeButton.setOnClickListener(v -> setVisibility(GONE));
        // Skips Glide's disk cache, so each call fetches the image again, and allows up to 300000
        // ms (five minutes) for the load.
        Glide.with(ctx)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .timeout(300000)
                .into(imageFullDetail);
    }
}
