package com.fenlenor.presto.android.consumerapp.common.guidedmessages;

/**
 * Carries the text margins from showAt to inflateView. The showcase argument is not kept.
 */
class FancyShowCaseView$2 implements OnViewInflateListener {
    public final int marginLeft;
    public final int marginTop;

    public FancyShowCaseView$2(FancyShowCaseView showCaseView, int marginLeft, int marginTop) {
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
    }
}
