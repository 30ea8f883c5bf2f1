/*
 * Holds an EducationSpeakerProgressResource and a selector. On accept it casts the node to
 * ParseNode and passes it, with the target, to one of nine static methods of that class. Branch
 * order does not follow method names, so only this table tells which index reaches which method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class nk implements Consumer{
    public final int a;
    public final EducationSpeakerProgressResource b;
    public nk(final EducationSpeakerProgressResource target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> EducationSpeakerProgressResource.j(b, (ParseNode) paramParseNode);
            case 1 -> EducationSpeakerProgressResource.i(b, (ParseNode) paramParseNode);
            case 2 -> EducationSpeakerProgressResource.l(b, (ParseNode) paramParseNode);
            case 3 -> EducationSpeakerProgressResource.h(b, (ParseNode) paramParseNode);
            case 4 -> EducationSpeakerProgressResource.g(b, (ParseNode) paramParseNode);
            case 5 -> EducationSpeakerProgressResource.o(b, (ParseNode) paramParseNode);
            case 6 -> EducationSpeakerProgressResource.k(b, (ParseNode) paramParseNode);
            case 7 -> EducationSpeakerProgressResource.n(b, (ParseNode) paramParseNode);
            // Index 8 and any value outside 0 to 7 reach here.
            default -> EducationSpeakerProgressResource.m(b, (ParseNode) paramParseNode);
        }
    }
}
