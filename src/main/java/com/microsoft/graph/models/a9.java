/*
 * Keeps a CallTranscriptionInfo and a slot; on accept, slot 0 calls b, slot 1 calls a and any
 * other slot calls c, each with the instance and the value cast to ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of CallTranscriptionInfo's static handlers, chosen by index. */
public final class a9 implements Consumer {
  public final int a;
  public final CallTranscriptionInfo b;

  public a9(final CallTranscriptionInfo callTranscriptionInfo, final int index) {
    this.a = index;
    this.b = callTranscriptionInfo;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> CallTranscriptionInfo.b(b, (ParseNode) value);
      case 1 -> CallTranscriptionInfo.a(b, (ParseNode) value);
      default -> CallTranscriptionInfo.c(b, (ParseNode) value);
    }
  }
}
