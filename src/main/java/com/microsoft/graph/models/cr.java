/*
 * Sends each accepted parse node to one of four static ItemPreviewInfo methods, chosen by the
 * index fixed at construction, with the stored instance as the first argument.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the ItemPreviewInfo field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cr implements Consumer {
  public final int a;
  public final ItemPreviewInfo b;

  public cr(ItemPreviewInfo ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        ItemPreviewInfo.d(b, (ParseNode) n);
        break;
      case 1:
        ItemPreviewInfo.b(b, (ParseNode) n);
        break;
      case 2:
        ItemPreviewInfo.a(b, (ParseNode) n);
        break;
      // Every index except 0, 1 and 2 lands here and calls c.
      default:
        ItemPreviewInfo.c(b, (ParseNode) n);
        break;
    }
  }
}
