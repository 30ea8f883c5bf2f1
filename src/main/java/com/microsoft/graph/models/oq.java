/*
 * Binds an IosStoreAppAssignmentSettings and a selector; accept casts its argument to ParseNode
 * and calls the static c for 0, d for 1 or b otherwise, with the bound settings first.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class oq implements Consumer {
  public final int a;
  public final IosStoreAppAssignmentSettings b;

  public oq(final IosStoreAppAssignmentSettings target,
      final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0:
        com.microsoft.graph.models.IosStoreAppAssignmentSettings.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.IosStoreAppAssignmentSettings.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      // This b is the static method of IosStoreAppAssignmentSettings, not the field b that is
      // passed to it.
      default:
        com.microsoft.graph.models.IosStoreAppAssignmentSettings.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
