/*
 * Binds a PlannerBucket and a selector so that accept forwards the ParseNode and the bucket to one
 * of four static PlannerBucket members.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class y00 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final PlannerBucket b;
  public y00(PlannerBucket bucket, int selector) {
    this.a = selector;
    this.b = bucket;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: PlannerBucket.c(b, n); break;
          case 1: PlannerBucket.e(b, n); break;
          case 2: PlannerBucket.d(b, n); break;
          // Selector 3 and any unmatched value, negatives included, call f.
          default: PlannerBucket.f(b, n); break;
      }
  }
}
