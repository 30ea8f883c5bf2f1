/*
 * Pairs a TeleconferenceDeviceQuality with a slot fixed at construction; every accept casts its
 * argument to ParseNode and calls the one static handler the slot picks, passing the stored
 * instance first. Eleven handlers are reachable: slots 0 to 9 by case and the rest by default.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of TeleconferenceDeviceQuality's static handlers, chosen by index. */
public final class af0 implements Consumer {
  public final int a;
  public final TeleconferenceDeviceQuality b;

  public af0(final TeleconferenceDeviceQuality teleconferenceDeviceQuality, final int index) {
    this.a = index;
    this.b = teleconferenceDeviceQuality;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> TeleconferenceDeviceQuality.i(b, (ParseNode) value);
      case 1 -> TeleconferenceDeviceQuality.c(b, (ParseNode) value);
      case 2 -> TeleconferenceDeviceQuality.a(b, (ParseNode) value);
      case 3 -> TeleconferenceDeviceQuality.j(b, (ParseNode) value);
      case 4 -> TeleconferenceDeviceQuality.k(b, (ParseNode) value);
      case 5 -> TeleconferenceDeviceQuality.g(b, (ParseNode) value);
      case 6 -> TeleconferenceDeviceQuality.e(b, (ParseNode) value);
      case 7 -> TeleconferenceDeviceQuality.b(b, (ParseNode) value);
      case 8 -> TeleconferenceDeviceQuality.h(b, (ParseNode) value);
      case 9 -> TeleconferenceDeviceQuality.d(b, (ParseNode) value);
      // Slot 10 and any slot outside 0 to 9 call f; a value that is not a ParseNode throws
      // ClassCastException at the cast.
      default -> TeleconferenceDeviceQuality.f(b, (ParseNode) value);
    }
  }
}
