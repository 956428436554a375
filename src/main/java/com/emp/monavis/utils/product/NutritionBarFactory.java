package com.emp.monavis.utils.product;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.emp.monavis.views.product.Range;
import com.emp.monavis.views.product.Scale;

/**
 * Draws a nutrient's range rules under its NutritionalBar: the coloured bar and the value scale.
 * Both span 0 to the scale's max, like the bar's marker, and give each range a width in
 * proportion to its span: ranges up to 3, 10 and 20 take 15%, 35% and 50%. A null scale (no rule
 * for the nutrient) draws nothing.
 */
public class NutritionBarFactory {

    /**
     * One block per range, in the range's colour.
     */
    public static void createBar(Context context, ViewGroup container, Scale scale) {
        if (scale == null) {
            return;
        }
        LinearLayout row = newRow(context, container);
        double start = 0;
        for (Range range : scale.getRanges()) {
            View block = new View(context);
            block.setBackgroundColor(range.getColor());
            row.addView(block, segment(start, range));
            start = Math.max(start, range.getThreshold());
        }
    }

    /**
     * Each range's upper limit, written at the end of its block.
     */
    public static void createScale(Context context, ViewGroup container, Scale scale) {
        if (scale == null) {
            return;
        }
        LinearLayout row = newRow(context, container);
        double start = 0;
        for (Range range : scale.getRanges()) {
            TextView label = new TextView(context);
            double threshold = range.getThreshold();
            label.setText(threshold % 1 == 0 ? String.format("%.0f", threshold) : String.valueOf((float) threshold));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            label.setTextColor(Color.parseColor("#828282"));
            label.setGravity(Gravity.END);
            row.addView(label, segment(start, range));
            start = Math.max(start, threshold);
        }
    }

    private static LinearLayout newRow(Context context, ViewGroup container) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return row;
    }

    private static LinearLayout.LayoutParams segment(double start, Range range) {
        float weight = (float) Math.max(0, range.getThreshold() - start);
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
    }
}
