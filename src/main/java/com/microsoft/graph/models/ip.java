/*
 * Wraps InsightsSettings and an index as a ParseNode consumer that calls d for index 0 and c
 * otherwise, each time passing the settings first.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ip implements Consumer<ParseNode> {
  public ip(InsightsSettings settings, int index) {
    this.a = index;
    this.b = settings;
  }
  public final int a;
  public final InsightsSettings b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> InsightsSettings.d(this.b,value);
       default -> InsightsSettings.c(this.b,value);
    }
  }
}
