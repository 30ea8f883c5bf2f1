/*
 * Dispatches an accepted ParseNode and a fixed DataPolicyOperation to one of six static methods.
 * The method is selected by the branch given at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class DataPolicyOperationParseConsumer implements Consumer {
  public final int branch;
  public final DataPolicyOperation target;
  public DataPolicyOperationParseConsumer(DataPolicyOperation target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    // The value is cast before the call, so a non-ParseNode argument throws ClassCastException.
    switch (branch) {
      case 0 -> DataPolicyOperation.c(target, (ParseNode) value);
      case 1 -> DataPolicyOperation.d(target, (ParseNode) value);
      case 2 -> DataPolicyOperation.g(target, (ParseNode) value);
      case 3 -> DataPolicyOperation.e(target, (ParseNode) value);
      case 4 -> DataPolicyOperation.h(target, (ParseNode) value);
      // Branch 5 and all values outside 0 to 4 reach f.
      default -> DataPolicyOperation.f(target, (ParseNode) value);
    }
  }
}
