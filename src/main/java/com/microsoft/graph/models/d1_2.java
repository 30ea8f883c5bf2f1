/*
 * Binds an Admin to a fixed index so that accept forwards each parse node, with that Admin, to one
 * of seven static Admin methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of Admin's static handlers, chosen by index. */
public final class d1_2 implements Consumer<ParseNode> {
  public final int a;
  public final Admin b;

  public d1_2(Admin admin, int index) {
    this.a = index;
    this.b = admin;
  }

  @Override
  public final void accept(ParseNode node) {
    // Indexes 0 to 5 pick their own method; any other value, such as 6 or -1, reaches the default
    // and calls Admin.b.
    switch (a) {
      case 0:
        Admin.c(b, node);
        break;
      case 1:
        Admin.e(b, node);
        break;
      case 2:
        Admin.a(b, node);
        break;
      case 3:
        Admin.f(b, node);
        break;
      case 4:
        Admin.d(b, node);
        break;
      case 5:
        Admin.g(b, node);
        break;
      default:
        Admin.b(b, node);
        break;
    }
  }
}
