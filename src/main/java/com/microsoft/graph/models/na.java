/*
 * Pairs a ClassificationInnerError with a kind, and on each accept passes that object and the
 * given ParseNode to one of five static methods of the same class; kinds 0 to 3 are listed and
 * every other value goes to c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class na implements Consumer<ParseNode> {
  public final int a;
  public final ClassificationInnerError b;

  public na(final ClassificationInnerError target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> ClassificationInnerError.a(b, arg);
      case 1 -> ClassificationInnerError.d(b, arg);
      case 2 -> ClassificationInnerError.e(b, arg);
      case 3 -> ClassificationInnerError.b(b, arg);
      default -> ClassificationInnerError.c(b, arg);
    }
  }
}
