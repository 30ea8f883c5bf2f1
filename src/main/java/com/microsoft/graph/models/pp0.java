/*
 * Routes each Kiota parse node, together with the WorkbookRange given at construction, to one of
 * twenty static WorkbookRange methods. The index passed to the constructor is final, so each
 * instance keeps calling a single method for its whole life; the case order follows the index, not
 * the method names.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for WorkbookRange
public final class pp0 implements Consumer<ParseNode> {
  /**
   * Cases 0 to 18 are explicit; 19 and anything else, such as 40, fall to the default.
   */
  public final int a;
  public final WorkbookRange b;

  public pp0(WorkbookRange range, int index) {
    this.a = index;
    this.b = range;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: WorkbookRange.d(b, parseNode); break;
      case 1: WorkbookRange.e(b, parseNode); break;
      case 2: WorkbookRange.o(b, parseNode); break;
      case 3: WorkbookRange.q(b, parseNode); break;
      case 4: WorkbookRange.t(b, parseNode); break;
      case 5: WorkbookRange.i(b, parseNode); break;
      case 6: WorkbookRange.g(b, parseNode); break;
      case 7: WorkbookRange.m(b, parseNode); break;
      case 8: WorkbookRange.s(b, parseNode); break;
      case 9: WorkbookRange.j(b, parseNode); break;
      case 10: WorkbookRange.n(b, parseNode); break;
      case 11: WorkbookRange.k(b, parseNode); break;
      case 12: WorkbookRange.l(b, parseNode); break;
      case 13: WorkbookRange.f(b, parseNode); break;
      case 14: WorkbookRange.c(b, parseNode); break;
      case 15: WorkbookRange.r(b, parseNode); break;
      case 16: WorkbookRange.v(b, parseNode); break;
      case 17: WorkbookRange.h(b, parseNode); break;
      case 18: WorkbookRange.u(b, parseNode); break;
      default: WorkbookRange.p(b, parseNode); break;
    }
  }
}
