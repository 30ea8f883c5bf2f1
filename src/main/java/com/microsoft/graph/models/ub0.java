/*
 * Binds a SkypeForBusinessUserConversationMember to a kind; accept casts its argument to ParseNode
 * and calls f when kind is 0 and g for every other kind.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.SkypeForBusinessUserConversationMember] deserialization.
 */
public final class ub0 implements Consumer {
  public final int kind;
  public final SkypeForBusinessUserConversationMember target;

  public ub0(final SkypeForBusinessUserConversationMember member, final int kind) {
    this.kind = kind;
    this.target = member;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: SkypeForBusinessUserConversationMember.f(target, (ParseNode) n); return;
      // Any kind except 0, including negatives and values above 1, reaches g.
      default: SkypeForBusinessUserConversationMember.g(target, (ParseNode) n); return;
    }
  }
}
