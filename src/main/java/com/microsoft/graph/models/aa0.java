package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of SharePointOneDriveOptions's static handlers, chosen by index. */
public final class aa0 implements Consumer {
  /**
   * Index 0 selects a. Every other int, negatives included, selects b.
   */
  public final int a;
  public final SharePointOneDriveOptions b;

  public aa0(final SharePointOneDriveOptions sharePointOneDriveOptions, final int index) {
    this.a = index;
    this.b = sharePointOneDriveOptions;
  }

  /**
   * A non-ParseNode argument throws ClassCastException at the cast.
   */
  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> SharePointOneDriveOptions.a(b, (ParseNode) value);
      default -> SharePointOneDriveOptions.b(b, (ParseNode) value);
    }
  }
}
