/*
 * Forwards each received parse node, together with the stored UserTrainingContentEventInfo
 * instance, to one of six static methods of that class; the index a, set once in the constructor,
 * decides which.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the UserTrainingContentEventInfo field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class ck0 implements Consumer {
  public final int a;
  public final UserTrainingContentEventInfo b;

  public ck0(UserTrainingContentEventInfo ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        UserTrainingContentEventInfo.b(b, (ParseNode) n);
        break;
      case 1:
        UserTrainingContentEventInfo.f(b, (ParseNode) n);
        break;
      case 2:
        UserTrainingContentEventInfo.e(b, (ParseNode) n);
        break;
      case 3:
        UserTrainingContentEventInfo.a(b, (ParseNode) n);
        break;
      case 4:
        UserTrainingContentEventInfo.c(b, (ParseNode) n);
        break;
      // Indexes outside 0 to 4 fall through to d; for instance, a = 5 and a = 12 both reach it.
      default:
        UserTrainingContentEventInfo.d(b, (ParseNode) n);
        break;
    }
  }
}
