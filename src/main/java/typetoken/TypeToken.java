/*
 * Captures a Java generic type as a value, taken either from the type argument of an anonymous
 * subclass or from an explicit Type. Gson's $Gson$Types canonicalizes the type, and the raw class
 * and hash are computed once from it. equals compares the canonical types through
 * $Gson$Types.equals.
 */
package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
    public final int hash;
    public final Class<? super T> rawType;
    public final Type type;

    public TypeToken() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        // For new TypeToken<List<String>>(){} the superclass is a ParameterizedType, giving type
        // List<String> and raw class List. A plain new TypeToken<...>() has Object, a Class, as
        // its superclass and throws.
        if (!(genericSuperclass instanceof Class)) {
            Type resolvedType = $Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
            this.type = resolvedType;
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(resolvedType);
            this.hash = this.type.hashCode();
            return;
        }
        throw new RuntimeException("Missing type parameter.");
    }

    public TypeToken(Type type2) {
        // A null type fails here with NullPointerException before any canonicalizing.
        Objects.requireNonNull(type2);
        this.type = $Gson$Types.canonicalize(type2);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && $Gson$Types.equals(this.type, ((TypeToken) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
