package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards each ParseNode with the bound RecordOperation to one of two static members, f or g,
 * picked by the selector.
 */
public final class y40 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final RecordOperation b;
  public y40(RecordOperation operation, int selector) {
    this.a = selector;
    this.b = operation;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: RecordOperation.f(b, n); break;
          // Any selector other than 0 calls g.
          default: RecordOperation.g(b, n); break;
      }
  }
}
