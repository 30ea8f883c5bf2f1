/*
 * Binds an AuditEvent to a fixed index and, on each accept call, forwards the parse node with that
 * event to one of eleven static AuditEvent methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of AuditEvent's static handlers, chosen by index. */
public final class d5 implements Consumer<ParseNode> {
  public final int a;
  public final AuditEvent b;

  public d5(AuditEvent event, int index) {
    this.a = index;
    this.b = event;
  }

  @Override
  public final void accept(ParseNode node) {
    // Cases 0 to 9 each name a method; index 10 or any value outside 0 to 9 calls AuditEvent.f, so
    // no index is rejected.
    switch (a) {
      case 0:
        AuditEvent.j(b, node);
        break;
      case 1:
        AuditEvent.k(b, node);
        break;
      case 2:
        AuditEvent.m(b, node);
        break;
      case 3:
        AuditEvent.c(b, node);
        break;
      case 4:
        AuditEvent.d(b, node);
        break;
      case 5:
        AuditEvent.e(b, node);
        break;
      case 6:
        AuditEvent.g(b, node);
        break;
      case 7:
        AuditEvent.h(b, node);
        break;
      case 8:
        AuditEvent.l(b, node);
        break;
      case 9:
        AuditEvent.i(b, node);
        break;
      default:
        AuditEvent.f(b, node);
        break;
    }
  }
}
