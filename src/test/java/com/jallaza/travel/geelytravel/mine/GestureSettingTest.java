/*
 * Drives the gesture-password setup through the screens under Robolectric: the test opens settings
 * from the me tab and passes the password check, then feeds made-up touch events into the pattern
 * view through draw. draw maps cell indexes onto a 3 by 3 grid of 100 px cells, which lines up
 * only because the test first measures and lays out the view at 300 by 300. The result is checked
 * twice: in the server store's gesturePassword for the user, and in the GestureSetting flag.
 */
package com.jallaza.travel.geelytravel.mine;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.GestureSetting;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.SettingActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.gesture.GestureSettingActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.gesture.VerifyIdentityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Me tab -> settings -> gesture: the log-in password is verified first (a wrong one is refused), then a gesture of
 * fewer than 4 points is refused and one drawn twice alike is saved on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureSettingTest {

    @Test
    public void setGesture() {
        StandInServer server = TestServer.get();
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_setting).performClick();
        SettingActivity settings = TestServer.follow(SettingActivity.class);
        settings.findViewById(R.id.row3).performClick();
        VerifyIdentityActivity verify = TestServer.follow(VerifyIdentityActivity.class);

        EditText password = verify.findViewById(R.id.et_password);
        View next = verify.findViewById(R.id.tv_next);
        // Before any password is typed, the next button must be disabled.
        assertFalse(next.isEnabled());
        password.setText("Wrong@2026");
        next.performClick();
        // A refused password only raises a toast, so the test polls the latest toast text instead
        // of waiting for a new screen.
        TestServer.await(() -> "验证失败，密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        password.setText("Travel@2026");
        next.performClick();
        // The accepted password leads on to the gesture screen.
        GestureSettingActivity gesture = TestServer.awaitScreen(GestureSettingActivity.class);
        PatternLockerView locker = gesture.findViewById(R.id.patternLockerView);
        TextView tip = gesture.findViewById(R.id.x_tip);
        // Measuring and laying out at exactly 300 by 300 gives the grid the 100 px cells that
        // draw's coordinates assume.
        locker.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        locker.layout(0, 0, 300, 300);

        // Three cells fall short of the four-point minimum, so the tip asks for a redraw.
        draw(locker, 0, 1, 2);
        assertEquals("至少连接4个点，请重新绘制", tip.getText().toString());
        // A valid first drawing only moves the tip on to asking for the same gesture again.
        draw(locker, 0, 1, 2, 5);
        assertEquals("请再次绘制手势密码", tip.getText().toString());
        // The same four cells again confirm the pattern, and the store holds the cell indexes as a
        // string: 0, 1, 2, 5 becomes "0125".
        draw(locker, 0, 1, 2, 5);
        TestServer.await(() -> "0125".equals(server.store.find("users", "userCode", "E10001")
                .get("gesturePassword").getAsString()));
        // The screen closes itself after saving, and only then is the local flag checked.
        TestServer.await(gesture::isFinishing);
        assertTrue(GestureSetting.INSTANCE.getHasGesturePassword());
    }

    /** Drags a finger over the given cells (0..8, row by row, each 100 px square). */
    private static void draw(PatternLockerView view, int... cells) {
        // Every event shares the down time t, and event times step by 10 ms, so the view sees one
        // ordered gesture.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Cell index to cell centre: cell 5 is column 5 % 3 = 2 and row 5 / 3 = 1, so x = 250
            // and y = 150.
            float x = 50 + 100 * (cells[i] % 3);
            float y = 50 + 100 * (cells[i] / 3);
            // The first cell is the press and each later cell is a move.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, action, x, y, 0);
            view.onTouchEvent(e);
            e.recycle();
        }
        // The lift comes at the last cell's centre, one step after the last move; four cells end
        // with the up event at t + 40. At least one cell must be given, or cells[cells.length - 1]
        // throws.
        float x = 50 + 100 * (cells[cells.length - 1] % 3);
        float y = 50 + 100 * (cells[cells.length - 1] / 3);
        MotionEvent up = MotionEvent.obtain(t, t + cells.length * 10, MotionEvent.ACTION_UP, x, y, 0);
        view.onTouchEvent(up);
        up.recycle();
    }
}
