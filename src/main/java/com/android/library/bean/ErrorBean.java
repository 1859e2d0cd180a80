package com.android.library.bean;

import org.json.JSONObject;

/**
 * The error of a rejected reply: {"error":{"name":..,"message":..},"detailMessage":..}. A null
 * reply (transport error) gives an empty error.
 */
public class ErrorBean {

    public String detailMessage;
    private final ErrorEntity error = new ErrorEntity();

    public ErrorBean(JSONObject json) {
        if (json == null) return;
        detailMessage = json.optString("detailMessage", null);
        JSONObject e = json.optJSONObject("error");
        if (e != null) {
            error.name = e.optString("name", null);
            error.message = e.optString("message", null);
        }
    }

    public ErrorEntity getError() {
        return error;
    }

    /** A name/message pair: an error, or an enum value as the server sends it. */
    public static class ErrorEntity {
        public String name;
        public String message;

        public String getName() {
            return name;
        }

        public String getMessage() {
            return message;
        }
    }
}
