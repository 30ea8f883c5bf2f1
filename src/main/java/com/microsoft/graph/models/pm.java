/*
 * Forwards each Kiota parse node, with the FeatureTarget given at construction, to one of three
 * static FeatureTarget methods chosen by the stored index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for FeatureTarget
public final class pm implements Consumer<ParseNode> {
  public final int a;
  public final FeatureTarget b;

  public pm(FeatureTarget target, int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: FeatureTarget.c(b, parseNode); break;
      case 1: FeatureTarget.b(b, parseNode); break;
      // Any index other than 0 or 1 lands here.
      default: FeatureTarget.a(b, parseNode); break;
    }
  }
}
