/*
 * Holds a ChannelMembersNotificationRecipient and a selector; accept passes the node and the
 * recipient to static method b for 0 and to c for every other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for ChannelMembersNotificationRecipient; a selects which field is read.
public final class r9 implements Consumer<ParseNode> {
  
  public r9(final ChannelMembersNotificationRecipient recipient, final int i) {
    a = i;
    b = recipient;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      ChannelMembersNotificationRecipient.b(b, n);
    }
    // Selector 1, and equally 7 or -3, end up here.
    default -> {
      ChannelMembersNotificationRecipient.c(b, n);
    }
  }}
  
  public final int a;
  
  /**
   * Shared reference, so every accept on this consumer works on this same recipient.
   */
  public final ChannelMembersNotificationRecipient b;
}
