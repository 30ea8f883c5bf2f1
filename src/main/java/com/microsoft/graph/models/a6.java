/*
 * Keeps an AuthenticationMethodTarget and a slot, and on accept forwards the value cast to
 * ParseNode with that target to c for slot 0, otherwise to d.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of AuthenticationMethodTarget's static handlers, chosen by index. */
public final class a6 implements Consumer {
  public final int a;
  public final AuthenticationMethodTarget b;

  /**
   * The slot is not checked here; any int is accepted.
   */
  public a6(final AuthenticationMethodTarget authenticationMethodTarget, final int index) {
    this.a = index;
    this.b = authenticationMethodTarget;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> AuthenticationMethodTarget.c(b, (ParseNode) value);
      default -> AuthenticationMethodTarget.d(b, (ParseNode) value);
    }
  }
}
