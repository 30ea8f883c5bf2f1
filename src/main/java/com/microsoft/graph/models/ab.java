/*
 * Ties a CloudPcAuditProperty to a slot and, per accept, calls the static handler the slot selects
 * with that instance and the value cast to ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of CloudPcAuditProperty's static handlers, chosen by index. */
public final class ab implements Consumer {
  public final int a;
  public final CloudPcAuditProperty b;

  public ab(final CloudPcAuditProperty cloudPcAuditProperty, final int index) {
    this.a = index;
    this.b = cloudPcAuditProperty;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> CloudPcAuditProperty.d(b, (ParseNode) value);
      case 1 -> CloudPcAuditProperty.c(b, (ParseNode) value);
      case 2 -> CloudPcAuditProperty.b(b, (ParseNode) value);
      // Reached for slot 3 and for any slot not 0, 1 or 2.
      default -> CloudPcAuditProperty.a(b, (ParseNode) value);
    }
  }
}
