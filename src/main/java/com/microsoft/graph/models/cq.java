/*
 * Dispatches each parse node to one of eleven static IosGeneralDeviceConfiguration methods. The
 * int a chosen at construction selects the method, and b, the configuration object given with it,
 * is passed first on every call; both fields are final, so an instance always calls the same
 * method on the same object.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the IosGeneralDeviceConfiguration field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cq
        implements Consumer {
  public final int a;
  public final IosGeneralDeviceConfiguration b;

  public cq(IosGeneralDeviceConfiguration ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        IosGeneralDeviceConfiguration.o1(b, (ParseNode) n);
        break;
      case 1:
        IosGeneralDeviceConfiguration.a0(b, (ParseNode) n);
        break;
      case 2:
        IosGeneralDeviceConfiguration.p1(b, (ParseNode) n);
        break;
      case 3:
        IosGeneralDeviceConfiguration.O(b, (ParseNode) n);
        break;
      case 4:
        IosGeneralDeviceConfiguration.V(b, (ParseNode) n);
        break;
      case 5:
        IosGeneralDeviceConfiguration.N(b, (ParseNode) n);
        break;
      case 6:
        IosGeneralDeviceConfiguration.N1(b, (ParseNode) n);
        break;
      case 7:
        IosGeneralDeviceConfiguration.d0(b, (ParseNode) n);
        break;
      case 8:
        IosGeneralDeviceConfiguration.L0(b, (ParseNode) n);
        break;
      case 9:
        IosGeneralDeviceConfiguration.v0(b, (ParseNode) n);
        break;
      // Reached by any index outside 0 to 9, so a = 10 and a = 99 both call n1.
      default:
        IosGeneralDeviceConfiguration.n1(b, (ParseNode) n);
        break;
    }
  }
}
