/*
 * Fixes an AttachmentBase and a slot at construction; accept casts its argument to ParseNode and
 * calls the matching static handler with both.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of AttachmentBase's static handlers, chosen by index. */
public final class a4 implements Consumer {
  public final int a;
  public final AttachmentBase b;

  public a4(final AttachmentBase attachmentBase, final int index) {
    this.a = index;
    this.b = attachmentBase;
  }

  @Override
  public final void accept(final Object value) {
    // Slot order does not follow letter order: slot 0 goes to f, slot 2 to c.
    switch (a) {
      case 0 -> AttachmentBase.f(b, (ParseNode) value);
      case 1 -> AttachmentBase.d(b, (ParseNode) value);
      case 2 -> AttachmentBase.c(b, (ParseNode) value);
      default -> AttachmentBase.e(b, (ParseNode) value);
    }
  }
}
