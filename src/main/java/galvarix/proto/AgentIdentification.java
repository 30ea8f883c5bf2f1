/*
 * Holds a single proto3 bytes field, field 1, in an immutable message and converts it to and from
 * the protobuf wire format. The Builder starts the value as an empty ByteString, and build()
 * passes it to the constructor together with any retained unknown fields. The nested adapter
 * sizes, writes and reads the value, and leaves field 1 off the wire whenever it is empty.
 * Decoding keeps unrecognized fields so that re-encoding reproduces them, and redact drops only
 * those unknown fields.
 */
package galvarix.proto;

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

import okio.ByteString;

public final class AgentIdentification extends Message<AgentIdentification, AgentIdentification.Builder> {
  /**
   * Single adapter for this type; its PROTO_3 syntax means empty bytes count as the default value
   * and are not written.
   */
  public static final ProtoAdapter<AgentIdentification> ADAPTER = new ProtoAdapter_AgentIdentification(FieldEncoding.LENGTH_DELIMITED, AgentIdentification.class, "type.googleapis.com/galvarix.proto.AgentIdentification", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  /**
   * A unique identifier of the agent instance.
   */
  public final ByteString new_instance_uid;

  public AgentIdentification(ByteString new_instance_uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Null is rejected so that equals, hashCode and the encoders can treat an empty ByteString,
    // never null, as the unset value.
    if (new_instance_uid == null) {
      throw new IllegalArgumentException("new_instance_uid == null");
    }
    this.new_instance_uid = new_instance_uid;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AgentIdentification)) return false;
    AgentIdentification o = (AgentIdentification) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(new_instance_uid, o.new_instance_uid);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited field means the hash has not been computed yet. A message whose real
    // hash is zero is therefore recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (new_instance_uid != null ? new_instance_uid.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.new_instance_uid = new_instance_uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (new_instance_uid != null) builder.append(", new_instance_uid=").append(new_instance_uid);
    // Each field is appended after a leading comma and space, and replace swaps those first two
    // characters for the prefix, producing AgentIdentification{new_instance_uid=...}.
    return builder.replace(0, 2, "AgentIdentification{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AgentIdentification, Builder> {
    public ByteString new_instance_uid;

    public Builder() {
      new_instance_uid = ByteString.EMPTY;
    }

    @Override
    public AgentIdentification build() {
      return new AgentIdentification(new_instance_uid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AgentIdentification extends ProtoAdapter<AgentIdentification> {
    public ProtoAdapter_AgentIdentification(FieldEncoding encoding, Class<?> type, String typeUrl, Syntax syntax, String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(AgentIdentification value) {
      int size = 0;
      // An empty value adds nothing. A 16-byte value adds 1 tag byte, 1 length byte and 16 data
      // bytes, 18 in all.
      if (!Objects.equals(value.new_instance_uid, ByteString.EMPTY)) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.new_instance_uid);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AgentIdentification value) throws IOException {
      if (!Objects.equals(value.new_instance_uid, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.new_instance_uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AgentIdentification value) throws IOException {
      // The reverse writer fills its buffer from the end, so unknown fields are written first here
      // to land after field 1, matching the forward encode.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.new_instance_uid, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.new_instance_uid);
    }

    @Override
    public AgentIdentification decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If field 1 repeats, each occurrence overwrites the builder value, so the last one
          // wins.
          case 1: builder.new_instance_uid = ProtoAdapter.BYTES.decode(reader); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Tags skipped above come back here as raw bytes and are attached, so a decode and encode
      // round trip preserves them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AgentIdentification redact(AgentIdentification value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
