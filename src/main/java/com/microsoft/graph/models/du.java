/*
 * Wraps a ManagedDeviceMobileAppConfigurationUserSummary and a fixed index as a Consumer of Kiota
 * ParseNode values. Each call to accept forwards the node, together with the wrapped summary, to
 * one of seven static methods of that class, chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class du
    implements Consumer<ParseNode> {

  public final int a;
  public final ManagedDeviceMobileAppConfigurationUserSummary b;

  public du(
      final ManagedDeviceMobileAppConfigurationUserSummary summary, final int index) {
    this.a = index;
    this.b = summary;
  }

  @Override
  public final void accept(ParseNode loaded) {
    // Indexes 0 to 5 each pick their own method. Every other value, whether 6, a larger number or
    // a negative one, reaches f.
    switch (a) {
      case 0:
        ManagedDeviceMobileAppConfigurationUserSummary.d(b, loaded);
        return;
      case 1:
        ManagedDeviceMobileAppConfigurationUserSummary.e(b, loaded);
        return;
      case 2:
        ManagedDeviceMobileAppConfigurationUserSummary.g(b, loaded);
        return;
      case 3:
        ManagedDeviceMobileAppConfigurationUserSummary.i(b, loaded);
        return;
      case 4:
        ManagedDeviceMobileAppConfigurationUserSummary.c(b, loaded);
        return;
      case 5:
        ManagedDeviceMobileAppConfigurationUserSummary.h(b, loaded);
        return;
      default:
        ManagedDeviceMobileAppConfigurationUserSummary.f(b, loaded);
    }
  }
}
