/*
 * Holds an AadUserConversationMember and a slot, and on each accept passes that member and the
 * value cast to ParseNode to the static handler the slot names.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of AadUserConversationMember's static handlers, chosen by index. */
public final class a_2 implements Consumer {
  public final int a;
  public final AadUserConversationMember b;

  public a_2(final AadUserConversationMember aadUserConversationMember, final int index) {
    this.a = index;
    this.b = aadUserConversationMember;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> AadUserConversationMember.f(b, (ParseNode) value);
      case 1 -> AadUserConversationMember.g(b, (ParseNode) value);
      case 2 -> AadUserConversationMember.i(b, (ParseNode) value);
      // Slot 3 and all out-of-range slots call h without any error.
      default -> AadUserConversationMember.h(b, (ParseNode) value);
    }
  }
}
