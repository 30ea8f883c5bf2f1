/*
 * Holds a TeamsAppResourceSpecificPermission and a fixed kind, and on each accept passes both the
 * target and the ParseNode to a for kind 0, to b for kind 1, and to c otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ne0 implements Consumer<ParseNode> {
  public final int a;
  public final TeamsAppResourceSpecificPermission b;

  public ne0(final TeamsAppResourceSpecificPermission target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> TeamsAppResourceSpecificPermission.a(b, arg);
      case 1 -> TeamsAppResourceSpecificPermission.b(b, arg);
      default -> TeamsAppResourceSpecificPermission.c(b, arg);
    }
  }
}
