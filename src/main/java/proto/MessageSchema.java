/*
 * Abstract contract for per-type message handling: serialized size with and without a cache,
 * merging two instances, making one immutable, creating instances and builders, reading byte and
 * long values into a builder, and writing fields.
 */
package proto;

public abstract class MessageSchema<T, B> {
    public abstract int getSerializedSize(T t);

    public abstract int getSerializedSizeNoCache(T t);

    public abstract T mergeFrom(T t, T t2);

    public abstract void makeImmutable(Object obj);

    public abstract T newInstance(Object obj);

    public abstract B newBuilder();

    public abstract void readBytes(B b, int i, ByteSource byteString);

    public abstract void readLong(B b, int i, long j);

    public abstract void setBuilder(Object obj, B b);

    public abstract void writeFields(T t, MessageWriter writer);

    public abstract void writeFieldsAlt(T t, MessageWriter writer);

    public abstract void writeTo(Object t, T t2);
}
