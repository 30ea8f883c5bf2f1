/*
 * Pairs an AiInteractionPlugin with a selector; accept forwards the node and the plugin to static
 * method d, c or b for selectors 0, 1 and 2.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for AiInteractionPlugin; a selects which field is read.
public final class r1_2 implements Consumer<ParseNode> {
  
  public r1_2(final AiInteractionPlugin plugin, final int i) {
    a = i;
    b = plugin;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      AiInteractionPlugin.d(b, n);
    }
    case 1 -> {
      AiInteractionPlugin.c(b, n);
    }
    case 2 -> {
      AiInteractionPlugin.b(b, n);
    }
    // Any other selector, for example 3 or -5, calls a; the switch never rejects a value.
    default -> {
      AiInteractionPlugin.a(b, n);
    }
  }}
  
  public final int a;
  
  public final AiInteractionPlugin b;
}
