package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Binds a CallTranscript and a selector, and accept hands each ParseNode with that transcript to
 * one of nine static CallTranscript members.
 */
public final class y8 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final CallTranscript b;
  public y8(CallTranscript transcript, int selector) {
    this.a = selector;
    this.b = transcript;
  }
  @Override
  public void accept(ParseNode n) {
      // Cases 0 to 7 are explicit; for example, selector 3 calls i, and the route never changes
      // for an instance because a is final.
      switch (a) {
          case 0: CallTranscript.f(b, n); break;
          case 1: CallTranscript.k(b, n); break;
          case 2: CallTranscript.g(b, n); break;
          case 3: CallTranscript.i(b, n); break;
          case 4: CallTranscript.j(b, n); break;
          case 5: CallTranscript.e(b, n); break;
          case 6: CallTranscript.d(b, n); break;
          case 7: CallTranscript.h(b, n); break;
          // Selector 8 and every unmatched value call c.
          default: CallTranscript.c(b, n); break;
      }
  }
}
