/*
 * Couples an X509CertificateRule with an index so accept can forward each ParseNode, plus the held
 * rule, to one of seven static methods on that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lq0 implements Consumer {
  public final int a;
  public final X509CertificateRule b;
  public lq0(X509CertificateRule item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // 0 calls e, 1 f, 2 d, 3 c, 4 a, 5 g, and any other index calls b.
    switch (a) {
      case 0: X509CertificateRule.e(b, (ParseNode) p); break;
      case 1: X509CertificateRule.f(b, (ParseNode) p); break;
      case 2: X509CertificateRule.d(b, (ParseNode) p); break;
      case 3: X509CertificateRule.c(b, (ParseNode) p); break;
      case 4: X509CertificateRule.a(b, (ParseNode) p); break;
      case 5: X509CertificateRule.g(b, (ParseNode) p); break;
      default: X509CertificateRule.b(b, (ParseNode) p); break;
    }
  }
}
