package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the VoiceAuthenticationMethodConfiguration field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cl0 implements Consumer {
  /**
   * Only 0 reaches f; every other index reaches e, with no range check.
   */
  public final int a;
  public final VoiceAuthenticationMethodConfiguration b;

  public cl0(VoiceAuthenticationMethodConfiguration ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    // The cast is the only type check on the incoming argument.
    switch (a) {
      case 0:
        VoiceAuthenticationMethodConfiguration.f(b, (ParseNode) n);
        break;
      default:
        VoiceAuthenticationMethodConfiguration.e(b, (ParseNode) n);
        break;
    }
  }
}
