/*
 * Forwards each accepted ParseNode, with the HostSslCertificatePort given to the constructor, to
 * one of four static HostSslCertificatePort methods selected by an int.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class HostSslCertificatePortConsumer implements Consumer<ParseNode> {
  public final HostSslCertificatePort port;
  public final int selector;
  public HostSslCertificatePortConsumer(final HostSslCertificatePort objValue,
      final int selectValue) {
    selector = selectValue;
    port = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: HostSslCertificatePort.a(port, value); break;
      case 1: HostSslCertificatePort.c(port, value); break;
      case 2: HostSslCertificatePort.d(port, value); break;
      // Selector 3 and every value outside 0 to 2, for example 5 or -1, call b.
      default: HostSslCertificatePort.b(port, value); break;
    }
  }
}
