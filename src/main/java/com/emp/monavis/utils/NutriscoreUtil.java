package com.emp.monavis.utils;

import com.emp.monavis.R;

/**
 * Nutri-Score badge of a product's grade, A to E in either case.
 */
public class NutriscoreUtil {

    /**
     * Wide badge of the product detail, or null when there is no known grade.
     */
    public static Integer getHorizontalDrawable(String nutriscore) {
        return pick(nutriscore, new int[]{R.drawable.nutriscore_a_horizontal, R.drawable.nutriscore_b_horizontal,
                R.drawable.nutriscore_c_horizontal, R.drawable.nutriscore_d_horizontal, R.drawable.nutriscore_e_horizontal});
    }

    /**
     * Upright badge of the product lists, or null when there is no known grade.
     */
    public static Integer getVerticalDrawable(String nutriscore) {
        return pick(nutriscore, new int[]{R.drawable.nutriscore_a_vertical, R.drawable.nutriscore_b_vertical,
                R.drawable.nutriscore_c_vertical, R.drawable.nutriscore_d_vertical, R.drawable.nutriscore_e_vertical});
    }

    private static Integer pick(String nutriscore, int[] drawables) {
        if (nutriscore == null || nutriscore.trim().length() != 1) {
            return null;
        }
        int grade = Character.toLowerCase(nutriscore.trim().charAt(0)) - 'a';
        return (grade >= 0 && grade < drawables.length) ? drawables[grade] : null;
    }
}
