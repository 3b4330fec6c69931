// Stand-in for Retrofit's Gson converter factory: hands each conversion on to GsonConverterFactory.
package jsonconvert;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import json.JsonEngine;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class JsonConverterFactory extends Converter.Factory {
    private final GsonConverterFactory gsonFactory;

    public JsonConverterFactory(JsonEngine engine) {
        this.gsonFactory = GsonConverterFactory.create(engine.gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return gsonFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
