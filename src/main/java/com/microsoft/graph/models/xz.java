/*
 * Forwards each ParseNode with the bound PasswordResetResponse to one of two static members,
 * picked once by the constructor's selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xz implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final PasswordResetResponse b;
  public xz(PasswordResetResponse response, int selector) {
    this.a = selector;
    this.b = response;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: PasswordResetResponse.b(b, n); break;
          // Any selector except 0 calls a, so 1, 5 and -1 behave alike.
          default: PasswordResetResponse.a(b, n); break;
      }
  }
}
