package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of AccessPackageTextInputQuestion's static handlers, chosen by index. */
public final class d0 implements Consumer<ParseNode> {
  public final int a;
  public final AccessPackageTextInputQuestion b;

  public d0(AccessPackageTextInputQuestion question, int index) {
    this.a = index;
    this.b = question;
  }

  @Override
  public final void accept(ParseNode node) {
    // Any index other than 0, including negatives, falls to the default and calls h, so only 0
    // selects i.
    switch (a) {
      case 0:
        AccessPackageTextInputQuestion.i(b, node);
        break;
      default:
        AccessPackageTextInputQuestion.h(b, node);
        break;
    }
  }
}
