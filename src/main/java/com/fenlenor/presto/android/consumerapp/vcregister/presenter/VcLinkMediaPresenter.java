/*
 * Presenter for the link-media screen, with all behavior inherited from BasePresenter.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.presenter;

import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.BasePresenter;

public class VcLinkMediaPresenter extends BasePresenter {
}
