/*
 * Routes a ParseNode to one of four static AppConfigurationSettingItem methods, chosen by the kind
 * fixed at construction, always passing the item held in target.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.AppConfigurationSettingItem] deserialization.
 */
public final class u2_2 implements Consumer {
  public final int kind;
  public final AppConfigurationSettingItem target;

  public u2_2(final AppConfigurationSettingItem item, final int kind) {
    this.kind = kind;
    this.target = item;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: AppConfigurationSettingItem.d(target, (ParseNode) n); return;
      case 1: AppConfigurationSettingItem.c(target, (ParseNode) n); return;
      case 2: AppConfigurationSettingItem.a(target, (ParseNode) n); return;
      // Kind 3 lands here, as does any value outside 0 to 2, including negative ones.
      default: AppConfigurationSettingItem.b(target, (ParseNode) n); return;
    }
  }
}
