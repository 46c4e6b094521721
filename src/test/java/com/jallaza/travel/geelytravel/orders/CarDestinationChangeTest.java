/*
 * Drives a running car order's destination change with the test acting as host. It opens the
 * history detail for CAR2026121402, adds the address search fragment with a listener that filters
 * a fixed three-place list by title, and shows the refusal and confirmation dialogs itself.
 * Lambdas fill one-slot arrays such as picked and confirmed, which the later steps read. A second
 * detail built from the same intent is then recreated with both dialogs on top, and the rebuilt
 * activity must hold both again with the same texts.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.ModifyDestinationEstimateBean;
import com.jallaza.travel.geelytravel.bean.params.ConfirmModifyDestinationParam;
import com.jallaza.travel.geelytravel.ui.order.detail.HistoryOrderDetailActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.ModifyCarAddressFragment;
import com.jallaza.travel.geelytravel.ui.order.detail.dialog.CarAddressModifyViolationDialog;
import com.jallaza.travel.geelytravel.ui.order.detail.dialog.CarModifyAddressConfirmationDialog;
import com.jallaza.travel.geelytravel.utils.AddressItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A running car order's new destination (nothing in this version hosts the search or its dialogs: the test hosts them
 * over the order's detail, as their listener, with the estimates a host would get): search, pick, the refusal's
 * reasons and "pick again", then the fee estimate with an over-policy reason; the confirmation carries the choices.
 * A detail turned (recreated) while the refusal or the confirmation shows shows them again, with their reasons and estimate.
 */
@RunWith(RobolectricTestRunner.class)
public class CarDestinationChangeTest {

    /**
     * Builds an address with only a title and a detail line; the listener below filters on the
     * title alone.
     */
    private static AddressItem place(String title, String detail) {
        AddressItem a = new AddressItem();
        a.setTitle(title);
        a.setDetail(detail);
        return a;
    }

