// A small stand-in for zxinglibrary (com.yzq.zxinglibrary), written from the app's calls only.
// Scanning needs a camera, which this stand-in does not drive: the screen shows the scan frame in
// the configured colour and says so; back closes it with RESULT_CANCELED. A scan result would come
// back with RESULT_OK and the text under Constant.CODED_CONTENT.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {
    private ZxingConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        config = extra instanceof ZxingConfig ? (ZxingConfig) extra : new ZxingConfig();

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        int side = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240, getResources().getDisplayMetrics());
        TextView frame = new TextView(this);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(4, config.getFrameLineColor() != 0 ? ContextCompat.getColor(this, config.getFrameLineColor()) : Color.WHITE);
        frame.setBackground(border);
        frame.setGravity(Gravity.CENTER);
        frame.setTextColor(Color.WHITE);
        frame.setText("此设备无法扫码");
        root.addView(frame, new FrameLayout.LayoutParams(side, side, Gravity.CENTER));
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setResult(RESULT_CANCELED);
    }

    /** Returns a decoded text to the screen that opened this one. */
    protected void deliverResult(String content) {
        Intent data = new Intent();
        data.putExtra(Constant.CODED_CONTENT, content);
        setResult(RESULT_OK, data);
        finish();
    }
}
