/*
 * Holds a SignInActivity and a kind, and forwards each accepted ParseNode with the activity to one
 * of seven static SignInActivity methods. The mapping does not follow letter order: kind 0 calls
 * b, and kind 4 calls a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.SignInActivity] deserialization.
 */
public final class ua0 implements Consumer {
  /**
   * Set at construction; 0 to 5 select distinct methods, and every other value shares the default.
   */
  public final int kind;
  public final SignInActivity target;

  public ua0(final SignInActivity activity, final int kind) {
    this.kind = kind;
    this.target = activity;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: SignInActivity.b(target, (ParseNode) n); return;
      case 1: SignInActivity.f(target, (ParseNode) n); return;
      case 2: SignInActivity.g(target, (ParseNode) n); return;
      case 3: SignInActivity.d(target, (ParseNode) n); return;
      case 4: SignInActivity.a(target, (ParseNode) n); return;
      case 5: SignInActivity.e(target, (ParseNode) n); return;
      // Kind 6 and any value outside 0 to 5 call c.
      default: SignInActivity.c(target, (ParseNode) n); return;
    }
  }
}
