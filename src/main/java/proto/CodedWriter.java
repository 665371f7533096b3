/*
 * Adapts a CodedOutputStream to the ProtoWriter interface, so that each method writes one field as
 * tags plus payload on that stream. The constructor links the stream back to this writer. Nested
 * groups and messages recurse through MessageSchema.writeTo, which receives the stream's writer
 * field, so that link has to exist before any nested write.
 */
package proto;

import java.nio.charset.Charset;
import java.util.Objects;

public final class CodedWriter implements ProtoWriter {
    public final CodedOutputStream output;

    public CodedWriter(CodedOutputStream codedOutputStream) {
        // reading the field makes sure Charsets is initialized
        Charset charset = Charsets.UTF_8;
        this.output = codedOutputStream;
        // Back-link that writeGroup and writeMessage hand to the schema when they recurse.
        codedOutputStream.writer = this;
    }

    @Override // proto.ProtoWriter
    public final void writeDouble(int i, double d) {
        // Raw bits keep NaN payloads unchanged instead of folding them to one canonical NaN.
        this.output.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    @Override // proto.ProtoWriter
    public final void writeFloat(int i, float f) {
        this.output.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    @Override // proto.ProtoWriter
    public final void writeGroup(int i, Object obj, MessageSchema messageSchema) {
        CodedOutputStream codedOutputStream = this.output;
        ChildNode childNode = (ChildNode) obj;
        // Wire types 3 and 4 give the group's start and end tags around the nested fields.
        codedOutputStream.writeTag(i, 3);
        messageSchema.writeTo(childNode, codedOutputStream.writer);
        codedOutputStream.writeTag(i, 4);
    }

    @Override // proto.ProtoWriter
    public final void writeMessage(int i, Object obj, MessageSchema messageSchema) {
        CodedOutputStream codedOutputStream = this.output;
        ChildNode childNode = (ChildNode) obj;
        BufferedOutput bufferedOutput = (BufferedOutput) codedOutputStream;
        // Tag with wire type 2; for example, field 5 gives (5 << 3) | 2 = 42.
        bufferedOutput.writeUInt32NoTag((i << 3) | 2);
        SizedMessage sizedMessage = (SizedMessage) childNode;
        int j = sizedMessage.getMemoizedSerializedSize();
        // -1 means no size is cached yet. The length has to precede the body, so it is computed
        // once and stored for later calls.
        if (j == -1) {
            j = messageSchema.getSerializedSize(sizedMessage);
            sizedMessage.setMemoizedSerializedSize(j);
        }
        bufferedOutput.writeUInt32NoTag(j);
        messageSchema.writeTo(childNode, bufferedOutput.writer);
    }

    @Override // proto.ProtoWriter
    public final void writeMessageSetItem(int i, Object obj) {
        if (!(obj instanceof ByteSource)) {
            CodedOutputStream codedOutputStream = this.output;
            ChildNode childNode = (ChildNode) obj;
            BufferedOutput bufferedOutput = (BufferedOutput) codedOutputStream;
            // Here 11 and 12 are the start-group and end-group tags for field 1, and 26 is field 3
            // length-delimited, by the same (field << 3) | type rule.
            bufferedOutput.writeUInt32NoTag(11);
            bufferedOutput.writeUInt32(2, i);
            bufferedOutput.writeUInt32NoTag(26);
            Objects.requireNonNull(bufferedOutput);
            int e = childNode.getSerializedSize();
            bufferedOutput.writeUInt32NoTag(e);
            childNode.writeTo(bufferedOutput);
            bufferedOutput.writeUInt32NoTag(12);
            return;
        }
        CodedOutputStream codedOutputStream2 = this.output;
        ByteSource byteSource = (ByteSource) obj;
        BufferedOutput bufferedOutput2 = (BufferedOutput) codedOutputStream2;
        bufferedOutput2.writeUInt32NoTag(11);
        bufferedOutput2.writeUInt32(2, i);
        // A ByteSource goes out as ready-made bytes under field 3 instead of being serialized.
        bufferedOutput2.writeBytes(3, byteSource);
        bufferedOutput2.writeUInt32NoTag(12);
    }

    @Override // proto.ProtoWriter
    public final void writeSInt32(int i, int i2) {
        // ZigZag: i2 + i2 equals i2 << 1, so -1 becomes 1, 1 becomes 2 and -2 becomes 3, which
        // keeps small negatives short.
        this.output.writeUInt32(i, (i2 + i2) ^ (i2 >> 31));
    }

    @Override // proto.ProtoWriter
    public final void writeSInt64(int i, long j) {
        this.output.writeUInt64(i, (j >> 63) ^ (j + j));
    }
}
