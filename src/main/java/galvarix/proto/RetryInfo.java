/*
 * Carries a single unsigned 64-bit delay in nanoseconds as a proto3 message and converts it to and
 * from wire bytes with the Wire runtime. Builder starts the delay at 0, decode overwrites it from
 * tag 1, and build fixes the value together with any unknown fields. A delay of 0 is the proto3
 * default and is never written, so on the wire it cannot be told apart from an absent field.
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

public final class RetryInfo extends Message<RetryInfo, RetryInfo.Builder> {
  public static final ProtoAdapter<RetryInfo> ADAPTER = new ProtoAdapter_RetryInfo(FieldEncoding.LENGTH_DELIMITED, RetryInfo.class,
      "type.googleapis.com/galvarix.proto.RetryInfo", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Held in a Java long but read and written as uint64, so a wire value above Long.MAX_VALUE shows
   * up here as negative, and a negative value is encoded as a ten-byte varint.
   */
  public final long retry_after_nanoseconds;

  public RetryInfo(long retry_after_nanoseconds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retry_after_nanoseconds = retry_after_nanoseconds;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retry_after_nanoseconds = retry_after_nanoseconds;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RetryInfo)) return false;
    RetryInfo o = (RetryInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(retry_after_nanoseconds, o.retry_after_nanoseconds);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Long.hashCode folds the high and low 32 bits together with XOR before mixing in the
      // multiplier 37.
      result = result * 37 + Long.hashCode(retry_after_nanoseconds);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Unlike the other messages here, this always prints the field, even at 0, since a primitive
    // long has no null case to skip.
    StringBuilder builder = new StringBuilder(", retry_after_nanoseconds=").append(retry_after_nanoseconds);
    return builder.replace(0, 2, "RetryInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetryInfo, Builder> {
    public long retry_after_nanoseconds;

    public Builder() {
      retry_after_nanoseconds = 0L;
    }

    @Override
    public RetryInfo build() {
      return new RetryInfo(retry_after_nanoseconds, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RetryInfo extends ProtoAdapter<RetryInfo> {
    public ProtoAdapter_RetryInfo(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax,
        String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(RetryInfo value) {
      // Objects.equals boxes both longs and is true only for 0. Example: a one-second delay,
      // 1000000000, needs a five-byte varint plus a one-byte key, so the size is 6 plus the
      // unknown-field bytes.
      return (Objects.equals(value.retry_after_nanoseconds, 0L) ? 0 : ProtoAdapter.UINT64.encodedSizeWithTag(1, value.retry_after_nanoseconds))
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetryInfo value) throws IOException {
      if (!Objects.equals(value.retry_after_nanoseconds, 0L)) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.retry_after_nanoseconds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, RetryInfo value) throws IOException {
      // Unknown fields go first because the reverse writer builds the output from the end, which
      // places them after field 1.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.retry_after_nanoseconds, 0L)) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.retry_after_nanoseconds);
    }

    @Override
    public RetryInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
            builder.retry_after_nanoseconds = ProtoAdapter.UINT64.decode(reader);
            break;
          }
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RetryInfo redact(RetryInfo value) {
      // The delay is kept; redaction only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
