/*
 * Pairs an AlertHistoryState with an index fixed at construction, and on every accept call hands
 * the parse node and that state to one of eight static AlertHistoryState methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of AlertHistoryState's static handlers, chosen by index. */
public final class d2_2 implements Consumer<ParseNode> {
  public final int a;
  public final AlertHistoryState b;

  public d2_2(AlertHistoryState state, int index) {
    this.a = index;
    this.b = state;
  }

  @Override
  public final void accept(ParseNode node) {
    // Cases 0 through 6 are explicit; index 7 and every value outside 0 to 6 go to
    // AlertHistoryState.e, so an out-of-range index never fails here.
    switch (a) {
      case 0:
        AlertHistoryState.h(b, node);
        break;
      case 1:
        AlertHistoryState.f(b, node);
        break;
      case 2:
        AlertHistoryState.c(b, node);
        break;
      case 3:
        AlertHistoryState.b(b, node);
        break;
      case 4:
        AlertHistoryState.g(b, node);
        break;
      case 5:
        AlertHistoryState.a(b, node);
        break;
      case 6:
        AlertHistoryState.d(b, node);
        break;
      default:
        AlertHistoryState.e(b, node);
        break;
    }
  }
}
