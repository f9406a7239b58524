package network;

import com.android.volley.VolleyError;

/**
 * Hears one request of HttpRequest under its tag: first that it started, then either the response
 * text (the user's record as JSON) or the Volley error.
 */
public interface ResponseListener {

    void onFetchStarted(String TAG);

    void onUserDataLoaded(String TAG, String jsonData);

    void onUserDataError(String TAG, VolleyError error);
}
