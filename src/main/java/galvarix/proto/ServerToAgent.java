/*
 * Holds one server-to-agent message as an immutable value and converts it to and from the protobuf
 * wire format with the Wire runtime. Callers fill a Builder, and its build() passes every field to
 * the constructor. The static ADAPTER then sizes, writes, reads and redacts instances, handing
 * each nested message to that type's own ADAPTER. Decoding collects tags into a fresh Builder and
 * builds once the reader reaches the end of the message. Fields equal to their proto3 default
 * (empty bytes, zero, null) are left off the wire, and tags the adapter does not know are kept as
 * unknown fields so they survive a decode and re-encode.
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

public final class ServerToAgent extends Message<ServerToAgent, ServerToAgent.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ServerToAgent> ADAPTER = new ProtoAdapter_ServerToAgent(FieldEncoding.LENGTH_DELIMITED, ServerToAgent.class, "type.googleapis.com/galvarix.proto.ServerToAgent", Syntax.PROTO_3, "galvarix.proto");

  /**
   * Never null after construction; an empty ByteString is the unset value and is not encoded.
   */
  public final ByteString instanceUid;

  public final ServerErrorResponse errorResponse;

  public final AgentRemoteConfig remoteConfig;

  public final ConnectionSettingsOffers connectionSettings;

  public final PackagesAvailable packagesAvailable;

  /**
   * Read and written as an unsigned 64-bit varint, so wire values at or above 2^63 appear here as
   * negative longs; zero is the unset value and is skipped on encoding, the same as for
   * capabilities.
   */
  public final long flags;

  public final long capabilities;

  public final AgentIdentification agentIdentification;

  public final ServerToAgentCommand command;

  public final CustomCapabilities customCapabilities;

  public final CustomMessage customMessage;

  public ServerToAgent(ByteString instanceUid, ServerErrorResponse errorResponse,
      AgentRemoteConfig remoteConfig, ConnectionSettingsOffers connectionSettings,
      PackagesAvailable packagesAvailable, long flags, long capabilities,
      AgentIdentification agentIdentification, ServerToAgentCommand command,
      CustomCapabilities customCapabilities, CustomMessage customMessage, ByteString unknownFields) {
    // The unknown-field bytes go to the base class, which returns them from unknownFields() for
    // re-encoding, equals and hashCode.
    super(ADAPTER, unknownFields);
    // Only instanceUid is checked: the message-typed fields may be null to mean absent, and the
    // longs cannot be null. A Builder whose instanceUid was set to null therefore throws here when
    // build() runs.
    if (instanceUid == null) {
      throw new IllegalArgumentException("instance_uid == null");
    }
    this.instanceUid = instanceUid;
    this.errorResponse = errorResponse;
    this.remoteConfig = remoteConfig;
    this.connectionSettings = connectionSettings;
    this.packagesAvailable = packagesAvailable;
    this.flags = flags;
    this.capabilities = capabilities;
    this.agentIdentification = agentIdentification;
    this.command = command;
    this.customCapabilities = customCapabilities;
    this.customMessage = customMessage;
  }

  /**
   * Copies every field and the unknown bytes into a new Builder, so build() on the unchanged
   * builder yields a message equal to this one; redact starts from this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.instanceUid = instanceUid;
    builder.errorResponse = errorResponse;
    builder.remoteConfig = remoteConfig;
    builder.connectionSettings = connectionSettings;
    builder.packagesAvailable = packagesAvailable;
    builder.flags = flags;
    builder.capabilities = capabilities;
    builder.agentIdentification = agentIdentification;
    builder.command = command;
    builder.customCapabilities = customCapabilities;
    builder.customMessage = customMessage;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ServerToAgent)) return false;
    ServerToAgent o = (ServerToAgent) other;
    // Unknown fields are compared too, so two messages with the same known fields but different
    // unrecognised tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(instanceUid, o.instanceUid)
        && Internal.equals(errorResponse, o.errorResponse)
        && Internal.equals(remoteConfig, o.remoteConfig)
        && Internal.equals(connectionSettings, o.connectionSettings)
        && Internal.equals(packagesAvailable, o.packagesAvailable)
        && Internal.equals(flags, o.flags)
        && Internal.equals(capabilities, o.capabilities)
        && Internal.equals(agentIdentification, o.agentIdentification)
        && Internal.equals(command, o.command)
        && Internal.equals(customCapabilities, o.customCapabilities)
        && Internal.equals(customMessage, o.customMessage);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class's hashCode field, with zero meaning not yet computed; a
    // message whose hash really is zero is recomputed on each call, which gives the same answer
    // because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (instanceUid != null ? instanceUid.hashCode() : 0);
      result = result * 37 + (errorResponse != null ? errorResponse.hashCode() : 0);
      result = result * 37 + (remoteConfig != null ? remoteConfig.hashCode() : 0);
      result = result * 37 + (connectionSettings != null ? connectionSettings.hashCode() : 0);
      result = result * 37 + (packagesAvailable != null ? packagesAvailable.hashCode() : 0);
      // Objects.hashCode boxes the long and uses Long.hashCode, which folds the high 32 bits into
      // the low ones; for example flags = 1L contributes 1.
      result = result * 37 + Objects.hashCode(flags);
      result = result * 37 + Objects.hashCode(capabilities);
      result = result * 37 + (agentIdentification != null ? agentIdentification.hashCode() : 0);
      result = result * 37 + (command != null ? command.hashCode() : 0);
      result = result * 37 + (customCapabilities != null ? customCapabilities.hashCode() : 0);
      result = result * 37 + (customMessage != null ? customMessage.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (instanceUid != null) builder.append(", instance_uid=").append(instanceUid);
    if (errorResponse != null) builder.append(", error_response=").append(errorResponse);
    if (remoteConfig != null) builder.append(", remote_config=").append(remoteConfig);
    if (connectionSettings != null) builder.append(", connection_settings=").append(connectionSettings);
    if (packagesAvailable != null) builder.append(", packages_available=").append(packagesAvailable);
    builder.append(", flags=").append(flags);
    builder.append(", capabilities=").append(capabilities);
    if (agentIdentification != null) builder.append(", agent_identification=").append(agentIdentification);
    if (command != null) builder.append(", command=").append(command);
    if (customCapabilities != null) builder.append(", custom_capabilities=").append(customCapabilities);
    if (customMessage != null) builder.append(", custom_message=").append(customMessage);
    // Each part is appended with a leading comma and space, and replace(0, 2, ...) swaps the first
    // ", " for the class name and brace. The builder is never empty because instanceUid is never
    // null, so an otherwise empty message still prints ServerToAgent{instance_uid=<uid>, flags=0,
    // capabilities=0}.
    return builder.replace(0, 2, "ServerToAgent{").append('}').toString();
  }

  /**
   * Mutable, public-field counterpart used by callers and by decode; no checks run until build()
   * calls the constructor.
   */
  public static final class Builder extends Message.Builder<ServerToAgent, Builder> {
    public ByteString instanceUid;

    public ServerErrorResponse errorResponse;

    public AgentRemoteConfig remoteConfig;

    public ConnectionSettingsOffers connectionSettings;

    public PackagesAvailable packagesAvailable;

    public long flags;

    public long capabilities;

    public AgentIdentification agentIdentification;

    public ServerToAgentCommand command;

    public CustomCapabilities customCapabilities;

    public CustomMessage customMessage;

    /**
     * Starts from the proto3 defaults, so a builder with nothing set builds successfully and
     * encodes to zero bytes.
     */
    public Builder() {
      instanceUid = ByteString.EMPTY;
      flags = 0L;
      capabilities = 0L;
    }

    @Override
    public ServerToAgent build() {
      return new ServerToAgent(instanceUid, errorResponse, remoteConfig, connectionSettings, packagesAvailable, flags, capabilities, agentIdentification, command, customCapabilities, customMessage, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ServerToAgent extends ProtoAdapter<ServerToAgent> {
    public ProtoAdapter_ServerToAgent(FieldEncoding fieldEncoding, Class<ServerToAgent> messageType,
        String typeUrl, Syntax syntax, String schemaProtoName) {
      super(fieldEncoding, messageType, typeUrl, syntax, schemaProtoName);
    }

    @Override
    public int encodedSize(ServerToAgent value) {
      int size = 0;
      // Must skip exactly the same defaults as both encode methods, because this size becomes the
      // length prefix when the message is nested inside another.
      if (!Objects.equals(value.instanceUid, ByteString.EMPTY)) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.instanceUid);
      if (!Objects.equals(value.errorResponse, null)) size += ServerErrorResponse.ADAPTER.encodedSizeWithTag(2, value.errorResponse);
      if (!Objects.equals(value.remoteConfig, null)) size += AgentRemoteConfig.ADAPTER.encodedSizeWithTag(3, value.remoteConfig);
      if (!Objects.equals(value.connectionSettings, null)) size += ConnectionSettingsOffers.ADAPTER.encodedSizeWithTag(4, value.connectionSettings);
      if (!Objects.equals(value.packagesAvailable, null)) size += PackagesAvailable.ADAPTER.encodedSizeWithTag(5, value.packagesAvailable);
      // Example: flags = 1L costs one tag byte plus one varint byte, 2 bytes in all, while a
      // negative long, being 2^63 or more as unsigned, needs a 10-byte varint plus the tag.
      if (!Objects.equals(value.flags, 0L)) size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.flags);
      if (!Objects.equals(value.capabilities, 0L)) size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.capabilities);
      if (!Objects.equals(value.agentIdentification, null)) size += AgentIdentification.ADAPTER.encodedSizeWithTag(8, value.agentIdentification);
      if (!Objects.equals(value.command, null)) size += ServerToAgentCommand.ADAPTER.encodedSizeWithTag(9, value.command);
      if (!Objects.equals(value.customCapabilities, null)) size += CustomCapabilities.ADAPTER.encodedSizeWithTag(10, value.customCapabilities);
      if (!Objects.equals(value.customMessage, null)) size += CustomMessage.ADAPTER.encodedSizeWithTag(11, value.customMessage);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ServerToAgent value) throws IOException {
      // Fields go out in ascending tag order, then the unknown bytes, so re-encoded unknown tags
      // land after all known ones wherever they first appeared.
      if (!Objects.equals(value.instanceUid, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.instanceUid);
      if (!Objects.equals(value.errorResponse, null)) ServerErrorResponse.ADAPTER.encodeWithTag(writer, 2, value.errorResponse);
      if (!Objects.equals(value.remoteConfig, null)) AgentRemoteConfig.ADAPTER.encodeWithTag(writer, 3, value.remoteConfig);
      if (!Objects.equals(value.connectionSettings, null)) ConnectionSettingsOffers.ADAPTER.encodeWithTag(writer, 4, value.connectionSettings);
      if (!Objects.equals(value.packagesAvailable, null)) PackagesAvailable.ADAPTER.encodeWithTag(writer, 5, value.packagesAvailable);
      if (!Objects.equals(value.flags, 0L)) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.flags);
      if (!Objects.equals(value.capabilities, 0L)) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.capabilities);
      if (!Objects.equals(value.agentIdentification, null)) AgentIdentification.ADAPTER.encodeWithTag(writer, 8, value.agentIdentification);
      if (!Objects.equals(value.command, null)) ServerToAgentCommand.ADAPTER.encodeWithTag(writer, 9, value.command);
      if (!Objects.equals(value.customCapabilities, null)) CustomCapabilities.ADAPTER.encodeWithTag(writer, 10, value.customCapabilities);
      if (!Objects.equals(value.customMessage, null)) CustomMessage.ADAPTER.encodeWithTag(writer, 11, value.customMessage);
      writer.writeBytes(value.unknownFields());
    }

    // The reverse writer receives the fields from the last tag to the first.
    @Override
    public void encode(ReverseProtoWriter writer, ServerToAgent value) throws IOException {
      // Written first here so the reverse writer places it last in the output, giving the same
      // layout as the forward encoder.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.customMessage, null)) CustomMessage.ADAPTER.encodeWithTag(writer, 11, value.customMessage);
      if (!Objects.equals(value.customCapabilities, null)) CustomCapabilities.ADAPTER.encodeWithTag(writer, 10, value.customCapabilities);
      if (!Objects.equals(value.command, null)) ServerToAgentCommand.ADAPTER.encodeWithTag(writer, 9, value.command);
      if (!Objects.equals(value.agentIdentification, null)) AgentIdentification.ADAPTER.encodeWithTag(writer, 8, value.agentIdentification);
      if (!Objects.equals(value.capabilities, 0L)) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.capabilities);
      if (!Objects.equals(value.flags, 0L)) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.flags);
      if (!Objects.equals(value.packagesAvailable, null)) PackagesAvailable.ADAPTER.encodeWithTag(writer, 5, value.packagesAvailable);
      if (!Objects.equals(value.connectionSettings, null)) ConnectionSettingsOffers.ADAPTER.encodeWithTag(writer, 4, value.connectionSettings);
      if (!Objects.equals(value.remoteConfig, null)) AgentRemoteConfig.ADAPTER.encodeWithTag(writer, 3, value.remoteConfig);
      if (!Objects.equals(value.errorResponse, null)) ServerErrorResponse.ADAPTER.encodeWithTag(writer, 2, value.errorResponse);
      if (!Objects.equals(value.instanceUid, ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.instanceUid);
    }

    @Override
    public ServerToAgent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds and must be passed back to
      // endMessageAndGetUnknownFields; nextTag returns -1 once those bounds are reached.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            // A tag seen more than once overwrites the earlier value, so the last occurrence wins;
            // for nested messages the earlier one is replaced rather than merged.
            builder.instanceUid = ProtoAdapter.BYTES.decode(reader);
            break;
          }
          case 2: {
            builder.errorResponse = ServerErrorResponse.ADAPTER.decode(reader);
            break;
          }
          case 3: {
            builder.remoteConfig = AgentRemoteConfig.ADAPTER.decode(reader);
            break;
          }
          case 4: {
            builder.connectionSettings = ConnectionSettingsOffers.ADAPTER.decode(reader);
            break;
          }
          case 5: {
            builder.packagesAvailable = PackagesAvailable.ADAPTER.decode(reader);
            break;
          }
          case 6: {
            builder.flags = ProtoAdapter.UINT64.decode(reader);
            break;
          }
          case 7: {
            builder.capabilities = ProtoAdapter.UINT64.decode(reader);
            break;
          }
          case 8: {
            builder.agentIdentification = AgentIdentification.ADAPTER.decode(reader);
            break;
          }
          case 9: {
            builder.command = ServerToAgentCommand.ADAPTER.decode(reader);
            break;
          }
          case 10: {
            builder.customCapabilities = CustomCapabilities.ADAPTER.decode(reader);
            break;
          }
          case 11: {
            builder.customMessage = CustomMessage.ADAPTER.decode(reader);
            break;
          }
          default: {
            // Consumes the field's payload so the loop stays aligned on the next tag, and records
            // it for the unknown fields gathered after the loop.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Without this the skipped tags would be lost, and a decode followed by an encode would drop
      // them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ServerToAgent redact(ServerToAgent value) {
      // Starts from a full copy: instanceUid, flags and capabilities pass through unchanged, while
      // each nested message that is present is replaced by its own adapter's redacted form.
      Builder builder = value.newBuilder();
      if (builder.errorResponse != null) builder.errorResponse = ServerErrorResponse.ADAPTER.redact(builder.errorResponse);
      if (builder.remoteConfig != null) builder.remoteConfig = AgentRemoteConfig.ADAPTER.redact(builder.remoteConfig);
      if (builder.connectionSettings != null) builder.connectionSettings = ConnectionSettingsOffers.ADAPTER.redact(builder.connectionSettings);
      if (builder.packagesAvailable != null) builder.packagesAvailable = PackagesAvailable.ADAPTER.redact(builder.packagesAvailable);
      if (builder.agentIdentification != null) builder.agentIdentification = AgentIdentification.ADAPTER.redact(builder.agentIdentification);
      if (builder.command != null) builder.command = ServerToAgentCommand.ADAPTER.redact(builder.command);
      if (builder.customCapabilities != null) builder.customCapabilities = CustomCapabilities.ADAPTER.redact(builder.customCapabilities);
      if (builder.customMessage != null) builder.customMessage = CustomMessage.ADAPTER.redact(builder.customMessage);
      // Unknown fields are dropped entirely, so a redacted message never carries tags the adapter
      // does not recognise.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
