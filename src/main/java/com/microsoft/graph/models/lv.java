/*
 * Lets a single class act as thirty callbacks over one Message. The constructor fixes an index and
 * the target message. Each accept casts its argument to ParseNode and calls the static Message
 * method that index selects, passing the message first. An argument that is not a ParseNode fails
 * the cast with ClassCastException before any method runs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lv implements Consumer {
  public final int a;
  /**
   * Every branch receives this same instance, and the final field means it is never replaced.
   */
  public final Message b;
  public lv(Message item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // Example: index 2 calls H, and index 29 or any larger or negative value calls z. The
    // single-letter method names follow no index order.
    switch (a) {
      case 0: Message.r(b, (ParseNode) p); break;
      case 1: Message.k(b, (ParseNode) p); break;
      case 2: Message.H(b, (ParseNode) p); break;
      case 3: Message.h(b, (ParseNode) p); break;
      case 4: Message.i(b, (ParseNode) p); break;
      case 5: Message.o(b, (ParseNode) p); break;
      case 6: Message.u(b, (ParseNode) p); break;
      case 7: Message.v(b, (ParseNode) p); break;
      case 8: Message.I(b, (ParseNode) p); break;
      case 9: Message.F(b, (ParseNode) p); break;
      case 10: Message.y(b, (ParseNode) p); break;
      case 11: Message.G(b, (ParseNode) p); break;
      case 12: Message.t(b, (ParseNode) p); break;
      case 13: Message.q(b, (ParseNode) p); break;
      case 14: Message.J(b, (ParseNode) p); break;
      case 15: Message.n(b, (ParseNode) p); break;
      case 16: Message.D(b, (ParseNode) p); break;
      case 17: Message.m(b, (ParseNode) p); break;
      case 18: Message.B(b, (ParseNode) p); break;
      case 19: Message.p(b, (ParseNode) p); break;
      case 20: Message.g(b, (ParseNode) p); break;
      case 21: Message.A(b, (ParseNode) p); break;
      case 22: Message.j(b, (ParseNode) p); break;
      case 23: Message.C(b, (ParseNode) p); break;
      case 24: Message.l(b, (ParseNode) p); break;
      case 25: Message.E(b, (ParseNode) p); break;
      case 26: Message.w(b, (ParseNode) p); break;
      case 27: Message.s(b, (ParseNode) p); break;
      case 28: Message.x(b, (ParseNode) p); break;
      default: Message.z(b, (ParseNode) p); break;
    }
  }
}
