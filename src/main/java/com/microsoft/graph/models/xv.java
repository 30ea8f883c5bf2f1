/*
 * Binds a MicrosoftCustomTrainingSetting and an int selector so that accept can forward each
 * ParseNode, together with that instance, to one of three static members.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xv implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final MicrosoftCustomTrainingSetting b;
  public xv(MicrosoftCustomTrainingSetting setting, int selector) {
    this.a = selector;
    this.b = setting;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: MicrosoftCustomTrainingSetting.c(b, n); break;
          case 1: MicrosoftCustomTrainingSetting.d(b, n); break;
          // Any selector other than 0 or 1 lands here, so e is the catch-all.
          default: MicrosoftCustomTrainingSetting.e(b, n); break;
      }
  }
}
