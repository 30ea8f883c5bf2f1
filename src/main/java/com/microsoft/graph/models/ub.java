/*
 * Wraps a CollapseProperty and a kind as a Consumer whose accept casts its argument to ParseNode
 * and calls b, c or a with both.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.CollapseProperty] deserialization.
 */
public final class ub implements Consumer {
  public final int kind;
  public final CollapseProperty target;

  public ub(final CollapseProperty property, final int kind) {
    this.kind = kind;
    this.target = property;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: CollapseProperty.b(target, (ParseNode) n); return;
      case 1: CollapseProperty.c(target, (ParseNode) n); return;
      // Reached for kind 2 and for every value other than 0 or 1.
      default: CollapseProperty.a(target, (ParseNode) n); return;
    }
  }
}
