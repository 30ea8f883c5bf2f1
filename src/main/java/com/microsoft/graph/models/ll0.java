/*
 * Couples a WebApplicationFirewallVerificationModel with a fixed index, so accept can route a
 * ParseNode and the held instance to one of five static methods on that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ll0 implements Consumer {
  public final int a;
  public final WebApplicationFirewallVerificationModel b;
  public ll0(WebApplicationFirewallVerificationModel item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // 0 calls g, 1 calls c, 2 calls d, 3 calls f, and any other index calls e.
    switch (a) {
      case 0: WebApplicationFirewallVerificationModel.g(b, (ParseNode) p); break;
      case 1: WebApplicationFirewallVerificationModel.c(b, (ParseNode) p); break;
      case 2: WebApplicationFirewallVerificationModel.d(b, (ParseNode) p); break;
      case 3: WebApplicationFirewallVerificationModel.f(b, (ParseNode) p); break;
      default: WebApplicationFirewallVerificationModel.e(b, (ParseNode) p); break;
    }
  }
}
