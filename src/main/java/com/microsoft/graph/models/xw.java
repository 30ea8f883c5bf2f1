/*
 * Binds a Notebook and a selector so that each accept call forwards the ParseNode, together with
 * that Notebook, to one of eight static Notebook members.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xw implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final Notebook b;
  public xw(Notebook notebook, int selector) {
    this.a = selector;
    this.b = notebook;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: Notebook.o(b, n); break;
          case 1: Notebook.i(b, n); break;
          case 2: Notebook.l(b, n); break;
          case 3: Notebook.n(b, n); break;
          case 4: Notebook.j(b, n); break;
          case 5: Notebook.m(b, n); break;
          case 6: Notebook.p(b, n); break;
          // Selector 7 and every unmatched value, such as -1 or 8, call k.
          default: Notebook.k(b, n); break;
      }
  }
}
