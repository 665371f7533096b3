package com.google.firebase.functions;

/**
 * Stand-in for Firebase Cloud Functions (not served by the registry; its servers can't be reached
 * here): every call fails as unreachable.
 */
public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    public static FirebaseFunctions getInstance() {
        return INSTANCE;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}
