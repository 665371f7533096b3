package com.google.firebase.functions;

/**
 * Stand-in for Firebase Cloud Functions (not served by the registry; its servers can't be reached
 * here). The one function the app calls, "annotateImage" (Cloud Vision's text detection), runs
 * here on this machine: see HttpsCallableReference.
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
