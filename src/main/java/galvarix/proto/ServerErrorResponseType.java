/*
 * Lists the three server error kinds with wire numbers 0, 1 and 2, together with a Wire enum
 * adapter that maps wire numbers back to constants through fromValue, using Unknown as its
 * default.
 */
package galvarix.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum ServerErrorResponseType
    implements WireEnum
{

  ServerErrorResponseType_Unknown(0),

  ServerErrorResponseType_BadRequest(1),

  ServerErrorResponseType_Unavailable(2);


  public static final ProtoAdapter<ServerErrorResponseType> ADAPTER = new ProtoAdapter_ServerErrorResponseType(
                                                       ServerErrorResponseType.class,
                                                       Syntax.PROTO_3,
                                                       ServerErrorResponseType_Unknown);


  /**
   * This holds the number that is written on the wire for the constant.
   */
  private final int value;

  ServerErrorResponseType(int value)
  {
    this.value = value;
  }

  public final int getValue()
  {
    return value;
  }

  /**
   * Return the constant for {@code value} or null.
   *
   */
  public static ServerErrorResponseType fromValue(int value)
  {
    switch (value) {
      case 0: {
        return ServerErrorResponseType_Unknown;
      }
      case 1: {
        return ServerErrorResponseType_BadRequest;
      }
      case 2: {
        return ServerErrorResponseType_Unavailable;
      }
      // Any number outside 0 to 2 gives null, for example 5; a Wire EnumAdapter then raises
      // EnumConstantNotFoundException, which the message decoder catches.
      default: {
        return null;
      }
    }
  }

  public static final class ProtoAdapter_ServerErrorResponseType extends EnumAdapter<ServerErrorResponseType>
  {
    public ProtoAdapter_ServerErrorResponseType(Class<ServerErrorResponseType> type, Syntax syntax, ServerErrorResponseType defaultValue)
    {
      super(type, syntax, defaultValue);
    }

    /**
     * This delegates to the static lookup, so the adapter and direct callers share a single
     * mapping.
     */
    public ServerErrorResponseType fromValue(int value)
    {
      return ServerErrorResponseType.fromValue(value);
    }
  }
}
