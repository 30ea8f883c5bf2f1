/*
 * Pairs an EducationTeamsAppResource with an index, and each accept hands that resource plus the
 * cast ParseNode to one of four static EducationTeamsAppResource methods.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the EducationTeamsAppResource deserializer selected by a.
public final class tk implements java.util.function.Consumer {
    public final EducationTeamsAppResource b;
    public final int a;
    /**
     * Argument order is the target object, then the index.
     */
    public tk(EducationTeamsAppResource resource, int index) {
        this.a = index;
        this.b = resource;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        // Example: a of 0 runs g and a of 2 runs j; a of 3, like any value outside 0 to 2, runs i
        // through the default.
        switch(a) {
            case 0:
                EducationTeamsAppResource.g(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                EducationTeamsAppResource.h(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                EducationTeamsAppResource.j(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                EducationTeamsAppResource.i(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
