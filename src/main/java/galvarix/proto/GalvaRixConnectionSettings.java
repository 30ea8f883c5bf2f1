/*
 * Defines an immutable proto3 message holding an endpoint string, optional Headers and
 * TLSCertificate sub-messages and a heartbeat interval, plus its Builder and the Wire ProtoAdapter
 * that sizes, encodes, decodes and redacts it. Every instance passes through the constructor,
 * which rejects a null endpoint, while the Builder defaults the endpoint to an empty string so a
 * decoded message lacking field 1 still builds. The adapter leaves out any field holding its
 * proto3 default (empty string, null sub-message, zero interval), so encodedSize and both encode
 * methods must apply the same tests. Unknown fields read while decoding are carried into the
 * message and written back out on encode.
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

public final class GalvaRixConnectionSettings extends Message<GalvaRixConnectionSettings, GalvaRixConnectionSettings.Builder> {
  /**
   * Single adapter instance handed to every message through super(ADAPTER, ...), so encoding and
   * decoding of any instance runs through the nested adapter class below.
   */
  public static final ProtoAdapter<GalvaRixConnectionSettings> ADAPTER = new ProtoAdapter_GalvaRixConnectionSettings(
      FieldEncoding.LENGTH_DELIMITED, GalvaRixConnectionSettings.class,
      "type.googleapis.com/galvarix.proto.GalvaRixConnectionSettings", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public final String destination_endpoint;

  public final Headers headers;

  public final TLSCertificate certificate;

  /**
   * Held as a signed long but written as UINT64, so a negative value goes out as a 10-byte varint
   * and decodes back to the same long.
   */
  public final long heartbeat_interval_seconds;

  public GalvaRixConnectionSettings(String destination_endpoint, Headers headers,
      TLSCertificate certificate, long heartbeat_interval_seconds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the endpoint is checked: a proto3 string has no null form, null sub-messages mean the
    // field is absent, and a long can't be null.
    if (destination_endpoint == null) {
      throw new IllegalArgumentException("destination_endpoint == null");
    }
    this.destination_endpoint = destination_endpoint;
    this.headers = headers;
    this.certificate = certificate;
    this.heartbeat_interval_seconds = heartbeat_interval_seconds;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.destination_endpoint = destination_endpoint;
    builder.headers = headers;
    builder.certificate = certificate;
    builder.heartbeat_interval_seconds = heartbeat_interval_seconds;
    // Copying the unknown fields keeps tags this class does not know, so they are written again
    // when the rebuilt message is encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GalvaRixConnectionSettings)) return false;
    GalvaRixConnectionSettings o = (GalvaRixConnectionSettings) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(destination_endpoint, o.destination_endpoint)
        && Internal.equals(headers, o.headers)
        && Internal.equals(certificate, o.certificate)
        && Internal.equals(heartbeat_interval_seconds, o.heartbeat_interval_seconds);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on each call and gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (destination_endpoint != null ? destination_endpoint.hashCode() : 0);
      result = result * 37 + (headers != null ? headers.hashCode() : 0);
      result = result * 37 + (certificate != null ? certificate.hashCode() : 0);
      result = result * 37 + Long.hashCode(heartbeat_interval_seconds);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each piece starts with a ", " separator; the endpoint goes through a_2.appendSanitized
    // rather than a plain append.
    if (destination_endpoint != null) a_2.appendSanitized(builder, ", destination_endpoint=", destination_endpoint);
    if (headers != null) builder.append(", headers=").append(headers);
    if (certificate != null) builder.append(", certificate=").append(certificate);
    // The interval is appended unconditionally, so it shows even when 0, unlike null sub-messages,
    // which are left out.
    builder.append(", heartbeat_interval_seconds=").append(heartbeat_interval_seconds);
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "GalvaRixConnectionSettings{", '}');
  }

  public static final class Builder extends Message.Builder<GalvaRixConnectionSettings, Builder> {
    public String destination_endpoint;

    public Headers headers;

    public TLSCertificate certificate;

    public long heartbeat_interval_seconds;

    public Builder() {
      // Proto3 defaults: the empty endpoint lets build() succeed when field 1 was never set or
      // decoded, and an interval of 0 keeps field 4 out of the encoding.
      this.destination_endpoint = "";
      this.heartbeat_interval_seconds = 0L;
    }

    @Override
    public GalvaRixConnectionSettings build() {
      // A caller who sets destination_endpoint to null gets the constructor's
      // IllegalArgumentException here.
      return new GalvaRixConnectionSettings(destination_endpoint, headers, certificate, heartbeat_interval_seconds, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GalvaRixConnectionSettings extends ProtoAdapter<GalvaRixConnectionSettings> {
    public ProtoAdapter_GalvaRixConnectionSettings(FieldEncoding fieldEncoding, Class<?> type, String typeUrl,
        Syntax syntax, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(GalvaRixConnectionSettings value) {
      // Sums tag-plus-payload sizes of non-default fields; for example an endpoint "abc" costs one
      // tag byte, one length byte and three data bytes, 5 in all.
      int size = (!Objects.equals(value.destination_endpoint, "") ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.destination_endpoint) : 0)
          + (!Objects.equals(value.headers, null) ? Headers.ADAPTER.encodedSizeWithTag(2, value.headers) : 0)
          + (!Objects.equals(value.certificate, null) ? TLSCertificate.ADAPTER.encodedSizeWithTag(3, value.certificate) : 0);
      // Field 4 is counted only when nonzero; an interval of 30 adds a one-byte tag and a one-byte
      // varint, 2 bytes.
      size = !Objects.equals(value.heartbeat_interval_seconds, 0L) ? MergedAppHelpers.addEncodedSizeWithTag(value.heartbeat_interval_seconds, ProtoAdapter.UINT64, 4, size) : size;
      // Unknown fields count at their raw length, matching the writeBytes call in encode.
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GalvaRixConnectionSettings value) throws IOException {
      // Skips exactly the fields that encodedSize skipped, so the size reported earlier matches
      // the bytes written.
      if (!Objects.equals(value.destination_endpoint, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination_endpoint);
      if (!Objects.equals(value.headers, null)) Headers.ADAPTER.encodeWithTag(writer, 2, value.headers);
      if (!Objects.equals(value.certificate, null)) TLSCertificate.ADAPTER.encodeWithTag(writer, 3, value.certificate);
      if (!Objects.equals(value.heartbeat_interval_seconds, 0L)) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.heartbeat_interval_seconds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, GalvaRixConnectionSettings value) throws IOException {
      // The reverse writer fills its buffer from the end, so unknown fields go first and tags run
      // from 4 down to 1, giving the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.heartbeat_interval_seconds, 0L)) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.heartbeat_interval_seconds);
      if (!Objects.equals(value.certificate, null)) TLSCertificate.ADAPTER.encodeWithTag(writer, 3, value.certificate);
      if (!Objects.equals(value.headers, null)) Headers.ADAPTER.encodeWithTag(writer, 2, value.headers);
      if (!Objects.equals(value.destination_endpoint, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination_endpoint);
    }

    @Override
    public GalvaRixConnectionSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed to endMessageAndGetUnknownFields so the reader stops at this
      // message's end and returns the unknown fields it captured.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence of each field
          // wins.
          case 1: builder.destination_endpoint = ProtoAdapter.STRING.decode(reader); break;
          case 2: builder.headers = Headers.ADAPTER.decode(reader); break;
          case 3: builder.certificate = TLSCertificate.ADAPTER.decode(reader); break;
          case 4: builder.heartbeat_interval_seconds = ProtoAdapter.UINT64.decode(reader); break;
          default: {
            // Unrecognised tags are consumed and kept by the reader, then attached to the builder
            // once the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GalvaRixConnectionSettings redact(GalvaRixConnectionSettings value) {
      // Sub-messages are swapped for their own redacted forms and unknown fields dropped; the
      // endpoint and interval are copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.headers != null) builder.headers = Headers.ADAPTER.redact(builder.headers);
      if (builder.certificate != null) builder.certificate = TLSCertificate.ADAPTER.redact(builder.certificate);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
