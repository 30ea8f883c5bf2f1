/*
 * Keeps a LearningProvider and an index; each accept call forwards the ParseNode and the provider
 * to one of nine static methods, chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for LearningProvider deserialization.
 */
public final class rr implements Consumer<ParseNode> {
  public final LearningProvider b;
  public final int a;

  public rr(final LearningProvider provider, final int index) {
    this.a = index;
    this.b = provider;
  }

  @Override
  public final void accept(ParseNode object) {
    // Indices 0 to 7 reach h, c, d, e, k, i, j and g. Index 8, or any value outside that range
    // such as 20, reaches f; no value is rejected.
    switch(a) {
      case 0: LearningProvider.h(b,object);break;
      case 1: LearningProvider.c(b,object);break;
      case 2: LearningProvider.d(b,object);break;
      case 3: LearningProvider.e(b,object);break;
      case 4: LearningProvider.k(b,object);break;
      case 5: LearningProvider.i(b,object);break;
      case 6: LearningProvider.j(b,object);break;
      case 7: LearningProvider.g(b,object);break;
      default: LearningProvider.f(b,object);break;
    }
  }
}
