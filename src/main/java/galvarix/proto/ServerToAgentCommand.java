/*
 * Wraps a single command type as an immutable proto3 message and encodes and decodes it with the
 * Wire runtime. The Builder defaults type to CommandType_Restart, and that is also the value every
 * encoder skips, so a Restart command writes no field and an absent field decodes back to Restart.
 * Decoding reads tag 1 through CommandType's adapter and sends every other tag into unknown
 * fields, which both encoders write back.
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

public final class ServerToAgentCommand extends Message<ServerToAgentCommand, ServerToAgentCommand.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ServerToAgentCommand> ADAPTER = new ProtoAdapter_ServerToAgentCommand(FieldEncoding.LENGTH_DELIMITED, ServerToAgentCommand.class, "type.googleapis.com/galvarix.proto.ServerToAgentCommand", Syntax.PROTO_3, "galvarix.proto");

  /**
   * The type of command.
   */
  public final CommandType type;

  public ServerToAgentCommand(CommandType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Because type can never be null, every message names a command, even when the wire carried
    // none.
    if (type == null) {
      throw new IllegalArgumentException("type == null");
    }
    this.type = type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ServerToAgentCommand)) return false;
    ServerToAgentCommand o = (ServerToAgentCommand) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // Cached like other messages, with zero meaning not yet computed; the null branch below never
    // applies since type is never null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    // type is never null, so the output always starts with ServerToAgentCommand{type= followed by
    // the type's string form.
    return builder.replace(0, 2, "ServerToAgentCommand{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ServerToAgentCommand, Builder> {
    public CommandType type;

    public Builder() {
      type = CommandType.CommandType_Restart;
    }

    @Override
    public ServerToAgentCommand build() {
      return new ServerToAgentCommand(type, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ServerToAgentCommand extends ProtoAdapter<ServerToAgentCommand> {
    public ProtoAdapter_ServerToAgentCommand(FieldEncoding fieldEncoding,
        Class<ServerToAgentCommand> messageType, String typeUrl, Syntax syntax,
        String schemaProtoName) {
      super(fieldEncoding, messageType, typeUrl, syntax, schemaProtoName);
    }

    @Override
    public int encodedSize(ServerToAgentCommand value) {
      int size = 0;
      // Restart is treated as the proto3 default and adds nothing, so a Restart command with no
      // unknown fields has an encoded size of 0.
      if (!Objects.equals(value.type, CommandType.CommandType_Restart)) size += CommandType.ADAPTER.encodedSizeWithTag(1, value.type);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ServerToAgentCommand value) throws IOException {
      if (!Objects.equals(value.type, CommandType.CommandType_Restart)) CommandType.ADAPTER.encodeWithTag(writer, 1, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ServerToAgentCommand value) throws IOException {
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.type, CommandType.CommandType_Restart)) CommandType.ADAPTER.encodeWithTag(writer, 1, value.type);
    }

    @Override
    public ServerToAgentCommand decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            try {
              // If the wire carries a value with no matching constant, say 7, type keeps what it
              // held before (CommandType_Restart if tag 1 appeared once), and the raw 7 comes back
              // out of the unknown fields on the next encode.
              builder.type = CommandType.ADAPTER.decode(reader);
            } catch (EnumConstantNotFoundException e) {
              // An unrecognised command value is kept as an unknown field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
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
    public ServerToAgentCommand redact(ServerToAgentCommand value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed and type is kept, so an unrecognised command value held as
      // an unknown field is lost here and the result re-encodes as Restart.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
