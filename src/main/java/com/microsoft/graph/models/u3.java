/*
 * Wraps an AssignedLabel and a kind selector as a Consumer whose accept casts its argument to
 * ParseNode and forwards both to one of three static AssignedLabel methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.AssignedLabel] deserialization.
 */
public final class u3 implements Consumer {
  public final int kind;
  public final AssignedLabel target;

  public u3(final AssignedLabel label, final int kind) {
    this.kind = kind;
    this.target = label;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: AssignedLabel.b(target, (ParseNode) n); return;
      case 1: AssignedLabel.a(target, (ParseNode) n); return;
      // Reached for kind 2 and for every value other than 0 or 1.
      default: AssignedLabel.c(target, (ParseNode) n); return;
    }
  }
}
