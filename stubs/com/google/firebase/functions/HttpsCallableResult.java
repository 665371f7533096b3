package com.google.firebase.functions;

/** Stand-in for a Firebase callable function's result. */
public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
