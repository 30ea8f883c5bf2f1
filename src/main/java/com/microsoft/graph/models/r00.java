/*
 * Holds a PhysicalAddress and a selector; accept passes the node and the address to one of six
 * static PhysicalAddress methods, picked by the selector each time.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for PhysicalAddress; a selects which field is read.
public final class r00 implements Consumer<ParseNode> {
  
  public r00(final PhysicalAddress address, final int i) {
    b = address;
    a = i;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      PhysicalAddress.c(b, n);
    }
    case 1 -> {
      PhysicalAddress.b(b, n);
    }
    case 2 -> {
      PhysicalAddress.e(b, n);
    }
    case 3 -> {
      PhysicalAddress.f(b, n);
    }
    case 4 -> {
      PhysicalAddress.a(b, n);
    }
    // Selector 5, and likewise any negative or larger value, calls d.
    default -> {
      PhysicalAddress.d(b, n);
    }
  }}
  
  public final PhysicalAddress b;
  
  public final int a;
}
