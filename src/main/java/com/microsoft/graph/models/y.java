/*
 * Binds an AccessPackageResourceRequest and a selector, and each accept call hands the ParseNode
 * and that request to one of five static members of the request class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class y implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final AccessPackageResourceRequest b;
  public y(AccessPackageResourceRequest request, int selector) {
    this.a = selector;
    this.b = request;
  }
  @Override
  public void accept(ParseNode n) {
      // Selectors 0 to 3 pick f, e, c and d in turn; 4 and any other value fall through to g.
      switch (a) {
          case 0: AccessPackageResourceRequest.f(b, n); break;
          case 1: AccessPackageResourceRequest.e(b, n); break;
          case 2: AccessPackageResourceRequest.c(b, n); break;
          case 3: AccessPackageResourceRequest.d(b, n); break;
          default: AccessPackageResourceRequest.g(b, n); break;
      }
  }
}
