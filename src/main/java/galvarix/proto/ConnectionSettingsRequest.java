/*
 * Wraps a single optional nested GalvaRixConnectionSettingsRequest at field 1 as a Wire proto3
 * message, with a Builder and an adapter that sizes, writes, reads and redacts it. decode fills a
 * new Builder from the reader and calls build(), and newBuilder copies the field and the unknown
 * fields back out so a value can be changed and rebuilt.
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

import okio.ByteString;

/**
 * Protobuf message with one optional field. When galvarix is null, encoding writes nothing but any
 * retained unknown fields.
 */
public final class ConnectionSettingsRequest extends Message<ConnectionSettingsRequest, ConnectionSettingsRequest.Builder> {
  /**
   * The constructor passes this shared adapter to the superclass, so every instance encodes and
   * decodes through ProtoAdapter_ConnectionSettingsRequest.
   */
  public static final ProtoAdapter<ConnectionSettingsRequest> ADAPTER = new ProtoAdapter_ConnectionSettingsRequest(FieldEncoding.LENGTH_DELIMITED, ConnectionSettingsRequest.class, "type.googleapis.com/galvarix.proto.ConnectionSettingsRequest", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public final GalvaRixConnectionSettingsRequest galvarix;

  /**
   * There is no null check, because a null galvarix means the field is absent.
   */
  public ConnectionSettingsRequest(GalvaRixConnectionSettingsRequest galvarix, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.galvarix = galvarix;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The nested message is shared by reference, not rebuilt. The unknown fields are re-added so
    // that build() keeps them.
    builder.galvarix = galvarix;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConnectionSettingsRequest)) return false;
    ConnectionSettingsRequest o = (ConnectionSettingsRequest) other;
    // Unknown fields are part of equality, not just galvarix.
    return unknownFields().equals(o.unknownFields())
        && Internal.e(galvarix, o.galvarix);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". For
      // example, with unknown-field hash u and galvarix null, the result is u*37.
      result = unknownFields().hashCode();
      result = result * 37 + (galvarix != null ? galvarix.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (galvarix != null) builder.append(", galvarix=").append(galvarix);
    // galvarix is appended only when present. The range 0 to 2 covers the leading ", " before it,
    // passed along with the type prefix and the closing brace.
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "ConnectionSettingsRequest{", '}');
  }

  public static final class Builder extends Message.Builder<ConnectionSettingsRequest, Builder> {
    public GalvaRixConnectionSettingsRequest galvarix;

    /**
     * Builder declares no constructor, so galvarix starts null and an untouched builder yields an
     * empty request.
     */
    @Override
    public ConnectionSettingsRequest build() {
      return new ConnectionSettingsRequest(galvarix, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ConnectionSettingsRequest extends ProtoAdapter<ConnectionSettingsRequest> {
    public ProtoAdapter_ConnectionSettingsRequest(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax,
        String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(ConnectionSettingsRequest value) {
      // Must match encode exactly: 0 for a null galvarix, otherwise the tagged nested size, plus
      // unknownFields().e().
      return (Objects.equals(value.galvarix, null) ? 0 : GalvaRixConnectionSettingsRequest.ADAPTER.encodedSizeWithTag(1, value.galvarix))
          + value.unknownFields().e();
    }

    @Override
    public void encode(ProtoWriter writer, ConnectionSettingsRequest value) {
      if (!Objects.equals(value.galvarix, null)) GalvaRixConnectionSettingsRequest.ADAPTER.encodeWithTag(writer, 1, value.galvarix);
      // Unknown fields are written after field 1.
      writer.a(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ConnectionSettingsRequest value) {
      // Reverse writing puts unknown fields first so that, once the output is read front to back,
      // field 1 precedes them, as in the forward encode.
      writer.d(value.unknownFields());
      if (!Objects.equals(value.galvarix, null)) GalvaRixConnectionSettingsRequest.ADAPTER.encodeWithTag(writer, 1, value.galvarix);
    }

    @Override
    public ConnectionSettingsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token is later handed to reader.f, and the result becomes the builder's unknown
      // fields.
      long token = reader.e();
      for (int tag; (tag = reader.h()) != -1; ) {
        switch (tag) {
          case 1: {
            // If tag 1 appears more than once, the last occurrence replaces the earlier ones.
            builder.galvarix = (GalvaRixConnectionSettingsRequest) GalvaRixConnectionSettingsRequest.ADAPTER.decode(reader);
            break;
          }
          default: {
            // Any tag other than 1 is passed to reader.n(tag) rather than set on the builder.
            reader.n(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.f(token));
      return builder.build();
    }

    @Override
    public ConnectionSettingsRequest redact(ConnectionSettingsRequest value) throws IllegalAccessException {
      // Only the nested galvarix is redacted, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.galvarix != null) builder.galvarix = (GalvaRixConnectionSettingsRequest) GalvaRixConnectionSettingsRequest.ADAPTER.redact(builder.galvarix);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
