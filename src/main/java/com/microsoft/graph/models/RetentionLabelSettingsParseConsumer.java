/*
 * Selects one of seven static RetentionLabelSettings methods using the branch fixed at
 * construction. It calls the chosen method with the stored target and the accepted value cast to
 * ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class RetentionLabelSettingsParseConsumer implements Consumer {
  public final int branch;
  public final RetentionLabelSettings target;
  /**
   * Both values are kept unchanged and final; out-of-range branches are not rejected here.
   */
  public RetentionLabelSettingsParseConsumer(RetentionLabelSettings target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    // A null value passes the cast and reaches the selected method as null. Branch 3, for example,
    // calls f.
    switch (branch) {
      case 0 -> RetentionLabelSettings.e(target, (ParseNode) value);
      case 1 -> RetentionLabelSettings.c(target, (ParseNode) value);
      case 2 -> RetentionLabelSettings.d(target, (ParseNode) value);
      case 3 -> RetentionLabelSettings.f(target, (ParseNode) value);
      case 4 -> RetentionLabelSettings.g(target, (ParseNode) value);
      case 5 -> RetentionLabelSettings.b(target, (ParseNode) value);
      // Branch 6 and any value outside 0 to 5 call a.
      default -> RetentionLabelSettings.a(target, (ParseNode) value);
    }
  }
}
