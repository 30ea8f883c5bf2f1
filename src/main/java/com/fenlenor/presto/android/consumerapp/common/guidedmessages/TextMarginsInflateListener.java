/*
 * Holds the left and top margins that showAt hands to inflateView, which uses them to place the
 * hint text.
 */
package com.fenlenor.presto.android.consumerapp.common.guidedmessages;

class TextMarginsInflateListener implements OnViewInflateListener {
    public final int marginLeft;
    public final int marginTop;

    public TextMarginsInflateListener(FancyShowCaseView showCaseView, int marginLeft, int marginTop) {
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
    }
}
