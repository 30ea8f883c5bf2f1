/*
 * Pairs a DeviceComplianceActionItem with a fixed int index as a Consumer; each accept call casts
 * its argument to ParseNode and passes target and node to the static method the index selects.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the DeviceComplianceActionItem deserializer chosen by index. */
public final class ag implements Consumer {
  public final int a;

  public final DeviceComplianceActionItem b;

  public ag(final DeviceComplianceActionItem target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    switch (this.a) {
        case 0:
            DeviceComplianceActionItem.d(this.b, (ParseNode)t);
            return;

        case 1:
            DeviceComplianceActionItem.c(this.b, (ParseNode)t);
            return;

        case 2:
            DeviceComplianceActionItem.e(this.b, (ParseNode)t);
            return;

        // Catches 3 and any other index, negative ones included.
        default:
            DeviceComplianceActionItem.f(this.b, (ParseNode)t);
            return;
    }
  }
}
