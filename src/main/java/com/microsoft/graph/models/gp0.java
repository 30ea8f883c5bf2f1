/*
 * Binds a WorkbookCommentReply to a fixed selector so that accept forwards each ParseNode to one
 * of two static WorkbookCommentReply methods: selector 0 chooses c and every other value chooses
 * d.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class gp0 implements Consumer<ParseNode> {
  public final WorkbookCommentReply b;
  public final int a;
  public gp0(WorkbookCommentReply target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        WorkbookCommentReply.c(b, parseNode);
        break;
      default:
        WorkbookCommentReply.d(b, parseNode);
        break;
    }
  }
}
