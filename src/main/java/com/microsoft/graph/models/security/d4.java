/*
 * Passes each accepted ParseNode and the stored UnclassifiedArtifact to one of two static
 * UnclassifiedArtifact methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class d4 implements Consumer<ParseNode> { 
public final int a;
public final UnclassifiedArtifact b;
public d4(UnclassifiedArtifact artifact, int index) {
this.a = index;
this.b = artifact;
}
@Override
public final void accept(final ParseNode value) {
// Index 0 calls c, and any other value calls d.
switch(this.a) {
case 0:
UnclassifiedArtifact.c(this.b, value);
return;
default:
UnclassifiedArtifact.d(this.b, value);
return;
}
}
}
