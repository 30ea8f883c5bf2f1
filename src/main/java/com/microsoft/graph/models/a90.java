/*
 * Pairs a SelfSignedCertificate with a slot fixed at construction; each accept casts the value to
 * ParseNode and calls the static handler picked by the slot, passing the certificate first. Ten
 * handlers are reachable, slots 0 to 8 plus the default.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of SelfSignedCertificate's static handlers, chosen by index. */
public final class a90 implements Consumer {
  public final int a;
  public final SelfSignedCertificate b;

  public a90(final SelfSignedCertificate selfSignedCertificate, final int index) {
    this.a = index;
    this.b = selfSignedCertificate;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> SelfSignedCertificate.e(b, (ParseNode) value);
      case 1 -> SelfSignedCertificate.c(b, (ParseNode) value);
      case 2 -> SelfSignedCertificate.j(b, (ParseNode) value);
      case 3 -> SelfSignedCertificate.h(b, (ParseNode) value);
      case 4 -> SelfSignedCertificate.g(b, (ParseNode) value);
      case 5 -> SelfSignedCertificate.a(b, (ParseNode) value);
      case 6 -> SelfSignedCertificate.d(b, (ParseNode) value);
      case 7 -> SelfSignedCertificate.f(b, (ParseNode) value);
      case 8 -> SelfSignedCertificate.i(b, (ParseNode) value);
      // Slot 9, and any slot below 0 or above 8, calls b.
      default -> SelfSignedCertificate.b(b, (ParseNode) value);
    }
  }
}
