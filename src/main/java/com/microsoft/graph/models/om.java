/*
 * Routes a ParseNode and a bound FeatureRolloutPolicy to one of six static methods of
 * FeatureRolloutPolicy, fixed per instance by an int: 0 goes to g, 1 to e, 2 to h, 3 to d, 4 to f
 * and anything else to c.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class om implements Consumer {
  public final int a;
  public final FeatureRolloutPolicy b;

  public om(final FeatureRolloutPolicy target, final int index) {
    this.a = index;
    this.b = target;
  }

  /**
   * The argument is cast, not checked: null goes through unchanged, while a non-null argument that
   * is not a ParseNode raises ClassCastException and no method runs.
   */
  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0:
        com.microsoft.graph.models.FeatureRolloutPolicy.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.FeatureRolloutPolicy.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.FeatureRolloutPolicy.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 3:
        com.microsoft.graph.models.FeatureRolloutPolicy.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 4:
        com.microsoft.graph.models.FeatureRolloutPolicy.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      default:
        com.microsoft.graph.models.FeatureRolloutPolicy.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
