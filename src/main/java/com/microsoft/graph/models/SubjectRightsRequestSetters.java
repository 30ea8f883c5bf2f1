/*
 * Binds a SubjectRightsRequest to a selector and, on each accept call, forwards the request and
 * the node, cast to ParseNode, to one of twenty-eight static methods of SubjectRightsRequest.
 * Selectors 0 to 26 each have their own target, and every other value goes to B. The upper-case
 * targets A, B, C and D are methods distinct from any lower-case names, since Java names are
 * case-sensitive.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the request's field deserializers, chosen by caseSelector.
public final class SubjectRightsRequestSetters
    implements
        Consumer {
    /**
     * The same request object is passed as the first argument on every branch. The field is final
     * and only read.
     */
    public final SubjectRightsRequest subjectRightsRequest;
    public final int caseSelector;

    /**
     * The selector is stored without a range check, so any int is accepted, and out-of-range
     * values show up only as the default branch.
     */
    public SubjectRightsRequestSetters(final SubjectRightsRequest subjectRightsRequest,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.subjectRightsRequest = subjectRightsRequest;
    }

    /**
     * Because Consumer is used raw, the parameter is Object. Null passes the cast and is
     * forwarded, while any other value that is not a ParseNode throws ClassCastException before a
     * target runs.
     */
    @Override
    public final void accept(Object parseNode) {
        // Example: selector 2 calls A, 9 calls C and 16 calls D, while 27, 50 or -1 all reach the
        // default and call B. Swapping two case numbers swaps the targets those selectors reach.
        switch (caseSelector) {
            case 0:
                SubjectRightsRequest.d(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 1:
                SubjectRightsRequest.f(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 2:
                SubjectRightsRequest.A(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 3:
                SubjectRightsRequest.g(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 4:
                SubjectRightsRequest.z(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 5:
                SubjectRightsRequest.p(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 6:
                SubjectRightsRequest.v(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 7:
                SubjectRightsRequest.x(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 8:
                SubjectRightsRequest.l(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 9:
                SubjectRightsRequest.C(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 10:
                SubjectRightsRequest.q(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 11:
                SubjectRightsRequest.y(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 12:
                SubjectRightsRequest.t(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 13:
                SubjectRightsRequest.c(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 14:
                SubjectRightsRequest.w(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 15:
                SubjectRightsRequest.o(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 16:
                SubjectRightsRequest.D(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 17:
                SubjectRightsRequest.j(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 18:
                SubjectRightsRequest.i(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 19:
                SubjectRightsRequest.s(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 20:
                SubjectRightsRequest.e(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 21:
                SubjectRightsRequest.k(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 22:
                SubjectRightsRequest.n(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 23:
                SubjectRightsRequest.m(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 24:
                SubjectRightsRequest.u(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 25:
                SubjectRightsRequest.h(subjectRightsRequest, (ParseNode) parseNode);
                break;
            case 26:
                SubjectRightsRequest.r(subjectRightsRequest, (ParseNode) parseNode);
                break;
            default:
                SubjectRightsRequest.B(subjectRightsRequest, (ParseNode) parseNode);
        }
    }
}
