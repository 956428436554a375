// Stand-in for com.budiyev.android.codescanner.DecodeCallback (code-scanner library), which is not
// served here.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {

    /** Called on the decoder thread, not the main thread, with the decoded code. */
    void onDecoded(@NonNull Result result);
}
