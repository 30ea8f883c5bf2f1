/*
 * Forwards each ParseNode and the held WebApp to r when the index is 0, and to s otherwise, with
 * the index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class il0 implements Consumer<ParseNode> {
  public il0(WebApp webApp, int index) {
    this.a = index;
    this.b = webApp;
  }
  public final int a;
  public final WebApp b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> WebApp.r(this.b,value);
       default -> WebApp.s(this.b,value);
    }
  }
}
