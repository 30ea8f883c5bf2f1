/*
 * Carries the health state of a component and of its named subcomponents as a proto3 message. It
 * holds a healthy flag, start and status timestamps in Unix nanoseconds, last-error and status
 * strings, and a map from name to nested ComponentHealth, so a status can form a tree. Values are
 * set on a Builder whose fields start at the proto3 defaults, and build() passes them to the
 * constructor, which rejects null strings and freezes the map. ADAPTER writes only the fields that
 * differ from their defaults, reads them back into a Builder, and recurses into children through a
 * map adapter created on first use.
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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okio.ByteString;

public final class ComponentHealth extends Message<ComponentHealth, ComponentHealth.Builder> {
  public static final ProtoAdapter<ComponentHealth> ADAPTER = new ProtoAdapter_ComponentHealth(FieldEncoding.LENGTH_DELIMITED, ComponentHealth.class, "type.googleapis.com/galvarix.proto.ComponentHealth", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  /**
   * These boxed defaults are what encoding compares against to skip a field and what a new Builder
   * starts from. Changing one therefore changes both the wire output and the decoded value of an
   * absent field.
   */
  public static final Boolean DEFAULT_HEALTHY = false;

  public static final Long DEFAULT_START_TIME_UNIX_NANO = 0L;

  public static final String DEFAULT_LAST_ERROR = "";

  public static final String DEFAULT_STATUS = "";

  public static final Long DEFAULT_STATUS_TIME_UNIX_NANO = 0L;

  public final boolean healthy;

  public final long startTimeUnixNano;

  public final String lastError;

  public final String status;

  public final long statusTimeUnixNano;

  public final Map componentHealthMap;

  public ComponentHealth(boolean healthy, long startTimeUnixNano, String lastError, String status, long statusTimeUnixNano, LinkedHashMap componentHealthMap, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.healthy = healthy;
    this.startTimeUnixNano = startTimeUnixNano;
    // Builder sets both strings to "" up front, so these checks only fire when a caller explicitly
    // assigns null.
    if (lastError == null) {
      throw new IllegalArgumentException("last_error == null");
    }
    this.lastError = lastError;
    if (status == null) {
      throw new IllegalArgumentException("status == null");
    }
    this.status = status;
    this.statusTimeUnixNano = statusTimeUnixNano;
    // The map is stored as an immutable copy, so edits to the Builder's map after build() do not
    // affect this message.
    this.componentHealthMap = Internal.immutableCopyOf("component_health_map", componentHealthMap);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.healthy = healthy;
    builder.startTimeUnixNano = startTimeUnixNano;
    builder.lastError = lastError;
    builder.status = status;
    builder.statusTimeUnixNano = statusTimeUnixNano;
    // A fresh mutable copy of the map lets the builder be changed without touching this message.
    builder.componentHealthMap = (LinkedHashMap) Internal.copyOf(componentHealthMap);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ComponentHealth)) return false;
    ComponentHealth o = (ComponentHealth) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(healthy, o.healthy)
        && Internal.equals(startTimeUnixNano, o.startTimeUnixNano)
        && Internal.equals(lastError, o.lastError)
        && Internal.equals(status, o.status)
        && Internal.equals(statusTimeUnixNano, o.statusTimeUnixNano)
        && componentHealthMap.equals(o.componentHealthMap);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 treated as not yet computed.
    // Starting from the unknown-field bytes, each field folds in as result * 37 plus its own hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + Boolean.hashCode(healthy);
      result = result * 37 + Long.hashCode(startTimeUnixNano);
      result = result * 37 + (lastError != null ? lastError.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + Long.hashCode(statusTimeUnixNano);
      result = result * 37 + componentHealthMap.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Primitive fields are printed even at their defaults. Strings pass through Internal.sanitize,
    // and the map appears only when it is not empty.
    builder.append(", healthy=").append(healthy);
    builder.append(", start_time_unix_nano=").append(startTimeUnixNano);
    if (lastError != null) builder.append(", last_error=").append(Internal.sanitize(lastError));
    if (status != null) builder.append(", status=").append(Internal.sanitize(status));
    builder.append(", status_time_unix_nano=").append(statusTimeUnixNano);
    if (!componentHealthMap.isEmpty()) builder.append(", component_health_map=").append(componentHealthMap);
    return builder.replace(0, 2, "ComponentHealth{").append('}').toString();
  }

  public static final class ProtoAdapter_ComponentHealth extends ProtoAdapter<ComponentHealth> {
    public ProtoAdapter cachedMapAdapter;

    public ProtoAdapter_ComponentHealth(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    // Adapter for the component health map, created on first use.
    public final ProtoAdapter mapAdapter() {
      ProtoAdapter result;
      if ((result = cachedMapAdapter) == null) {
        // Building this in the constructor would capture ComponentHealth.ADAPTER while that static
        // field is still being assigned, so creation waits for the first call.
        result = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ComponentHealth.ADAPTER);
        cachedMapAdapter = result;
      }
      return result;
    }

    @Override
    public int encodedSize(ComponentHealth value) {
      // Each scalar counts only when it differs from its default. Take healthy=true,
      // startTimeUnixNano=5 and status="ok", with everything else at default and no map or unknown
      // fields. The bool at tag 1 costs 1 tag byte plus 1, which is 2. The fixed64 at tag 2 always
      // costs 1 plus 8, which is 9, whatever its size. "ok" at tag 4 costs 1 tag byte, 1 length
      // byte and 2 data bytes, which is 4. The total is 15 bytes.
      return (!Boolean.valueOf(value.healthy).equals(DEFAULT_HEALTHY) ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.healthy) : 0) + (!Long.valueOf(value.startTimeUnixNano).equals(DEFAULT_START_TIME_UNIX_NANO) ? ProtoAdapter.FIXED64.encodedSizeWithTag(2, value.startTimeUnixNano) : 0) + (!Objects.equals(value.lastError, DEFAULT_LAST_ERROR) ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.lastError) : 0) + (!Objects.equals(value.status, DEFAULT_STATUS) ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.status) : 0) + (!Long.valueOf(value.statusTimeUnixNano).equals(DEFAULT_STATUS_TIME_UNIX_NANO) ? ProtoAdapter.FIXED64.encodedSizeWithTag(5, value.statusTimeUnixNano) : 0) + mapAdapter().encodedSizeWithTag(6, value.componentHealthMap) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ComponentHealth value) {
      // Fields go out in ascending tag order, followed by the unknown fields copied through as raw
      // bytes.
      if (!Boolean.valueOf(value.healthy).equals(DEFAULT_HEALTHY)) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.healthy);
      if (!Long.valueOf(value.startTimeUnixNano).equals(DEFAULT_START_TIME_UNIX_NANO)) ProtoAdapter.FIXED64.encodeWithTag(writer, 2, value.startTimeUnixNano);
      if (!Objects.equals(value.lastError, DEFAULT_LAST_ERROR)) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.lastError);
      if (!Objects.equals(value.status, DEFAULT_STATUS)) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.status);
      if (!Long.valueOf(value.statusTimeUnixNano).equals(DEFAULT_STATUS_TIME_UNIX_NANO)) ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.statusTimeUnixNano);
      mapAdapter().encodeWithTag(writer, 6, value.componentHealthMap);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ComponentHealth value) {
      // The reverse writer prepends, so this walks the fields from last to first to produce the
      // same bytes as the forward encode.
      writer.writeBytes(value.unknownFields());
      mapAdapter().encodeWithTag(writer, 6, value.componentHealthMap);
      if (!Long.valueOf(value.statusTimeUnixNano).equals(DEFAULT_STATUS_TIME_UNIX_NANO)) ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.statusTimeUnixNano);
      if (!Objects.equals(value.status, DEFAULT_STATUS)) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.status);
      if (!Objects.equals(value.lastError, DEFAULT_LAST_ERROR)) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.lastError);
      if (!Long.valueOf(value.startTimeUnixNano).equals(DEFAULT_START_TIME_UNIX_NANO)) ProtoAdapter.FIXED64.encodeWithTag(writer, 2, value.startTimeUnixNano);
      if (!Boolean.valueOf(value.healthy).equals(DEFAULT_HEALTHY)) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.healthy);
    }

    @Override
    public ComponentHealth decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message's bytes. Each known tag overwrites its
      // builder field, so a repeated scalar keeps its last value and an absent one keeps its
      // default.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.healthy = ProtoAdapter.BOOL.decode(reader); break;
          case 2: builder.startTimeUnixNano = ProtoAdapter.FIXED64.decode(reader); break;
          case 3: builder.lastError = ProtoAdapter.STRING.decode(reader); break;
          case 4: builder.status = ProtoAdapter.STRING.decode(reader); break;
          case 5: builder.statusTimeUnixNano = ProtoAdapter.FIXED64.decode(reader); break;
          // Each tag 6 occurrence decodes to map entries that putAll merges in, so a repeated name
          // keeps the later value.
          case 6: builder.componentHealthMap.putAll((Map) mapAdapter().decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ComponentHealth redact(ComponentHealth value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into every child entry through ComponentHealth.ADAPTER. Scalars and
      // strings are kept, and only unknown fields are removed at each level.
      Internal.redactElements(builder.componentHealthMap, ComponentHealth.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ComponentHealth, Builder> {
    public boolean healthy;

    public long startTimeUnixNano;

    public String lastError;

    public String status;

    public long statusTimeUnixNano;

    public LinkedHashMap componentHealthMap;

    public Builder() {
      healthy = DEFAULT_HEALTHY;
      startTimeUnixNano = DEFAULT_START_TIME_UNIX_NANO;
      lastError = DEFAULT_LAST_ERROR;
      status = DEFAULT_STATUS;
      statusTimeUnixNano = DEFAULT_STATUS_TIME_UNIX_NANO;
      componentHealthMap = new LinkedHashMap();
    }

    @Override
    public ComponentHealth build() {
      return new ComponentHealth(healthy, startTimeUnixNano, lastError, status, statusTimeUnixNano, componentHealthMap, buildUnknownFields());
    }
  }
}
