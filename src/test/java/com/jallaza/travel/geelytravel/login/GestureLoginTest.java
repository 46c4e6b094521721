/*
 * Prepares a device where account 10001 has a gesture password saved, and expects the welcome
 * screen to open GestureLoginActivity. draw() feeds the pattern view synthetic touches. A wrong
 * pattern 0-1-2-4 must show the server's "手势密码错误" (gesture password wrong) message. The right
 * pattern then leads to ADActivity with the success text and user code E10001 stored.
 */
package com.jallaza.travel.geelytravel.login;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.GestureSetting;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Log in with the saved gesture pattern (seed user 10001, pattern 0-1-2-5-8): a wrong pattern shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class GestureLoginTest {

    /**
     * Cells are numbered 0 to 8 row by row in a 3x3 grid. Each cell becomes a touch at its centre:
     * DOWN for the first, MOVE for the rest, and an UP on the last.
     */
    private static void draw(PatternLockerView view, int... cells) {
        // Under Robolectric the view may never have been laid out. With width 0 the step would be
        // 0 and every touch would land on the padding corner, so the view is measured and laid out
        // at 900x900 first.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // The step is a third of the smaller inner side, which keeps the grid square. For example,
        // 900 pixels with no padding gives step 300, so cell 5 lands at x = 300*(2+0.5) = 750 and
        // y = 300*(1+0.5) = 450.
        float step = Math.min(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
                view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
        for (int i = 0; i < cells.length; i++) {
            float x = view.getPaddingLeft() + step * (cells[i] % 3 + 0.5f);
            float y = view.getPaddingTop() + step * (cells[i] / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Events share down time 0 and are spaced 50 ms apart. The UP comes 10 ms after the
            // last MOVE at the same point.
            view.onTouchEvent(MotionEvent.obtain(0, i * 50L, action, x, y, 0));
            if (i == cells.length - 1) view.onTouchEvent(MotionEvent.obtain(0, i * 50L + 10, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    @Test
    public void gesturePattern() {
        TestServer.get();
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        // what an earlier password log-in and the gesture setting left on the device
        LoginSetting.INSTANCE.setUserAccount("10001");
        GestureSetting.INSTANCE.setHasGesturePassword(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        GestureLoginActivity gesture = TestServer.follow(GestureLoginActivity.class);
        PatternLockerView pattern = gesture.findViewById(R.id.pattern_lock_view);
        TextView message = gesture.findViewById(R.id.tv_message);

        draw(pattern, 0, 1, 2, 4);
        // The check is done by the server, so the test waits for the message text instead of
        // reading it at once.
        TestServer.await(() -> "手势密码错误".equals(message.getText().toString()));

        draw(pattern, 0, 1, 2, 5, 8);
        TestServer.awaitScreen(ADActivity.class);
        // "登录成功，请稍后" is the success text (log-in succeeded, please wait), still shown when the ad
        // screen starts.
        assertEquals("登录成功，请稍后", message.getText().toString());
        assertEquals("E10001", LoginSetting.INSTANCE.getUserCode());
    }
}
