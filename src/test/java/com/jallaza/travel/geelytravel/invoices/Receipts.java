package com.jallaza.travel.geelytravel.invoices;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Logs the seed user in from the app's start, then opens the invoicing home as ReceiptingStatusActivity
 * does (no extras): nothing else in the first commit's code starts it.
 */
final class Receipts {
    private Receipts() {
    }

    static ReceiptHomeActivity openHome() {
        TestServer.get();
        // the app's crash reporter (Bugly) ends the JVM on an uncaught error: let the test fail with it instead
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("uncaught in " + t.getName(), e);
        });
        TestServer.logIn();
        Intent home = new Intent(RuntimeEnvironment.getApplication(), ReceiptHomeActivity.class);
        return Robolectric.buildActivity(ReceiptHomeActivity.class, home).setup().get();
    }

    /** The screen last opened by follow (its texts go into a failed await's message). */
    private static android.app.Activity screen;

    /** TestServer.follow, remembering the screen. */
    static <T extends android.app.Activity> T follow(Class<T> next) {
        T opened = TestServer.follow(next);
        screen = opened;
        return opened;
    }

    /** TestServer.await, letting the main looper's clock run (the lists load through SmartRefreshLayout.autoRefresh's delay). */
    static void await(BooleanSupplier condition) {
        try {
            TestServer.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return condition.getAsBoolean();
            });
        } catch (AssertionError e) {
            String shown = screen == null ? "" : screen.getClass().getSimpleName() + " shows: "
                    + TestServer.texts(screen.getWindow().getDecorView()).replace('\n', '|');
            throw new AssertionError(e.getMessage() + "; " + shown + "; server saw: " + TestServer.get().log(), e);
        }
    }

    /** Taps the row at the adapter position (it must be laid out). */
    static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        await(() -> true);
    }

    /** The adapter position of the laid-out row that shows the text. */
    static int row(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestServer.texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAdapterPosition(rows.getChildAt(i));
            }
        }
        throw new AssertionError("no row shows " + text + ": " + TestServer.texts(rows));
    }
}
