/*
 * Subclass of BasePresenter that adds no members, so all of its behaviour is inherited.
 */
package com.fenlenor.presto.android.consumerapp.revoke.presenters;

import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.BasePresenter;

public class revokeMediaPresenter extends BasePresenter {
}
