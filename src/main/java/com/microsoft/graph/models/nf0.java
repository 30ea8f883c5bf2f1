/*
 * Pairs a TextColumn with a kind, and each accept forwards the target and the ParseNode to one of
 * six static TextColumn methods; kind 5 and every unlisted value reach e.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class nf0 implements Consumer<ParseNode> {
  public final int a;
  public final TextColumn b;

  public nf0(final TextColumn target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> TextColumn.d(b, arg);
      case 1 -> TextColumn.a(b, arg);
      case 2 -> TextColumn.c(b, arg);
      case 3 -> TextColumn.b(b, arg);
      case 4 -> TextColumn.f(b, arg);
      default -> TextColumn.e(b, arg);
    }
  }
}
