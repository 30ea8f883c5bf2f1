/*
 * Fixes a BrowserSite and a slot when built; each accept casts the value to ParseNode and calls
 * the one static handler the slot selects, passing the site along. Twelve handlers are reachable,
 * slots 0 to 10 by case and the rest by default.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of BrowserSite's static handlers, chosen by index. */
public final class a8 implements Consumer {
  public final int a;
  public final BrowserSite b;

  public a8(final BrowserSite browserSite, final int index) {
    this.a = index;
    this.b = browserSite;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> BrowserSite.j(b, (ParseNode) value);
      case 1 -> BrowserSite.e(b, (ParseNode) value);
      case 2 -> BrowserSite.i(b, (ParseNode) value);
      case 3 -> BrowserSite.h(b, (ParseNode) value);
      case 4 -> BrowserSite.g(b, (ParseNode) value);
      case 5 -> BrowserSite.f(b, (ParseNode) value);
      case 6 -> BrowserSite.d(b, (ParseNode) value);
      case 7 -> BrowserSite.m(b, (ParseNode) value);
      case 8 -> BrowserSite.c(b, (ParseNode) value);
      case 9 -> BrowserSite.n(b, (ParseNode) value);
      case 10 -> BrowserSite.k(b, (ParseNode) value);
      // Slot 11 and any slot outside 0 to 10 end here, so an out-of-range slot calls l rather than
      // throwing.
      default -> BrowserSite.l(b, (ParseNode) value);
    }
  }
}
