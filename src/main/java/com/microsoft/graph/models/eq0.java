/*
 * Wraps a WorkforceIntegrationEncryption and an int selector as a Consumer<ParseNode>, so one
 * class can supply three node callbacks. accept passes the held object and the incoming node to
 * the static method that the selector names.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class eq0 implements Consumer<ParseNode> {
  public final WorkforceIntegrationEncryption encryption;
  public final int index;
  public eq0(final WorkforceIntegrationEncryption encryption, final int index) {
    this.index = index;
    this.encryption = encryption;
  }
  @Override
  public final void accept(final ParseNode n) {
    // Selector 0 calls b and selector 1 calls c. Every other value, including negatives, reaches
    // default and calls a.
    switch(this.index) {
      case 0:
        WorkforceIntegrationEncryption.b(encryption, n);
        break;
      case 1:
        WorkforceIntegrationEncryption.c(encryption, n);
        break;
      default:
        WorkforceIntegrationEncryption.a(encryption, n);
        break;
    }
  }
}
