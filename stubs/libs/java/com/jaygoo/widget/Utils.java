// A small stand-in for RangeSeekBar (com.jaygoo.widget), written from the app's calls only.
package com.jaygoo.widget;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    /** dp to whole pixels, rounded. */
    public static int dp2px(Context context, float dpValue) {
        if (context == null || dpValue == 0f) return 0;
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
