/*
 * Binds a GitHubUserEvidence and an index, then hands each accepted ParseNode with that evidence
 * to one of five static GitHubUserEvidence methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c1_2 implements Consumer<ParseNode> { 
public final int a;
public final GitHubUserEvidence b;
public c1_2(GitHubUserEvidence evidence, int index) {
this.a = index;
this.b = evidence;
}
@Override
public final void accept(final ParseNode value) {
// Index 4, or any value other than 0 to 3, calls m.
switch(this.a) {
case 0:
GitHubUserEvidence.k(this.b, value);
return;
case 1:
GitHubUserEvidence.j(this.b, value);
return;
case 2:
GitHubUserEvidence.i(this.b, value);
return;
case 3:
GitHubUserEvidence.l(this.b, value);
return;
default:
GitHubUserEvidence.m(this.b, value);
return;
}
}
}
