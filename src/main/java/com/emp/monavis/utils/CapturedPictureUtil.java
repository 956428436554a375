package com.emp.monavis.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stores the picture that the camera app returns for ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT,
 * i.e. the Bitmap in the result's "data" extra.
 */
public class CapturedPictureUtil {

    /**
     * Writes the picture as a JPEG (quality 100) named after the current time in milliseconds in
     * the app-private "imageDir" directory, like the gallery handlers beside the callers, and
     * returns the file. A result without a picture throws, so callers fall back to their own
     * error handling.
     */
    public static File onCaptureImageResult(Intent data, Context context) {
        Bitmap picture = (Bitmap) data.getExtras().get("data");

        File directory = new ContextWrapper(context.getApplicationContext()).getDir("imageDir", Context.MODE_PRIVATE);
        File file = new File(directory, System.currentTimeMillis() + ".jpg");

        try (FileOutputStream fos = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot store the captured picture", e);
        }
        return file;
    }
}
