/*
 * Turns a PlatformCredentialAuthenticationMethod into a ParseNode callback. The constructor's
 * selector fixes which of five static methods of that class each accept call reaches with the
 * stored object and the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class h10 implements Consumer<ParseNode> {
  public final PlatformCredentialAuthenticationMethod b;
  public final int a;
  public h10(PlatformCredentialAuthenticationMethod target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        PlatformCredentialAuthenticationMethod.d(b, parseNode);
        break;
      case 1:
        PlatformCredentialAuthenticationMethod.g(b, parseNode);
        break;
      case 2:
        PlatformCredentialAuthenticationMethod.e(b, parseNode);
        break;
      case 3:
        PlatformCredentialAuthenticationMethod.c(b, parseNode);
        break;
      // Selector 4 and every value outside 0 to 3 reach f; for example, new h10(method,
      // 4).accept(node) calls f(method, node).
      default:
        PlatformCredentialAuthenticationMethod.f(b, parseNode);
        break;
    }
  }
}
