package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Equality and hash depend only on the resolved type, so two tokens for the same type match
 * whatever subclass made them.
 */
public class TypeToken<T> {
    public final int hash;
    public final Class<? super T> rawType;
    public final Type type;

    /**
     * For anonymous subclasses such as new TypeToken<List<String>>() {}; the type argument is read
     * from the generic superclass.
     */
    public TypeToken() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        // A raw subclass has a plain Class superclass with no type argument, so construction
        // fails.
        if (!(genericSuperclass instanceof Class)) {
            Type resolvedType = wa.a_2.a(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
            this.type = resolvedType;
            this.rawType = (Class<? super T>) wa.a_2.f(resolvedType);
            this.hash = this.type.hashCode();
            return;
        }
        throw new RuntimeException("Missing type parameter.");
    }

    public TypeToken(Type type2) {
        // Null is rejected before any resolution.
        Objects.requireNonNull(type2);
        this.type = wa.a_2.a(type2);
        this.rawType = (Class<? super T>) wa.a_2.f(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && wa.a_2.d(this.type, ((TypeToken) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return wa.a_2.j(this.type);
    }
}
