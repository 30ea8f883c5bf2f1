package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static MessageUnpinnedEventMessageDetail handler selected by {@code a}.
 */
public final class sv implements Consumer {
  /**
   * 0 selects one handler; every other value selects the default.
   */
  public final int a;
  public final MessageUnpinnedEventMessageDetail b;

  public sv(MessageUnpinnedEventMessageDetail detail, int kind) {
    this.a = kind;
    this.b = detail;
  }

  @Override
  public final void accept(Object o) {
    // A non-ParseNode argument throws ClassCastException before either handler runs.
    switch (a) {
      case 0: MessageUnpinnedEventMessageDetail.c(b, (ParseNode) o); break;
      default: MessageUnpinnedEventMessageDetail.b(b, (ParseNode) o); break;
    }
  }
}
