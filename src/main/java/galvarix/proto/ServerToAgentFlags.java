/*
 * Maps the integers 0, 1 and 2 to named constants and gives Wire an adapter that reads and writes
 * them as proto3 enum values.
 */
package galvarix.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum ServerToAgentFlags implements WireEnum {
  ServerToAgentFlags_Unspecified(0),

  ServerToAgentFlags_ReportFullState(1),

  ServerToAgentFlags_ReportAvailableComponents(2);

  /**
   * ServerToAgentFlags_Unspecified, value 0, is passed to the adapter as its none constant.
   */
  public static final ProtoAdapter<ServerToAgentFlags> ADAPTER = new ProtoAdapter_ServerToAgentFlags(ServerToAgentFlags.class, Syntax.PROTO_3, ServerToAgentFlags.ServerToAgentFlags_Unspecified);

  private final int value;

  ServerToAgentFlags(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ServerToAgentFlags fromValue(int value) {
    // Any integer other than 0, 1 or 2 yields null, which the EnumAdapter base class treats as a
    // value with no constant.
    switch (value) {
      case 0: return ServerToAgentFlags_Unspecified;
      case 1: return ServerToAgentFlags_ReportFullState;
      case 2: return ServerToAgentFlags_ReportAvailableComponents;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  public static final class ProtoAdapter_ServerToAgentFlags extends EnumAdapter<ServerToAgentFlags> {
    public ProtoAdapter_ServerToAgentFlags(Class<ServerToAgentFlags> enumType, Syntax syntax,
        ServerToAgentFlags enumConstantNone) {
      super(enumType, syntax, enumConstantNone);
    }

    @Override
    public ServerToAgentFlags fromValue(int value) {
      return ServerToAgentFlags.fromValue(value);
    }
  }
}
