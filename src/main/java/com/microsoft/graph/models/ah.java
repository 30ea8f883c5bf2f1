/*
 * Pairs a DeviceGeoLocation with a fixed index as a Consumer and forwards each accepted ParseNode,
 * with that target, to one of nine static DeviceGeoLocation methods chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the DeviceGeoLocation deserializer chosen by index. */
public final class ah implements Consumer {
  /**
   * Final, so an instance picks the same method on every accept; index 2, for example, always
   * reaches DeviceGeoLocation.a.
   */
  public final int a;

  public final DeviceGeoLocation b;

  public ah(final DeviceGeoLocation target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    switch (this.a) {
        case 0:
            DeviceGeoLocation.i(this.b, (ParseNode)t);
            return;

        case 1:
            DeviceGeoLocation.d(this.b, (ParseNode)t);
            return;

        case 2:
            DeviceGeoLocation.a(this.b, (ParseNode)t);
            return;

        case 3:
            DeviceGeoLocation.g(this.b, (ParseNode)t);
            return;

        case 4:
            DeviceGeoLocation.b(this.b, (ParseNode)t);
            return;

        case 5:
            DeviceGeoLocation.f(this.b, (ParseNode)t);
            return;

        case 6:
            DeviceGeoLocation.h(this.b, (ParseNode)t);
            return;

        case 7:
            DeviceGeoLocation.c(this.b, (ParseNode)t);
            return;

        // Index 8 and every value outside 0 to 7 land here and call e.
        default:
            DeviceGeoLocation.e(this.b, (ParseNode)t);
            return;
    }
  }
}
