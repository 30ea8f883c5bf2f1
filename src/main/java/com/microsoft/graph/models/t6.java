/*
 * Holds a BackupRestoreRoot and a case number, both fixed at construction, and forwards each node
 * given to accept, cast to ParseNode, to one of twenty-one static methods of BackupRestoreRoot.
 * The number is read only in the switch, so one instance calls the same method on every call.
 * Reaching another method means building a consumer with that method's number, or adding a case
 * here.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of BackupRestoreRoot, chosen by index. */
public final class t6
        implements Consumer {
    /**
     * Passed as the first argument to whichever method the case selects.
     */
    public final BackupRestoreRoot b;
    /**
     * 0 to 19 have explicit cases; anything else, including negative values, uses the default
     * branch.
     */
    public final int a;

    public t6(final BackupRestoreRoot root, final int caseIndex) {
        this.a = caseIndex;
        this.b = root;
    }

    /**
     * A non-ParseNode argument makes the cast throw ClassCastException before any method runs;
     * null passes the cast unchanged.
     */
    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // Each method from c through w is reached by exactly one number, for example 0 calls p, 9
        // calls c and 19 calls v.
        switch(this.a) {
            case 0:
                BackupRestoreRoot.p(this.b, (ParseNode) parameter);
                break;
            case 1:
                BackupRestoreRoot.e(this.b, (ParseNode) parameter);
                break;
            case 2:
                BackupRestoreRoot.f(this.b, (ParseNode) parameter);
                break;
            case 3:
                BackupRestoreRoot.t(this.b, (ParseNode) parameter);
                break;
            case 4:
                BackupRestoreRoot.r(this.b, (ParseNode) parameter);
                break;
            case 5:
                BackupRestoreRoot.j(this.b, (ParseNode) parameter);
                break;
            case 6:
                BackupRestoreRoot.k(this.b, (ParseNode) parameter);
                break;
            case 7:
                BackupRestoreRoot.l(this.b, (ParseNode) parameter);
                break;
            case 8:
                BackupRestoreRoot.n(this.b, (ParseNode) parameter);
                break;
            case 9:
                BackupRestoreRoot.c(this.b, (ParseNode) parameter);
                break;
            case 10:
                BackupRestoreRoot.m(this.b, (ParseNode) parameter);
                break;
            case 11:
                BackupRestoreRoot.q(this.b, (ParseNode) parameter);
                break;
            case 12:
                BackupRestoreRoot.w(this.b, (ParseNode) parameter);
                break;
            case 13:
                BackupRestoreRoot.h(this.b, (ParseNode) parameter);
                break;
            case 14:
                BackupRestoreRoot.o(this.b, (ParseNode) parameter);
                break;
            case 15:
                BackupRestoreRoot.g(this.b, (ParseNode) parameter);
                break;
            case 16:
                BackupRestoreRoot.u(this.b, (ParseNode) parameter);
                break;
            case 17:
                BackupRestoreRoot.d(this.b, (ParseNode) parameter);
                break;
            case 18:
                BackupRestoreRoot.s(this.b, (ParseNode) parameter);
                break;
            case 19:
                BackupRestoreRoot.v(this.b, (ParseNode) parameter);
                break;
            // i has no numbered case, so 20, -1 or any other unlisted value ends here.
            default:
                BackupRestoreRoot.i(this.b, (ParseNode) parameter);
        }
    }
}
