/*
 * Mutable pair of flags telling whether a security question and its answer are present.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.model;

public class SecurityQuestionStatus {
    public boolean hasAnswer;
    public boolean hasQuestion;
}
