/*
 * Connects Gson to Retrofit in both directions and logs every payload. Request objects are
 * serialized to JSON text, logged, and sent as a UTF-8 JSON body. Response bodies are read fully
 * as a string, logged, and then parsed with the Gson adapter for the call's declared return type.
 * The converters are inner classes, so they share the factory's single Gson instance, and the
 * factory rejects a null Gson at construction.
 */
package com.braterex.app.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.braterex.app.utils.Logger;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    public static JsonConverterFactory create() {
        return create(new Gson());
    }

    public static JsonConverterFactory create(Gson gson) {
        return new JsonConverterFactory(gson);
    }

    private JsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The same converter serves every body type, because Gson's toJson serializes by the
        // value's runtime class and needs no adapter chosen in advance.
        return new JsonRequestBodyConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Looks up the adapter for the full generic type, for example HttpResp<InitData>, so
        // nested data fields are built as their declared classes rather than as generic maps.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<>(adapter);
    }

    public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final TypeAdapter<T> adapter;

        public JsonResponseBodyConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override public T convert(ResponseBody value) throws IOException {
            // Reads the whole body into one string so it can be both logged and parsed;
            // ResponseBody.string() consumes the stream and closes the body.
            String resString = value.string();
            Reader strStream = null;
            JsonReader jsonReader = null;
            try {
                Logger.e("接口响应：");
                Logger.json(resString);
                strStream = stringToReader(resString);
                jsonReader = gson.newJsonReader(strStream);
                T result = adapter.read(jsonReader);
                // A parse failure is printed and swallowed below, so the call then yields null
                // instead of throwing.
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                strStream.close();
                jsonReader.close();
            }
            return null;
        }

        private Reader stringToReader(String str){
            StringReader sr = new StringReader(str);
            return sr;
        }
    }

    public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        @Override public RequestBody convert(T value) {
            String result = "";
            try {
                Logger.e("请求参数：");
                result = gson.toJson(value);
                Logger.json(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), result);
        }
    }

}
