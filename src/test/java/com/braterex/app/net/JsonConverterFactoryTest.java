/*
 * Checks the Retrofit converter factory both ways. A response body that is not JSON, or is empty,
 * converts to null instead of throwing, while a JSON error body still yields its code. A request
 * object is written as compact JSON with a UTF-8 JSON content type.
 */
package com.braterex.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.braterex.app.bean.InitData;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Converter;

@RunWith(RobolectricTestRunner.class)
public class JsonConverterFactoryTest {
    private final JsonConverterFactory factory = JsonConverterFactory.create();

    @Test
    public void bodyThatIsNotJsonGivesNull() throws Exception {
        Converter<ResponseBody, ?> converter = factory.responseBodyConverter(
                new TypeToken<HttpResp<InitData>>() {}.getType(), new Annotation[0], null);
        assertNull(converter.convert(ResponseBody.create(MediaType.parse("text/html"), "<html>502 Bad Gateway</html>")));
        assertNull(converter.convert(ResponseBody.create(null, "")));
        HttpResp<?> resp = (HttpResp<?>) converter.convert(ResponseBody.create(null, "{\"code\":-2,\"msg\":\"无设备\"}"));
        assertEquals(-2, resp.getCode());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void requestBodiesAreJson() throws Exception {
        Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>) factory.requestBodyConverter(
                Map.class, new Annotation[0], new Annotation[0], null);
        RequestBody body = converter.convert(Map.of("warehousingId", "w1"));
        Buffer buffer = new Buffer();
        // writeTo serialises the body into the buffer so its text can be compared.
        body.writeTo(buffer);
        assertEquals("application/json; charset=utf-8", body.contentType().toString());
        assertEquals("{\"warehousingId\":\"w1\"}", buffer.readUtf8());
    }
}
