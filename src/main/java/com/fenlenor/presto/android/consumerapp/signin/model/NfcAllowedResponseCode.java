/*
 * Model pairing a stage name with a list of allowed response-code strings.
 */
package com.fenlenor.presto.android.consumerapp.signin.model;

import java.util.List;

public class NfcAllowedResponseCode {
    private String Stage;

    private List<String> AllowedResponseCode;

    public String getStage() {
        return this.Stage;
    }

    public void setStage(String Stage) {
        this.Stage = Stage;
    }

    /**
     * Returns the stored list itself, or null when absent.
     */
    public List<String> getAllowedResponseCode() {
        return this.AllowedResponseCode;
    }

    public void setAllowedResponseCode(List<String> AllowedResponseCode) {
        this.AllowedResponseCode = AllowedResponseCode;
    }
}
