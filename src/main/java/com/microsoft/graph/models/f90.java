/*
 * Consumer that dispatches each ParseNode to one of five static ServiceAnnouncementAttachment
 * methods, passing the attachment captured at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f90 implements Consumer {
    public final ServiceAnnouncementAttachment b;
    public final int a;

    public f90(final ServiceAnnouncementAttachment attachment, final int index) {
        this.a = index;
        this.b = attachment;
    }

    /**
     * A non-null argument that is not a ParseNode throws ClassCastException at the cast, so
     * callers must pass parse nodes only.
     */
    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                ServiceAnnouncementAttachment.g(b, (ParseNode) o);
                return;
            case 1:
                ServiceAnnouncementAttachment.d(b, (ParseNode) o);
                return;
            case 2:
                ServiceAnnouncementAttachment.f(b, (ParseNode) o);
                return;
            case 3:
                ServiceAnnouncementAttachment.e(b, (ParseNode) o);
                return;
            // Index 4 calls c here, and so does any index not listed above, such as 9 or -2.
            default:
                ServiceAnnouncementAttachment.c(b, (ParseNode) o);
                return;
        }
    }
}
