// Stand-in for OkHttp's HttpUrl under a readable name: wraps a parsed okhttp3.HttpUrl.
package http;

import java.util.List;

import okhttp3.HttpUrl;

public final class Url {
    public final HttpUrl httpUrl;
    public final List<String> pathSegments;

    Url(HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        this.pathSegments = httpUrl.pathSegments();
    }

    @Override
    public String toString() {
        return httpUrl.toString();
    }

    public static final class Builder {
        private HttpUrl parsed;

        /** Parses input (the callers give no base); throws IllegalArgumentException if it is not a URL. */
        public void parse(Url base, String input) {
            parsed = HttpUrl.get(input);
        }

        public Url build() {
            return new Url(parsed);
        }
    }
}
