/*
 * Pairs an AlertComment with an index and routes each ParseNode it accepts to one of four static
 * AlertComment methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c implements Consumer<ParseNode> { 
public final int a;
public final AlertComment b;
public c(AlertComment comment, int index) {
this.a = index;
this.b = comment;
}
@Override
public final void accept(final ParseNode value) {
// Index 3 and any unmatched value end at a.
switch(this.a) {
case 0:
AlertComment.b(this.b, value);
return;
case 1:
AlertComment.c(this.b, value);
return;
case 2:
AlertComment.d(this.b, value);
return;
default:
AlertComment.a(this.b, value);
return;
}
}
}
