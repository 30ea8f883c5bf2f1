/*
 * Holds one AppRole and an index, and routes each parse node given to accept to one of eight
 * static AppRole methods picked by that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of AppRole's static handlers, chosen by index. */
public final class d3 implements Consumer<ParseNode> {
  public final int a;
  public final AppRole b;

  /**
   * Stores the role and index as given; neither can change afterwards because both fields are
   * final.
   */
  public d3(AppRole role, int index) {
    this.a = index;
    this.b = role;
  }

  @Override
  public final void accept(ParseNode node) {
    switch (a) {
      case 0:
        AppRole.f(b, node);
        break;
      case 1:
        AppRole.b(b, node);
        break;
      case 2:
        AppRole.e(b, node);
        break;
      case 3:
        AppRole.h(b, node);
        break;
      case 4:
        AppRole.c(b, node);
        break;
      case 5:
        AppRole.d(b, node);
        break;
      case 6:
        AppRole.g(b, node);
        break;
      default:
        AppRole.a(b, node);
        break;
    }
  }
}
