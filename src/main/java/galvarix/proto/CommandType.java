/*
 * Defines a one-member proto3 enum that maps CommandType_Restart to wire value 0 and back. ADAPTER
 * reads and writes it, with Restart as its identity (default) value.
 */
package galvarix.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum CommandType implements WireEnum {
  CommandType_Restart(0),
  ;

  public static final ProtoAdapter<CommandType> ADAPTER = new ProtoAdapter_CommandType(CommandType.class, Syntax.PROTO_3, CommandType.CommandType_Restart);

  private final int value;

  CommandType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CommandType fromValue(int value) {
    // Any number other than 0 yields null, so callers decoding unknown values must handle a
    // missing constant.
    switch (value) {
      case 0: return CommandType_Restart;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  public static final class ProtoAdapter_CommandType extends EnumAdapter<CommandType> {
    public ProtoAdapter_CommandType(Class<CommandType> type, Syntax syntax, CommandType identity) {
      super(type, syntax, identity);
    }

    @Override
    public CommandType fromValue(int value) {
      return CommandType.fromValue(value);
    }
  }
}
