/*
 * Binds a BaseCollectionPaginationCountResponse to a kind; accept casts its argument to ParseNode
 * and calls b for kind 0 and a for any other kind.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.BaseCollectionPaginationCountResponse] deserialization.
 */
public final class u6 implements Consumer {
  public final int kind;
  public final BaseCollectionPaginationCountResponse target;

  public u6(final BaseCollectionPaginationCountResponse response, final int kind) {
    this.kind = kind;
    this.target = response;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: BaseCollectionPaginationCountResponse.b(target, (ParseNode) n); return;
      // Any kind other than 0, including negatives and values above 1, reaches a.
      default: BaseCollectionPaginationCountResponse.a(target, (ParseNode) n); return;
    }
  }
}
