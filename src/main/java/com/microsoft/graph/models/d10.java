/*
 * Binds a PlannerTask to a fixed index so that one Consumer class can route a parse node to any of
 * twenty-five static PlannerTask methods; the index set at construction decides which method every
 * accept call reaches.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of PlannerTask's static handlers, chosen by index. */
public final class d10 implements Consumer<ParseNode> {
  /**
   * Selects the case in accept and is final, so an instance always calls the same method; 0 to 23
   * have their own case and every other int, 24 or negative alike, falls to the default.
   */
  public final int a;
  /**
   * Task passed unchanged as the first argument of the chosen method; the constructor stores it
   * without checks.
   */
  public final PlannerTask b;

  public d10(PlannerTask task, int index) {
    this.a = index;
    this.b = task;
  }

  @Override
  public final void accept(ParseNode node) {
    // Example: new d10(task, 7) reaches case 7 and calls PlannerTask.A(task, node), while new
    // d10(task, 99) falls to the default and calls PlannerTask.p.
    switch (a) {
      case 0:
        PlannerTask.u(b, node);
        break;
      case 1:
        PlannerTask.k(b, node);
        break;
      case 2:
        PlannerTask.r(b, node);
        break;
      case 3:
        PlannerTask.w(b, node);
        break;
      case 4:
        PlannerTask.g(b, node);
        break;
      case 5:
        PlannerTask.y(b, node);
        break;
      case 6:
        PlannerTask.h(b, node);
        break;
      case 7:
        PlannerTask.A(b, node);
        break;
      case 8:
        PlannerTask.e(b, node);
        break;
      case 9:
        PlannerTask.l(b, node);
        break;
      case 10:
        PlannerTask.d(b, node);
        break;
      case 11:
        PlannerTask.s(b, node);
        break;
      case 12:
        PlannerTask.t(b, node);
        break;
      case 13:
        PlannerTask.v(b, node);
        break;
      case 14:
        PlannerTask.i(b, node);
        break;
      case 15:
        PlannerTask.n(b, node);
        break;
      case 16:
        PlannerTask.q(b, node);
        break;
      case 17:
        PlannerTask.c(b, node);
        break;
      case 18:
        PlannerTask.z(b, node);
        break;
      case 19:
        PlannerTask.x(b, node);
        break;
      case 20:
        PlannerTask.o(b, node);
        break;
      case 21:
        PlannerTask.j(b, node);
        break;
      case 22:
        PlannerTask.m(b, node);
        break;
      case 23:
        PlannerTask.f(b, node);
        break;
      default:
        PlannerTask.p(b, node);
        break;
    }
  }
}
