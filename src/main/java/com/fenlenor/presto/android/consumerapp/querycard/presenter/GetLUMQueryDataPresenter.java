/*
 * Adds no members, so all its behaviour comes from BasePresenter.
 */
package com.fenlenor.presto.android.consumerapp.querycard.presenter;

import com.fenlenor.presto.android.consumerapp.unlink.presenters.BasePresenter;

public class GetLUMQueryDataPresenter extends BasePresenter {
}
