/*
 * Lazily creates one shared InstanceHolder on the first getInstance call, under the class lock.
 */
package app.encoders;

public final class InstanceHolder {
    public static InstanceHolder instance;

    public static synchronized InstanceHolder getInstance() {
        if (instance == null) {
            instance = new InstanceHolder();
        }
        return instance;
    }
}
