package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Binds an Audio and a selector, and accept forwards each ParseNode with that Audio to one of
 * seventeen static Audio members.
 */
public final class y4 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  /**
   * Passed unchanged as the first argument of whichever member the switch picks.
   */
  public final Audio b;
  public y4(Audio audio, int selector) {
    this.a = selector;
    this.b = audio;
  }
  @Override
  public void accept(ParseNode n) {
      // Cases 0 to 15 map onto members in an order unrelated to their letters; for example,
      // selector 4 calls a and selector 0 calls o.
      switch (a) {
          case 0: Audio.o(b, n); break;
          case 1: Audio.p(b, n); break;
          case 2: Audio.l(b, n); break;
          case 3: Audio.n(b, n); break;
          case 4: Audio.a(b, n); break;
          case 5: Audio.g(b, n); break;
          case 6: Audio.b(b, n); break;
          case 7: Audio.i(b, n); break;
          case 8: Audio.f(b, n); break;
          case 9: Audio.q(b, n); break;
          case 10: Audio.c(b, n); break;
          case 11: Audio.d(b, n); break;
          case 12: Audio.j(b, n); break;
          case 13: Audio.h(b, n); break;
          case 14: Audio.m(b, n); break;
          case 15: Audio.e(b, n); break;
          // Selector 16 and every unmatched value call k.
          default: Audio.k(b, n); break;
      }
  }
}
