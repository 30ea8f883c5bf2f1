/*
 * Implements a raw Consumer that passes each accepted value, cast to ParseNode, together with the
 * stored DeviceCompliancePolicyState, to one of six static methods on that class; the int selector
 * set once in the constructor decides which, so each instance always calls the same method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the DeviceCompliancePolicyState deserializer chosen by the selector. */
public final class hg implements Consumer {
  public final DeviceCompliancePolicyState state;
  public final int selector;

  public hg(final DeviceCompliancePolicyState state, final int selector) {
    this.selector = selector;
    this.state = state;
  }

  @Override
  public final void accept(final Object val) {
    // For example selector 4 calls f; 5 and any value above or below the listed cases reach d.
    switch (this.selector) {
      case 0:
        DeviceCompliancePolicyState.c(this.state, (ParseNode) val);
        return;
      case 1:
        DeviceCompliancePolicyState.g(this.state, (ParseNode) val);
        return;
      case 2:
        DeviceCompliancePolicyState.h(this.state, (ParseNode) val);
        return;
      case 3:
        DeviceCompliancePolicyState.e(this.state, (ParseNode) val);
        return;
      case 4:
        DeviceCompliancePolicyState.f(this.state, (ParseNode) val);
        return;
      default:
        DeviceCompliancePolicyState.d(this.state, (ParseNode) val);
        return;
    }
  }
}
