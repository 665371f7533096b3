/*
 * Abstract base for callbacks that receive a loaded Interstitial, built with constructor argument
 * 0.
 */
package app.task;

import ads.AdLoadCallback;

public abstract class LoadCallbacks extends AdLoadCallback<Interstitial> {
    public LoadCallbacks() {
        super(0);
    }
}
