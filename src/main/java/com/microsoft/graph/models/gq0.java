/*
 * Turns an X509CertificateAuthenticationMethodConfiguration into a ParseNode callback. The
 * constructor's selector chooses, once, which of four static methods of that class each call
 * reaches.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class gq0 implements Consumer<ParseNode> {
  public final X509CertificateAuthenticationMethodConfiguration b;
  public final int a;
  public gq0(X509CertificateAuthenticationMethodConfiguration target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        X509CertificateAuthenticationMethodConfiguration.h(b, parseNode);
        break;
      case 1:
        X509CertificateAuthenticationMethodConfiguration.e(b, parseNode);
        break;
      case 2:
        X509CertificateAuthenticationMethodConfiguration.g(b, parseNode);
        break;
      // Selector 3 and any unlisted value reach f, so new gq0(config, -1).accept(node) calls
      // f(config, node).
      default:
        X509CertificateAuthenticationMethodConfiguration.f(b, parseNode);
        break;
    }
  }
}
