/*
 * One nutrient row: a title, a colored gradient bar with a scale, and a round marker that slides
 * to where the product's quantity falls on that scale. The four-argument constructor does all the
 * work. It looks up the range component matching the content's code and picks the slice whose
 * min/max range holds the quantity. From that slice it takes the marker color and builds a Scale,
 * which NutritionBarFactory then draws. The marker position is the quantity divided by the scale
 * maximum, capped at 1, and it is applied both as layout weights and as an animated translation.
 * The three plain constructors inflate nothing and leave every field unset.
 */
package com.emp.monavis.views.product;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.emp.domain.graphql_values.NutritionContentRangeRules;
import com.emp.domain.graphql_values.SAZComponent;
import com.emp.domain.graphql_values.SAZContent;
import com.emp.domain.graphql_values.SAZSlice;
import com.emp.monavis.R;
import com.emp.monavis.utils.product.NutritionBarFactory;

public class NutritionalBar extends LinearLayout {

    private TextView nutrifactTitle;
    private String value;
    private int color;
    private Scale scale;
    /**
     * Kept so BottomTabNutritionalValues can spot duplicate codes through getComponent.
     */
    private SAZComponent component;

    private Context ctx;

    public NutritionalBar(Context context) {
        super(context);
    }

    public NutritionalBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NutritionalBar(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NutritionalBar(Context context, SAZComponent component, SAZContent content, NutritionContentRangeRules rulesSingle) {
        super(context);
        ctx = context;

        inflate(getContext(), R.layout.nutritional_bar_layout, this);
        this.component = component;

        nutrifactTitle = findViewById(R.id.nutrifact_title);
        nutrifactTitle.setText(component.getName());

        // find the component in the ranges by code
        SAZComponent rangeComponent = getThisComponentByCode(rulesSingle, content.getCode());
        // When no range component matches, value, color and scale keep their defaults: a null
        // scale puts the marker at position 0, and a color of 0 gives an opaque black marker.
        if (rangeComponent != null) {
            SAZSlice sazSlice = getThisSliceByValue(rangeComponent, content.getQuantity());

            this.value = getValueForQuantity(content.getQuantity());
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // on a string it cannot parse.
            this.color = Color.parseColor(sazSlice.getColor());
            this.scale = new Scale(sazSlice.getMin(), rangeComponent.getSlices());
        }

        ViewGroup thisView = this;

        // create gradient graphic bar
        NutritionBarFactory.createBar(getContext(), thisView.findViewById(R.id.gradient_container), scale);

        // create scale
        NutritionBarFactory.createScale(getContext(), thisView.findViewById(R.id.scale), scale);

        // Fill the marker with the slice color
        ImageView markerCircle = findViewById(R.id.marker_circle);
        // OR-ing in 0xff000000 forces full alpha, so a color with a zero alpha byte still renders
        // opaque; for example, 0x0033AA00 becomes 0xFF33AA00.
        markerCircle.setColorFilter(0xff000000 | color);

        // relative position of the marker on the bar
        double positionCircle = getValueRelativePosition(scale);
        // set the leading and tailing weight values according to position
        ((LayoutParams)(thisView.findViewById(R.id.marker_leading)).getLayoutParams()).weight = (float) positionCircle;
        // Weights of p for the leading spacer and 1 - p for the trailing one place the marker at
        // fraction p of the row; for example, p = 0.25 gives weights 0.25 and 0.75. Setting the
        // same params object back makes the view request a new layout with the changed weight.
        thisView.findViewById(R.id.marker_leading).setLayoutParams(thisView.findViewById(R.id.marker_leading).getLayoutParams());

        ((LayoutParams)(thisView.findViewById(R.id.marker_trailing)).getLayoutParams()).weight = 1 - (float) positionCircle;
        thisView.findViewById(R.id.marker_trailing).setLayoutParams(thisView.findViewById(R.id.marker_trailing).getLayoutParams());

        // Animate the marker
        animateMarker((float) positionCircle);
    }

    /**
     * ctx must be an Activity, since the window manager is reached through a cast. The screen
     * width is used in place of the bar's measured width, which lets the constructor call this
     * before the view has been measured.
     */
    private void animateMarker(float finalPosition) {
        // Get screen width
        Display display = ((Activity)ctx).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // 49 dp of margin are subtracted in pixels; for example, a 1080 px screen at density 3.0
        // gives 1080 - 147 = 933 px.
        int width = (int)(size.x - 49 * ctx.getResources().getDisplayMetrics().density); //size - margins

        // For example, a width of 933 and a position of 0.5 end the marker at 466.5 px.
        float xPos = width * finalPosition;

        // Moves the marker's translationX from 0 to xPos over 2.5 s; with a decelerate factor of
        // 10, almost all of the movement happens right at the start.
        ObjectAnimator translation = ObjectAnimator.ofFloat(findViewById(R.id.frame_marker), "translationX", 0, xPos);
        translation.setDuration(2500);
        translation.setInterpolator(new DecelerateInterpolator(10.0f));
        translation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                //unused
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //unused
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // unused
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //unused
            }
        });
        translation.start();
    }

    private double getValueRelativePosition(Scale scale) {
        if(scale == null) {
            return 0.0;
        }
        // value is the formatted quantity text parsed back into a double. For example, quantity 12
        // against a scale max of 8 gives 1.5, which is capped to 1 so the marker never goes past
        // the end of the bar.
        return Math.min(Double.valueOf(value) / scale.getMax(), 1);
    }

    /**
     * A quantity below the first slice's min gets the first slice. Otherwise the first slice with
     * min <= quantity <= max wins, so a value on a shared boundary goes to the earlier slice; for
     * example, slices [0,5] and [5,10] with quantity 5 give [0,5]. A quantity in a gap between
     * slices or above all of them gets the last slice. The list must hold at least one slice.
     */
    private SAZSlice getThisSliceByValue(SAZComponent stirnbandstoff, double quantity) {

        if(quantity < stirnbandstoff.getSlices().get(0).getMin()) {
            return stirnbandstoff.getSlices().get(0);
        }

        for(int i = 0; i < stirnbandstoff.getSlices().size(); i++) {
            if(quantity <= stirnbandstoff.getSlices().get(i).getMax()) {
                if(quantity >= stirnbandstoff.getSlices().get(i).getMin()) {
                    return stirnbandstoff.getSlices().get(i);
                }
            }
        }
        // If nothing found return the last one
        return stirnbandstoff.getSlices().get(stirnbandstoff.getSlices().size()-1);
    }

    /**
     * Returns the first component whose code equals the given one, or null when rulesSingle is
     * null or nothing matches.
     */
    private SAZComponent getThisComponentByCode(NutritionContentRangeRules rulesSingle, String code) {
        if(rulesSingle != null) {
            for (int i = 0; i < rulesSingle.getComponents().size(); i++) {
                if (rulesSingle.getComponents().get(i).getCode().equals(code)) {
                    return rulesSingle.getComponents().get(i);
                }
            }
        }
        return null;
    }

    private String getValueForQuantity(double quantity) {
        String quantityAsText = "";

        // quantity % 1 is nonzero only for fractional values: 2.5 becomes "2.5" through Double's
        // own text form, while 3.0 becomes "3".
        if(quantity % 1 != 0) { // non-integer quantity
            quantityAsText = String.format("%s", quantity);
        } else {
            quantityAsText = String.format("%.0f", quantity);
        }
        return quantityAsText;
    }

    public SAZComponent getComponent() {
        return component;
    }
}
