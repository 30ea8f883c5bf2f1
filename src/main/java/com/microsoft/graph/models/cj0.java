/*
 * Routes each parse node it receives to one of three static UserExperienceAnalyticsMetricHistory
 * methods, chosen by the fixed index a, with the stored instance b as the first argument.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the UserExperienceAnalyticsMetricHistory field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cj0
        implements Consumer {
  public final int a;
  public final UserExperienceAnalyticsMetricHistory b;

  public cj0(UserExperienceAnalyticsMetricHistory ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        UserExperienceAnalyticsMetricHistory.d(b, (ParseNode) n);
        break;
      case 1:
        UserExperienceAnalyticsMetricHistory.c(b, (ParseNode) n);
        break;
      // Every index except 0 and 1 reaches this branch, so a = 2 and a = -1 both call e.
      default:
        UserExperienceAnalyticsMetricHistory.e(b, (ParseNode) n);
        break;
    }
  }
}
