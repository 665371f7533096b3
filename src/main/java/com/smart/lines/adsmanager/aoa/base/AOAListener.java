package com.smart.lines.adsmanager.aoa.base;

/**
 * Marks an activity over which the app-open ad may show when the app returns to the foreground.
 */
public interface AOAListener {
}
