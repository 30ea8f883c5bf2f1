/*
 * Forwards a parse node, cast from the raw Consumer argument, to one of three static MediaInfo
 * methods chosen by the stored operation code, together with the held MediaInfo.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class wu implements Consumer {
    public final MediaInfo target;
    public final int operation;
    public wu(MediaInfo target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: MediaInfo.c(target, node); break;
            case 1: MediaInfo.a(target, node); break;
            // Every code other than 0 or 1 lands here.
            default: MediaInfo.b(target, node); break;
        }
    }
}
