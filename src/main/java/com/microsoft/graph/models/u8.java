/*
 * Pairs a CallRecording with a kind so that accept can forward a cast ParseNode and the recording
 * to one of eight static CallRecording methods. Indices do not follow letter order: kind 0 calls j
 * and kind 3 calls d.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.CallRecording] deserialization.
 */
public final class u8 implements Consumer {
  /**
   * Fixed at construction; 0 to 6 pick distinct methods, and all other values share the default.
   */
  public final int kind;
  public final CallRecording target;

  public u8(final CallRecording recording, final int kind) {
    this.kind = kind;
    this.target = recording;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: CallRecording.j(target, (ParseNode) n); return;
      case 1: CallRecording.g(target, (ParseNode) n); return;
      case 2: CallRecording.i(target, (ParseNode) n); return;
      case 3: CallRecording.d(target, (ParseNode) n); return;
      case 4: CallRecording.f(target, (ParseNode) n); return;
      case 5: CallRecording.h(target, (ParseNode) n); return;
      case 6: CallRecording.e(target, (ParseNode) n); return;
      // Kind 7 and any value outside 0 to 6, negatives included, reach c.
      default: CallRecording.c(target, (ParseNode) n); return;
    }
  }
}
