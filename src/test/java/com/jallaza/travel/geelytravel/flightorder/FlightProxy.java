/*
 * Builds proxy seat-hold fixtures in the test server's store and opens the hold status screen
 * under Robolectric. hold writes an open reservation with one held and one failed passenger row,
 * built by row, and cancelledBefore adds cancellation records for an airline. Both must run before
 * open, because the screen reads the reservation when it loads. open returns only once the failed
 * row's error text is on screen, and the tests then use text and field to read the screen and the
 * stored records.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketProxyCreateOrderStatusActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.entity.AirTicketUserInfoEntity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Proxy seat holding: a held reservation as the order form's submit leaves it, and its status screen. */
final class FlightProxy {
    private FlightProxy() {
    }

    /** A reservation of the logged-in user on the airline: passenger 张三 holds a seat (to pay 1200), 李四's failed. */
    static String hold(String airline) {
        // The sequence comes from the store's id counter, so two holds in one test get distinct
        // sequences. Passenger order sequences derive from it: if nextId gives 7, the rows get
        // RS7-1 and RS7-2, and row turns them into pay sequences PRS7-1 and PRS7-2.
        String seq = "RS" + TestServer.get().store.nextId();
        JsonObject r = new JsonObject();
        r.addProperty("reservationSeq", seq);
        r.addProperty("userCode", "E10001");
        r.addProperty("airlineCode", airline);
        r.addProperty("status", "OPEN");
        // Stamped with the current wall-clock time, as is the cancellation record below.
        r.addProperty("createTime", System.currentTimeMillis());
        JsonArray rows = new JsonArray();
        rows.add(row("张三", "SUCCESS", seq + "-1", true, ""));
        rows.add(row("李四", "FAIL", seq + "-2", false, "舱位已售完"));
        r.add("occupyList", rows);
        TestServer.get().store.array("flightReservations").add(r);
        return seq;
    }

    /** A cancellation recorded earlier today. */
    static void cancelledBefore(String airline) {
        JsonObject c = new JsonObject();
        c.addProperty("userCode", "E10001");
        c.addProperty("airlineCode", airline);
        c.addProperty("time", System.currentTimeMillis());
        TestServer.get().store.array("flightOccupyCancels").add(c);
    }

    /**
     * Only a row with pay true carries an amount (1200.0); a failed row gets 0.0 and its error
     * message instead.
     */
    private static JsonObject row(String name, String result, String orderSeq, boolean pay, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("passengerName", name);
        o.addProperty("occupyResult", result);
        o.addProperty("orderSeq", orderSeq);
        o.addProperty("payOrderSeq", "P" + orderSeq);
        o.addProperty("payFlag", pay);
        o.addProperty("payAmount", pay ? 1200.0 : 0.0);
        o.addProperty("errorMsg", error);
        return o;
    }

    /** Opens the status screen as the order form does, and waits for its first answer (the passengers listed). */
    static AirTicketProxyCreateOrderStatusActivity open(String seq) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirTicketProxyCreateOrderStatusActivity.class);
        intent.putExtra("reservationSeq", seq);
        // The screen also receives an empty user info entity under the same extra key the tests
        // elsewhere use; setup() runs it through create, start and resume.
        intent.putExtra("AirTicketUserInfoEntity", new AirTicketUserInfoEntity());
        AirTicketProxyCreateOrderStatusActivity screen = Robolectric.buildActivity(AirTicketProxyCreateOrderStatusActivity.class, intent).setup().get();
        // Polls for the failed row's error text, which shows up only once the reservation's rows
        // are listed, rather than waiting a fixed time; a reservation without that row would never
        // satisfy this wait.
        TestServer.await(() -> TestServer.texts(screen.getWindow().getDecorView()).contains("舱位已售完"));
        return screen;
    }

    static String field(JsonObject o, String name) {
        // Gson's get returns null for an absent member, so a missing property ends in a
        // NullPointerException rather than a default.
        return o.get(name).getAsString();
    }

    /** The shown view whose text is exactly the given one. */
    static View text(View root, String text) {
        // Depth-first search in child order that returns the first match or null; a view that is
        // not VISIBLE cuts off its whole subtree, so hidden views with the same text are never
        // returned.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = text(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
