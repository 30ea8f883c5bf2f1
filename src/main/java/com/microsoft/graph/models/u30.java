/*
 * Binds a ProfilePhoto to a kind selector; accept casts its argument to ParseNode and passes it
 * with the photo to d when kind is 0, and to c for every other kind.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.ProfilePhoto] deserialization.
 */
public final class u30 implements Consumer {
  public final int kind;
  public final ProfilePhoto target;

  public u30(final ProfilePhoto photo, final int kind) {
    this.kind = kind;
    this.target = photo;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: ProfilePhoto.d(target, (ParseNode) n); return;
      default: ProfilePhoto.c(target, (ParseNode) n); return;
    }
  }
}
