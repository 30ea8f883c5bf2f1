/*
 * Wraps a UnifiedRoleDefinition and a fixed index as a Consumer; accept casts its argument to
 * ParseNode and calls one of nine static UnifiedRoleDefinition methods with target and node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the UnifiedRoleDefinition deserializer chosen by index. */
public final class ah0 implements Consumer {
  public final int a;

  public final UnifiedRoleDefinition b;

  /**
   * The index is not checked here; a value the switch does not list simply takes the default
   * branch when accept runs.
   */
  public ah0(final UnifiedRoleDefinition target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    switch (this.a) {
        case 0:
            UnifiedRoleDefinition.j(this.b, (ParseNode)t);
            return;

        case 1:
            UnifiedRoleDefinition.i(this.b, (ParseNode)t);
            return;

        case 2:
            UnifiedRoleDefinition.c(this.b, (ParseNode)t);
            return;

        case 3:
            UnifiedRoleDefinition.g(this.b, (ParseNode)t);
            return;

        case 4:
            UnifiedRoleDefinition.f(this.b, (ParseNode)t);
            return;

        case 5:
            UnifiedRoleDefinition.e(this.b, (ParseNode)t);
            return;

        case 6:
            UnifiedRoleDefinition.h(this.b, (ParseNode)t);
            return;

        case 7:
            UnifiedRoleDefinition.d(this.b, (ParseNode)t);
            return;

        // Index 8 and any other unlisted value call k.
        default:
            UnifiedRoleDefinition.k(this.b, (ParseNode)t);
            return;
    }
  }
}
