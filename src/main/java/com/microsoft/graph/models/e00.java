/*
 * Pairs PeopleAdminSettings with an index, and on accept hands the settings and the ParseNode to
 * one of three static PeopleAdminSettings methods chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e00 implements Consumer<ParseNode> {

  public final int a;
  public final PeopleAdminSettings b;

  public e00(final PeopleAdminSettings settings, final int index) {
    this.a = index;
    this.b = settings;
  }

  @Override
  public final void accept(ParseNode loaded) {
    switch (a) {
      case 0:
        PeopleAdminSettings.e(b, loaded);
        return;
      case 1:
        PeopleAdminSettings.d(b, loaded);
        return;
      // Any index except 0 and 1 ends here.
      default:
        PeopleAdminSettings.c(b, loaded);
    }
  }
}
