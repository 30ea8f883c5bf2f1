package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the EventMessageResponse field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cm implements Consumer {
  /**
   * 0 dispatches to U; any other value, 1 or -1 alike, dispatches to V without an error.
   */
  public final int a;
  public final EventMessageResponse b;

  public cm(EventMessageResponse ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        EventMessageResponse.U(b, (ParseNode) n);
        break;
      default:
        EventMessageResponse.V(b, (ParseNode) n);
        break;
    }
  }
}
