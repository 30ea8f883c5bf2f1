/*
 * Binds a Location to an int selector behind the Consumer<ParseNode> interface, so one class can
 * act as nine distinct callbacks. accept routes the node and the stored Location to the Location
 * static method that the selector picks.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class es implements Consumer<ParseNode> {
  public final Location location;
  /**
   * This is final and set only in the constructor, so a given instance always takes the same
   * branch of accept.
   */
  public final int index;
  public es(final Location location, final int index) {
    this.index = index;
    this.location = location;
  }
  @Override
  public final void accept(final ParseNode n) {
    // The cases are not in alphabetical order: 0 calls i and 4 calls b. Indexes 8 and above, or
    // below 0, land on default and call g.
    switch(this.index) {
      case 0:
        Location.i(location, n);
        break;
      case 1:
        Location.e(location, n);
        break;
      case 2:
        Location.c(location, n);
        break;
      case 3:
        Location.d(location, n);
        break;
      case 4:
        Location.b(location, n);
        break;
      case 5:
        Location.h(location, n);
        break;
      case 6:
        Location.a(location, n);
        break;
      case 7:
        Location.f(location, n);
        break;
      default:
        Location.g(location, n);
        break;
    }
  }
}
