/*
 * Holds a HostSslCertificate and a fixed selector, and on each accept hands the ParseNode and that
 * certificate object to one of five static HostSslCertificate methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class HostSslCertificateConsumer implements Consumer<ParseNode> {
  public final HostSslCertificate certificate;
  public final int selector;
  /**
   * The selector is read only inside accept, so building an instance with an out-of-range value
   * raises nothing here.
   */
  public HostSslCertificateConsumer(final HostSslCertificate objValue, final int selectValue) {
    selector = selectValue;
    certificate = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: HostSslCertificate.f(certificate, value); break;
      case 1: HostSslCertificate.e(certificate, value); break;
      case 2: HostSslCertificate.g(certificate, value); break;
      case 3: HostSslCertificate.c(certificate, value); break;
      // Selector 4 and any unmatched value call d.
      default: HostSslCertificate.d(certificate, value); break;
    }
  }
}
