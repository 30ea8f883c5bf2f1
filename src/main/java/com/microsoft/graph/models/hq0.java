/*
 * Implements a raw Consumer that forwards each accepted value, cast to ParseNode, with the
 * X509CertificateAuthenticationModeConfiguration held since construction, to one of four static
 * methods of that class chosen by a final int selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the X509CertificateAuthenticationModeConfiguration deserializer chosen by the selector. */
public final class hq0 implements Consumer {
  public final X509CertificateAuthenticationModeConfiguration configuration;
  public final int selector;

  public hq0(
      final X509CertificateAuthenticationModeConfiguration configuration, final int selector) {
    this.selector = selector;
    this.configuration = configuration;
  }

  @Override
  public final void accept(final Object val) {
    // The selectors run in reverse letter order: 0 calls d, 1 calls c, 2 calls b, and 3 or any
    // unlisted value calls a.
    switch (this.selector) {
      case 0:
        X509CertificateAuthenticationModeConfiguration.d(this.configuration, (ParseNode) val);
        return;
      case 1:
        X509CertificateAuthenticationModeConfiguration.c(this.configuration, (ParseNode) val);
        return;
      case 2:
        X509CertificateAuthenticationModeConfiguration.b(this.configuration, (ParseNode) val);
        return;
      default:
        X509CertificateAuthenticationModeConfiguration.a(this.configuration, (ParseNode) val);
        return;
    }
  }
}
