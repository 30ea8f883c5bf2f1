/*
 * Adapts a DeviceConfigurationDeviceOverview and a kind into a Consumer of ParseNode, where accept
 * passes the stored target and the incoming node to one of seven static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ng implements Consumer<ParseNode> {
  public final int a;
  public final DeviceConfigurationDeviceOverview b;

  public ng(final DeviceConfigurationDeviceOverview target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> DeviceConfigurationDeviceOverview.h(b, arg);
      case 1 -> DeviceConfigurationDeviceOverview.g(b, arg);
      case 2 -> DeviceConfigurationDeviceOverview.c(b, arg);
      case 3 -> DeviceConfigurationDeviceOverview.f(b, arg);
      case 4 -> DeviceConfigurationDeviceOverview.e(b, arg);
      case 5 -> DeviceConfigurationDeviceOverview.d(b, arg);
      // Kind 6 and any value outside 0 to 5, negatives included, call i.
      default -> DeviceConfigurationDeviceOverview.i(b, arg);
    }
  }
}
