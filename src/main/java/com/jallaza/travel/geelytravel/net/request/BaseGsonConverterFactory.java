/*
 * A Retrofit converter factory that turns request objects into JSON bodies and JSON response
 * bodies back into objects, using two separate Gson instances. Requests always use a plain Gson
 * built with the factory. Responses use the Gson passed to create, or a new default one. Both
 * converter methods always return a converter, so Retrofit stops at this factory for every body
 * type.
 */
package com.jallaza.travel.geelytravel.net.request;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.reflect.TypeToken;

/**
 * BaseGsonConverterFactory
 *
 */
public final class BaseGsonConverterFactory extends Converter.Factory {
    private final Gson responseGson;
    /**
     * Built here and not taken from create, so type adapters or settings registered on the Gson
     * passed to create affect only response parsing, not request serialization.
     */
    private final Gson requestGson = new Gson();

    public static BaseGsonConverterFactory create() {
        return create(new Gson());
    }

    public static BaseGsonConverterFactory create(Gson gson) {
        return new BaseGsonConverterFactory(gson);
    }

    private BaseGsonConverterFactory(Gson gson) {
        // A null Gson fails at construction instead of at the first response conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        this.responseGson = gson;
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is resolved once for each request type when Retrofit asks for a converter,
        // then reused for each call.
        TypeAdapter<?> adapter = this.requestGson.getAdapter(TypeToken.get(type));
        return new BaseGsonRequestBodyConverter<>(requestGson, adapter);
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Parsing uses the caller-supplied Gson, so its registered adapters decide how response
        // types are read.
        TypeAdapter<?> adapter = this.responseGson.getAdapter(TypeToken.get(type));
        return new BaseGsonResponseBodyConverter<>(responseGson, adapter);
    }
}
