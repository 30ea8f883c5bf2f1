/*
 * Defines an immutable proto3 message whose one optional field, tag 1, holds a CertificateRequest
 * sub-message, together with its Builder and a Wire ProtoAdapter for sizing, encoding, decoding
 * and redacting it. A null certificate_request means the field is absent: it is left out of the
 * encoding, the hash and the string form, and redaction passes it over. Decoding starts from an
 * empty Builder, fills the field from tag 1 and keeps any other tag as unknown fields that encode
 * writes back.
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

public final class GalvaRixConnectionSettingsRequest extends Message<GalvaRixConnectionSettingsRequest, GalvaRixConnectionSettingsRequest.Builder> {
  /**
   * One adapter instance is shared by all messages through super(ADAPTER, ...), so every encode
   * and decode goes through the nested adapter class.
   */
  public static final ProtoAdapter<GalvaRixConnectionSettingsRequest> ADAPTER = new ProtoAdapter_GalvaRixConnectionSettingsRequest(
      FieldEncoding.LENGTH_DELIMITED, GalvaRixConnectionSettingsRequest.class,
      "type.googleapis.com/galvarix.proto.GalvaRixConnectionSettingsRequest", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public final CertificateRequest certificate_request;

  public GalvaRixConnectionSettingsRequest(CertificateRequest certificate_request,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No null check: unlike a string field, a missing sub-message is represented by null.
    this.certificate_request = certificate_request;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.certificate_request = certificate_request;
    // Carrying the unknown fields over keeps unrecognised tags alive when the builder's result is
    // encoded again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GalvaRixConnectionSettingsRequest)) return false;
    GalvaRixConnectionSettingsRequest o = (GalvaRixConnectionSettingsRequest) other;
    // Unknown fields count toward equality as well as the request itself.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(certificate_request, o.certificate_request);
  }

  @Override
  public int hashCode() {
    // Uses the cached hash inherited from Message; 0 means not yet computed, so a true hash of 0
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (certificate_request != null ? certificate_request.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only a non-null request is appended, so a message with no request hands an empty builder on.
    if (certificate_request != null) builder.append(", certificate_request=").append(certificate_request);
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "GalvaRixConnectionSettingsRequest{", '}');
  }

  public static final class Builder extends Message.Builder<GalvaRixConnectionSettingsRequest, Builder> {
    public CertificateRequest certificate_request;

    @Override
    public GalvaRixConnectionSettingsRequest build() {
      // build() never throws, because a null request is a valid empty message.
      return new GalvaRixConnectionSettingsRequest(certificate_request, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GalvaRixConnectionSettingsRequest extends ProtoAdapter<GalvaRixConnectionSettingsRequest> {
    public ProtoAdapter_GalvaRixConnectionSettingsRequest(FieldEncoding fieldEncoding, Class<?> type, String typeUrl,
        Syntax syntax, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(GalvaRixConnectionSettingsRequest value) {
      // A null request adds 0 bytes; a request whose own size is 0 still costs 2, one tag byte and
      // a zero length byte.
      return (!Objects.equals(value.certificate_request, null) ? CertificateRequest.ADAPTER.encodedSizeWithTag(1, value.certificate_request) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GalvaRixConnectionSettingsRequest value) throws IOException {
      if (!Objects.equals(value.certificate_request, null)) CertificateRequest.ADAPTER.encodeWithTag(writer, 1, value.certificate_request);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, GalvaRixConnectionSettingsRequest value) throws IOException {
      // Unknown fields are written first because the reverse writer builds from the end, leaving
      // them after field 1 in the final bytes.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.certificate_request, null)) CertificateRequest.ADAPTER.encodeWithTag(writer, 1, value.certificate_request);
    }

    @Override
    public GalvaRixConnectionSettingsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the second decode replaces the first rather than merging the
          // two.
          case 1: builder.certificate_request = CertificateRequest.ADAPTER.decode(reader); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage ends this message's scope and yields the unknown fields
      // collected in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GalvaRixConnectionSettingsRequest redact(GalvaRixConnectionSettingsRequest value) {
      Builder builder = value.newBuilder();
      // The request is replaced by its redacted form and unknown fields are dropped, so the result
      // keeps only redacted known data.
      if (builder.certificate_request != null) builder.certificate_request = CertificateRequest.ADAPTER.redact(builder.certificate_request);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
