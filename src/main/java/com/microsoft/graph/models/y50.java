package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Binds a RequestSignatureVerification and a selector so that accept forwards each ParseNode with
 * it to one of three static members.
 */
public final class y50 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final RequestSignatureVerification b;
  public y50(RequestSignatureVerification verification, int selector) {
    this.a = selector;
    this.b = verification;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: RequestSignatureVerification.b(b, n); break;
          case 1: RequestSignatureVerification.a(b, n); break;
          // Selector 2 and every other unmatched value call c.
          default: RequestSignatureVerification.c(b, n); break;
      }
  }
}
