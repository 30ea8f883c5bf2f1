/*
 * Pairs an optional nested AgentConfigMap message (field 1) with a bytes hash (field 2) in an
 * immutable proto3 message and converts it to and from the wire format. The Builder starts with a
 * null config and an empty hash. build() hands both, with retained unknown fields, to the
 * constructor, which rejects a null hash but accepts a null config. The nested adapter omits each
 * field while it holds its default (null config, empty hash) and delegates the config to
 * AgentConfigMap's own adapter. Unrecognized fields survive decode and re-encode.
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

public final class AgentRemoteConfig extends Message<AgentRemoteConfig, AgentRemoteConfig.Builder> {
  public static final ProtoAdapter<AgentRemoteConfig> ADAPTER = new ProtoAdapter_AgentRemoteConfig(FieldEncoding.LENGTH_DELIMITED, AgentRemoteConfig.class, "type.googleapis.com/galvarix.proto.AgentRemoteConfig", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The remote config of the agent.
   */
  public final AgentConfigMap config;

  /**
   * The hash of the config.
   */
  public final ByteString config_hash;

  public AgentRemoteConfig(AgentConfigMap config, ByteString config_hash, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // config is stored without a null check because null means the nested message is absent; the
    // methods below test for that case.
    this.config = config;
    if (config_hash == null) {
      throw new IllegalArgumentException("config_hash == null");
    }
    this.config_hash = config_hash;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AgentRemoteConfig)) return false;
    AgentRemoteConfig o = (AgentRemoteConfig) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(config, o.config)
        && Internal.equals(config_hash, o.config_hash);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Values are folded in declaration order with multiplier 37 after the unknown-field hash, so
      // swapping the config and hash values changes the result.
      result = result * 37 + (config != null ? config.hashCode() : 0);
      result = result * 37 + (config_hash != null ? config_hash.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.config = config;
    builder.config_hash = config_hash;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (config != null) builder.append(", config=").append(config);
    if (config_hash != null) builder.append(", config_hash=").append(config_hash);
    // When config is null only the hash is appended, and replace still turns its leading comma and
    // space into the prefix, giving AgentRemoteConfig{config_hash=...}.
    return builder.replace(0, 2, "AgentRemoteConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AgentRemoteConfig, Builder> {
    public AgentConfigMap config;

    public ByteString config_hash;

    public Builder() {
      config_hash = ByteString.EMPTY;
    }

    @Override
    public AgentRemoteConfig build() {
      return new AgentRemoteConfig(config, config_hash, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AgentRemoteConfig extends ProtoAdapter<AgentRemoteConfig> {
    public ProtoAdapter_AgentRemoteConfig(FieldEncoding encoding, Class<?> type, String typeUrl, Syntax syntax, String sourceFile) {
      super(encoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(AgentRemoteConfig value) {
      int size = 0;
      // The config is counted whenever it is non-null, even if the nested message is itself empty,
      // because presence rather than content decides. Its size comes from AgentConfigMap's adapter
      // and includes the length prefix.
      if (!Objects.equals(value.config, null)) size += AgentConfigMap.ADAPTER.encodedSizeWithTag(1, value.config);
      if (!Objects.equals(value.config_hash, ByteString.EMPTY)) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.config_hash);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AgentRemoteConfig value) throws IOException {
      if (!Objects.equals(value.config, null)) AgentConfigMap.ADAPTER.encodeWithTag(writer, 1, value.config);
      if (!Objects.equals(value.config_hash, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.config_hash);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AgentRemoteConfig value) throws IOException {
      // Fields are written in reverse order.
      writer.writeBytes(value.unknownFields());
      // Field 2 goes in before field 1 because the reverse writer prepends. The final bytes read
      // config, hash, then unknown fields, the same layout as the forward encode.
      if (!Objects.equals(value.config_hash, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.config_hash);
      if (!Objects.equals(value.config, null)) AgentConfigMap.ADAPTER.encodeWithTag(writer, 1, value.config);
    }

    @Override
    public AgentRemoteConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated field 1 replaces any config decoded earlier rather than merging with it.
          case 1: builder.config = AgentConfigMap.ADAPTER.decode(reader); break;
          case 2: builder.config_hash = ProtoAdapter.BYTES.decode(reader); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Attaches the raw bytes of every skipped tag so that re-encoding this message emits them
      // unchanged after the known fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AgentRemoteConfig redact(AgentRemoteConfig value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested config through its own adapter while config_hash is
      // copied as is. Only this level's unknown fields are cleared on the next line.
      if (builder.config != null) builder.config = AgentConfigMap.ADAPTER.redact(builder.config);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
