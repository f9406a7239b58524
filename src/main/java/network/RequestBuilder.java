package network;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the form parameters of a request to the user API. build() gives the finished request:
 * its URL and the parameters, in the order they were put, that HttpRequest posts.
 */
public class RequestBuilder {

    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    public RequestBuilder(String url) {
        this.url = url;
    }

    public void put(String key, String value) {
        params.put(key, value);
    }

    public Form build() {
        return new Form(url, Collections.unmodifiableMap(new LinkedHashMap<>(params)));
    }

    /**
     * A built request: the URL and its form parameters.
     */
    public static final class Form {

        public final String url;
        public final Map<String, String> params;

        Form(String url, Map<String, String> params) {
            this.url = url;
            this.params = params;
        }
    }
}
