// A small stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary), written from the app's calls only.
// The app uses it as a plain container of a list row; the swipe-to-reveal menu is not part of this stand-in.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EasySwipeMenuLayout extends FrameLayout {
    public EasySwipeMenuLayout(Context context) {
        super(context);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
