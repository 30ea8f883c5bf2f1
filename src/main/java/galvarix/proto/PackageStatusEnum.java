/*
 * Defines the package status values with wire numbers 0 through 4, plus an adapter that maps
 * numbers back to constants for proto3 encoding.
 */
package galvarix.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * The status of the package (installed, installing, etc).
 */
public enum PackageStatusEnum implements WireEnum {
  PackageStatusEnum_Installed(0),

  PackageStatusEnum_InstallPending(1),

  PackageStatusEnum_Installing(2),

  PackageStatusEnum_InstallFailed(3),

  PackageStatusEnum_Downloading(4);

  /**
   * Installed (0) is the identity value, which proto3 leaves off the wire and assumes when the
   * field is absent.
   */
  public static final ProtoAdapter<PackageStatusEnum> ADAPTER = new ProtoAdapter_PackageStatusEnum(
    PackageStatusEnum.class,
    Syntax.PROTO_3,
    PackageStatusEnum_Installed);

  private final int value;

  PackageStatusEnum(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PackageStatusEnum fromValue(int value) {
    // Numbers outside 0 to 4 return null rather than throwing; EnumAdapter turns that into the
    // exception PackageStatus's decoder catches.
    switch (value) {
      case 0: return PackageStatusEnum_Installed;
      case 1: return PackageStatusEnum_InstallPending;
      case 2: return PackageStatusEnum_Installing;
      case 3: return PackageStatusEnum_InstallFailed;
      case 4: return PackageStatusEnum_Downloading;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  public static final class ProtoAdapter_PackageStatusEnum extends EnumAdapter<PackageStatusEnum> {
    public ProtoAdapter_PackageStatusEnum(Class<PackageStatusEnum> enumClass, Syntax syntax,
        PackageStatusEnum identityValue) {
      super(enumClass, syntax, identityValue);
    }

    @Override
    public PackageStatusEnum fromValue(int value) {
      return PackageStatusEnum.fromValue(value);
    }
  }
}
