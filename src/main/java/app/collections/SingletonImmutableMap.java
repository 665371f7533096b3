/*
 * Immutable one-entry map that stores its key in slot 0 and its value in slot 1 of keysAndValues,
 * so size is 1.
 */
package app.collections;

import java.util.Objects;

import javax.annotation.CheckForNull;

public final class SingletonImmutableMap<K, V> extends ImmutableMapBase<K, V>
{
    public final transient Object[] keysAndValues;

    @Override
    public int size()
    {
        return 1;
    }

    /**
     * A null key returns null without reading the array. With {"a", 1}, get("a") gives 1 and
     * get("b") gives null.
     */
    @CheckForNull
    @Override
    public V get(@CheckForNull Object key)
    {
        Object[] keysAndValues = this.keysAndValues;
        Object value = key == null ? null : Objects.requireNonNull(keysAndValues[0]);
        Object k = value;
        // 使用第一个值和传入的值比较，相等则返回第二个值
        Object v = value == null
            ? null : (k.equals(key) ? Objects.requireNonNull(keysAndValues[1]) : null);
        return (v == null) ? null : (V) v;
    }

    public SingletonImmutableMap(Object[] keysAndValues, int size)
    {
        this.keysAndValues = keysAndValues;
    }
}
