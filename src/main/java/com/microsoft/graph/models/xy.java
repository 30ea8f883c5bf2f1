/*
 * Forwards each ParseNode with the bound Operation to one of three static Operation members,
 * picked by the selector given at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xy implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final Operation b;
  public xy(Operation operation, int selector) {
    this.a = selector;
    this.b = operation;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: Operation.e(b, n); break;
          case 1: Operation.c(b, n); break;
          // Covers selector 2 and every other unmatched value.
          default: Operation.d(b, n); break;
      }
  }
}
