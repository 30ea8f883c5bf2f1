/*
 * Carries the settings for sending telemetry to an endpoint, plus optional nested Headers and
 * TLSCertificate messages, and converts them to and from the protobuf wire format. Presence
 * follows two rules: the endpoint is never null and counts as absent when it is the empty string,
 * while the two nested messages are absent when null. The adapter skips absent fields on encode
 * and delegates nested fields to the Headers and TLSCertificate adapters. Redaction recurses into
 * both children before clearing unknown fields.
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

/**
 * Connection settings for sending telemetry to a destination endpoint.
 */
public final class TelemetryConnectionSettings extends Message<TelemetryConnectionSettings, TelemetryConnectionSettings.Builder> {
  public static final ProtoAdapter<TelemetryConnectionSettings> TELEMETRY_CONNECTION_SETTINGS_ADAPTER = new ProtoAdapter_TelemetryConnectionSettings(
      FieldEncoding.LENGTH_DELIMITED, TelemetryConnectionSettings.class,
      "type.googleapis.com/galvarix.proto.TelemetryConnectionSettings", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Destination endpoint; must not be null.
   */
  public final String destination_endpoint;

  /**
   * Optional headers for the destination.
   */
  public final Headers headers;

  /**
   * Optional TLS certificate.
   */
  public final TLSCertificate certificate;

  /**
   * Only the endpoint is checked for null; headers and certificate may be null, which is how their
   * absence is expressed.
   */
  public TelemetryConnectionSettings(String destination_endpoint, Headers headers, TLSCertificate certificate, ByteString unknownFields) {
    super(TELEMETRY_CONNECTION_SETTINGS_ADAPTER, unknownFields);
    if (destination_endpoint == null) {
      throw new IllegalArgumentException("destination_endpoint == null");
    }
    this.destination_endpoint = destination_endpoint;
    this.headers = headers;
    this.certificate = certificate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.destination_endpoint = destination_endpoint;
    builder.headers = headers;
    builder.certificate = certificate;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TelemetryConnectionSettings)) return false;
    TelemetryConnectionSettings o = (TelemetryConnectionSettings) other;
    // Nested messages are compared through their own equals methods, and unknown fields must match
    // as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(destination_endpoint, o.destination_endpoint)
        && Internal.equals(headers, o.headers)
        && Internal.equals(certificate, o.certificate);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; each child contributes its own hashCode, and a null
    // child contributes 0 at its step in the multiply-by-37 chain.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (destination_endpoint != null ? destination_endpoint.hashCode() : 0);
      result = result * 37 + (headers != null ? headers.hashCode() : 0);
      result = result * 37 + (certificate != null ? certificate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (destination_endpoint != null) a_2.appendSanitized(builder, ", destination_endpoint=", destination_endpoint);
    if (headers != null) builder.append(", headers=").append(headers);
    // The nested certificate is rendered through its own toString.
    if (certificate != null) builder.append(", certificate=").append(certificate);
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "TelemetryConnectionSettings{", '}');
  }

  public static final class Builder extends Message.Builder<TelemetryConnectionSettings, Builder> {
    public String destination_endpoint;

    public Headers headers;

    public TLSCertificate certificate;

    /**
     * Only the endpoint needs a default: the empty string lets build() pass the null check when
     * decode finds no tag 1, while the nested fields stay null as "not set".
     */
    public Builder() {
      destination_endpoint = "";
    }

    @Override
    public TelemetryConnectionSettings build() {
      return new TelemetryConnectionSettings(destination_endpoint, headers, certificate, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TelemetryConnectionSettings extends ProtoAdapter<TelemetryConnectionSettings> {
    public ProtoAdapter_TelemetryConnectionSettings(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax,
        String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(TelemetryConnectionSettings value) {
      int size = 0;
      size += !Objects.equals(value.destination_endpoint, "") ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.destination_endpoint) : 0;
      // Objects.equals against null is a plain null check here; a present nested message is sized
      // as its own encoded size plus tag and length prefix, so an empty Headers still costs 2
      // bytes.
      size += !Objects.equals(value.headers, null) ? Headers.HEADERS_ADAPTER.encodedSizeWithTag(2, value.headers) : 0;
      size += !Objects.equals(value.certificate, null) ? TLSCertificate.TLS_CERTIFICATE_ADAPTER.encodedSizeWithTag(3, value.certificate) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, TelemetryConnectionSettings value) throws IOException {
      if (!Objects.equals(value.destination_endpoint, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination_endpoint);
      // Fields are written in tag order with unknown fields last; a present but empty nested
      // message is still written, unlike an empty endpoint string.
      if (!Objects.equals(value.headers, null)) Headers.HEADERS_ADAPTER.encodeWithTag(writer, 2, value.headers);
      if (!Objects.equals(value.certificate, null)) TLSCertificate.TLS_CERTIFICATE_ADAPTER.encodeWithTag(writer, 3, value.certificate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TelemetryConnectionSettings value) throws IOException {
      // Mirror of the forward encode in reverse order, since ReverseProtoWriter fills its buffer
      // from the end.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.certificate, null)) TLSCertificate.TLS_CERTIFICATE_ADAPTER.encodeWithTag(writer, 3, value.certificate);
      if (!Objects.equals(value.headers, null)) Headers.HEADERS_ADAPTER.encodeWithTag(writer, 2, value.headers);
      if (!Objects.equals(value.destination_endpoint, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination_endpoint);
    }

    @Override
    public TelemetryConnectionSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            builder.destination_endpoint = ProtoAdapter.STRING.decode(reader);
            break;
          }
          case 2: {
            // Each nested field is read with the child's adapter; if tag 2 or 3 appears more than
            // once, the later message replaces the earlier one instead of merging with it.
            builder.headers = Headers.HEADERS_ADAPTER.decode(reader);
            break;
          }
          case 3: {
            builder.certificate = TLSCertificate.TLS_CERTIFICATE_ADAPTER.decode(reader);
            break;
          }
          default: {
            // Unrecognised tags are kept and attached to the builder after the loop.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TelemetryConnectionSettings redact(TelemetryConnectionSettings value) {
      Builder builder = value.newBuilder();
      // Each present child is replaced by its adapter's redacted copy before this message's own
      // unknown fields are cleared; for the certificate, that redaction removes only its unknown
      // fields.
      if (builder.headers != null) builder.headers = Headers.HEADERS_ADAPTER.redact(builder.headers);
      if (builder.certificate != null) builder.certificate = TLSCertificate.TLS_CERTIFICATE_ADAPTER.redact(builder.certificate);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
