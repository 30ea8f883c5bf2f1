/*
 * Routes one parse node to one of 30 static EducationAssignment methods, and an integer index
 * fixed per instance decides which. The constructor stores the target object and the index once.
 * Each call to accept reads both, casts its argument to a Kiota ParseNode and passes it, with the
 * target, to the method the switch picks. Both fields are final, so one instance always calls the
 * same method on the same object, and a caller that wants a different method builds another
 * instance.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the EducationAssignment field deserializer selected by index
public final class kj implements java.util.function.Consumer<Object> {
    /**
     * Selector read by the switch in accept. Values 0 to 28 each pick their own method, and every
     * other int, whether negative or 29 and up, falls to the default branch.
     */
    public final int a;
    /**
     * Object passed as the first argument to whichever method the index selects. It is assigned
     * once and never replaced, so every call on this instance works against the same object.
     */
    public final EducationAssignment b;
    
    /**
     * Takes the target first and the index second, the reverse of the field order. No range check
     * is made here, so an out-of-range index is not rejected; it silently routes to the default
     * method in accept.
     */
    public kj(EducationAssignment target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        // The argument arrives as Object because the class implements Consumer<Object>. Each
        // branch casts it to ParseNode, so a non-ParseNode argument throws ClassCastException
        // before any method runs, while a null passes the cast and is handed on as null. For
        // example, index 5 calls EducationAssignment.h(b, node).
        switch(a) {
            case 0:
                EducationAssignment.z(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                EducationAssignment.n(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 2:
                EducationAssignment.d(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 3:
                EducationAssignment.v(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 4:
                EducationAssignment.B(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 5:
                EducationAssignment.h(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 6:
                EducationAssignment.w(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 7:
                EducationAssignment.m(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 8:
                EducationAssignment.E(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 9:
                EducationAssignment.j(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 10:
                EducationAssignment.D(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 11:
                EducationAssignment.t(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 12:
                EducationAssignment.A(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 13:
                EducationAssignment.f(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 14:
                EducationAssignment.i(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 15:
                EducationAssignment.l(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 16:
                EducationAssignment.o(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 17:
                EducationAssignment.F(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 18:
                EducationAssignment.r(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 19:
                EducationAssignment.g(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 20:
                EducationAssignment.k(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 21:
                EducationAssignment.x(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 22:
                EducationAssignment.q(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 23:
                EducationAssignment.u(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 24:
                EducationAssignment.s(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 25:
                EducationAssignment.p(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 26:
                EducationAssignment.C(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 27:
                EducationAssignment.y(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 28:
                EducationAssignment.c(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Catch-all for any index not matched above: both 29 and -1 call
            // EducationAssignment.e. A new case needs a number not already used above.
            default:
                EducationAssignment.e(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
