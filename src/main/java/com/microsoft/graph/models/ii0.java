/*
 * Turns one UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDeviceId instance plus an
 * index into a Consumer of ParseNode. accept passes the node and the instance to the static method
 * the index selects, out of eight possible targets. Both fields are final, so the routing of a
 * given object never changes after construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ii0 implements Consumer<ParseNode> {
  public ii0(UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDeviceId appPerformance, int index) {
    this.a = index;
    this.b = appPerformance;
  }
  /**
   * Only 0 to 6 have their own branch, and every other int goes to f; an object built with 7 or
   * with 100 calls f.
   */
  public final int a;
  public final UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDeviceId b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDeviceId.i(this.b,value);
       case 1 -> UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDeviceId.g(this.b,value);
       case 2 -> UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDeviceId.e(this.b,value);
       case 3 -> UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDeviceId.d(this.b,value);
       case 4 -> UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDeviceId.h(this.b,value);
       case 5 -> UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDeviceId.j(this.b,value);
       case 6 -> UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDeviceId.c(this.b,value);
       default -> UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDeviceId.f(this.b,value);
    }
  }
}
