package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static ParticipantLeftNotification handler selected by {@code a}.
 */
public final class sz implements Consumer {
  /**
   * 0 selects one handler; every other value selects the default.
   */
  public final int a;
  public final ParticipantLeftNotification b;

  public sz(ParticipantLeftNotification notification,
      int kind) {
    this.a = kind;
    this.b = notification;
  }

  @Override
  public final void accept(Object o) {
    // The argument must be a ParseNode, otherwise the cast throws ClassCastException.
    switch (a) {
      case 0: ParticipantLeftNotification.d(b, (ParseNode) o); break;
      default: ParticipantLeftNotification.c(b, (ParseNode) o); break;
    }
  }
}
