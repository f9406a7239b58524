package network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.core.AppManager;

/**
 * One POST of a built request's form parameters through the app's Volley queue. start() tells the
 * listener that the fetch began; Volley then hands it, on the main thread, the response text or
 * the error. The flag is whether Volley may cache the response.
 */
public class HttpRequest {

    private final RequestBuilder.Form form;
    private final boolean shouldCache;
    private final String tag;
    private final ResponseListener listener;
    private int timeoutMs = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;

    private HttpRequest(RequestBuilder.Form form, boolean shouldCache, String tag, ResponseListener listener) {
        this.form = form;
        this.shouldCache = shouldCache;
        this.tag = tag;
        this.listener = listener;
    }

    public static HttpRequest create(RequestBuilder.Form form, boolean shouldCache, String tag, ResponseListener listener) {
        return new HttpRequest(form, shouldCache, tag, listener);
    }

    public HttpRequest setTimeout(int timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    public void start() {
        StringRequest request = new StringRequest(Request.Method.POST, form.url,
                response -> listener.onUserDataLoaded(tag, response),
                error -> listener.onUserDataError(tag, error)) {
            @Override
            protected Map<String, String> getParams() {
                return form.params;
            }
        };
        request.setTag(tag);
        request.setShouldCache(shouldCache);
        // One try within the timeout, no retries.
        request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1f));
        listener.onFetchStarted(tag);
        AppManager.getInstance().getRequestQueue().add(request);
    }
}
