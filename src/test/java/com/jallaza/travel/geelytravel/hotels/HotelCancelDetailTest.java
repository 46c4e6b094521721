package com.jallaza.travel.geelytravel.hotels;

import android.content.Intent;

import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.HotelCancelDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cancelled hotel order's cancellation detail (started with the order's extras, as its fragment reads them): state, fee, reason, stay, guests. */
@RunWith(RobolectricTestRunner.class)
public class HotelCancelDetailTest {

    @Test
    public void cancelledOrderDetail() {
        TestServer.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelCancelDetailActivity.class)
                .putExtra("key_order_seq", "HTL2026100101").putExtra("key_pay_type", "1");
        HotelCancelDetailActivity detail = Robolectric.buildActivity(HotelCancelDetailActivity.class, intent).setup().get();
        Hotels.awaitShows(detail, "取消详情", "已取消", "取消费用：免费", "取消原因：行程取消", "标准间", "共1晚", "入住人：张三", "取消成功");
    }
}
