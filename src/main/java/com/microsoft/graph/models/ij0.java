/*
 * Dispatches ParseNode values for a UserExperienceAnalyticsWorkFromAnywhereDevicesSummary: accept
 * reads the index given to the constructor and calls the matching static method with the stored
 * summary and the node. There are fifteen branches, 0 through 13 plus a default. Because the index
 * is final, a single ij0 object only ever reaches one of them.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ij0 implements Consumer<ParseNode> {
  public ij0(UserExperienceAnalyticsWorkFromAnywhereDevicesSummary summary, int index) {
    this.a = index;
    this.b = summary;
  }
  /**
   * An index outside 0 to 13 is not rejected but silently selects c, so a wrong index routes to c
   * instead of failing; both 14 and -1 end up there.
   */
  public final int a;
  public final UserExperienceAnalyticsWorkFromAnywhereDevicesSummary b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.a(this.b,value);
       case 1 -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.h(this.b,value);
       case 2 -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.m(this.b,value);
       case 3 -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.i(this.b,value);
       case 4 -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.n(this.b,value);
       case 5 -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.b(this.b,value);
       case 6 -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.k(this.b,value);
       case 7 -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.d(this.b,value);
       case 8 -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.f(this.b,value);
       case 9 -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.e(this.b,value);
       case 10 -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.l(this.b,value);
       case 11 -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.o(this.b,value);
       case 12 -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.g(this.b,value);
       case 13 -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.j(this.b,value);
       default -> UserExperienceAnalyticsWorkFromAnywhereDevicesSummary.c(this.b,value);
    }
  }
}
