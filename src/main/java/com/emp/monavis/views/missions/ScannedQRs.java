/*
 * A flex row of QR tiles that shows scan progress. Each call to init clears the row and builds one
 * QRCheckView per expected QR, marking the first scanned ones as checked. Because the row is
 * rebuilt on every call, the tile count always equals the latest totalQRs.
 */
package com.emp.monavis.views.missions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;

public class ScannedQRs extends FlexboxLayout {
    private final Context context;

    public ScannedQRs(Context context) {
        super(context);
        this.context = context;
    }

    public ScannedQRs(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ScannedQRs(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void init(int scanned, int totalQRs) {
        // Clearing first makes a repeated call replace the tiles instead of appending to them; a
        // totalQRs of zero or less leaves the row empty.
        removeAllViews();
        for (int i = 0; i < totalQRs; i++) {
            QRCheckView qrCheckView = new QRCheckView(context);
            qrCheckView.init(i, scanned);
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A flex grow of 1 on every tile shares any spare width evenly across the tiles on
            // each flex line.
            lp.setFlexGrow(1);
            qrCheckView.setLayoutParams(lp);
            addView(qrCheckView);
        }
    }
}
