/*
 * Dispatches an incoming ParseNode, together with a fixed AttributeMappingSource, to one of five
 * static methods. Both fields are final, so a given consumer keeps the same route for its whole
 * life.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class AttributeMappingSourceParseConsumer implements Consumer {
  public final int branch;
  public final AttributeMappingSource target;
  /**
   * The branch is stored unchecked; a number outside 0 to 3 is kept and later picks the default
   * arm.
   */
  public AttributeMappingSourceParseConsumer(AttributeMappingSource target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    switch (branch) {
      case 0 -> AttributeMappingSource.e(target, (ParseNode) value);
      case 1 -> AttributeMappingSource.c(target, (ParseNode) value);
      case 2 -> AttributeMappingSource.d(target, (ParseNode) value);
      case 3 -> AttributeMappingSource.b(target, (ParseNode) value);
      // Branch 4 and any value outside 0 to 3 fall through to a.
      default -> AttributeMappingSource.a(target, (ParseNode) value);
    }
  }
}
