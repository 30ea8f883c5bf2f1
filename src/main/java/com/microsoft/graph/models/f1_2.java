/*
 * Wraps an AdministrativeUnit and an int selector as a Consumer<ParseNode>, giving ten callbacks
 * from a single class. accept forwards the unit and the incoming node to whichever
 * AdministrativeUnit static method the selector names.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f1_2 implements Consumer<ParseNode> {
  public final AdministrativeUnit unit;
  public final int index;
  public f1_2(final AdministrativeUnit unit, final int index) {
    this.index = index;
    this.unit = unit;
  }
  @Override
  public final void accept(final ParseNode n) {
    // Index 0 calls f and index 1 calls m. Indexes of 9 and above, or below 0, use default and
    // call d.
    switch(this.index) {
      case 0:
        AdministrativeUnit.f(unit, n);
        break;
      case 1:
        AdministrativeUnit.m(unit, n);
        break;
      case 2:
        AdministrativeUnit.k(unit, n);
        break;
      case 3:
        AdministrativeUnit.l(unit, n);
        break;
      case 4:
        AdministrativeUnit.e(unit, n);
        break;
      case 5:
        AdministrativeUnit.h(unit, n);
        break;
      case 6:
        AdministrativeUnit.j(unit, n);
        break;
      case 7:
        AdministrativeUnit.g(unit, n);
        break;
      case 8:
        AdministrativeUnit.i(unit, n);
        break;
      default:
        AdministrativeUnit.d(unit, n);
        break;
    }
  }
}
