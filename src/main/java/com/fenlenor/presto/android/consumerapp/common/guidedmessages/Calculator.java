package com.fenlenor.presto.android.consumerapp.common.guidedmessages;

/**
 * Focus geometry of the target view, filled in by FancyShowCaseView.showAt: its size, its centre
 * relative to the content below the status bar and the radius used for circles.
 */
public class Calculator {
    public int width;
    public int height;
    public int centerX;
    public int centerY;
    public int radius;
    public boolean hasFocus;
    public FocusShape focusShape;
}
