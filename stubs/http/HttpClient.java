// Stand-in for OkHttp's client under a readable name: holds the OkHttpClient Retrofit calls through.
package http;

import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient okHttpClient = new OkHttpClient();
}
