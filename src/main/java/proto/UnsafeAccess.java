/*
 * Finds the Unsafe instance by reflection over Unsafe's own declared fields, and offers the lookup
 * as a PrivilegedExceptionAction for callers that run it with elevated rights.
 */
package proto;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccess implements PrivilegedExceptionAction {
    // Returns the first field value of Unsafe that is an Unsafe instance.
    public static final Unsafe getUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            // Needed so the reflective read succeeds on non-public fields.
            field.setAccessible(true);
            Class<Unsafe> clazz = Unsafe.class;
            Object t = field.get(null);
            if (clazz.isInstance(t)) {
                return Unsafe.class.cast(t);
            }
        }
        // Reached only when no field value is an Unsafe, so callers must handle null.
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        // IllegalAccessException passes straight out of run.
        return UnsafeAccess.getUnsafe();
    }
}
