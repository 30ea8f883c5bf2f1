package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the MimeContent field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cw implements Consumer {
  /**
   * 0 maps to b and 1 to a; 2 and any other index map to c with no error.
   */
  public final int a;
  public final MimeContent b;

  public cw(MimeContent ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        MimeContent.b(b, (ParseNode) n);
        break;
      case 1:
        MimeContent.a(b, (ParseNode) n);
        break;
      default:
        MimeContent.c(b, (ParseNode) n);
        break;
    }
  }
}
