/*
 * Holds a proto3 message with two string fields and one byte field, and converts it to and from
 * protobuf wire format through the nested adapter. Instances are immutable. Builder collects the
 * values, build() passes them to the constructor, and newBuilder() copies an instance back into a
 * Builder for editing. encodedSize and both encode methods skip any field equal to its proto3
 * default. decode starts from the Builder defaults, so a skipped field reads back as the same
 * default. Unknown tags are kept in unknownFields and written after the known fields.
 */
package galvarix.proto;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Objects;

import net.bytebuddy.a_2;

import okio.ByteString;

public final class CustomMessage extends Message<CustomMessage, CustomMessage.Builder> {
  /**
   * The one shared adapter, handed to Message by the constructor, so every instance encodes
   * through it. The type URL identifies this type when it is packed into an Any.
   */
  public static final ProtoAdapter<CustomMessage> ADAPTER = new ProtoAdapter_CustomMessage(
      FieldEncoding.LENGTH_DELIMITED, CustomMessage.class,
      "type.googleapis.com/galvarix.proto.CustomMessage", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public final String capability;

  /**
   * Type of this message.
   */
  public final String type;

  /**
   * This is the content of the message.
   */
  public final ByteString data;

  /**
   * Every known field must be non-null, so absence is expressed as "" or ByteString.EMPTY rather
   * than null. A null argument fails at once with an IllegalArgumentException that names the
   * field.
   */
  public CustomMessage(String capability, String type, ByteString data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    if (capability == null) {
      throw new IllegalArgumentException("capability == null");
    }
    this.capability = capability;
    if (type == null) {
      throw new IllegalArgumentException("type == null");
    }
    this.type = type;
    if (data == null) {
      throw new IllegalArgumentException("data == null");
    }
    this.data = data;
  }

  /**
   * Copies field references into a fresh Builder; sharing them is harmless because String and
   * ByteString are immutable.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.capability = capability;
    builder.type = type;
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different unrecognized bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomMessage)) return false;
    CustomMessage o = (CustomMessage) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(capability, o.capability)
        && Internal.equals(type, o.type)
        && Internal.equals(data, o.data);
  }

  /**
   * Caches the result in the inherited hashCode field, treating 0 as not yet computed. A message
   * whose hash really is 0 is recomputed on each call, which still gives the same answer because
   * the fields never change.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (capability != null ? capability.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (capability != null) {
      a_2.appendSanitized(builder, ", capability=", capability);
    }
    if (type != null) {
      a_2.appendSanitized(builder, ", type=", type);
    }
    if (data != null) {
      builder.append(", data=").append(data);
    }
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "CustomMessage{", '}');
  }

  public static final class Builder extends Message.Builder<CustomMessage, Builder> {
    /**
     * These defaults match the proto3 defaults, so a Builder left untouched builds a valid message
     * whose known fields encode to zero bytes.
     */
    public String capability = "";

    public String type = "";

    public ByteString data = ByteString.EMPTY;

    public Builder() {
    }

    @Override
    public CustomMessage build() {
      return new CustomMessage(capability, type, data, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CustomMessage extends ProtoAdapter<CustomMessage> {
    public ProtoAdapter_CustomMessage(FieldEncoding encoding, Class type, String typeUrl,
        Syntax syntax, String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    /**
     * Must skip exactly the fields that encode skips, or a length prefix written from this size
     * would not match the bytes emitted. Example: capability "ab" alone costs 1 key byte (field 1,
     * length-delimited) plus 1 length byte plus 2 content bytes, giving 4. A 200-byte data adds 1
     * + 2 + 200 = 203, because a length of 200 needs a two-byte varint.
     */
    @Override
    public int encodedSize(CustomMessage value) {
      int size = 0;
      if (!Objects.equals(value.capability, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.capability);
      }
      if (!Objects.equals(value.type, "")) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type);
      }
      if (!Objects.equals(value.data, ByteString.EMPTY)) {
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.data);
      }
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CustomMessage value) throws IOException {
      if (!Objects.equals(value.capability, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.capability);
      }
      if (!Objects.equals(value.type, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type);
      }
      if (!Objects.equals(value.data, ByteString.EMPTY)) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data);
      }
      // Unknown fields go last, after the known fields in ascending tag order.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The reverse writer fills its buffer from the end, so fields are written in the opposite
     * order to the forward encode. Unknown fields written first here end up last, giving the same
     * byte sequence.
     */
    @Override
    public void encode(ReverseProtoWriter writer, CustomMessage value) throws IOException {
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.data, ByteString.EMPTY)) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data);
      }
      if (!Objects.equals(value.type, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type);
      }
      if (!Objects.equals(value.capability, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.capability);
      }
    }

    @Override
    public CustomMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tag -1 marks the end of this message's bytes. A repeated tag overwrites the earlier value,
      // so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.capability = ProtoAdapter.STRING.decode(reader);
            break;
          }
          case 2: {
            builder.type = ProtoAdapter.STRING.decode(reader);
            break;
          }
          case 3: {
            builder.data = ProtoAdapter.BYTES.decode(reader);
            break;
          }
          // Unrecognized tags are buffered by the reader instead of dropped, so re-encoding keeps
          // them.
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message and collect the
      // unknown fields gathered for it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CustomMessage redact(CustomMessage value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so known values pass through unchanged and only the
      // unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
