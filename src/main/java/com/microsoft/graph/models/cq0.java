/*
 * Dispatches each parse node to one of twelve static WorkbookWorksheetProtectionOptions methods.
 * The constructor fixes both the index a, which picks the method, and the options object b, which
 * every branch passes as the first argument; since neither field can change, repeated accept calls
 * on one instance repeat the same call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the WorkbookWorksheetProtectionOptions field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cq0
        implements Consumer {
  public final int a;
  public final WorkbookWorksheetProtectionOptions b;

  public cq0(WorkbookWorksheetProtectionOptions ref, int i) {
    b = ref;
    a = i;
  }

  /**
   * Because Consumer is used raw, the parameter is Object and is cast in each branch; a null
   * argument passes the cast unchanged.
   */
  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        WorkbookWorksheetProtectionOptions.h(b, (ParseNode) n);
        break;
      case 1:
        WorkbookWorksheetProtectionOptions.f(b, (ParseNode) n);
        break;
      case 2:
        WorkbookWorksheetProtectionOptions.i(b, (ParseNode) n);
        break;
      case 3:
        WorkbookWorksheetProtectionOptions.b(b, (ParseNode) n);
        break;
      case 4:
        WorkbookWorksheetProtectionOptions.d(b, (ParseNode) n);
        break;
      case 5:
        WorkbookWorksheetProtectionOptions.c(b, (ParseNode) n);
        break;
      case 6:
        WorkbookWorksheetProtectionOptions.g(b, (ParseNode) n);
        break;
      case 7:
        WorkbookWorksheetProtectionOptions.e(b, (ParseNode) n);
        break;
      case 8:
        WorkbookWorksheetProtectionOptions.j(b, (ParseNode) n);
        break;
      case 9:
        WorkbookWorksheetProtectionOptions.k(b, (ParseNode) n);
        break;
      case 10:
        WorkbookWorksheetProtectionOptions.a(b, (ParseNode) n);
        break;
      // Any index outside 0 to 10 ends here; for example, a = 11 calls l.
      default:
        WorkbookWorksheetProtectionOptions.l(b, (ParseNode) n);
        break;
    }
  }
}
