/*
 * Holds a SharingInvitation and a fixed kind, and on each accept forwards the target and the
 * ParseNode to one of five static SharingInvitation methods, with e taking kind 4 and every
 * unlisted value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class na0 implements Consumer<ParseNode> {
  public final int a;
  public final SharingInvitation b;

  public na0(final SharingInvitation target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> SharingInvitation.d(b, arg);
      case 1 -> SharingInvitation.a(b, arg);
      case 2 -> SharingInvitation.c(b, arg);
      case 3 -> SharingInvitation.b(b, arg);
      default -> SharingInvitation.e(b, arg);
    }
  }
}
