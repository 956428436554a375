// Stand-in for com.budiyev.android.codescanner.CodeScanner (code-scanner library), which is not
// served here. The camera is a device, so the "frame" is an image file named by the system
// property codescanner.frame, read anew at each startPreview() and decoded for real with zxing on a
// decoder thread. As in the library's single scan mode, a preview gives at most one result and then
// stops; here it also stops when the frame holds no code, so the next startPreview() looks again.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class CodeScanner {

    /** System property naming the image file that stands for the camera's frame. */
    public static final String FRAME_PROPERTY = "codescanner.frame";

    private volatile DecodeCallback decodeCallback;
    /** The running preview's decoder thread, null when no preview runs. */
    private Thread decoder;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    /** Starts a preview, unless one runs, and decodes the frame on a decoder thread. */
    public synchronized void startPreview() {
        String path = System.getProperty(FRAME_PROPERTY);
        if (decoder != null || path == null) {
            return;
        }
        decoder = new Thread(() -> decode(path), "cs-decoder");
        decoder.start();
    }

    /** Stops the preview; a frame still being decoded is then not reported. */
    public synchronized void releaseResources() {
        decoder = null;
    }

    private void decode(String path) {
        Result result = decodeFrame(path);
        synchronized (this) {
            if (decoder != Thread.currentThread()) {
                return;
            }
            decoder = null;
        }
        DecodeCallback callback = decodeCallback;
        if (result != null && callback != null) {
            callback.onDecoded(result);
        }
    }

    private static Result decodeFrame(String path) {
        Bitmap frame = BitmapFactory.decodeFile(path);
        if (frame == null) {
            return null;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(bitmap);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
