/*
 * Holds a UserExperienceAnalyticsAppHealthOSVersionPerformance and a selector. Its accept casts
 * the argument to ParseNode and hands both to one of five static methods of that class, chosen by
 * the selector; every value outside 0 to 3 goes to c.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class oi0 implements Consumer {
  public final int a;
  public final UserExperienceAnalyticsAppHealthOSVersionPerformance b;

  /**
   * Takes target before index, while the fields run a then b; the two types differ, so swapped
   * arguments fail to compile.
   */
  public oi0(
      final UserExperienceAnalyticsAppHealthOSVersionPerformance target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0:
        com.microsoft.graph.models.UserExperienceAnalyticsAppHealthOSVersionPerformance.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.UserExperienceAnalyticsAppHealthOSVersionPerformance.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.UserExperienceAnalyticsAppHealthOSVersionPerformance.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 3:
        com.microsoft.graph.models.UserExperienceAnalyticsAppHealthOSVersionPerformance.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      default:
        com.microsoft.graph.models.UserExperienceAnalyticsAppHealthOSVersionPerformance.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
