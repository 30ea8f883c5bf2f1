/*
 * Defines an immutable protobuf message that holds a bytes hash (field 1), four nested settings
 * messages (fields 2 to 5) and a string-keyed map of further settings (field 6), together with the
 * Wire adapter that sizes, writes, reads and redacts it. Instances come from Builder.build(), and
 * the adapter's decode also fills a fresh Builder tag by tag before building. Encoding skips a
 * hash equal to ByteString.d and any null nested message, so those fields round-trip as their
 * defaults. Unknown fields are carried through decode, newBuilder and both encoders and count in
 * equals and hashCode, but redact drops them.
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

import okio.ByteString;

public final class ConnectionSettingsOffers extends Message<ConnectionSettingsOffers, ConnectionSettingsOffers.Builder> {
  /**
   * Every instance passes this one adapter to the superclass constructor. Encoding, decoding and
   * redaction of this type therefore all go through ProtoAdapter_ConnectionSettingsOffers, under
   * the given type URL and proto3 syntax.
   */
  public static final ProtoAdapter<ConnectionSettingsOffers> ADAPTER = new ProtoAdapter_ConnectionSettingsOffers(FieldEncoding.LENGTH_DELIMITED, ConnectionSettingsOffers.class, "type.googleapis.com/galvarix.proto.ConnectionSettingsOffers", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Field 1. The constructor rejects null, so code reading this field can rely on it being
   * non-null.
   */
  public final ByteString hash;

  /**
   * Field 2. Null means the field is absent: encodedSize and both encoders skip it, and redact
   * leaves it null.
   */
  public final GalvaRixConnectionSettings galvarix;

  /**
   * This field and own_traces and own_logs (fields 3, 4 and 5) share one adapter. Only the field
   * number keeps them apart on the wire.
   */
  public final TelemetryConnectionSettings own_metrics;

  public final TelemetryConnectionSettings own_traces;

  public final TelemetryConnectionSettings own_logs;

  /**
   * Field 6. It holds whatever Internal.g returns for the builder's LinkedHashMap.
   */
  public final Map<String, OtherConnectionSettings> other_connections;

  public ConnectionSettingsOffers(ByteString hash, GalvaRixConnectionSettings galvarix,
      TelemetryConnectionSettings own_metrics, TelemetryConnectionSettings own_traces,
      TelemetryConnectionSettings own_logs, LinkedHashMap<String, OtherConnectionSettings> other_connections,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Builder starts hash at ByteString.d, so this check only trips when a caller sets hash to
    // null explicitly.
    if (hash == null) {
      throw new IllegalArgumentException("hash == null");
    }
    this.hash = hash;
    this.galvarix = galvarix;
    this.own_metrics = own_metrics;
    this.own_traces = own_traces;
    this.own_logs = own_logs;
    this.other_connections = Internal.g("other_connections", other_connections);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hash = hash;
    builder.galvarix = galvarix;
    builder.own_metrics = own_metrics;
    builder.own_traces = own_traces;
    builder.own_logs = own_logs;
    // The map goes to the builder through Internal.c. The other fields are handed over by
    // reference.
    builder.other_connections = Internal.c(other_connections);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConnectionSettingsOffers)) return false;
    ConnectionSettingsOffers o = (ConnectionSettingsOffers) other;
    // Unknown fields are compared first, then each field in tag order. The map uses Map.equals, so
    // entry order does not affect equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.e(hash, o.hash)
        && Internal.e(galvarix, o.galvarix)
        && Internal.e(own_metrics, o.own_metrics)
        && Internal.e(own_traces, o.own_traces)
        && Internal.e(own_logs, o.own_logs)
        && other_connections.equals(o.other_connections);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // hash that happens to come out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null. For example,
      // starting from u and with only hash set, the result is ((((u*37+h)*37)*37)*37)*37 + m*37^0,
      // where m is the map's hash.
      result = result * 37 + (hash != null ? hash.hashCode() : 0);
      result = result * 37 + (galvarix != null ? galvarix.hashCode() : 0);
      result = result * 37 + (own_metrics != null ? own_metrics.hashCode() : 0);
      result = result * 37 + (own_traces != null ? own_traces.hashCode() : 0);
      result = result * 37 + (own_logs != null ? own_logs.hashCode() : 0);
      result = result * 37 + other_connections.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ". Null nested messages and an empty map
    // are left out.
    if (hash != null) builder.append(", hash=").append(hash);
    if (galvarix != null) builder.append(", galvarix=").append(galvarix);
    if (own_metrics != null) builder.append(", own_metrics=").append(own_metrics);
    if (own_traces != null) builder.append(", own_traces=").append(own_traces);
    if (own_logs != null) builder.append(", own_logs=").append(own_logs);
    if (!other_connections.isEmpty()) builder.append(", other_connections=").append(other_connections);
    // The range 0 to 2 covers the two-character ", " in front of the first appended field. It is
    // passed along with the type prefix and the closing brace.
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "ConnectionSettingsOffers{", '}');
  }

  public static final class Builder extends Message.Builder<ConnectionSettingsOffers, Builder> {
    public ByteString hash;

    public GalvaRixConnectionSettings galvarix;

    public TelemetryConnectionSettings own_metrics;

    public TelemetryConnectionSettings own_traces;

    public TelemetryConnectionSettings own_logs;

    public LinkedHashMap<String, OtherConnectionSettings> other_connections;

    public Builder() {
      // Starting from ByteString.d keeps an untouched builder past the constructor's null check on
      // hash. It is also the value that the encoders treat as "do not write".
      hash = ByteString.d;
      // decode adds field 6 entries into this map with putAll, so it must exist before the read
      // loop starts.
      other_connections = new LinkedHashMap<>();
    }

    @Override
    public ConnectionSettingsOffers build() {
      return new ConnectionSettingsOffers(hash, galvarix, own_metrics, own_traces, own_logs, other_connections, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ConnectionSettingsOffers extends ProtoAdapter<ConnectionSettingsOffers> {
    public ProtoAdapter otherConnectionsAdapter;

    public ProtoAdapter_ConnectionSettingsOffers(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax,
        String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(ConnectionSettingsOffers value) {
      // The size must agree with encode byte for byte. It applies the same skip rules: hash equal
      // to ByteString.d and null messages add 0. It then adds the map adapter's size and
      // unknownFields().e().
      return (Objects.equals(value.hash, ByteString.d) ? 0 : BYTES.encodedSizeWithTag(1, value.hash))
          + (Objects.equals(value.galvarix, null) ? 0 : GalvaRixConnectionSettings.ADAPTER.encodedSizeWithTag(2, value.galvarix)) + (Objects.equals(value.own_metrics, null) ? 0 : TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.encodedSizeWithTag(3, value.own_metrics)) + (Objects.equals(value.own_traces, null) ? 0 : TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.encodedSizeWithTag(4, value.own_traces)) + (Objects.equals(value.own_logs, null) ? 0 : TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.encodedSizeWithTag(5, value.own_logs))
          + getOtherConnectionsAdapter().encodedSizeWithTag(6, value.other_connections)
          + value.unknownFields().e();
    }

    @Override
    public void encode(ProtoWriter writer, ConnectionSettingsOffers value) {
      // Writes fields in tag order 1 to 6, then the retained unknown fields.
      if (!Objects.equals(value.hash, ByteString.d)) BYTES.encodeWithTag(writer, 1, value.hash);
      if (!Objects.equals(value.galvarix, null)) GalvaRixConnectionSettings.ADAPTER.encodeWithTag(writer, 2, value.galvarix);
      if (!Objects.equals(value.own_metrics, null)) TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.encodeWithTag(writer, 3, value.own_metrics);
      if (!Objects.equals(value.own_traces, null)) TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.encodeWithTag(writer, 4, value.own_traces);
      if (!Objects.equals(value.own_logs, null)) TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.encodeWithTag(writer, 5, value.own_logs);
      getOtherConnectionsAdapter().encodeWithTag(writer, 6, value.other_connections);
      writer.a(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ConnectionSettingsOffers value) {
      // The reverse writer fills its output from the end backward. So unknown fields are written
      // first and tags go 6 down to 1, which yields the same byte order as the forward encode.
      writer.d(value.unknownFields());
      getOtherConnectionsAdapter().encodeWithTag(writer, 6, value.other_connections);
      if (!Objects.equals(value.own_logs, null)) TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.encodeWithTag(writer, 5, value.own_logs);
      if (!Objects.equals(value.own_traces, null)) TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.encodeWithTag(writer, 4, value.own_traces);
      if (!Objects.equals(value.own_metrics, null)) TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.encodeWithTag(writer, 3, value.own_metrics);
      if (!Objects.equals(value.galvarix, null)) GalvaRixConnectionSettings.ADAPTER.encodeWithTag(writer, 2, value.galvarix);
      if (!Objects.equals(value.hash, ByteString.d)) BYTES.encodeWithTag(writer, 1, value.hash);
    }

    @Override
    public ConnectionSettingsOffers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from reader.e() is handed back to reader.f after the loop. That call's result
      // becomes the builder's unknown fields.
      long token = reader.e();
      // The loop ends when reader.h() returns -1. Each other value is dispatched as a field
      // number.
      for (int tag; (tag = reader.h()) != -1; ) {
        switch (tag) {
          case 1: {
            // If a singular tag occurs more than once, each assignment replaces the earlier value,
            // so the last occurrence wins. The same holds for tags 2 to 5.
            builder.hash = (ByteString) BYTES.decode(reader);
            break;
          }
          case 2: {
            builder.galvarix = (GalvaRixConnectionSettings) GalvaRixConnectionSettings.ADAPTER.decode(reader);
            break;
          }
          case 3: {
            builder.own_metrics = (TelemetryConnectionSettings) TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.decode(reader);
            break;
          }
          case 4: {
            builder.own_traces = (TelemetryConnectionSettings) TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.decode(reader);
            break;
          }
          case 5: {
            builder.own_logs = (TelemetryConnectionSettings) TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.decode(reader);
            break;
          }
          case 6: {
            // Map entries accumulate across every occurrence of tag 6. A repeated key replaces the
            // earlier value but keeps its first position in the LinkedHashMap.
            builder.other_connections.putAll((Map<String, OtherConnectionSettings>) getOtherConnectionsAdapter().decode(reader));
            break;
          }
          default: {
            // Tags other than 1 to 6 go to reader.n(tag) and are not set on the builder.
            reader.n(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.f(token));
      return builder.build();
    }

    @Override
    public ConnectionSettingsOffers redact(ConnectionSettingsOffers value) throws IllegalAccessException {
      // Starts from a builder copy, so the original value is left as it is. The hash is kept
      // unchanged.
      Builder builder = value.newBuilder();
      // Each nested message that is present is replaced by its own adapter's redacted form. Null
      // ones stay null.
      if (builder.galvarix != null) builder.galvarix = (GalvaRixConnectionSettings) GalvaRixConnectionSettings.ADAPTER.redact(builder.galvarix);
      if (builder.own_metrics != null) builder.own_metrics = (TelemetryConnectionSettings) TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.redact(builder.own_metrics);
      if (builder.own_traces != null) builder.own_traces = (TelemetryConnectionSettings) TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.redact(builder.own_traces);
      if (builder.own_logs != null) builder.own_logs = (TelemetryConnectionSettings) TelemetryConnectionSettings.TELEMETRY_CONNECTION_SETTINGS_ADAPTER.redact(builder.own_logs);
      // Map values are handled by Internal.j together with OtherConnectionSettings.ADAPTER.
      Internal.j(builder.other_connections, OtherConnectionSettings.ADAPTER);
      // Unknown fields are dropped from the redacted result.
      builder.clearUnknownFields();
      return builder.build();
    }

    // Lazily creates the adapter for the other_connections map.
    public ProtoAdapter getOtherConnectionsAdapter() {
      // Reading into a local first means the method returns the adapter it found or just created,
      // whatever the field holds afterward.
      ProtoAdapter result = otherConnectionsAdapter;
      // The map adapter pairs STRING keys with OtherConnectionSettings.ADAPTER values.
      // encodedSize, both encoders and decode all reach field 6 through this getter.
      if (result == null) result = otherConnectionsAdapter = ProtoAdapter.newMapAdapter(STRING, OtherConnectionSettings.ADAPTER);
      return result;
    }
  }
}
