/*
 * Acts only when a bottom sheet comes to rest down: collapsed or hidden makes the given view gone,
 * while other states leave it unchanged.
 */
package com.emp.monavis.utils.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Hides the blur behind a bottom sheet once the sheet is collapsed or hidden.
 */
public class BSBCallback extends BottomSheetBehavior.BottomSheetCallback {

    private final View blurView;

    public BSBCallback(View blurView) {
        this.blurView = blurView;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
            blurView.setVisibility(View.GONE);
        }
    }

    /**
     * Required override; sliding changes nothing here.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
