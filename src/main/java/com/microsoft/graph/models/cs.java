package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the LocaleInfo field deserializers, chosen by index. */
public final class cs implements Consumer {
  /**
   * 0 selects b and 1 selects c; 2 and any other value, negative or large, select a.
   */
  public final int a;
  public final LocaleInfo b;

  public cs(LocaleInfo ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        LocaleInfo.b(b, (ParseNode) n);
        break;
      case 1:
        LocaleInfo.c(b, (ParseNode) n);
        break;
      default:
        LocaleInfo.a(b, (ParseNode) n);
        break;
    }
  }
}
