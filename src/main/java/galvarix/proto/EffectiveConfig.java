/*
 * Wraps a single optional AgentConfigMap under tag 1 and converts it to and from wire format
 * through the nested adapter. The map is the only known field; it may be null and is omitted on
 * the wire when null. Every adapter method hands the nested work to AgentConfigMap.ADAPTER.
 * Unknown fields are preserved through decode and encode, and dropped by redact.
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

public final class EffectiveConfig extends Message<EffectiveConfig, EffectiveConfig.Builder> {
  public static final ProtoAdapter<EffectiveConfig> ADAPTER = new ProtoAdapter_EffectiveConfig(
      FieldEncoding.LENGTH_DELIMITED, EffectiveConfig.class,
      "type.googleapis.com/galvarix.proto.EffectiveConfig", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  /**
   * config_map contains the effective configuration.
   */
  public final AgentConfigMap configMap;

  /**
   * configMap is not checked, so null is accepted and means the field was absent on the wire or
   * never set.
   */
  public EffectiveConfig(AgentConfigMap configMap, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.configMap = configMap;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.configMap = configMap;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EffectiveConfig)) return false;
    EffectiveConfig o = (EffectiveConfig) other;
    // Equality needs matching unknown fields and an equal configMap; Internal.equals treats two
    // null maps as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(configMap, o.configMap);
  }

  /**
   * The result is the unknown fields' hash times 37 plus the map's hash, or plus 0 when the map is
   * null. It is cached in the inherited hashCode field and recomputed only while that field holds
   * 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (configMap != null ? configMap.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (configMap != null) {
      builder.append(", config_map=").append(configMap);
    }
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "EffectiveConfig{", '}');
  }

  public static final class Builder extends Message.Builder<EffectiveConfig, Builder> {
    /**
     * Starts null, so build() on an untouched Builder gives a message with no config map.
     */
    public AgentConfigMap configMap;

    public Builder() {
    }

    @Override
    public EffectiveConfig build() {
      return new EffectiveConfig(configMap, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_EffectiveConfig extends ProtoAdapter<EffectiveConfig> {
    public ProtoAdapter_EffectiveConfig(FieldEncoding encoding, Class type, String typeUrl,
        Syntax syntax, String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    /**
     * The only known cost is the tagged, length-prefixed map, and a null map adds nothing. A
     * message with no map and no unknown fields therefore has size 0.
     */
    @Override
    public int encodedSize(EffectiveConfig value) {
      int size = 0;
      if (!Objects.equals(value.configMap, null)) {
        size += AgentConfigMap.ADAPTER.encodedSizeWithTag(1, value.configMap);
      }
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, EffectiveConfig value) throws IOException {
      if (!Objects.equals(value.configMap, null)) {
        AgentConfigMap.ADAPTER.encodeWithTag(writer, 1, value.configMap);
      }
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Unknown fields are written before the map because this writer prepends, which places them
     * after the map in the final bytes.
     */
    @Override
    public void encode(ReverseProtoWriter writer, EffectiveConfig value) throws IOException {
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.configMap, null)) {
        AgentConfigMap.ADAPTER.encodeWithTag(writer, 1, value.configMap);
      }
    }

    @Override
    public EffectiveConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A second tag 1 replaces the first map instead of merging the two.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.configMap = AgentConfigMap.ADAPTER.decode(reader);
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
    public EffectiveConfig redact(EffectiveConfig value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the map through its own adapter, which decides what to strip from
      // it, then drops the unknown fields at this level.
      if (builder.configMap != null) builder.configMap = AgentConfigMap.ADAPTER.redact(builder.configMap);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
