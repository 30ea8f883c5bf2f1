/*
 * Represents a proto3 message that reports the last applied remote configuration hash, a status
 * from RemoteConfigStatuses and an error text, and serializes it with the Wire runtime. Builder
 * supplies the proto3 defaults (empty bytes, the UNSET constant, an empty string), so decoding a
 * message with no fields yields those values rather than nulls. encodedSize and both encode
 * methods skip a field when it equals its default, and all three must keep the same conditions so
 * the size used as a length prefix matches the bytes written. Unknown fields, including
 * unrecognised status numbers, are carried through decode and written back on encode.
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

public final class RemoteConfigStatus extends Message<RemoteConfigStatus, RemoteConfigStatus.Builder> {
  public static final ProtoAdapter<RemoteConfigStatus> ADAPTER = new ProtoAdapter_RemoteConfigStatus(FieldEncoding.LENGTH_DELIMITED,
      RemoteConfigStatus.class, "type.googleapis.com/galvarix.proto.RemoteConfigStatus", Syntax.PROTO_3,
      "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public final ByteString last_remote_config_hash;

  public final RemoteConfigStatuses status;

  public final String error_message;

  public RemoteConfigStatus(ByteString last_remote_config_hash, RemoteConfigStatuses status,
      String error_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // All three fields must be non-null; the Builder defaults satisfy this, so only an explicit
    // null assignment on the Builder makes build throw.
    if (last_remote_config_hash == null) {
      throw new IllegalArgumentException("last_remote_config_hash == null");
    }
    this.last_remote_config_hash = last_remote_config_hash;
    if (status == null) {
      throw new IllegalArgumentException("status == null");
    }
    this.status = status;
    if (error_message == null) {
      throw new IllegalArgumentException("error_message == null");
    }
    this.error_message = error_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The fields are immutable values, so the new Builder shares them directly; unknown fields are
    // appended so that a rebuilt message keeps them.
    builder.last_remote_config_hash = last_remote_config_hash;
    builder.status = status;
    builder.error_message = error_message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemoteConfigStatus)) return false;
    RemoteConfigStatus o = (RemoteConfigStatus) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(last_remote_config_hash, o.last_remote_config_hash)
        && Internal.equals(status, o.status)
        && Internal.equals(error_message, o.error_message);
  }

  @Override
  public int hashCode() {
    // Computed once and stored in the base class's hashCode field; a result of 0 looks the same as
    // not cached and is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (last_remote_config_hash != null ? last_remote_config_hash.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (last_remote_config_hash != null) builder.append(", last_remote_config_hash=").append(last_remote_config_hash);
    if (status != null) builder.append(", status=").append(status);
    if (error_message != null) builder.append(", error_message=").append(error_message);
    // Every field is non-null, so the first append always runs and replace(0, 2) swaps its leading
    // ", " for the type name.
    return builder.replace(0, 2, "RemoteConfigStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemoteConfigStatus, Builder> {
    public ByteString last_remote_config_hash;

    public RemoteConfigStatuses status;

    public String error_message;

    public Builder() {
      last_remote_config_hash = ByteString.EMPTY;
      status = RemoteConfigStatuses.RemoteConfigStatuses_UNSET;
      error_message = "";
    }

    @Override
    public RemoteConfigStatus build() {
      return new RemoteConfigStatus(last_remote_config_hash, status, error_message, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RemoteConfigStatus extends ProtoAdapter<RemoteConfigStatus> {
    public ProtoAdapter_RemoteConfigStatus(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax,
        String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(RemoteConfigStatus value) {
      // Each term is 0 when its field holds the default; e.g. status APPLIED with every other
      // field at its default costs 2 bytes, one for the tag 2 key and one for the varint 1.
      return (Objects.equals(value.last_remote_config_hash, ByteString.EMPTY) ? 0 : ProtoAdapter.BYTES.encodedSizeWithTag(1, value.last_remote_config_hash))
          + (Objects.equals(value.status, RemoteConfigStatuses.RemoteConfigStatuses_UNSET) ? 0 : RemoteConfigStatuses.ADAPTER.encodedSizeWithTag(2, value.status))
          + (Objects.equals(value.error_message, "") ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_message))
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemoteConfigStatus value) throws IOException {
      if (!Objects.equals(value.last_remote_config_hash, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.last_remote_config_hash);
      if (!Objects.equals(value.status, RemoteConfigStatuses.RemoteConfigStatuses_UNSET)) RemoteConfigStatuses.ADAPTER.encodeWithTag(writer, 2, value.status);
      if (!Objects.equals(value.error_message, "")) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, RemoteConfigStatus value) throws IOException {
      // Reverse order of the forward encode (unknown fields, then 3, 2, 1), because the reverse
      // writer builds the output from the end.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.error_message, "")) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message);
      if (!Objects.equals(value.status, RemoteConfigStatuses.RemoteConfigStatuses_UNSET)) RemoteConfigStatuses.ADAPTER.encodeWithTag(writer, 2, value.status);
      if (!Objects.equals(value.last_remote_config_hash, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.last_remote_config_hash);
    }

    @Override
    public RemoteConfigStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            builder.last_remote_config_hash = ProtoAdapter.BYTES.decode(reader);
            break;
          }
          case 2: {
            // EnumAdapter throws when fromValue gives null for the number read; the catch stores
            // the raw number as a varint under tag 2 so it survives a re-encode, while status
            // keeps its previous value. For example a wire value 9 leaves status UNSET and an
            // unknown field 2=9.
            try {
              builder.status = RemoteConfigStatuses.ADAPTER.decode(reader);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are kept as unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            builder.error_message = ProtoAdapter.STRING.decode(reader);
            break;
          }
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Closes the nested read begun with this token and adds the unknown fields gathered along
      // the way.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RemoteConfigStatus redact(RemoteConfigStatus value) {
      // No field is treated as sensitive, so redaction only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
