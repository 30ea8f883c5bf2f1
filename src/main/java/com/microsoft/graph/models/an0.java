/*
 * Pairs a WindowsDefenderAdvancedThreatProtectionConfiguration with a fixed index as a Consumer,
 * forwarding each accepted ParseNode with that target to static method o for index 0 or n
 * otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the WindowsDefenderAdvancedThreatProtectionConfiguration deserializer chosen by index. */
public final class an0 implements Consumer {
  public final int a;

  public final WindowsDefenderAdvancedThreatProtectionConfiguration b;

  public an0(final WindowsDefenderAdvancedThreatProtectionConfiguration target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    // A non-ParseNode argument throws ClassCastException at the cast in either branch.
    switch (this.a) {
        case 0:
            WindowsDefenderAdvancedThreatProtectionConfiguration.o(this.b, (ParseNode)t);
            return;

        default:
            WindowsDefenderAdvancedThreatProtectionConfiguration.n(this.b, (ParseNode)t);
            return;
    }
  }
}
