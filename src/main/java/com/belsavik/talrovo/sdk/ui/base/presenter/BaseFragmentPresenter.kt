package com.belsavik.talrovo.sdk.ui.base.presenter

import android.os.Bundle

import com.belsavik.talrovo.sdk.ui.base.PresenterFactory

/**
 * The presenter behind one fragment. BasePresentedFragment creates it in onCreate and forwards
 * its lifecycle to it; the default handlers do nothing.
 */
abstract class BaseFragmentPresenter<F>(@JvmField val view: F) {

    open fun onCreate(bundle: Bundle?) {}

    open fun onPause() {}

    open fun onResume() {}

    open fun onSaveInstanceState(outState: Bundle) {}

    /**
     * Makes the presenter for a fragment; the fragment names the factory's class and finds it in
     * the service locator.
     */
    interface Factory<F> : PresenterFactory {
        fun create(view: F): BaseFragmentPresenter<F>
    }
}
