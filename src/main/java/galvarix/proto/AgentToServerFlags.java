/*
 * Names two integer codes of a proto3 enum, 0 and 1, and supplies a Wire adapter that maps wire
 * integers to constants through fromValue, with the zero-valued constant given as the adapter's
 * default.
 */
package galvarix.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum AgentToServerFlags implements WireEnum {
  /**
   * No flags are set.
   */
  AgentToServerFlags_Unspecified(0),

  /**
   * Requests a new instance_uid from the Server.
   */
  AgentToServerFlags_RequestInstanceUid(1);

  public static final ProtoAdapter<AgentToServerFlags> ADAPTER = new ProtoAdapter_AgentToServerFlags(AgentToServerFlags.class,
      Syntax.PROTO_3, AgentToServerFlags.AgentToServerFlags_Unspecified);

  private final int value;

  AgentToServerFlags(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any integer other than 0 or 1, so callers must handle codes this enum does
   * not name.
   */
  public static AgentToServerFlags fromValue(int value) {
    switch (value) {
      case 0: return AgentToServerFlags_Unspecified;
      case 1: return AgentToServerFlags_RequestInstanceUid;
      default: return null;
    }
  }

  /**
   * Reuses the static lookup so the adapter and direct callers resolve numbers the same way.
   */
  public static final class ProtoAdapter_AgentToServerFlags extends EnumAdapter<AgentToServerFlags> {
    public ProtoAdapter_AgentToServerFlags(Class<AgentToServerFlags> type, Syntax syntax,
        AgentToServerFlags identity) {
      super(type, syntax, identity);
    }

    @Override
    public final AgentToServerFlags fromValue(int value) {
      return AgentToServerFlags.fromValue(value);
    }
  }
}
