package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Binds a SecurityVendorInformation and a selector, and accept forwards each ParseNode with it to
 * one of five static members of that class.
 */
public final class y80 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final SecurityVendorInformation b;
  public y80(SecurityVendorInformation information, int selector) {
    this.a = selector;
    this.b = information;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: SecurityVendorInformation.d(b, n); break;
          case 1: SecurityVendorInformation.c(b, n); break;
          case 2: SecurityVendorInformation.b(b, n); break;
          case 3: SecurityVendorInformation.a(b, n); break;
          // Selector 4 and any value outside 0 to 3 reach e.
          default: SecurityVendorInformation.e(b, n); break;
      }
  }
}
