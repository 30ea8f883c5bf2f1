/*
 * Pairs a CloudClipboardItemPayload with a selector; accept forwards the node and the payload to c
 * for 0, b for 1 and a otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for CloudClipboardItemPayload; a selects which field is read.
public final class ra implements Consumer<ParseNode> {
  
  public ra(final CloudClipboardItemPayload payload, final int i) {
    a = i;
    b = payload;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      CloudClipboardItemPayload.c(b, n);
    }
    case 1 -> {
      CloudClipboardItemPayload.b(b, n);
    }
    // The default branch catches 2 and any other value, so the switch never fails on an unexpected
    // selector.
    default -> {
      CloudClipboardItemPayload.a(b, n);
    }
  }}
  
  public final int a;
  
  public final CloudClipboardItemPayload b;
}
