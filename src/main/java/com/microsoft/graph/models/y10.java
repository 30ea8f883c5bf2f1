/*
 * Binds a PrintJob and a selector, and accept forwards each ParseNode with that job to one of
 * eleven static PrintJob members.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class y10 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final PrintJob b;
  public y10(PrintJob job, int selector) {
    this.a = selector;
    this.b = job;
  }
  @Override
  public void accept(ParseNode n) {
      // Cases 0 to 9 are matched explicitly; for example, selector 4 calls f, and because a is
      // final the route is fixed per instance.
      switch (a) {
          case 0: PrintJob.j(b, n); break;
          case 1: PrintJob.c(b, n); break;
          case 2: PrintJob.l(b, n); break;
          case 3: PrintJob.m(b, n); break;
          case 4: PrintJob.f(b, n); break;
          case 5: PrintJob.i(b, n); break;
          case 6: PrintJob.g(b, n); break;
          case 7: PrintJob.h(b, n); break;
          case 8: PrintJob.k(b, n); break;
          case 9: PrintJob.e(b, n); break;
          // Selector 10 and every value outside 0 to 9 call d.
          default: PrintJob.d(b, n); break;
      }
  }
}
