package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private UserApiServer server;

    private static class Heard implements ResponseListener {
        final List<String> events = new ArrayList<>();
        String json;
        VolleyError error;

        public void onFetchStarted(String tag) {
            events.add("start " + tag);
        }

        public void onUserDataLoaded(String tag, String jsonData) {
            events.add("loaded " + tag);
            json = jsonData;
        }

        public void onUserDataError(String tag, VolleyError error) {
            events.add("error " + tag);
            this.error = error;
        }
    }

    /** Fetches as BaseSignInActivity.fetchUserData does, and waits for the answer. */
    private static Heard fetch(String loginKey, String jsonPurchase) throws InterruptedException {
        RequestBuilder builder = new RequestBuilder(ConfigProvider.getEndpoint());
        builder.put("notifykeys", "");
        if (jsonPurchase != null) builder.put("jsonpurchasedata", jsonPurchase);
        builder.put("loginkeys", loginKey);
        Heard heard = new Heard();
        HttpRequest.create(builder.build(), false, "fetch_user_data", heard).setTimeout(5000).start();
        for (int i = 0; i < 1000 && heard.events.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard;
    }

    private static JsonObject record(Heard heard) {
        assertEquals(Arrays.asList("start fetch_user_data", "loaded fetch_user_data"), heard.events);
        return JsonParser.parseString(heard.json).getAsJsonObject();
    }

    @Before
    public void startServer() throws Exception {
        server = new UserApiServer().start();
        System.setProperty(ConfigProvider.ENDPOINT_PROPERTY, server.getEndpoint());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ConfigProvider.ENDPOINT_PROPERTY);
    }

    @Test
    public void purchasePostedWithLoginKeyKeepsUserVip() throws Exception {
        long before = System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000;
        JsonObject first = record(fetch("key 1&", "[subscribe_monthly]"));
        assertEquals(1, first.get("isvip").getAsInt());
        long expireTime = first.get("expireTime").getAsLong();
        assertTrue(expireTime >= before && expireTime <= System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000);

        JsonObject again = record(fetch("key 1&", null));
        assertEquals(1, again.get("isvip").getAsInt());
        assertEquals(expireTime, again.get("expireTime").getAsLong());

        assertEquals(0, record(fetch("key 2", null)).get("isvip").getAsInt());
    }

    @Test
    public void nothingListeningReachesOnUserDataError() throws Exception {
        server.stop();
        Heard heard = fetch("key 1", "[]");
        assertEquals(Arrays.asList("start fetch_user_data", "error fetch_user_data"), heard.events);
        assertNotNull(heard.error);
    }
}
