/*
 * Shows a transparent, non-focusable popup whose content is wrapped in a BubbleRelativeLayout,
 * which draws a rounded bubble with a pointing leg. setBubbleContent must run first, because
 * showWithGravity and the size getters rely on the bubble layout and content view it sets.
 * showWithGravity picks the leg direction opposite the requested side of the anchor. It then
 * places the window from the anchor's screen location and the measured content size, or only
 * dismisses if the window is already showing.
 */
package com.jallaza.travel.geelytravel.widget.bubbles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.ColorRes;

import com.jallaza.travel.geelytravel.R;

public class BubblePopupWindow extends PopupWindow {
    private Context context;
    private BubbleRelativeLayout bubbleLayout;

    /**
     * Clipping is off so the window may extend past the screen edge, and the transparent
     * background lets only the bubble's own drawing show.
     */
    public BubblePopupWindow(Context context) {
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(false);
        setOutsideTouchable(false);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.PopupWindowToolTip);
    }

    public void setBubbleContent(View contentView, @ColorRes int fillColor) {
        bubbleLayout = new BubbleRelativeLayout(context, fillColor);
        bubbleLayout.setBackgroundColor(Color.TRANSPARENT);

        bubbleLayout.addView(contentView);
        setContentView(bubbleLayout);
    }

    /**
     * Passes BOTTOM, so the window drops below the anchor with its leg on top, the leg placed at
     * half the measured content width.
     */
    public void showAboveView(View anchor) {
        //显示在锚点下方，箭头指向上方
        showWithGravity(anchor, Gravity.BOTTOM, getContentWidth() / 2);
    }

    public void showBelowView(View anchor) {
        showWithGravity(anchor, Gravity.TOP, getContentWidth() / 2);
    }

    /**
     * 显示弹出窗口
     *
     * @param anchor   View
     * @param gravity  int 显示的位置
     * @param position 气泡的位置
     */
    public void showWithGravity(View anchor, int gravity, float position) {
        // Works as a toggle, so a call while the window is showing only dismisses it. A gravity
        // other than the four sides keeps the LEFT leg and shows nothing.
        BubbleRelativeLayout.BubbleLegOrientation legOrientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
        if (!isShowing()) {
            switch (gravity) {
                case Gravity.BOTTOM:
                    legOrientation = BubbleRelativeLayout.BubbleLegOrientation.TOP;
                    break;
                case Gravity.TOP:
                    legOrientation = BubbleRelativeLayout.BubbleLegOrientation.BOTTOM;
                    break;
                case Gravity.LEFT:
                    legOrientation = BubbleRelativeLayout.BubbleLegOrientation.RIGHT;
                    break;
                case Gravity.RIGHT:
                    legOrientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
                    break;
            }
            // The leg is stored before showing because the bubble layout reads it when it draws.
            bubbleLayout.setLegOrientation(legOrientation, position);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            //显示气泡。XY确认位置即可
            switch (gravity) {
                case Gravity.BOTTOM:
                    showAsDropDown(anchor);
                    break;
                case Gravity.TOP: { //显示在上方，并且距离上侧10px
                    // Example: an anchor at screen (100, 500) that is 80 wide, with content 120
                    // tall, gives x = 100 - 40 + 10 = 70 and y = 500 - 120 - 10 = 370. The
                    // bubble's bottom therefore sits 10 px above the anchor's top. Gravity 0 makes
                    // x and y offsets from the top-left.
                    showAtLocation(anchor, 0, location[0] - anchor.getWidth() / 2 + 10, location[1] - getContentHeight() - 10);
                    break;
                }
                case Gravity.LEFT:
                    // Puts the bubble's right edge at the anchor's left edge, with y starting half
                    // the anchor height above the anchor's top.
                    showAtLocation(anchor, 0, location[0] - getContentWidth(), location[1] - anchor.getHeight() / 2);
                    break;
                case Gravity.RIGHT:
                    showAtLocation(anchor, 0, location[0] + anchor.getWidth(), location[1] - anchor.getHeight() / 2);
                    break;
            }
        } else {
            dismiss();
        }
    }

    /**
     * @return int返回气泡内容控件的宽度
     */
    public int getContentWidth() {
        // Measures without limits, so the result is the whole bubble's natural size, including the
        // arrowWidth padding on each side.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return getContentView().getMeasuredWidth();
    }

    /**
     * @return int返回气泡内容控件的高度
     */
    public int getContentHeight() {
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return getContentView().getMeasuredHeight();
    }
}
