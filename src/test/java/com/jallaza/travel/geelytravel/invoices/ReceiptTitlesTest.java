/*
 * Opens the invoice title list, adds a company title and renames a personal one, checking each
 * change in the server's stored titles. Adding and editing both go through
 * AddReceiptTitleActivity, and each flow ends when that screen finishes.
 */
package com.jallaza.travel.geelytravel.invoices;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.receipt.AddReceiptTitleActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptHomeActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptTitleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Invoice titles: the list, a new company title (refused without its tax number), then a personal title renamed. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTitlesTest {

    @Test
    public void listAddAndEditTitles() {
        StandInServer server = TestServer.get();
        ReceiptHomeActivity home = Receipts.openHome();
        home.findViewById(R.id.textView3).performClick();
        ReceiptTitleListActivity titles = Receipts.follow(ReceiptTitleListActivity.class);
        RecyclerView rows = titles.findViewById(R.id.recycler_view_0817);
        // Both seeded titles must be listed before the add button is used.
        Receipts.await(() -> TestServer.texts(rows).contains("吉利商旅测试公司") && TestServer.texts(rows).contains("张三"));

        titles.findViewById(R.id.button_00df).performClick();
        AddReceiptTitleActivity add = Receipts.follow(AddReceiptTitleActivity.class);
        ((EditText) add.findViewById(R.id.autoCompleteEditText)).setText("宁波吉利汽车研究开发有限公司");
        ((EditText) add.findViewById(R.id.clearEditText)).setText("");
        // A company title cannot be saved while its tax number is empty.
        assertFalse(add.findViewById(R.id.button).isEnabled());
        ((EditText) add.findViewById(R.id.clearEditText)).setText("91330201MA2GQ8R20E");
        ((EditText) add.findViewById(R.id.id_2131296869)).setText("宁波市杭州湾新区滨海二路818号");
        // Filling in the tax number and the address enables saving.
        assertTrue(add.findViewById(R.id.button).isEnabled());
        add.findViewById(R.id.button).performClick();
        // Saving ends with the screen finishing, and by then the server holds the new title.
        Receipts.await(add::isFinishing);
        JsonObject added = server.store.find("invoiceTitles", "titleName", "宁波吉利汽车研究开发有限公司");
        assertNotNull(added);
        // Type 1 is the company type, the one that required a tax number.
        assertEquals("1", added.get("titleType").getAsString());
        assertEquals("91330201MA2GQ8R20E", added.get("taxpayerCode").getAsString());
        assertEquals("宁波市杭州湾新区滨海二路818号", added.get("address").getAsString());

        // Tapping an existing row opens the same screen prefilled with that title, for editing.
        Receipts.tap(rows, Receipts.row(rows, "张三"));
        AddReceiptTitleActivity edit = Receipts.follow(AddReceiptTitleActivity.class);
        EditText name = edit.findViewById(R.id.autoCompleteEditText);
        Receipts.await(() -> "张三".equals(name.getText().toString()));
        name.setText("张三丰");
        edit.findViewById(R.id.button).performClick();
        Receipts.await(edit::isFinishing);
        // The rename is checked on the record with id T9002, so it must have changed that title
        // rather than added another.
        assertEquals("张三丰", server.store.find("invoiceTitles", "invoiceTitleId", "T9002").get("titleName").getAsString());
    }
}
