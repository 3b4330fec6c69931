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

        /** Parses input, relative to base when one is given; throws IllegalArgumentException if it is not a URL. */
        public Builder parse(Url base, String input) {
            parsed = base == null ? HttpUrl.get(input) : base.httpUrl.resolve(input);
            if (parsed == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
            return this;
        }

        public Url build() {
            if (parsed == null) {
                throw new IllegalStateException("No URL parsed");
            }
            return new Url(parsed);
        }
    }
}
