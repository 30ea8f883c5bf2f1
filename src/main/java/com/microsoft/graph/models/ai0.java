/*
 * Wraps a User and a fixed index as a Consumer with thirty dispatch targets: accept casts its
 * argument to ParseNode and hands it, with the User, to the static User method the index selects.
 * Since both fields are final, a caller needs one instance per method it wants to reach, for
 * example new ai0(user, 12) for User.f.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the User deserializer chosen by index. */
public final class ai0 implements Consumer {
  /**
   * Selects the branch in accept; unchanged after construction.
   */
  public final int a;

  /**
   * Passed as the first argument to every branch; the constructor stores it without a null check.
   */
  public final User b;

  public ai0(final User target, final int index) {
    this.a = index;
    this.b = target;
  }

  /**
   * Returns right after the one call, so exactly one User method runs per accept.
   */
  @Override
  public final void accept(final Object t) {
    // The cases follow the index order, not the alphabetic order of the method names, so index 4
    // reaches l while index 5 reaches j.
    switch (this.a) {
        case 0:
            User.Y0(this.b, (ParseNode)t);
            return;

        case 1:
            User.g1(this.b, (ParseNode)t);
            return;

        case 2:
            User.r1(this.b, (ParseNode)t);
            return;

        case 3:
            User.j1(this.b, (ParseNode)t);
            return;

        case 4:
            User.l(this.b, (ParseNode)t);
            return;

        case 5:
            User.j(this.b, (ParseNode)t);
            return;

        case 6:
            User.Z0(this.b, (ParseNode)t);
            return;

        case 7:
            User.r0(this.b, (ParseNode)t);
            return;

        case 8:
            User.y1(this.b, (ParseNode)t);
            return;

        case 9:
            User.x1(this.b, (ParseNode)t);
            return;

        case 10:
            User.N0(this.b, (ParseNode)t);
            return;

        case 11:
            User.b0(this.b, (ParseNode)t);
            return;

        case 12:
            User.f(this.b, (ParseNode)t);
            return;

        case 13:
            User.C0(this.b, (ParseNode)t);
            return;

        case 14:
            User.X(this.b, (ParseNode)t);
            return;

        case 15:
            User.L(this.b, (ParseNode)t);
            return;

        case 16:
            User.B1(this.b, (ParseNode)t);
            return;

        case 17:
            User.a0(this.b, (ParseNode)t);
            return;

        case 18:
            User.P(this.b, (ParseNode)t);
            return;

        case 19:
            User.t(this.b, (ParseNode)t);
            return;

        case 20:
            User.v0(this.b, (ParseNode)t);
            return;

        case 21:
            User.x0(this.b, (ParseNode)t);
            return;

        case 22:
            User.e0(this.b, (ParseNode)t);
            return;

        case 23:
            User.h(this.b, (ParseNode)t);
            return;

        case 24:
            User.M0(this.b, (ParseNode)t);
            return;

        case 25:
            User.M(this.b, (ParseNode)t);
            return;

        case 26:
            User.e(this.b, (ParseNode)t);
            return;

        case 27:
            User.S(this.b, (ParseNode)t);
            return;

        case 28:
            User.p0(this.b, (ParseNode)t);
            return;

        // Index 29 and every value outside 0 to 28, such as -1, reach s0.
        default:
            User.s0(this.b, (ParseNode)t);
            return;
    }
  }
}
