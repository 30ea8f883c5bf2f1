/*
 * Binds a SettingSource to a kind; accept casts its argument to ParseNode and forwards both to a,
 * b or c for kinds 0 to 2.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.SettingSource] deserialization.
 */
public final class u90 implements Consumer {
  public final int kind;
  public final SettingSource target;

  public u90(final SettingSource source, final int kind) {
    this.kind = kind;
    this.target = source;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: SettingSource.a(target, (ParseNode) n); return;
      case 1: SettingSource.b(target, (ParseNode) n); return;
      case 2: SettingSource.c(target, (ParseNode) n); return;
      // Kind 3 and any unmatched value, negative ones included, call d.
      default: SettingSource.d(target, (ParseNode) n); return;
    }
  }
}
