/*
 * Forwards the accepted value, as a ParseNode, to one of four static ProtectedContent methods. The
 * call also passes the target stored in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ProtectedContentParseConsumer implements Consumer {
  public final int branch;
  public final ProtectedContent target;
  public ProtectedContentParseConsumer(ProtectedContent target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    switch (branch) {
      // Branch 0 calls a and branch 2 calls d.
      case 0 -> ProtectedContent.a(target, (ParseNode) value);
      case 1 -> ProtectedContent.c(target, (ParseNode) value);
      case 2 -> ProtectedContent.d(target, (ParseNode) value);
      // Branch 3, or any other unlisted value, calls b.
      default -> ProtectedContent.b(target, (ParseNode) value);
    }
  }
}
