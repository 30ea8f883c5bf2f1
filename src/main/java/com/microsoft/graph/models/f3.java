/*
 * Pairs an AppScope with an int selector as a Consumer<ParseNode>. accept passes the scope and the
 * node to d when the selector is 0 and to c for every other value, including negatives.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f3 implements Consumer<ParseNode> {
  public final AppScope scope;
  public final int index;
  public f3(final AppScope scope, final int index) {
    this.index = index;
    this.scope = scope;
  }
  @Override
  public final void accept(final ParseNode n) {
    switch(this.index) {
      case 0:
        AppScope.d(scope, n);
        break;
      default:
        AppScope.c(scope, n);
        break;
    }
  }
}
