/*
 * Holds an OnPremisesDirectorySynchronizationFeature and a selector fixed at construction, and
 * accept passes each ParseNode with that instance to one of twenty static members of the class.
 * The selector is read on every call but is final, so a given instance always routes to the same
 * member.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xx implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  /**
   * The target instance handed to every forwarded call; it is stored as given, without a null
   * check.
   */
  public final OnPremisesDirectorySynchronizationFeature b;
  public xx(OnPremisesDirectorySynchronizationFeature feature, int selector) {
    this.a = selector;
    this.b = feature;
  }
  @Override
  public void accept(ParseNode n) {
      // Cases 0 to 18 map one to one onto members in an order unrelated to their letters; for
      // example, selector 12 calls a and selector 0 calls j.
      switch (a) {
          case 0: OnPremisesDirectorySynchronizationFeature.j(b, n); break;
          case 1: OnPremisesDirectorySynchronizationFeature.q(b, n); break;
          case 2: OnPremisesDirectorySynchronizationFeature.c(b, n); break;
          case 3: OnPremisesDirectorySynchronizationFeature.m(b, n); break;
          case 4: OnPremisesDirectorySynchronizationFeature.p(b, n); break;
          case 5: OnPremisesDirectorySynchronizationFeature.l(b, n); break;
          case 6: OnPremisesDirectorySynchronizationFeature.s(b, n); break;
          case 7: OnPremisesDirectorySynchronizationFeature.t(b, n); break;
          case 8: OnPremisesDirectorySynchronizationFeature.e(b, n); break;
          case 9: OnPremisesDirectorySynchronizationFeature.r(b, n); break;
          case 10: OnPremisesDirectorySynchronizationFeature.i(b, n); break;
          case 11: OnPremisesDirectorySynchronizationFeature.f(b, n); break;
          case 12: OnPremisesDirectorySynchronizationFeature.a(b, n); break;
          case 13: OnPremisesDirectorySynchronizationFeature.o(b, n); break;
          case 14: OnPremisesDirectorySynchronizationFeature.k(b, n); break;
          case 15: OnPremisesDirectorySynchronizationFeature.g(b, n); break;
          case 16: OnPremisesDirectorySynchronizationFeature.n(b, n); break;
          case 17: OnPremisesDirectorySynchronizationFeature.d(b, n); break;
          case 18: OnPremisesDirectorySynchronizationFeature.h(b, n); break;
          // Selector 19 and any value outside 0 to 18 reach b here.
          default: OnPremisesDirectorySynchronizationFeature.b(b, n); break;
      }
  }
}
