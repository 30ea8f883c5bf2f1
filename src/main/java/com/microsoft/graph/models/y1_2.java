/*
 * Forwards each ParseNode with the bound Album to one of two static Album members, picked by the
 * selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class y1_2 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final Album b;
  public y1_2(Album album, int selector) {
    this.a = selector;
    this.b = album;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: Album.a(b, n); break;
          // Any selector besides 0 reaches b.
          default: Album.b(b, n); break;
      }
  }
}
