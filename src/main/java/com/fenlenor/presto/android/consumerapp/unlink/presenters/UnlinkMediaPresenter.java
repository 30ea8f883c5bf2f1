/*
 * Presenter subclass of BasePresenter that declares no members of its own.
 */
package com.fenlenor.presto.android.consumerapp.unlink.presenters;

public class UnlinkMediaPresenter extends BasePresenter {
}
