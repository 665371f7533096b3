/*
 * Adapts UnknownFields collections to the hooks the message runtime calls. The parameter named
 * message is the UnknownFields object itself in the sizing, adding and writing methods, but the
 * owning GeneratedMessageBase in getFromMessage, makeImmutable, setUnknownFields and
 * copyUnknownFields, so passing the wrong one fails with ClassCastException. getSerializedSize and
 * writeUnknownFields delegate to UnknownFields, while getUnknownFieldsSerializedSize and
 * writeUnknownFieldsFrom treat every entry as a message-set item.
 */
package proto;

import java.util.Arrays;

public final class DefaultUnknownFieldSupport extends UnknownFieldSupport {

    @Override
    public final int getSerializedSize(final Object message) {
        final int size = ((UnknownFields) message).getSerializedSize();
        return size;
    }

    @Override
    public final int getUnknownFieldsSerializedSize(final Object message) {
        final UnknownFields unknownFields = (UnknownFields) message;
        int size = unknownFields.memoizedSize;
        // A memoizedSize of -1 means not yet computed; any other value, including 0 for an empty
        // collection, is returned without rerunning the loop.
        if (size == -1) {
            size = 0;
            // each field is sized as a message-set item: group tags, type id and length-prefixed bytes
            for (int i = 0; i < unknownFields.count; i++) {
                final int tag = unknownFields.tags[i];
                // Shifting off the low three wire-type bits leaves the field number, which is then
                // sized as the type id.
                final int tagFieldNumber = tag >>> 3;
                // Every stored value must be a ByteSequence here, or the cast throws
                // ClassCastException.
                final ByteSequence value = (ByteSequence) unknownFields.values[i];
                final int groupTagSize = CodedWriter.computeVarintSize(8);
                final int valueSize = value.size();
                // Example: tag 42 (field 5, wire type 2) holding 10 bytes, with one-byte varints
                // for 8, 16, 5, 24 and 10, gives 1 + 1 + (1 + 1) + (1 + (1 + 10)) = 17.
                size += groupTagSize + groupTagSize
                        + (CodedWriter.computeVarintSize(16) + CodedWriter.computeVarintSize(tagFieldNumber))
                        + (CodedWriter.computeVarintSize(24) + (CodedWriter.computeVarintSize(valueSize) + valueSize));
            }
            unknownFields.memoizedSize = size;
        }
        return size;
    }

    @Override
    public final Object getFromMessage(Object message) {
        return ((GeneratedMessageBase) message).unknownFields;
    }

    @Override
    public final Object mergeUnknownFields(Object messageUnknown, Object extensionUnknown) {
        final UnknownFields extensionFields = (UnknownFields) extensionUnknown;
        // Only an empty extension set short-circuits, returning the message's own object; an empty
        // message set still goes through the copy below.
        if (extensionFields.equals(UnknownFields.EMPTY)) {
            return messageUnknown;
        }
        final UnknownFields messageFields = (UnknownFields) messageUnknown;
        int count = messageFields.count + extensionFields.count;
        // For counts 2 and 3, the new arrays hold the message entries at 0–1 and the extension
        // entries at 2–4, and neither input's arrays are written.
        int[] tags = Arrays.copyOf(messageFields.tags, count);
        System.arraycopy(extensionFields.tags, 0, tags, messageFields.count, extensionFields.count);
        Object[] values = Arrays.copyOf(messageFields.values, count);
        System.arraycopy(extensionFields.values, 0, values, messageFields.count, extensionFields.count);
        return new UnknownFields(count, tags, values, true);
    }

    // wire type 2: length-delimited
    @Override
    public final void addLengthDelimitedField(Object message, int fieldNumber, ByteSequence bytes) {
        UnknownFields unknownFields = (UnknownFields) message;
        // Field 5 gives tag (5 << 3) | 2 = 42.
        unknownFields.addField((fieldNumber << 3) | 2, bytes);
    }

    // wire type 0: varint
    @Override
    public final void addVarintField(Object message, int fieldNumber, long value) {
        UnknownFields unknownFields = (UnknownFields) message;
        // Field 5 gives tag 40, with the wire-type bits left at zero.
        unknownFields.addField(fieldNumber << 3, Long.valueOf(value));
    }

    @Override
    public final void makeImmutable(Object message) {
        ((GeneratedMessageBase<?, ?>) message).unknownFields.isMutable = false;
    }

    @Override
    public final void setUnknownFields(Object message, Object unknownFields) {
        ((GeneratedMessageBase<?, ?>) message).unknownFields = (UnknownFields) unknownFields;
    }

    @Override
    public final Object newBuilder() {
        return UnknownFields.newInstance();
    }

    @Override
    public final void copyUnknownFields(Object message, Object unknownFields) {
        ((GeneratedMessageBase<?, ?>) message).unknownFields = (UnknownFields) unknownFields;
    }

    @Override
    public final void writeUnknownFieldsFrom(Object message, FieldWriter writer) {
        final UnknownFields fields = (UnknownFields) message;
        for (int i = 0; i < fields.count; i++) {
            // The wire-type bits are dropped, so writeMessageSetItem receives only the field
            // number.
            final int field = fields.tags[i] >>> 3;
            final Object value = fields.values[i];
            ((StreamFieldWriter) writer).writeMessageSetItem(field, value);
        }
    }

    @Override
    public final void writeUnknownFields(Object message, FieldWriter writer) {
        ((UnknownFields) message).writeTo(writer);
    }
}
