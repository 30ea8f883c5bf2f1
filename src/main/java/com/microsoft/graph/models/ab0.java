/*
 * Binds one Simulation to a slot fixed at construction; each accept casts the value to ParseNode
 * and calls the single static handler the slot selects, passing the simulation first. Twenty-four
 * handlers are reachable, slots 0 to 22 by explicit case and the rest by default. Both fields are
 * public final, so the route of a given instance never changes.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of Simulation's static handlers, chosen by index. */
public final class ab0 implements Consumer {
  public final int a;
  public final Simulation b;

  public ab0(final Simulation simulation, final int index) {
    this.a = index;
    this.b = simulation;
  }

  @Override
  public final void accept(final Object value) {
    // For example slot 13 calls y and slot 14 calls z; the mapping is not alphabetical.
    switch (a) {
      case 0 -> Simulation.q(b, (ParseNode) value);
      case 1 -> Simulation.s(b, (ParseNode) value);
      case 2 -> Simulation.h(b, (ParseNode) value);
      case 3 -> Simulation.c(b, (ParseNode) value);
      case 4 -> Simulation.p(b, (ParseNode) value);
      case 5 -> Simulation.v(b, (ParseNode) value);
      case 6 -> Simulation.g(b, (ParseNode) value);
      case 7 -> Simulation.k(b, (ParseNode) value);
      case 8 -> Simulation.f(b, (ParseNode) value);
      case 9 -> Simulation.o(b, (ParseNode) value);
      case 10 -> Simulation.m(b, (ParseNode) value);
      case 11 -> Simulation.r(b, (ParseNode) value);
      case 12 -> Simulation.u(b, (ParseNode) value);
      case 13 -> Simulation.y(b, (ParseNode) value);
      case 14 -> Simulation.z(b, (ParseNode) value);
      case 15 -> Simulation.x(b, (ParseNode) value);
      case 16 -> Simulation.j(b, (ParseNode) value);
      case 17 -> Simulation.d(b, (ParseNode) value);
      case 18 -> Simulation.i(b, (ParseNode) value);
      case 19 -> Simulation.e(b, (ParseNode) value);
      case 20 -> Simulation.l(b, (ParseNode) value);
      case 21 -> Simulation.t(b, (ParseNode) value);
      case 22 -> Simulation.w(b, (ParseNode) value);
      // Slot 23 and any slot outside 0 to 22 call n.
      default -> Simulation.n(b, (ParseNode) value);
    }
  }
}
