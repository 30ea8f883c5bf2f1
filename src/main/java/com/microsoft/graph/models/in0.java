/*
 * Forwards each ParseNode, with the held WindowsInformationProtectionAppLearningSummary, to e for
 * index 0, c for index 1 and d for any other index. The index is fixed when the consumer is built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class in0 implements Consumer<ParseNode> {
  public in0(WindowsInformationProtectionAppLearningSummary summary, int index) {
    this.a = index;
    this.b = summary;
  }
  public final int a;
  public final WindowsInformationProtectionAppLearningSummary b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> WindowsInformationProtectionAppLearningSummary.e(this.b,value);
       case 1 -> WindowsInformationProtectionAppLearningSummary.c(this.b,value);
       default -> WindowsInformationProtectionAppLearningSummary.d(this.b,value);
    }
  }
}
