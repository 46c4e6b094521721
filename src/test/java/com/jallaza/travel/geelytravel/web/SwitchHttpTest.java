/*
 * Opens the environment switch screen and lays out its list so that rows exist. It checks the
 * seven entries and that the production row is marked. It then taps the second row and checks both
 * the header and the stored "environment" value before closing with the back button.
 */
package com.jallaza.travel.geelytravel.web;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.SwitchHttpActivity;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.extend.MMKVReadExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The environment switch (nothing in the app opens it): the chosen one is kept under "environment", which HttpConfig reads. */
@RunWith(RobolectricTestRunner.class)
public class SwitchHttpTest {

    @Test
    public void chooseTestEnvironment() {
        TestServer.get();
        SwitchHttpActivity screen = Robolectric.buildActivity(SwitchHttpActivity.class).setup().get();
        TextView current = screen.findViewById(R.id.tv_http);
        assertEquals("当前环境：生产环境", current.getText().toString());
        RecyclerView list = screen.findViewById(R.id.rvContent);
        // Under Robolectric a RecyclerView binds no rows until it is measured and laid out. The
        // 2000-pixel height fits all seven.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertEquals("开发\n测试1\n测试2\n测试3\n沙箱\n预发\n生产\n", TestServer.texts(list));
        // Index 6 is the seventh and last row, "生产", which matches the header's production
        // default.
        assertTrue(list.getChildAt(6).findViewById(R.id.iv_select).isSelected());

        list.getChildAt(1).performClick();
        assertEquals("当前环境：测试环境1", current.getText().toString());
        // The fallback "release" differs from the expected value, so a missing key fails the
        // assertion.
        assertEquals("test", MMKVReadExtKt.getString("environment", "release"));
        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
