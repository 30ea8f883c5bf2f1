/*
 * Binds a Video and an index into a ParseNode consumer whose accept forwards the node and the
 * Video to one of eleven static Video methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ik0 implements Consumer<ParseNode> {
  public ik0(Video video, int index) {
    this.a = index;
    this.b = video;
  }
  public final int a;
  public final Video b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> Video.k(this.b,value);
       case 1 -> Video.b(this.b,value);
       case 2 -> Video.h(this.b,value);
       case 3 -> Video.c(this.b,value);
       case 4 -> Video.j(this.b,value);
       case 5 -> Video.e(this.b,value);
       case 6 -> Video.f(this.b,value);
       case 7 -> Video.a(this.b,value);
       case 8 -> Video.g(this.b,value);
       case 9 -> Video.d(this.b,value);
       // Default for any index besides 0 to 9; an ik0 made with 10 or with -1 calls i.
       default -> Video.i(this.b,value);
    }
  }
}
