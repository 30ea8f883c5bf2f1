/*
 * Forwards each ParseNode, with the held DocumentSetVersion, to one of five static
 * DocumentSetVersion methods chosen by the index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ii implements Consumer<ParseNode> {
  public ii(DocumentSetVersion version, int index) {
    this.a = index;
    this.b = version;
  }
  public final int a;
  public final DocumentSetVersion b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> DocumentSetVersion.j(this.b,value);
       case 1 -> DocumentSetVersion.h(this.b,value);
       case 2 -> DocumentSetVersion.g(this.b,value);
       case 3 -> DocumentSetVersion.k(this.b,value);
       // Any index other than 0 to 3, such as 4 or -2, calls i.
       default -> DocumentSetVersion.i(this.b,value);
    }
  }
}
