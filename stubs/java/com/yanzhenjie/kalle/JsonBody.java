// Stands in for Kalle's JsonBody: a JSON request body.
package com.yanzhenjie.kalle;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonBody {
    private final String json;

    public JsonBody(String json) {
        this.json = json;
    }

    public RequestBody toRequestBody() {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
