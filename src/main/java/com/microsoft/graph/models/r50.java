/*
 * Binds a RemoteItem to a selector and turns the pair into a Consumer of parse nodes. Each accept
 * hands the node and the item to one of twenty static RemoteItem methods through a switch on the
 * selector. Since the selector is final, a given instance always reaches the same method no matter
 * how many nodes it receives.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for RemoteItem; a selects which field is read.
public final class r50 implements Consumer<ParseNode> {
  
  public r50(final RemoteItem item, final int i) {
    a = i;
    b = item;
  }
  
  /**
   * The cases map to methods in no letter order: 0 calls q, 3 calls b and 6 calls a, so
   * renumbering a case silently changes which method runs.
   */
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      RemoteItem.q(b, n);
    }
    case 1 -> {
      RemoteItem.m(b, n);
    }
    case 2 -> {
      RemoteItem.r(b, n);
    }
    case 3 -> {
      RemoteItem.b(b, n);
    }
    case 4 -> {
      RemoteItem.n(b, n);
    }
    case 5 -> {
      RemoteItem.f(b, n);
    }
    case 6 -> {
      RemoteItem.a(b, n);
    }
    case 7 -> {
      RemoteItem.l(b, n);
    }
    case 8 -> {
      RemoteItem.g(b, n);
    }
    case 9 -> {
      RemoteItem.p(b, n);
    }
    case 10 -> {
      RemoteItem.j(b, n);
    }
    case 11 -> {
      RemoteItem.s(b, n);
    }
    case 12 -> {
      RemoteItem.c(b, n);
    }
    case 13 -> {
      RemoteItem.o(b, n);
    }
    case 14 -> {
      RemoteItem.d(b, n);
    }
    case 15 -> {
      RemoteItem.t(b, n);
    }
    case 16 -> {
      RemoteItem.i(b, n);
    }
    case 17 -> {
      RemoteItem.e(b, n);
    }
    case 18 -> {
      RemoteItem.k(b, n);
    }
    // Selector 19 and every value outside 0 to 18 call h.
    default -> {
      RemoteItem.h(b, n);
    }
  }}
  
  public final int a;
  
  public final RemoteItem b;
}
