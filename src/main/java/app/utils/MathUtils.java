/*
 * Maps a value linearly: subtracts start, scales by stop, then adds offset.
 */
package app.utils;

public final class MathUtils {

    public static float lerp(float fraction, float start, float stop,
                             float offset) {
        return (fraction - start) * stop + offset;
    }
}
