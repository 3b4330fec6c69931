// Stand-in for Retrofit under a readable name: builds a real retrofit2.Retrofit from the parts given.
package rest;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RestClient {
    /** False, as in Retrofit: methods are checked on their first call, or through loadMethod. */
    public boolean validateEagerly;
    final Retrofit retrofit;

    /**
     * Retrofit adds its built-in converters and call adapters (the StandardConverters, OptionalConverters,
     * FutureAdapterFactory and ExecutorAdapterFactory entries) itself, so only real Retrofit factories
     * from the lists are handed on.
     */
    public RestClient(OkHttpClient client, HttpUrl baseUrl, List<?> converterFactories, List<?> adapterFactories,
            Executor callbackExecutor) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .callbackExecutor(callbackExecutor);
        for (Object factory : converterFactories) {
            if (factory instanceof Converter.Factory) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        retrofit = builder.build();
    }

    /** Checks the method's annotations now: Retrofit validates its whole interface eagerly. */
    public void loadMethod(Method method) {
        retrofit.newBuilder().validateEagerly(true).build().create(method.getDeclaringClass());
    }
}
