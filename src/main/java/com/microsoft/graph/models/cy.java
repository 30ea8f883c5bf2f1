package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the OnTokenIssuanceStartReturnClaim field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cy
        implements Consumer {
  /**
   * Only 0 reaches a; every other index, including 1 and negatives, reaches b, so no index is
   * rejected.
   */
  public final int a;
  public final OnTokenIssuanceStartReturnClaim b;

  public cy(OnTokenIssuanceStartReturnClaim ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        OnTokenIssuanceStartReturnClaim.a(b, (ParseNode) n);
        break;
      default:
        OnTokenIssuanceStartReturnClaim.b(b, (ParseNode) n);
        break;
    }
  }
}
