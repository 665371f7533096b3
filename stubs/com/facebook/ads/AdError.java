/* Stand-in for the Facebook Audience Network SDK: see AdSettings in stubs/. */
package com.facebook.ads;

public class AdError {
    /**
     * The code and message are dropped, though the SDK's AdError returns them.
     */
    public AdError(int errorCode, String errorMessage) {
    }
}
