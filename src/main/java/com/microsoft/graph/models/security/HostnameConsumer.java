/*
 * Forwards each accepted ParseNode and the bound Hostname to one of two static Hostname methods: r
 * for selector 0, s for every other value.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class HostnameConsumer implements Consumer<ParseNode> {
  public final Hostname hostname;
  public final int selector;
  public HostnameConsumer(final Hostname objValue, final int selectValue) {
    selector = selectValue;
    hostname = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: Hostname.r(hostname, value); break;
      // Any nonzero selector, positive or negative, calls s.
      default: Hostname.s(hostname, value); break;
    }
  }
}
