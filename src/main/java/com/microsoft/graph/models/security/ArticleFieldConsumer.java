/*
 * Pairs an Article with a selector and forwards each ParseNode it accepts, together with that
 * Article, to the Article static method the selector picks.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose Article fields deserialization logic. */
public final class ArticleFieldConsumer implements Consumer<ParseNode> {
    /**
     * Cases 0 to 7 map to distinct methods; any other value, for example 8 or -3, takes the
     * default branch to e.
     */
    public final int caseIndex;
    public final Article article;

    public ArticleFieldConsumer(final Article articleParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        article = articleParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        switch (caseIndex) {
            case 0: Article.c(article, n);break;
            case 1: Article.d(article, n);break;
            case 2: Article.f(article, n);break;
            case 3: Article.k(article, n);break;
            case 4: Article.g(article, n);break;
            case 5: Article.i(article, n);break;
            case 6: Article.j(article, n);break;
            case 7: Article.h(article, n);break;
            default: Article.e(article, n);break;
        }
    }
}
