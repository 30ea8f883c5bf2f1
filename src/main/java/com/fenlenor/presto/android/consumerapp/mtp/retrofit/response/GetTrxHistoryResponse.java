/*
 * Mutable holder for a transaction history result: a list of media history entries plus two text
 * mappings, one of them for actions. Every field stays null until its setter runs. The getters
 * hand back the stored references, so the returned list is the same object that was set and shows
 * any later changes to it.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.response;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaHistory;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.TextMapping;

import java.util.List;

public class GetTrxHistoryResponse {

    private ActionTextMapping actionTextMapping;
    private TextMapping textMapping;
    private List<MediaHistory> transactions;

    public ActionTextMapping getActionTextMapping() {
        return actionTextMapping;
    }

    public TextMapping getTextMapping() {
        return textMapping;
    }

    public List<MediaHistory> getTransactions() {
        return transactions;
    }

    public void setActionTextMapping(ActionTextMapping actionTextMapping) {
        this.actionTextMapping = actionTextMapping;
    }

    public void setTextMapping(TextMapping textMapping) {
        this.textMapping = textMapping;
    }

    public void setTransactions(List<MediaHistory> transactions) {
        this.transactions = transactions;
    }
}
