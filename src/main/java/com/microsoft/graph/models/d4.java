package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of AttachmentSession's static handlers, chosen by index. */
public final class d4 implements Consumer<ParseNode> {
  public final int a;
  public final AttachmentSession b;

  public d4(AttachmentSession session, int index) {
    this.a = index;
    this.b = session;
  }

  @Override
  public final void accept(ParseNode node) {
    // Index 2 and any value other than 0 or 1 both land in the default and call d.
    switch (a) {
      case 0:
        AttachmentSession.c(b, node);
        break;
      case 1:
        AttachmentSession.e(b, node);
        break;
      default:
        AttachmentSession.d(b, node);
        break;
    }
  }
}
