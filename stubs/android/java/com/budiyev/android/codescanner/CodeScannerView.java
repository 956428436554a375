// Stand-in for com.budiyev.android.codescanner.CodeScannerView (code-scanner library), which is not
// served here. There is no camera preview to draw: it is an empty frame that a CodeScanner uses.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
