/*
 * Holds a CommunicationsApplicationIdentity and a slot; accept casts the value to ParseNode and
 * passes it with that instance to d for slot 0 and to e otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Hands a parse node to one of CommunicationsApplicationIdentity's static handlers, chosen by
 * index.
 */
public final class ac implements Consumer {
  public final int a;
  public final CommunicationsApplicationIdentity b;

  /**
   * The index is stored as given, with no range check.
   */
  public ac(
      final CommunicationsApplicationIdentity communicationsApplicationIdentity,
      final int index) {
    this.a = index;
    this.b = communicationsApplicationIdentity;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> CommunicationsApplicationIdentity.d(b, (ParseNode) value);
      default -> CommunicationsApplicationIdentity.e(b, (ParseNode) value);
    }
  }
}
