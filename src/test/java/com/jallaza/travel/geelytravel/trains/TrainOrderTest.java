/*
 * Books a seat on train G7 through the app's own screens against an in-memory server. The search
 * comes from Trains.search, and the G7 row is clicked through the list adapter's listener. The
 * test then waits for the order form's seat views, submits once with no seat and then with the
 * first enabled one, and compares the stored TRAIN orders before and after. Last, it adds cost
 * centres to the store and builds a second form from the first form's intent.
 */
package com.jallaza.travel.geelytravel.trains;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.Train;
import com.jallaza.travel.geelytravel.ui.main.main.train.CreateTrainOrderActivity;
import com.jallaza.travel.geelytravel.ui.main.main.train.RailwayListActivity;
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainOrderStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Book a seat on G7 Beijing -> Shanghai: the order form, a seat, submit; the server keeps a TRAIN order;
 * with six cost centres the cost centre row opens the chooser with their names. */
@RunWith(RobolectricTestRunner.class)
public class TrainOrderTest {

    @Test
    public void bookASeat() {
        // The returned server's store is read later, both to count orders and to add cost centres.
        StandInServer server = SignIn.asSeedUser();
        RailwayListActivity list = Trains.search("BJP", "北京", "SHH", "上海");
        RecyclerView rows = list.findViewById(R.id.rv_ticket);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The list fills when the server's answer arrives, so the test waits for data before
        // scanning it.
        TestServer.await(() -> !adapter.getData().isEmpty());
        // Linear scan for G7's position. If G7 is missing, get runs past the end and throws, which
        // fails the test.
        int g7 = 0;
        while (!"G7".equals(((Train) adapter.getData().get(g7)).getTrainNo())) g7++;
        // Calls the listener directly with the found position, so the row needs no layout or
        // touch.
        adapter.getOnItemClickListener().onItemClick(adapter, rows, g7);
        CreateTrainOrderActivity form = TestServer.follow(CreateTrainOrderActivity.class);
        ViewGroup seats = form.findViewById(R.id.seatContainer);
        // Seat views are added only after the form has loaded, so the test waits for at least one.
        TestServer.await(() -> seats.getChildCount() > 0);
        assertTrue(TestServer.texts(form.getWindow().getDecorView()), TestServer.texts(form.getWindow().getDecorView()).contains("G7"));

        // the harmless mistake: submit before choosing a seat
        form.findViewById(R.id.tv_train_to_pay).performClick();
        assertEquals("请选择坐席", ShadowToast.getTextOfLatestToast());

        // Clicks the first enabled seat and stops. Disabled seats are skipped.
        for (int i = 0; i < seats.getChildCount(); i++) {
            View seat = seats.getChildAt(i);
            if (seat.isEnabled()) {
                seat.performClick();
                break;
            }
        }
        // Only TRAIN orders are counted, so other orders in the store cannot change the
        // comparison.
        int before = server.store.all("orders", o -> "TRAIN".equals(o.get("productType").getAsString())).size();
        form.findViewById(R.id.tv_train_to_pay).performClick();
        // Waiting for the status screen means the submit has gone through before the store is read
        // again.
        TestServer.awaitScreen(TrainOrderStatusActivity.class);
        assertEquals(before + 1, server.store.all("orders", o -> "TRAIN".equals(o.get("productType").getAsString())).size());

        // a traveller with six cost centres: the cost centre row opens the chooser with their names
        Trains.sixCostCentres(server);
        // A new form built from the same intent loads the traveller again and so sees the added
        // cost centres. The first form has already loaded.
        CreateTrainOrderActivity sixCentres = Robolectric.buildActivity(CreateTrainOrderActivity.class, form.getIntent()).setup().get();
        View costCentre = sixCentres.findViewById(R.id.train_cost_center);
        // The row gets its click listener only once the form's data arrives, so an earlier click
        // would do nothing.
        TestServer.await(costCentre::hasOnClickListeners);
        costCentre.performClick();
        // nextStarted yields the intent the click started. Its keywordList extra carries the cost
        // centre names.
        assertTrue(((List<?>) TestServer.nextStarted().getSerializableExtra("keywordList")).contains("成本中心6"));
    }
}
