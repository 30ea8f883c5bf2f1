/*
 * Turns a branch number into a call on one of two static BaseDeltaFunctionResponse methods. The
 * call passes the stored target and the accepted value as a ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class BaseDeltaFunctionResponseParseConsumer implements Consumer {
  public final int branch;
  public final BaseDeltaFunctionResponse target;
  public BaseDeltaFunctionResponseParseConsumer(BaseDeltaFunctionResponse target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    switch (branch) {
      case 0 -> BaseDeltaFunctionResponse.a(target, (ParseNode) value);
      // All nonzero branch values end up in b.
      default -> BaseDeltaFunctionResponse.b(target, (ParseNode) value);
    }
  }
}
