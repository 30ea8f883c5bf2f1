/*
 * Pairs a PrintOperationStatus with an index so that accept calls one of three static
 * PrintOperationStatus methods with that status and the ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e20 implements Consumer<ParseNode> {

  public final int a;
  public final PrintOperationStatus b;

  public e20(final PrintOperationStatus status, final int index) {
    this.a = index;
    this.b = status;
  }

  @Override
  public final void accept(ParseNode loaded) {
    switch (a) {
      case 0:
        PrintOperationStatus.c(b, loaded);
        return;
      case 1:
        PrintOperationStatus.a(b, loaded);
        return;
      // Reached by index 2 and by any value other than 0 or 1.
      default:
        PrintOperationStatus.b(b, loaded);
    }
  }
}
