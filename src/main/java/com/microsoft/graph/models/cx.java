/*
 * Passes each accepted parse node to one of four static OAuthConsentAppDetail methods, picked by
 * the fixed index a and always called with the stored instance b first.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the OAuthConsentAppDetail field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cx implements Consumer {
  public final int a;
  public final OAuthConsentAppDetail b;

  public cx(OAuthConsentAppDetail ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        OAuthConsentAppDetail.b(b, (ParseNode) n);
        break;
      case 1:
        OAuthConsentAppDetail.a(b, (ParseNode) n);
        break;
      case 2:
        OAuthConsentAppDetail.d(b, (ParseNode) n);
        break;
      // Covers every index other than 0 to 2, so a = 3 calls c.
      default:
        OAuthConsentAppDetail.c(b, (ParseNode) n);
        break;
    }
  }
}
