package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the MeetingParticipants field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cv implements Consumer {
  /**
   * 0 selects a and 1 selects c; 2 and all other indexes, negatives included, select b.
   */
  public final int a;
  public final MeetingParticipants b;

  public cv(MeetingParticipants ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        MeetingParticipants.a(b, (ParseNode) n);
        break;
      case 1:
        MeetingParticipants.c(b, (ParseNode) n);
        break;
      default:
        MeetingParticipants.b(b, (ParseNode) n);
        break;
    }
  }
}
