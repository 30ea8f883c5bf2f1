/*
 * Dispatches an accepted ParseNode, together with a stored SettingStateDeviceSummary, to one of
 * nine static methods. The method is picked by the branch number set in the constructor. Both
 * fields are public and final, so a consumer's route is fixed once built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class SettingStateDeviceSummaryParseConsumer implements Consumer {
  public final int branch;
  public final SettingStateDeviceSummary target;
  public SettingStateDeviceSummaryParseConsumer(SettingStateDeviceSummary target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    // The cast throws ClassCastException when the value is not a ParseNode. Branch 2 calls k and
    // branch 7 calls j.
    switch (branch) {
      case 0 -> SettingStateDeviceSummary.c(target, (ParseNode) value);
      case 1 -> SettingStateDeviceSummary.d(target, (ParseNode) value);
      case 2 -> SettingStateDeviceSummary.k(target, (ParseNode) value);
      case 3 -> SettingStateDeviceSummary.i(target, (ParseNode) value);
      case 4 -> SettingStateDeviceSummary.h(target, (ParseNode) value);
      case 5 -> SettingStateDeviceSummary.e(target, (ParseNode) value);
      case 6 -> SettingStateDeviceSummary.g(target, (ParseNode) value);
      case 7 -> SettingStateDeviceSummary.j(target, (ParseNode) value);
      // Branch 8, or any value outside 0 to 7, calls f.
      default -> SettingStateDeviceSummary.f(target, (ParseNode) value);
    }
  }
}
