/*
 * Pairs an AuthenticationEventsFlow with a kind so that accept hands a cast ParseNode and the flow
 * to c, d or e.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.AuthenticationEventsFlow] deserialization.
 */
public final class u5 implements Consumer {
  public final int kind;
  public final AuthenticationEventsFlow target;

  public u5(final AuthenticationEventsFlow flow, final int kind) {
    this.kind = kind;
    this.target = flow;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: AuthenticationEventsFlow.c(target, (ParseNode) n); return;
      case 1: AuthenticationEventsFlow.d(target, (ParseNode) n); return;
      // Taken for kind 2 and for any value other than 0 or 1.
      default: AuthenticationEventsFlow.e(target, (ParseNode) n); return;
    }
  }
}
