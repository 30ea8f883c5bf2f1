/*
 * Defines an immutable proto3 message with an endpoint string, optional Headers and TLSCertificate
 * sub-messages and a string-to-string map, plus its Builder and a Wire ProtoAdapter. The message
 * keeps an unmodifiable copy of the map and each Builder gets its own mutable LinkedHashMap, so
 * editing a builder never changes a message already built. The adapter creates its map adapter
 * lazily in whichever of encodedSize, encode or decode runs first and stores it in a field that
 * later calls reuse. Fields equal to their proto3 defaults are skipped when writing, and unknown
 * tags survive a decode and encode round trip.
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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.bytebuddy.a_2;

import okio.ByteString;

public final class OtherConnectionSettings extends Message<OtherConnectionSettings, OtherConnectionSettings.Builder> {
  public static final ProtoAdapter<OtherConnectionSettings> ADAPTER = new ProtoAdapter_OtherConnectionSettings(
      FieldEncoding.LENGTH_DELIMITED, OtherConnectionSettings.class,
      "type.googleapis.com/galvarix.proto.OtherConnectionSettings", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public final String destination_endpoint;

  public final Headers headers;

  public final TLSCertificate certificate;

  /**
   * Held as the unmodifiable copy made in the constructor, so it is not null once a message
   * exists.
   */
  public final Map<String, String> other_settings;

  public OtherConnectionSettings(String destination_endpoint, Headers headers,
      TLSCertificate certificate, LinkedHashMap<String, String> other_settings, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the endpoint is checked here; null sub-messages mean absent fields, and the map is
    // checked by the copy call below.
    if (destination_endpoint == null) {
      throw new IllegalArgumentException("destination_endpoint == null");
    }
    this.destination_endpoint = destination_endpoint;
    this.headers = headers;
    this.certificate = certificate;
    // A null map fails inside Internal.immutableCopyOf; the stored map can't be changed, which is
    // why newBuilder copies it back into a mutable map.
    this.other_settings = Internal.immutableCopyOf("other_settings", other_settings);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.destination_endpoint = destination_endpoint;
    builder.headers = headers;
    builder.certificate = certificate;
    // A separate mutable copy, so puts on the builder never reach this message's unmodifiable map.
    builder.other_settings = (LinkedHashMap<String, String>) Internal.copyOf(other_settings);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OtherConnectionSettings)) return false;
    OtherConnectionSettings o = (OtherConnectionSettings) other;
    // Map equality ignores entry order, so maps with the same pairs in a different order compare
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(destination_endpoint, o.destination_endpoint)
        && Internal.equals(headers, o.headers)
        && Internal.equals(certificate, o.certificate)
        && Internal.equals(other_settings, o.other_settings);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (destination_endpoint != null ? destination_endpoint.hashCode() : 0);
      result = result * 37 + (headers != null ? headers.hashCode() : 0);
      result = result * 37 + (certificate != null ? certificate.hashCode() : 0);
      // No null test is needed because the constructor always stores a map.
      result = result * 37 + other_settings.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (destination_endpoint != null) a_2.appendSanitized(builder, ", destination_endpoint=", destination_endpoint);
    if (headers != null) builder.append(", headers=").append(headers);
    if (certificate != null) builder.append(", certificate=").append(certificate);
    // An empty map is left out of the string, the same way null sub-messages are.
    if (!other_settings.isEmpty()) builder.append(", other_settings=").append(other_settings);
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "OtherConnectionSettings{", '}');
  }

  public static final class Builder extends Message.Builder<OtherConnectionSettings, Builder> {
    public String destination_endpoint;

    public Headers headers;

    public TLSCertificate certificate;

    public LinkedHashMap<String, String> other_settings;

    public Builder() {
      // Starting with an empty map rather than null lets decode call putAll on it and gives
      // build() a map to copy.
      destination_endpoint = "";
      other_settings = new LinkedHashMap<>();
    }

    @Override
    public OtherConnectionSettings build() {
      // A destination_endpoint set to null by the caller makes the constructor throw here.
      return new OtherConnectionSettings(destination_endpoint, headers, certificate, other_settings, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_OtherConnectionSettings extends ProtoAdapter<OtherConnectionSettings> {
    // Map adapter for other_settings, created on first use.
    public ProtoAdapter<Map<String, String>> other_settings;

    public ProtoAdapter_OtherConnectionSettings(FieldEncoding fieldEncoding, Class<?> type, String typeUrl,
        Syntax syntax, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(OtherConnectionSettings value) {
      ProtoAdapter<Map<String, String>> otherSettingsAdapter = this.other_settings;
      // Every path that needs the entry adapter repeats this check, since none can assume another
      // path has already created it.
      if (otherSettingsAdapter == null) {
        otherSettingsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
        this.other_settings = otherSettingsAdapter;
      }
      return (!Objects.equals(value.destination_endpoint, "") ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.destination_endpoint) : 0)
          + (!Objects.equals(value.headers, null) ? Headers.ADAPTER.encodedSizeWithTag(2, value.headers) : 0)
          + (!Objects.equals(value.certificate, null) ? TLSCertificate.ADAPTER.encodedSizeWithTag(3, value.certificate) : 0)
          + otherSettingsAdapter.encodedSizeWithTag(4, value.other_settings)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OtherConnectionSettings value) throws IOException {
      if (!Objects.equals(value.destination_endpoint, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination_endpoint);
      if (!Objects.equals(value.headers, null)) Headers.ADAPTER.encodeWithTag(writer, 2, value.headers);
      if (!Objects.equals(value.certificate, null)) TLSCertificate.ADAPTER.encodeWithTag(writer, 3, value.certificate);
      ProtoAdapter<Map<String, String>> otherSettingsAdapter = this.other_settings;
      if (otherSettingsAdapter == null) {
        otherSettingsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
        this.other_settings = otherSettingsAdapter;
      }
      // The map is written after field 3 so tags go out in ascending order, matching the reversed
      // order used by the ReverseProtoWriter encode.
      otherSettingsAdapter.encodeWithTag(writer, 4, value.other_settings);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, OtherConnectionSettings value) throws IOException {
      // The reverse writer fills from the end, so unknown fields come first and the fields follow
      // from tag 4 down to tag 1.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter<Map<String, String>> otherSettingsAdapter = this.other_settings;
      if (otherSettingsAdapter == null) {
        otherSettingsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
        this.other_settings = otherSettingsAdapter;
      }
      otherSettingsAdapter.encodeWithTag(writer, 4, value.other_settings);
      if (!Objects.equals(value.certificate, null)) TLSCertificate.ADAPTER.encodeWithTag(writer, 3, value.certificate);
      if (!Objects.equals(value.headers, null)) Headers.ADAPTER.encodeWithTag(writer, 2, value.headers);
      if (!Objects.equals(value.destination_endpoint, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination_endpoint);
    }

    @Override
    public OtherConnectionSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence of each
          // single-valued field wins.
          case 1: builder.destination_endpoint = ProtoAdapter.STRING.decode(reader); break;
          case 2: builder.headers = Headers.ADAPTER.decode(reader); break;
          case 3: builder.certificate = TLSCertificate.ADAPTER.decode(reader); break;
          case 4: {
            ProtoAdapter<Map<String, String>> otherSettingsAdapter = this.other_settings;
            if (otherSettingsAdapter == null) {
              otherSettingsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
              this.other_settings = otherSettingsAdapter;
            }
            // Each tag-4 record decodes to a one-entry map merged into the builder's map, so when
            // a key repeats, the value that came last is kept.
            builder.other_settings.putAll(otherSettingsAdapter.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are consumed and kept by the reader, then added to the builder
            // once the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OtherConnectionSettings redact(OtherConnectionSettings value) {
      // newBuilder already gives the builder its own map copy; map entries and the endpoint stay
      // as they are, while sub-messages are redacted and unknown fields dropped.
      Builder builder = value.newBuilder();
      if (builder.headers != null) builder.headers = Headers.ADAPTER.redact(builder.headers);
      if (builder.certificate != null) builder.certificate = TLSCertificate.ADAPTER.redact(builder.certificate);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
