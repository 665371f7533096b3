/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): test devices
 * are only recorded, and every ad load reports no fill.
 */
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
