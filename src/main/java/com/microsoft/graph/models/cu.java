/*
 * Routes each parse node to one of five static ManagedDeviceMobileAppConfigurationUserStatus
 * methods. The index a, set once by the constructor, selects the method, and the stored status
 * object b goes in as the first argument of every call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the ManagedDeviceMobileAppConfigurationUserStatus field deserializers, chosen by index. */
public final class cu
        implements Consumer {
  public final int a;
  public final ManagedDeviceMobileAppConfigurationUserStatus b;

  public cu(
          ManagedDeviceMobileAppConfigurationUserStatus ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        ManagedDeviceMobileAppConfigurationUserStatus.d(b, (ParseNode) n);
        break;
      case 1:
        ManagedDeviceMobileAppConfigurationUserStatus.g(b, (ParseNode) n);
        break;
      case 2:
        ManagedDeviceMobileAppConfigurationUserStatus.f(b, (ParseNode) n);
        break;
      case 3:
        ManagedDeviceMobileAppConfigurationUserStatus.c(b, (ParseNode) n);
        break;
      // Any index outside 0 to 3 calls e, so a = 4 and a = 7 give the same call.
      default:
        ManagedDeviceMobileAppConfigurationUserStatus.e(b, (ParseNode) n);
        break;
    }
  }
}
