/*
 * Pairs a ContentType with a kind and turns each accept call into a call to one of 19 static
 * ContentType methods, passing the stored target and the incoming ParseNode unchanged.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class nd implements Consumer<ParseNode> {
  public final int a;
  public final ContentType b;

  public nd(final ContentType target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> ContentType.s(b, arg);
      case 1 -> ContentType.d(b, arg);
      case 2 -> ContentType.f(b, arg);
      case 3 -> ContentType.q(b, arg);
      case 4 -> ContentType.m(b, arg);
      case 5 -> ContentType.j(b, arg);
      case 6 -> ContentType.t(b, arg);
      case 7 -> ContentType.n(b, arg);
      case 8 -> ContentType.u(b, arg);
      case 9 -> ContentType.c(b, arg);
      case 10 -> ContentType.p(b, arg);
      case 11 -> ContentType.g(b, arg);
      case 12 -> ContentType.e(b, arg);
      case 13 -> ContentType.k(b, arg);
      case 14 -> ContentType.i(b, arg);
      case 15 -> ContentType.o(b, arg);
      case 16 -> ContentType.r(b, arg);
      case 17 -> ContentType.h(b, arg);
      // Kind 18 and every value outside 0 to 17 call l, since a kind past the list is never
      // rejected.
      default -> ContentType.l(b, arg);
    }
  }
}
