/*
 * Tab made of an icon, a name and a numeric badge, inflated once into this FrameLayout. The
 * setters write straight into the child views. setBadgeCount shows the badge with a number and
 * hideBadge takes it out of the layout.
 */
package com.jallaza.travel.geelytravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.jallaza.travel.geelytravel.R;

public class TabView extends FrameLayout {
    private View rootView;
    private TextView nameView;
    private TextView badgeView;
    private ImageView iconView;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor reaches bindViews, so the child views exist before any setter runs.
        bindViews();
    }

    private void bindViews() {
        // attachToRoot true makes the inflated layout this view's content and returns this view
        // for the lookups.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_nav_bar, this, true);
        nameView = rootView.findViewById(R.id.tv_name);
        iconView = rootView.findViewById(R.id.iv_icon);
        ImageView imageView = rootView.findViewById(R.id.iv_label);
        badgeView = rootView.findViewById(R.id.tv_badge);
    }

    public void setTabName(String tabName) {
        nameView.setText(tabName);
    }

    public void setTabTextColor(int tabTextColor){
        nameView.setTextColor(tabTextColor);
    }

    public void setTabIcon(@DrawableRes int tabIcon){
        iconView.setImageResource(tabIcon);
    }

    public void setBadgeCount(int maxNumber){
        // Shows the number as given, with no cap, so 0 still appears as "0".
        badgeView.setText(String.valueOf(maxNumber));
        // Makes the badge visible again after an earlier hideBadge.
        badgeView.setVisibility(View.VISIBLE);
    }

    public void hideBadge(){
        // GONE rather than INVISIBLE, so the badge takes no space.
        badgeView.setVisibility(View.GONE);
    }
}
