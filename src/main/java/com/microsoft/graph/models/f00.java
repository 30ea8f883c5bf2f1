/*
 * Binds a Permission to an int selector behind Consumer<ParseNode>, so one class can provide
 * eleven separate node callbacks. accept gives the stored Permission and the node to the
 * Permission static method that the selector picks.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f00 implements Consumer<ParseNode> {
  public final Permission permission;
  /**
   * This is set once along with the Permission. Both fields are final, so neither the target nor
   * the branch can change after construction.
   */
  public final int index;
  public f00(final Permission permission, final int index) {
    this.index = index;
    this.permission = permission;
  }
  @Override
  public final void accept(final ParseNode n) {
    // For example, index 4 calls m and index 9 calls i. Index 10, or any unlisted value, falls to
    // d.
    switch(this.index) {
      case 0:
        Permission.e(permission, n);
        break;
      case 1:
        Permission.j(permission, n);
        break;
      case 2:
        Permission.c(permission, n);
        break;
      case 3:
        Permission.g(permission, n);
        break;
      case 4:
        Permission.m(permission, n);
        break;
      case 5:
        Permission.h(permission, n);
        break;
      case 6:
        Permission.k(permission, n);
        break;
      case 7:
        Permission.l(permission, n);
        break;
      case 8:
        Permission.f(permission, n);
        break;
      case 9:
        Permission.i(permission, n);
        break;
      default:
        Permission.d(permission, n);
        break;
    }
  }
}
