/*
 * Defines the two package kinds with wire numbers 0 and 1, plus an adapter mapping numbers back to
 * constants.
 */
package galvarix.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Package type.
 */
public enum PackageType implements WireEnum {
  PackageType_TopLevel(0),

  PackageType_Addon(1);

  /**
   * TopLevel (0) is the identity value, which proto3 treats as the default and leaves off the
   * wire.
   */
  public static final ProtoAdapter<PackageType> ADAPTER = new ProtoAdapter_PackageType(
    PackageType.class,
    Syntax.PROTO_3,
    PackageType_TopLevel);

  private final int value;

  PackageType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PackageType fromValue(int value) {
    // Any number other than 0 or 1 returns null, which EnumAdapter reports as an unrecognised
    // constant instead of decoding it.
    switch (value) {
      case 0: return PackageType_TopLevel;
      case 1: return PackageType_Addon;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  public static final class ProtoAdapter_PackageType extends EnumAdapter<PackageType> {
    public ProtoAdapter_PackageType(Class<PackageType> enumClass, Syntax syntax,
        PackageType identityValue) {
      super(enumClass, syntax, identityValue);
    }

    @Override
    public PackageType fromValue(int value) {
      return PackageType.fromValue(value);
    }
  }
}
