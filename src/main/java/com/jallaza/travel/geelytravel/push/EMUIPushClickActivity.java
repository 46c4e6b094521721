/*
 * Relays a clicked push notification to the page it names. onMessage decodes the message's JSON
 * body with Gson and passes the custom part to openPushTarget. That method turns the custom part's
 * protocol URI into a view intent and starts it. The activity then finishes itself, so only the
 * target page remains.
 */
package com.jallaza.travel.geelytravel.push;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.bean.PushCustom;
import com.jallaza.travel.geelytravel.bean.UPushBean;
import com.google.gson.Gson;
import com.umeng.message.UmengNotifyClickActivity;

import timber.log.Timber;

/**
 * Opens the page given by the protocol URI of a clicked push message.
 */
public class EMUIPushClickActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.entry_label);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Timber.tag("push!!!").d(body);
        UPushBean uPushBean = new Gson().fromJson(body, UPushBean.class);
        Timber.tag("push!!!").d(uPushBean.getPushB().getCustom().toString());
        openPushTarget(uPushBean.getPushB().getCustom());
        // Called after startActivity has been issued, so this relay screen leaves the back stack
        // once the target page is launched.
        finish();
    }

    private void openPushTarget(PushCustom custom) {
        Uri data = Uri.parse(custom.getProtocol());
        Timber.tag("push!").d(data.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, data);
        // Each query parameter is read straight from the URI. A parameter that is absent yields
        // null and is passed on as a null extra, so the target screen must cope with missing keys.
        String orderSeq = data.getQueryParameter("orderSeq");
        String approvalId = data.getQueryParameter("approvalId");
        String approvalFlowId = data.getQueryParameter("approvalFlowId");
        String itineraryId = data.getQueryParameter("itineraryId");
        String mUserCardId = data.getQueryParameter("userCardId");
        String isUrge = data.getQueryParameter("isUrge");
        String messageId = custom.getMessageId();

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_order_seq", orderSeq);
        intent.putExtra("key_approve_id", approvalId);
        intent.putExtra("key_approve_flow_id", approvalFlowId);
        intent.putExtra("isUrge", isUrge);
        intent.putExtra("itineraryId", itineraryId);
        // key_card_action_from is fixed to order_card for every push. messageId comes from the
        // custom payload rather than from the URI.
        intent.putExtra("key_card_action_from", "order_card");
        intent.putExtra("userCardId", mUserCardId);
        intent.putExtra("messageId", messageId);
        startActivity(intent);
    }
}
