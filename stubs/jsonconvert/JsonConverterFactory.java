// Stand-in for Retrofit's Gson converter factory: hands each response conversion on to
// GsonConverterFactory.
package jsonconvert;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import json.JsonEngine;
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
}
