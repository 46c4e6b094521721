/*
 * Converts a response body into a T by streaming its characters through the given TypeAdapter. It
 * requires that the JSON holds exactly one top-level value, and it closes the body whether parsing
 * succeeds or fails.
 */
package com.jallaza.travel.geelytravel.net.request;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * GsonResponseBodyConverter
 *
 */
public class BaseGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * json解析
     */
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    BaseGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Nullable
    @Override
    public T convert(ResponseBody value) throws IOException {
        // newJsonReader applies this Gson's reader settings, such as leniency, to the stream.
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // After one value is read, any remaining token means trailing content; for example, a
            // body of "{}{}" reads the first object and then fails here.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Closing in finally releases the body on success and on every exception, including
            // the trailing-content error.
            value.close();
        }
    }
}
