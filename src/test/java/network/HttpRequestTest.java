/*
 * Checks that a request sent to an address where nothing listens tells its listener first that it
 * started and then that it failed. The test starts a server only to get an endpoint, stops it, and
 * points ConfigProvider at that endpoint through a system property. Heard records each callback as
 * text, so the order of events can be compared as a list.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.VolleyError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private static class Heard implements ResponseListener {
        final List<String> events = new ArrayList<>();
        VolleyError error;

        public void onFetchStarted(String tag) {
            events.add("start " + tag);
        }

        public void onUserDataLoaded(String tag, String jsonData) {
            events.add("loaded " + tag);
        }

        public void onUserDataError(String tag, VolleyError error) {
            events.add("error " + tag);
            this.error = error;
        }
    }

    /**
     * The endpoint is a JVM-wide system property, so it is removed after each test to keep it out
     * of later tests.
     */
    @After
    public void clearEndpoint() {
        System.clearProperty(ConfigProvider.ENDPOINT_PROPERTY);
    }

    @Test
    public void nothingListeningReachesOnUserDataError() throws Exception {
        UserApiServer server = new UserApiServer().start();
        System.setProperty(ConfigProvider.ENDPOINT_PROPERTY, server.getEndpoint());
        // Stopping the server leaves nothing listening at the endpoint, so the request can only
        // end in an error.
        server.stop();

        RequestBuilder builder = new RequestBuilder(ConfigProvider.getEndpoint());
        builder.put("loginkeys", "key 1");
        Heard heard = new Heard();
        HttpRequest.create(builder.build(), false, "fetch_user_data", heard).setTimeout(5000).start();
        // Waits at most 1000 rounds of 10 ms, about ten seconds, for two events; each round runs
        // whatever was posted to Robolectric's main looper, so callbacks posted there can arrive.
        for (int i = 0; i < 1000 && heard.events.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("start fetch_user_data", "error fetch_user_data"), heard.events);
        assertNotNull(heard.error);
    }
}
