package standin;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeDetailAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeDetailCarActivity;
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeDetailHotelActivity;
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeDetailTrainActivity;
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeFragment;
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class TripsSmokeCheck {
    private static boolean registered;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        synchronized (TripsSmokeCheck.class) {
            if (!registered) {
                JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("/work/tools/seed-trips.json")), "UTF-8")).getAsJsonObject();
                for (JsonElement e : seed.getAsJsonArray("itineraries")) server.store.array("itineraries").add(e);
                TripRoutes.register(server);
                registered = true;
            }
        }
        LoginSetting.INSTANCE.setToken(server.store.issueToken(server.store.find("users", "userCode", "E10001")));
    }

    private static String texts(View v) {
        return TestServer.texts(v);
    }

    @Test
    public void tab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StrokeFragment f = StrokeFragment.Companion.newInstance(0, 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        TestServer.await(() -> server.log().stream().anyMatch(s -> s.contains("getMyItineraryCalendarByZone")));
        TestServer.await(() -> true);
        System.out.println("CALENDAR:\n" + texts(f.requireView()));
        f.requireView().<ImageView>findViewById(R.id.iv_switch_list_type).performClick();
        TestServer.await(() -> texts(f.requireView()).contains("杭州 - 北京"));
        System.out.println("LIST:\n" + texts(f.requireView()));
    }

    @Test
    public void details() {
        AppCompatActivity a = Robolectric.buildActivity(StrokeDetailAirTicketActivity.class,
                new Intent().putExtra("itineraryId", "ITN-RT-0001-1").putExtra("isInternational", false)).setup().get();
        TestServer.await(() -> texts(a.getWindow().getDecorView()).contains("CA1703"));
        System.out.println("AIR:\n" + texts(a.getWindow().getDecorView()));
        AppCompatActivity h = Robolectric.buildActivity(StrokeDetailHotelActivity.class,
                new Intent().putExtra("itineraryId", "ITN-HTL-0003")).setup().get();
        TestServer.await(() -> texts(h.getWindow().getDecorView()).contains("洲际"));
        AppCompatActivity t = Robolectric.buildActivity(StrokeDetailTrainActivity.class,
                new Intent().putExtra("itineraryId", "ITN-TRN-0002")).setup().get();
        TestServer.await(() -> texts(t.getWindow().getDecorView()).contains("G7345"));
        AppCompatActivity c = Robolectric.buildActivity(StrokeDetailCarActivity.class,
                new Intent().putExtra("itineraryId", "ITN-CAR-0004")).setup().get();
        TestServer.await(() -> texts(c.getWindow().getDecorView()).contains("浙A66K88"));
        System.out.println("CAR:\n" + texts(c.getWindow().getDecorView()));
        AppCompatActivity hist = Robolectric.buildActivity(StrokeHistoryActivity.class).setup().get();
        TestServer.await(() -> texts(hist.getWindow().getDecorView()).contains("吉利大厦"));
        System.out.println("HISTORY:\n" + texts(hist.getWindow().getDecorView()));
    }
}
