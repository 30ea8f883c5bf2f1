/*
 * Binds a MobileApp to an index and acts as a ParseNode consumer. Accept passes the app and the
 * node to one of fifteen static MobileApp methods, picked by the index, and then returns.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dw implements Consumer<ParseNode> {

  /**
   * Set once by the constructor and final, so a given instance calls the same MobileApp method on
   * every accept.
   */
  public final int a;
  public final MobileApp b;

  public dw(final MobileApp app, final int index) {
    this.a = index;
    this.b = app;
  }

  @Override
  public final void accept(ParseNode loaded) {
    switch (a) {
      case 0:
        MobileApp.n(b, loaded);
        return;
      case 1:
        MobileApp.f(b, loaded);
        return;
      case 2:
        MobileApp.c(b, loaded);
        return;
      case 3:
        MobileApp.o(b, loaded);
        return;
      case 4:
        MobileApp.j(b, loaded);
        return;
      case 5:
        MobileApp.p(b, loaded);
        return;
      case 6:
        MobileApp.m(b, loaded);
        return;
      case 7:
        MobileApp.k(b, loaded);
        return;
      case 8:
        MobileApp.d(b, loaded);
        return;
      case 9:
        MobileApp.h(b, loaded);
        return;
      case 10:
        MobileApp.l(b, loaded);
        return;
      case 11:
        MobileApp.g(b, loaded);
        return;
      case 12:
        MobileApp.q(b, loaded);
        return;
      case 13:
        MobileApp.i(b, loaded);
        return;
      // Index 14 and every value outside 0 to 13, negatives included, call e. An out-of-range
      // index therefore still makes a call instead of raising an error.
      default:
        MobileApp.e(b, loaded);
    }
  }
}
