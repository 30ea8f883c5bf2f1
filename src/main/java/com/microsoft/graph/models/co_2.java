package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the HorizontalSectionColumn field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class co_2 implements Consumer {
  /**
   * Only index 0 reaches c; 1 and every other value reach d, so a bad index is never reported.
   */
  public final int a;
  public final HorizontalSectionColumn b;

  public co_2(HorizontalSectionColumn ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        HorizontalSectionColumn.c(b, (ParseNode) n);
        break;
      default:
        HorizontalSectionColumn.d(b, (ParseNode) n);
        break;
    }
  }
}
