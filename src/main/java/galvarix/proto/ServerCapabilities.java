/*
 * Defines the capability constants a server can announce, each tied to a wire number, together
 * with the EnumAdapter that maps numbers to constants for proto3 decoding and encoding.
 */
package galvarix.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Server capability flags; each value other than ServerCapabilities_Unspecified is a single bit.
 */
public enum ServerCapabilities implements WireEnum {
  ServerCapabilities_Unspecified(0),

  ServerCapabilities_AcceptsStatus(1),

  ServerCapabilities_OffersRemoteConfig(2),

  ServerCapabilities_AcceptsEffectiveConfig(4),

  ServerCapabilities_OffersPackages(8),

  ServerCapabilities_AcceptsPackagesStatus(16),

  ServerCapabilities_OffersConnectionSettings(32),

  ServerCapabilities_AcceptsConnectionSettingsRequest(64);

  /**
   * Unspecified, value 0, is the identity, which is the proto3 default that messages leave out
   * when encoding.
   */
  public static final ProtoAdapter<ServerCapabilities> ADAPTER = new ProtoAdapter_ServerCapabilities(ServerCapabilities.class, Syntax.PROTO_3, ServerCapabilities_Unspecified);

  private final int value;

  ServerCapabilities(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Only exact single-bit numbers map to a constant; a combined mask is not split, so
   * fromValue(3), AcceptsStatus plus OffersRemoteConfig, returns null, as does an unused bit such
   * as 128.
   */
  public static ServerCapabilities fromValue(int value) {
    switch (value) {
      case 0: return ServerCapabilities_Unspecified;
      case 1: return ServerCapabilities_AcceptsStatus;
      case 2: return ServerCapabilities_OffersRemoteConfig;
      case 4: return ServerCapabilities_AcceptsEffectiveConfig;
      case 8: return ServerCapabilities_OffersPackages;
      case 16: return ServerCapabilities_AcceptsPackagesStatus;
      case 32: return ServerCapabilities_OffersConnectionSettings;
      case 64: return ServerCapabilities_AcceptsConnectionSettingsRequest;
      default: return null;
    }
  }

  public static final class ProtoAdapter_ServerCapabilities extends EnumAdapter<ServerCapabilities> {
    public ProtoAdapter_ServerCapabilities(Class<ServerCapabilities> enumClass, Syntax syntax, ServerCapabilities identity) {
      super(enumClass, syntax, identity);
    }

    @Override
    public final ServerCapabilities fromValue(int value) {
      // Delegates to the static lookup, so the adapter rejects the same numbers, including
      // combined masks.
      return ServerCapabilities.fromValue(value);
    }
  }
}
