/*
 * Couples an AppsInstallationOptionsForWindows instance with a selector. Accept dispatches the
 * node and the instance through a five-way switch to static methods in reverse letter order, from
 * e for 0 down to b for 3.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for AppsInstallationOptionsForWindows; a selects which field is read.
public final class r3 implements Consumer<ParseNode> {
  
  public r3(final AppsInstallationOptionsForWindows windows, final int i) {
    a = i;
    b = windows;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      AppsInstallationOptionsForWindows.e(b, n);
    }
    case 1 -> {
      AppsInstallationOptionsForWindows.d(b, n);
    }
    case 2 -> {
      AppsInstallationOptionsForWindows.c(b, n);
    }
    case 3 -> {
      AppsInstallationOptionsForWindows.b(b, n);
    }
    // Selector 4 and any value not in 0 to 3 call a, so the full map is 0 to e, 1 to d, 2 to c, 3
    // to b and everything else to a.
    default -> {
      AppsInstallationOptionsForWindows.a(b, n);
    }
  }}
  
  public final int a;
  
  public final AppsInstallationOptionsForWindows b;
}
