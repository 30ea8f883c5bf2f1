/*
 * Forwards a ParseNode and a fixed AuthenticationFlow to one of two static methods, chosen by the
 * branch given at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class AuthenticationFlowParseConsumer implements Consumer {
  public final int branch;
  public final AuthenticationFlow target;
  public AuthenticationFlowParseConsumer(AuthenticationFlow target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    switch (branch) {
      case 0 -> AuthenticationFlow.b(target, (ParseNode) value);
      // Any branch except 0, for instance 1 or 7, goes to a.
      default -> AuthenticationFlow.a(target, (ParseNode) value);
    }
  }
}
