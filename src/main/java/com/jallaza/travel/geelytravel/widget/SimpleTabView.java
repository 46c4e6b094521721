/*
 * Tab label made of a name and an optional count, inflated into this FrameLayout when it is
 * constructed. The setters write straight into the two TextViews. setTabNum shows the count and
 * hideTabNum takes it out of the layout.
 */
package com.jallaza.travel.geelytravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;

public class SimpleTabView extends FrameLayout {
    private View rootView;
    private TextView nameView;
    private TextView numView;

    public SimpleTabView(Context context) {
        this(context, null);
    }

    public SimpleTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor path inflates the layout, so nameView and numView are ready before any
        // setter.
        bindViews();
    }

    private void bindViews() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_simple_tab, this, true);
        nameView = rootView.findViewById(R.id.name_tv);
        numView = rootView.findViewById(R.id.num_tv);
    }

    public void setTabName(String tabName) {
        nameView.setText(tabName);
    }

    public void setTabTextColor(int tabTextColor){
        nameView.setTextColor(tabTextColor);
    }

    public void setTabNum(int maxNumber){
        // Shows the count in parentheses after a leading space, so 5 becomes " (5)".
        numView.setText(" (" + maxNumber + ")");
        // Makes the view visible again, so a count hidden earlier by hideTabNum comes back.
        numView.setVisibility(View.VISIBLE);
    }

    public void setTabNumColor(int tabNumColor){
        numView.setTextColor(tabNumColor);
    }

    public void hideTabNum(){
        // GONE rather than INVISIBLE, so the count no longer takes up space beside the name.
        numView.setVisibility(View.GONE);
    }
}
