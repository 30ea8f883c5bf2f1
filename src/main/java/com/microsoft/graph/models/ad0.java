/*
 * Keeps a SynchronizationJobSubject and a slot, and routes each accepted value, cast to ParseNode,
 * to one static handler chosen by the slot, passing the subject too.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of SynchronizationJobSubject's static handlers, chosen by index. */
public final class ad0 implements Consumer {
  public final int a;
  public final SynchronizationJobSubject b;

  public ad0(final SynchronizationJobSubject synchronizationJobSubject, final int index) {
    this.a = index;
    this.b = synchronizationJobSubject;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> SynchronizationJobSubject.c(b, (ParseNode) value);
      case 1 -> SynchronizationJobSubject.a(b, (ParseNode) value);
      case 2 -> SynchronizationJobSubject.d(b, (ParseNode) value);
      // Slot 3 and every slot outside 0 to 2 land here.
      default -> SynchronizationJobSubject.b(b, (ParseNode) value);
    }
  }
}
