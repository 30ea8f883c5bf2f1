/*
 * Implements a raw Consumer that forwards each accepted value, cast to ParseNode, together with
 * the stored UserExperienceAnalyticsWorkFromAnywhereDevice, to one of four static methods of that
 * class, chosen by the selector fixed in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the UserExperienceAnalyticsWorkFromAnywhereDevice deserializer chosen by the selector. */
public final class hj0 implements Consumer {
  public final UserExperienceAnalyticsWorkFromAnywhereDevice device;
  public final int selector;

  public hj0(
      final UserExperienceAnalyticsWorkFromAnywhereDevice device, final int selector) {
    this.selector = selector;
    this.device = device;
  }

  @Override
  public final void accept(final Object val) {
    // Selector 2 calls u; 3 and any int outside 0 to 2 call j, so an unexpected selector is not
    // rejected and reaches j.
    switch (this.selector) {
      case 0:
        UserExperienceAnalyticsWorkFromAnywhereDevice.A(this.device, (ParseNode) val);
        return;
      case 1:
        UserExperienceAnalyticsWorkFromAnywhereDevice.d(this.device, (ParseNode) val);
        return;
      case 2:
        UserExperienceAnalyticsWorkFromAnywhereDevice.u(this.device, (ParseNode) val);
        return;
      default:
        UserExperienceAnalyticsWorkFromAnywhereDevice.j(this.device, (ParseNode) val);
        return;
    }
  }
}
