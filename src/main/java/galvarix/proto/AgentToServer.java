/*
 * Defines an immutable protobuf message with fourteen fields (a non-null byte-string identifier,
 * three unsigned 64-bit numbers and ten nested messages), plus its Builder and its wire adapter.
 * Values are set on a Builder, frozen by build(), and turned back into a Builder by newBuilder()
 * for edits. The adapter writes each field under a fixed tag from 1 to 14 and skips any field
 * still at its default, so encodedSize, both encode methods and decode must agree on tags and skip
 * rules. Fields read with tags not listed here are kept as raw unknown-field bytes and written
 * back after the known fields.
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

/**
 * Message sent by an Agent to the GalvaRix Server.
 */
public final class AgentToServer extends Message<AgentToServer, AgentToServer.Builder> {
  /**
   * Single shared adapter for this message; the constructor hands it to the Message base class, so
   * every instance encodes and decodes through it.
   */
  public static final ProtoAdapter<AgentToServer> ADAPTER = new ProtoAdapter_AgentToServer(FieldEncoding.LENGTH_DELIMITED,
      AgentToServer.class, "type.googleapis.com/galvarix.proto.AgentToServer", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Never null after construction, because the constructor rejects null; it may be empty, and an
   * empty value is left out of the encoding.
   */
  public final ByteString instance_uid;

  /**
   * Held in a signed Java long but carried on the wire as UINT64, so values with the top bit set
   * read as negative here; zero is not encoded and decodes back as zero.
   */
  public final long sequence_num;

  /**
   * This and the other nested-message fields use null to mean absent; a null field is not encoded
   * and stays null after decoding.
   */
  public final AgentDescription agent_description;

  /**
   * Same UINT64 handling as sequence_num: zero is skipped when encoding.
   */
  public final long capabilities;

  public final ComponentHealth health;

  public final EffectiveConfig effective_config;

  public final RemoteConfigStatus remote_config_status;

  public final PackageStatuses package_statuses;

  public final AgentDisconnect agent_disconnect;

  /**
   * Another UINT64 long, skipped when zero; it is a plain number here, not an enum constant.
   */
  public final long flags;

  public final ConnectionSettingsRequest connection_settings_request;

  public final CustomCapabilities custom_capabilities;

  public final CustomMessage custom_message;

  public final AvailableComponents available_components;

  public AgentToServer(ByteString instance_uid, long sequence_num,
      AgentDescription agent_description, long capabilities, ComponentHealth health,
      EffectiveConfig effective_config, RemoteConfigStatus remote_config_status,
      PackageStatuses package_statuses, AgentDisconnect agent_disconnect, long flags,
      ConnectionSettingsRequest connection_settings_request,
      CustomCapabilities custom_capabilities, CustomMessage custom_message,
      AvailableComponents available_components, ByteString unknownFields) {
    // Stores the adapter and unknown-field bytes in the base class before the field checks run.
    super(ADAPTER, unknownFields);
    // Only null is rejected; ByteString.EMPTY passes, which is what a fresh Builder supplies.
    if (instance_uid == null) {
      throw new IllegalArgumentException("instance_uid == null");
    }
    this.instance_uid = instance_uid;
    this.sequence_num = sequence_num;
    this.agent_description = agent_description;
    this.capabilities = capabilities;
    this.health = health;
    this.effective_config = effective_config;
    this.remote_config_status = remote_config_status;
    this.package_statuses = package_statuses;
    this.agent_disconnect = agent_disconnect;
    this.flags = flags;
    this.connection_settings_request = connection_settings_request;
    this.custom_capabilities = custom_capabilities;
    this.custom_message = custom_message;
    this.available_components = available_components;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field reference into a new Builder so one value can be changed and a new
    // message built without touching this one.
    Builder builder = new Builder();
    builder.instance_uid = instance_uid;
    builder.sequence_num = sequence_num;
    builder.agent_description = agent_description;
    builder.capabilities = capabilities;
    builder.health = health;
    builder.effective_config = effective_config;
    builder.remote_config_status = remote_config_status;
    builder.package_statuses = package_statuses;
    builder.agent_disconnect = agent_disconnect;
    builder.flags = flags;
    builder.connection_settings_request = connection_settings_request;
    builder.custom_capabilities = custom_capabilities;
    builder.custom_message = custom_message;
    builder.available_components = available_components;
    // Carries unknown-field bytes across, so a decode, edit and re-encode round trip keeps fields
    // this class does not name.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AgentToServer)) return false;
    AgentToServer o = (AgentToServer) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes are not equal; the long fields are compared as boxed values
    // through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(instance_uid, o.instance_uid)
        && Internal.equals(sequence_num, o.sequence_num)
        && Internal.equals(agent_description, o.agent_description)
        && Internal.equals(capabilities, o.capabilities)
        && Internal.equals(health, o.health)
        && Internal.equals(effective_config, o.effective_config)
        && Internal.equals(remote_config_status, o.remote_config_status)
        && Internal.equals(package_statuses, o.package_statuses)
        && Internal.equals(agent_disconnect, o.agent_disconnect)
        && Internal.equals(flags, o.flags)
        && Internal.equals(connection_settings_request, o.connection_settings_request)
        && Internal.equals(custom_capabilities, o.custom_capabilities)
        && Internal.equals(custom_message, o.custom_message)
        && Internal.equals(available_components, o.available_components);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class, with 0 meaning not yet computed; a message whose hash
    // works out to exactly 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + fieldHash, in declaration order, with null counting
      // as 0; for example, a running value of 2 and a field hash of 5 give 2 * 37 + 5 = 79.
      result = result * 37 + (instance_uid != null ? instance_uid.hashCode() : 0);
      result = result * 37 + Long.hashCode(sequence_num);
      result = result * 37 + (agent_description != null ? agent_description.hashCode() : 0);
      result = result * 37 + Long.hashCode(capabilities);
      result = result * 37 + (health != null ? health.hashCode() : 0);
      result = result * 37 + (effective_config != null ? effective_config.hashCode() : 0);
      result = result * 37 + (remote_config_status != null ? remote_config_status.hashCode() : 0);
      result = result * 37 + (package_statuses != null ? package_statuses.hashCode() : 0);
      result = result * 37 + (agent_disconnect != null ? agent_disconnect.hashCode() : 0);
      result = result * 37 + Long.hashCode(flags);
      result = result * 37 + (connection_settings_request != null ? connection_settings_request.hashCode() : 0);
      result = result * 37 + (custom_capabilities != null ? custom_capabilities.hashCode() : 0);
      result = result * 37 + (custom_message != null ? custom_message.hashCode() : 0);
      result = result * 37 + (available_components != null ? available_components.hashCode() : 0);
      // Safe to store without locking, since every thread computes the same value from the same
      // immutable fields.
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every piece starts with ", " so the final step can swap the leading two characters for the
    // class name; null nested fields are left out, while the three long fields always appear.
    if (instance_uid != null) builder.append(", instance_uid=").append(instance_uid);
    builder.append(", sequence_num=").append(sequence_num);
    if (agent_description != null) builder.append(", agent_description=").append(agent_description);
    builder.append(", capabilities=").append(capabilities);
    if (health != null) builder.append(", health=").append(health);
    if (effective_config != null) builder.append(", effective_config=").append(effective_config);
    if (remote_config_status != null) builder.append(", remote_config_status=").append(remote_config_status);
    if (package_statuses != null) builder.append(", package_statuses=").append(package_statuses);
    if (agent_disconnect != null) builder.append(", agent_disconnect=").append(agent_disconnect);
    builder.append(", flags=").append(flags);
    if (connection_settings_request != null) builder.append(", connection_settings_request=").append(connection_settings_request);
    if (custom_capabilities != null) builder.append(", custom_capabilities=").append(custom_capabilities);
    if (custom_message != null) builder.append(", custom_message=").append(custom_message);
    if (available_components != null) builder.append(", available_components=").append(available_components);
    // Replaces the first ", " with "AgentToServer{", so ", sequence_num=5, flags=0" becomes
    // "AgentToServer{sequence_num=5, flags=0}"; the builder is never empty because sequence_num is
    // always appended.
    return builder.replace(0, 2, "AgentToServer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AgentToServer, Builder> {
    /**
     * Defaults to ByteString.EMPTY rather than null so that build() on an untouched Builder passes
     * the constructor's null check; setting this to null makes build() throw
     * IllegalArgumentException.
     */
    public ByteString instance_uid = ByteString.EMPTY;

    public long sequence_num = 0L;

    public AgentDescription agent_description;

    public long capabilities = 0L;

    public ComponentHealth health;

    public EffectiveConfig effective_config;

    public RemoteConfigStatus remote_config_status;

    public PackageStatuses package_statuses;

    public AgentDisconnect agent_disconnect;

    public long flags = 0L;

    public ConnectionSettingsRequest connection_settings_request;

    public CustomCapabilities custom_capabilities;

    public CustomMessage custom_message;

    public AvailableComponents available_components;

    @Override
    public AgentToServer build() {
      // Passes the unknown-field bytes gathered on the Builder, whether from newBuilder(),
      // decode() or direct additions, into the new message.
      return new AgentToServer(instance_uid, sequence_num, agent_description, capabilities, health, effective_config, remote_config_status, package_statuses, agent_disconnect, flags, connection_settings_request, custom_capabilities, custom_message, available_components, super.buildUnknownFields());
    }
  }

  /**
   * Fields that hold their default value (empty bytes, zero, null) are neither
   * written nor counted in the encoded size.
   */
  public static final class ProtoAdapter_AgentToServer extends ProtoAdapter<AgentToServer> {
    public ProtoAdapter_AgentToServer(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax,
        String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, null, sourceFile);
    }

    @Override
    public int encodedSize(AgentToServer value) {
      int result = 0;
      // Each check below must match the one in both encode methods, or the computed size will not
      // match the bytes written; for example, a 16-byte instance_uid costs 1 key byte + 1 length
      // byte + 16 = 18, and sequence_num 1 adds 1 key byte + 1 varint byte = 2.
      if (!Objects.equals(value.instance_uid, ByteString.EMPTY)) result += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.instance_uid);
      if (value.sequence_num != 0L) result += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.sequence_num);
      if (value.agent_description != null) result += AgentDescription.ADAPTER.encodedSizeWithTag(3, value.agent_description);
      if (value.capabilities != 0L) result += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.capabilities);
      if (value.health != null) result += ComponentHealth.ADAPTER.encodedSizeWithTag(5, value.health);
      if (value.effective_config != null) result += EffectiveConfig.ADAPTER.encodedSizeWithTag(6, value.effective_config);
      if (value.remote_config_status != null) result += RemoteConfigStatus.ADAPTER.encodedSizeWithTag(7, value.remote_config_status);
      // Tag 8 and tag 14 go through PROTO_ADAPTER rather than ADAPTER on their types; whichever
      // adapter is used here must also be used in encode, decode and redact.
      if (value.package_statuses != null) result += PackageStatuses.PROTO_ADAPTER.encodedSizeWithTag(8, value.package_statuses);
      if (value.agent_disconnect != null) result += AgentDisconnect.ADAPTER.encodedSizeWithTag(9, value.agent_disconnect);
      if (value.flags != 0L) result += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.flags);
      if (value.connection_settings_request != null) result += ConnectionSettingsRequest.ADAPTER.encodedSizeWithTag(11, value.connection_settings_request);
      if (value.custom_capabilities != null) result += CustomCapabilities.ADAPTER.encodedSizeWithTag(12, value.custom_capabilities);
      if (value.custom_message != null) result += CustomMessage.ADAPTER.encodedSizeWithTag(13, value.custom_message);
      if (value.available_components != null) result += AvailableComponents.PROTO_ADAPTER.encodedSizeWithTag(14, value.available_components);
      // Unknown fields are kept already encoded with their tags, so their byte count is added as
      // is.
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, AgentToServer value) throws IOException {
      // Fields go out in ascending tag order, skipped under the same default checks as
      // encodedSize; unknown fields follow the known ones.
      if (!Objects.equals(value.instance_uid, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.instance_uid);
      if (value.sequence_num != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.sequence_num);
      if (value.agent_description != null) AgentDescription.ADAPTER.encodeWithTag(writer, 3, value.agent_description);
      if (value.capabilities != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.capabilities);
      if (value.health != null) ComponentHealth.ADAPTER.encodeWithTag(writer, 5, value.health);
      if (value.effective_config != null) EffectiveConfig.ADAPTER.encodeWithTag(writer, 6, value.effective_config);
      if (value.remote_config_status != null) RemoteConfigStatus.ADAPTER.encodeWithTag(writer, 7, value.remote_config_status);
      if (value.package_statuses != null) PackageStatuses.PROTO_ADAPTER.encodeWithTag(writer, 8, value.package_statuses);
      if (value.agent_disconnect != null) AgentDisconnect.ADAPTER.encodeWithTag(writer, 9, value.agent_disconnect);
      if (value.flags != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.flags);
      if (value.connection_settings_request != null) ConnectionSettingsRequest.ADAPTER.encodeWithTag(writer, 11, value.connection_settings_request);
      if (value.custom_capabilities != null) CustomCapabilities.ADAPTER.encodeWithTag(writer, 12, value.custom_capabilities);
      if (value.custom_message != null) CustomMessage.ADAPTER.encodeWithTag(writer, 13, value.custom_message);
      if (value.available_components != null) AvailableComponents.PROTO_ADAPTER.encodeWithTag(writer, 14, value.available_components);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer,
        AgentToServer value) throws IOException {
      // The reverse writer builds output from the end backwards, so unknown fields are written
      // first and tags descend from 14 to 1; the resulting bytes read in the same order as the
      // forward encode.
      writer.writeBytes(value.unknownFields());
      if (value.available_components != null) AvailableComponents.PROTO_ADAPTER.encodeWithTag(writer, 14, value.available_components);
      if (value.custom_message != null) CustomMessage.ADAPTER.encodeWithTag(writer, 13, value.custom_message);
      if (value.custom_capabilities != null) CustomCapabilities.ADAPTER.encodeWithTag(writer, 12, value.custom_capabilities);
      if (value.connection_settings_request != null) ConnectionSettingsRequest.ADAPTER.encodeWithTag(writer, 11, value.connection_settings_request);
      if (value.flags != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.flags);
      if (value.agent_disconnect != null) AgentDisconnect.ADAPTER.encodeWithTag(writer, 9, value.agent_disconnect);
      if (value.package_statuses != null) PackageStatuses.PROTO_ADAPTER.encodeWithTag(writer, 8, value.package_statuses);
      if (value.remote_config_status != null) RemoteConfigStatus.ADAPTER.encodeWithTag(writer, 7, value.remote_config_status);
      if (value.effective_config != null) EffectiveConfig.ADAPTER.encodeWithTag(writer, 6, value.effective_config);
      if (value.health != null) ComponentHealth.ADAPTER.encodeWithTag(writer, 5, value.health);
      if (value.capabilities != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.capabilities);
      if (value.agent_description != null) AgentDescription.ADAPTER.encodeWithTag(writer, 3, value.agent_description);
      if (value.sequence_num != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.sequence_num);
      if (!Objects.equals(value.instance_uid, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.instance_uid);
    }

    @Override
    public AgentToServer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts; it must be handed to
      // endMessageAndGetUnknownFields once the loop ends so the reader can close this message and
      // return its unknown bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen more than once simply overwrites the Builder field, so the last value wins,
          // including for nested messages; if tag 1 never appears, instance_uid stays
          // ByteString.EMPTY.
          case 1: builder.instance_uid = (ByteString) ProtoAdapter.BYTES.decode(reader); break;
          // UINT64 decodes to a boxed Long that is unboxed into the primitive field.
          case 2: builder.sequence_num = (Long) ProtoAdapter.UINT64.decode(reader); break;
          case 3: builder.agent_description = (AgentDescription) AgentDescription.ADAPTER.decode(reader); break;
          case 4: builder.capabilities = (Long) ProtoAdapter.UINT64.decode(reader); break;
          case 5: builder.health = (ComponentHealth) ComponentHealth.ADAPTER.decode(reader); break;
          case 6: builder.effective_config = (EffectiveConfig) EffectiveConfig.ADAPTER.decode(reader); break;
          case 7: builder.remote_config_status = (RemoteConfigStatus) RemoteConfigStatus.ADAPTER.decode(reader); break;
          case 8: builder.package_statuses = (PackageStatuses) PackageStatuses.PROTO_ADAPTER.decode(reader); break;
          case 9: builder.agent_disconnect = (AgentDisconnect) AgentDisconnect.ADAPTER.decode(reader); break;
          case 10: builder.flags = (Long) ProtoAdapter.UINT64.decode(reader); break;
          case 11: builder.connection_settings_request = (ConnectionSettingsRequest) ConnectionSettingsRequest.ADAPTER.decode(reader); break;
          case 12: builder.custom_capabilities = (CustomCapabilities) CustomCapabilities.ADAPTER.decode(reader); break;
          case 13: builder.custom_message = (CustomMessage) CustomMessage.ADAPTER.decode(reader); break;
          case 14: builder.available_components = (AvailableComponents) AvailableComponents.PROTO_ADAPTER.decode(reader); break;
          default: {
            // Any tag not in 1 to 14 is read and recorded by the reader rather than dropped, which
            // lets the message carry it back out on encode.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Attaches the unknown-field bytes recorded during the loop before building; building
      // earlier would lose them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AgentToServer redact(AgentToServer value) {
      // Starts from a copy so the input message is left as it was; the three long fields and
      // instance_uid are passed through unchanged.
      Builder builder = value.newBuilder();
      // Each non-null nested message is replaced by its own adapter's redacted copy; null fields
      // stay null.
      if (builder.agent_description != null) builder.agent_description = (AgentDescription) AgentDescription.ADAPTER.redact(builder.agent_description);
      if (builder.health != null) builder.health = (ComponentHealth) ComponentHealth.ADAPTER.redact(builder.health);
      if (builder.effective_config != null) builder.effective_config = (EffectiveConfig) EffectiveConfig.ADAPTER.redact(builder.effective_config);
      if (builder.remote_config_status != null) builder.remote_config_status = (RemoteConfigStatus) RemoteConfigStatus.ADAPTER.redact(builder.remote_config_status);
      if (builder.package_statuses != null) builder.package_statuses = (PackageStatuses) PackageStatuses.PROTO_ADAPTER.redact(builder.package_statuses);
      if (builder.agent_disconnect != null) builder.agent_disconnect = (AgentDisconnect) AgentDisconnect.ADAPTER.redact(builder.agent_disconnect);
      if (builder.connection_settings_request != null) builder.connection_settings_request = (ConnectionSettingsRequest) ConnectionSettingsRequest.ADAPTER.redact(builder.connection_settings_request);
      if (builder.custom_capabilities != null) builder.custom_capabilities = (CustomCapabilities) CustomCapabilities.ADAPTER.redact(builder.custom_capabilities);
      if (builder.custom_message != null) builder.custom_message = (CustomMessage) CustomMessage.ADAPTER.redact(builder.custom_message);
      if (builder.available_components != null) builder.available_components = (AvailableComponents) AvailableComponents.PROTO_ADAPTER.redact(builder.available_components);
      // Unknown fields are dropped entirely, since their contents cannot be inspected field by
      // field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
