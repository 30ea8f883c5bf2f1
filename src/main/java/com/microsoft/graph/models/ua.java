/*
 * Pairs a CloudFlareRulesetModel with a fixed kind so that accept can hand a cast ParseNode and
 * the model to one of four static methods. Kind 0 calls c, and kind 1 calls b.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.CloudFlareRulesetModel] deserialization.
 */
public final class ua implements Consumer {
  public final int kind;
  public final CloudFlareRulesetModel target;

  public ua(final CloudFlareRulesetModel model, final int kind) {
    this.kind = kind;
    this.target = model;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: CloudFlareRulesetModel.c(target, (ParseNode) n); return;
      case 1: CloudFlareRulesetModel.b(target, (ParseNode) n); return;
      case 2: CloudFlareRulesetModel.d(target, (ParseNode) n); return;
      // Kind 3 and every value outside 0 to 2 reach a.
      default: CloudFlareRulesetModel.a(target, (ParseNode) n); return;
    }
  }
}
