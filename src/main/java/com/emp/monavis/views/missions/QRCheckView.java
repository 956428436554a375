/*
 * A horizontally centered tile that shows a QR-code icon, with a check icon added when that QR's
 * index falls among those already scanned. The constructors build nothing, so init must be called
 * once after creation, as ScannedQRs does for each tile.
 */
package com.emp.monavis.views.missions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.emp.monavis.R;

public class QRCheckView extends RelativeLayout {
    private ImageView imageView1, imageView2;

    public QRCheckView(Context context) {
        super(context);
    }

    public QRCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QRCheckView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * position is zero-based and scanned is a count, so the tile is checked when position <
     * scanned; for example, scanned = 2 checks positions 0 and 1. Each call adds new child views,
     * and earlier ones stay in place.
     */
    public void init(int position, int scanned) {
        imageView1 = new ImageView(getContext());
        imageView2 = new ImageView(getContext());
        setGravity(Gravity.CENTER_HORIZONTAL);
        imageView1.setImageResource(R.drawable.qr_code);
        addView(imageView1);
        if (position + 1 <= scanned) {
            imageView2.setImageResource(R.drawable.check_qr);
            // Neither child gets layout rules, so the RelativeLayout draws the check image over
            // the QR image rather than beside it.
            addView(imageView2);
        }
    }
}
