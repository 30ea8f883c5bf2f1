/*
 * Lists the proto3 status constants for a remote configuration, each bound to its wire number, and
 * supplies the adapter that converts between numbers and constants.
 */
package galvarix.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum RemoteConfigStatuses implements WireEnum {
  RemoteConfigStatuses_UNSET(0),

  RemoteConfigStatuses_APPLIED(1),

  RemoteConfigStatuses_APPLYING(2),

  RemoteConfigStatuses_FAILED(3);

  /**
   * UNSET is passed as the identity, the proto3 default value 0 that the messages skip when
   * encoding.
   */
  public static final ProtoAdapter<RemoteConfigStatuses> ADAPTER = new ProtoAdapter_RemoteConfigStatuses(RemoteConfigStatuses.class, Syntax.PROTO_3, RemoteConfigStatuses_UNSET);

  private final int value;

  RemoteConfigStatuses(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static RemoteConfigStatuses fromValue(int value) {
    switch (value) {
      case 0: return RemoteConfigStatuses_UNSET;
      case 1: return RemoteConfigStatuses_APPLIED;
      case 2: return RemoteConfigStatuses_APPLYING;
      case 3: return RemoteConfigStatuses_FAILED;
      // Any number outside 0 to 3 gives null, which the adapter's decoding reports as an unknown
      // constant; RemoteConfigStatus catches that and keeps the number as an unknown field.
      default: return null;
    }
  }

  public static final class ProtoAdapter_RemoteConfigStatuses extends EnumAdapter<RemoteConfigStatuses> {
    public ProtoAdapter_RemoteConfigStatuses(Class<RemoteConfigStatuses> enumClass, Syntax syntax, RemoteConfigStatuses identity) {
      super(enumClass, syntax, identity);
    }

    @Override
    public final RemoteConfigStatuses fromValue(int value) {
      return RemoteConfigStatuses.fromValue(value);
    }
  }
}