    @Test
    public void searchPickAndConfirmWithReason() {
        // logIn runs before the detail is built, and the detail is only used once the order number
        // shows in its window.
        TestServer.logIn();
        // This intent is kept and reused to build the second detail at the end, so both load the
        // same order.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HistoryOrderDetailActivity.class)
                .putExtra("orderType", "7").putExtra("key_order_seq", "CAR2026121402");
        HistoryOrderDetailActivity detail = Robolectric.buildActivity(HistoryOrderDetailActivity.class, open).setup().get();
        Orders.await(() -> TestServer.texts(detail.getWindow().getDecorView()).contains("CAR2026121402"));

        List<AddressItem> all = Arrays.asList(place("杭州东站", "天城路1号"), place("西湖文化广场", "中山北路"), place("杭州西站", "良睦路"));
        ModifyCarAddressFragment search = new ModifyCarAddressFragment();
        List<String> queries = new ArrayList<>();
        AddressItem[] picked = new AddressItem[1];
        search.setListener(new ModifyCarAddressFragment.AddressListener() {
            // Each query is recorded and answered with the places whose titles contain it; for
            // "杭州" that is 杭州东站 and 杭州西站, 2 of the 3, and not 西湖文化广场.
            public void onQueryTextChange(String text) {
                queries.add(text);
                List<AddressItem> hits = new ArrayList<>();
                for (AddressItem a : all) if (a.getTitle().contains(text)) hits.add(a);
                search.showFilteredAddresses(hits);
            }
            public void onCancel() { }
            public void onAddressSelected(AddressItem item) { picked[0] = item; }
            // Paging always answers with an empty page, so the list never grows past what the
            // filter returned.
            public void onLoadMoreAddresses(String q, int page) { search.appendAddresses(new ArrayList<>()); }
        });
        // commitNow attaches the fragment at once, so its view exists when the addresses are set
        // and the list is looked up.
        detail.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        // The full list is set after the fragment is added; the wait then needs all three rows,
        // with a view holder bound at position 2.
        search.setAllAddresses(all);
        RecyclerView list = search.getView().findViewById(R.id.address_list);
        Orders.await(() -> Orders.count(list) == 3 && list.findViewHolderForAdapterPosition(2) != null);

        // typing narrows the list to the listener's answer; the row shows the place and its address
        SearchView box = search.getView().findViewById(R.id.search_view);
        // Passing false sets the text without submitting, so only the text-change callback runs;
        // queries shows it ran once, with the whole word.
        box.setQuery("杭州", false);
        Orders.await(() -> Orders.count(list) == 2 && TestServer.texts(list).contains("良睦路") && !TestServer.texts(list).contains("西湖"));
        assertEquals(Arrays.asList("杭州"), queries);
        // Row 1 of the filtered list is 杭州西站, the second hit in the order of all.
        Orders.open(list, 1);
        Orders.await(() -> picked[0] != null);
        assertEquals("杭州西站", picked[0].getTitle());

        // the estimate refuses the change: its reasons; "重新选择地点" hands back to the search, cleared
        new CarAddressModifyViolationDialog(Arrays.asList("司机已到达目的地附近", "订单已修改过一次"), () -> {
            // The Kotlin callback has to return Unit.INSTANCE; the reset it does here is what the
            // wait below checks: an empty query and all three rows back.
            search.resetSearch();
            return Unit.INSTANCE;
        }).show(detail.getSupportFragmentManager());
        Fragment[] refusal = new Fragment[1];
        Orders.await(() -> (refusal[0] = detail.getSupportFragmentManager().findFragmentByTag("CarAddressModifyViolationDialog")) != null
                && refusal[0].getView() != null);
        // Each reason becomes a line starting with a middle dot, and the lines are joined by
        // newlines.
        assertEquals("·司机已到达目的地附近\n·订单已修改过一次", ((TextView) refusal[0].getView().findViewById(R.id.tv_unable_reasons)).getText().toString());
        // Tapping pick-again must both dismiss the dialog, so its tag is no longer found, and run
        // the callback.
        refusal[0].getView().findViewById(R.id.tv_select_location).performClick();
        Orders.await(() -> detail.getSupportFragmentManager().findFragmentByTag("CarAddressModifyViolationDialog") == null
                && box.getQuery().length() == 0 && Orders.count(list) == 3);

        // a change over the policy: the estimate, pay the difference oneself, a reason is needed before confirming
        ModifyDestinationEstimateBean estimate = new ModifyDestinationEstimateBean("2", "68.50", true, "MD001", null, null,
                "1,2", Arrays.asList("临时会议地点变更", "客户要求"));
        // The dialog's callback fills confirmed with the chosen pay type and reason and the
        // estimate's code MD001.
        ConfirmModifyDestinationParam[] confirmed = new ConfirmModifyDestinationParam[1];
        new CarModifyAddressConfirmationDialog(estimate, picked[0].getTitle(), p -> {
            confirmed[0] = p;
            return Unit.INSTANCE;
        }).show(detail.getSupportFragmentManager());
        Fragment[] sheet = new Fragment[1];
        Orders.await(() -> (sheet[0] = detail.getSupportFragmentManager().findFragmentByTag("CarModifyAddressConfirmationDialog")) != null
                && sheet[0].getView() != null);
        View v = sheet[0].getView();
        assertTrue(TestServer.texts(v), TestServer.texts(v).contains("终点将被修改为杭州西站") && TestServer.texts(v).contains("全程预估约68.50元"));
        View confirm = v.findViewById(R.id.tv_confirm);
        // Confirm stays disabled until a reason is chosen, and is still disabled right after
        // ll_complement_yes opens the reason list.
        assertFalse(confirm.isEnabled());
        v.findViewById(R.id.ll_complement_yes).performClick();
        RecyclerView reasons = v.findViewById(R.id.rv_violation_reasons);
        Orders.await(() -> reasons.isShown() && Orders.count(reasons) == 3 && reasons.findViewHolderForAdapterPosition(1) != null);
        assertFalse(confirm.isEnabled());
        // Opening row 1 picks 客户要求, as the assertion on the param shows, and only then is confirm
        // enabled.
        Orders.open(reasons, 1);
        Orders.await(confirm::isEnabled);
        confirm.performClick();
        // Confirming has to call back and also dismiss the sheet before the param is read.
        Orders.await(() -> confirmed[0] != null && detail.getSupportFragmentManager().findFragmentByTag("CarModifyAddressConfirmationDialog") == null);
        assertEquals("2", confirmed[0].getSelectedViolationPayType());
        assertEquals("客户要求", confirmed[0].getSelectedViolationReason());
        assertEquals("MD001", confirmed[0].getModifyInfoCode());

        // the detail is turned while the refusal shows: the refusal comes back with its reasons
        ActivityController<HistoryOrderDetailActivity> turning = Robolectric.buildActivity(HistoryOrderDetailActivity.class, open).setup();
        Orders.await(() -> TestServer.texts(turning.get().getWindow().getDecorView()).contains("CAR2026121402"));
        new CarAddressModifyViolationDialog(Arrays.asList("司机已到达目的地附近", "订单已修改过一次"), () -> Unit.INSTANCE)
                .show(turning.get().getSupportFragmentManager());
        Orders.await(() -> turning.get().getSupportFragmentManager().findFragmentByTag("CarAddressModifyViolationDialog") != null);
        new CarModifyAddressConfirmationDialog(estimate, "杭州西站", p -> Unit.INSTANCE).show(turning.get().getSupportFragmentManager());
        Orders.await(() -> turning.get().getSupportFragmentManager().findFragmentByTag("CarModifyAddressConfirmationDialog") != null);
        // recreate destroys and rebuilds the activity, and the dialogs come back through its
        // fragment manager; the texts are compared, not just the tags found, so their reasons and
        // estimate must come back with them.
        HistoryOrderDetailActivity turned = turning.recreate().get();
        Fragment[] back = new Fragment[1];
        // back is reused for both lookups; each wait fills it and the assertion after it reads it.
        Orders.await(() -> (back[0] = turned.getSupportFragmentManager().findFragmentByTag("CarAddressModifyViolationDialog")) != null
                && back[0].getView() != null);
        assertEquals("·司机已到达目的地附近\n·订单已修改过一次", ((TextView) back[0].getView().findViewById(R.id.tv_unable_reasons)).getText().toString());
        Orders.await(() -> (back[0] = turned.getSupportFragmentManager().findFragmentByTag("CarModifyAddressConfirmationDialog")) != null
                && back[0].getView() != null);
        assertTrue(TestServer.texts(back[0].getView()), TestServer.texts(back[0].getView()).contains("终点将被修改为杭州西站")
                && TestServer.texts(back[0].getView()).contains("全程预估约68.50元"));
    }
}
