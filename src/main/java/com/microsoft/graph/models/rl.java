/*
 * Holds an EnterpriseCodeSigningCertificate and a selector index, both fixed at construction. Each
 * accept call hands the ParseNode and the certificate to one of eight static methods, picked by
 * that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for EnterpriseCodeSigningCertificate deserialization.
 */
public final class rl implements Consumer<ParseNode> {
  public final EnterpriseCodeSigningCertificate b;
  public final int a;

  public rl(final EnterpriseCodeSigningCertificate certificate, final int index) {
    this.a = index;
    this.b = certificate;
  }

  @Override
  public final void accept(ParseNode object) {
    // Indices 0 to 6 map in order to f, d, j, i, c, g and e. Index 7, or any value outside 0..6
    // such as -1, runs h.
    switch(a) {
      case 0: EnterpriseCodeSigningCertificate.f(b,object);break;
      case 1: EnterpriseCodeSigningCertificate.d(b,object);break;
      case 2: EnterpriseCodeSigningCertificate.j(b,object);break;
      case 3: EnterpriseCodeSigningCertificate.i(b,object);break;
      case 4: EnterpriseCodeSigningCertificate.c(b,object);break;
      case 5: EnterpriseCodeSigningCertificate.g(b,object);break;
      case 6: EnterpriseCodeSigningCertificate.e(b,object);break;
      default: EnterpriseCodeSigningCertificate.h(b,object);break;
    }
  }
}
