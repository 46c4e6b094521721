/*
 * Opens messages from the me tab and waits for the order summary to show the latest order message.
 * It then opens the system messages and waits until two expected titles are shown. Finally it
 * checks in the server store that no message of type "3" is still unread, while message M1 stays
 * unread.
 */
package com.jallaza.travel.geelytravel.mine;

import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.message.CommonMessageActivity;
import com.jallaza.travel.geelytravel.ui.message.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertFalse;

/** Me tab -> messages: the latest order message is shown; the system messages list them and marks only them read. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void readSystemMessages() {
        StandInServer server = TestServer.get();
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_message).performClick();
        MessageActivity messages = TestServer.follow(MessageActivity.class);
        TextView orderNotice = messages.findViewById(R.id.tv_order_notice);
        TestServer.await(() -> "机票订单出票成功".equals(orderNotice.getText().toString()));

        messages.findViewById(R.id.rl_system).performClick();
        CommonMessageActivity system = TestServer.follow(CommonMessageActivity.class);
        TestServer.await(() -> {
            String shown = TestServer.texts(system.getWindow().getDecorView());
            return shown.contains("证件即将过期") && shown.contains("生日祝福");
        });
        // The filter picks messages of type "3" that are still unread. An empty result means
        // opening the system list marked them all read. The filter does not restrict by user.
        TestServer.await(() -> server.store.all("messages", m -> "3".equals(m.get("messageType").getAsString())
                && !m.get("read").getAsBoolean()).isEmpty());
        // M1 stays unread, which shows that opening the system list did not mark every message
        // read.
        assertFalse(server.store.find("messages", "messageId", "M1").get("read").getAsBoolean());
    }
}
