/*
 * Routes each ParseNode, with the stored Identity, to c for index 0, a for index 1 and b for every
 * other index, including negatives.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class io_2 implements Consumer<ParseNode> {
  public io_2(Identity identity, int index) {
    this.a = index;
    this.b = identity;
  }
  public final int a;
  public final Identity b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> Identity.c(this.b,value);
       case 1 -> Identity.a(this.b,value);
       default -> Identity.b(this.b,value);
    }
  }
}
