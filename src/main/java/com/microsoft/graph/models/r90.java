/*
 * Couples a ServiceStatus with a selector; accept forwards the node and the status object to one
 * of eight static ServiceStatus methods, picked by a switch on the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for ServiceStatus; a selects which field is read.
public final class r90 implements Consumer<ParseNode> {
  
  public r90(final ServiceStatus status, final int i) {
    a = i;
    b = status;
  }
  
  /**
   * The mapping is irregular: 0 calls h, 3 calls b and 5 calls a.
   */
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      ServiceStatus.h(b, n);
    }
    case 1 -> {
      ServiceStatus.d(b, n);
    }
    case 2 -> {
      ServiceStatus.f(b, n);
    }
    case 3 -> {
      ServiceStatus.b(b, n);
    }
    case 4 -> {
      ServiceStatus.g(b, n);
    }
    case 5 -> {
      ServiceStatus.a(b, n);
    }
    case 6 -> {
      ServiceStatus.e(b, n);
    }
    // Selector 7 and every value outside 0 to 6 call c.
    default -> {
      ServiceStatus.c(b, n);
    }
  }}
  
  public final int a;
  
  public final ServiceStatus b;
}
