package com.belsavik.talrovo.sdk.ui.base.fragments

import android.os.Bundle

import com.belsavik.talrovo.sdk.ui.base.presenter.BaseFragmentPresenter

/**
 * F is the concrete fragment type itself, so the presenter is typed to the fragment that creates
 * it.
 */
internal abstract class BasePresentedFragment<F : BasePresentedFragment<F, P>, P : BaseFragmentPresenter<F>>(
    private val factoryClass: Class<out BaseFragmentPresenter.Factory<F>>
) : BaseFragment() {

    /**
     * Typed as the concrete presenter, so Java subclasses read its fields directly.
     */
    @JvmField
    protected var presenter: P? = null

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        getPresenter()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The presenter is built here, so every later lifecycle call relies on onCreate having
        // run; otherwise getPresenter throws.
        presenter = talrovoSDK.uiElements.serviceLocator
            .get(factoryClass)
            .create(this as F) as P
        getPresenter()
            .onCreate(bundle)
    }

    /**
     * These overrides are final so subclasses cannot skip forwarding the lifecycle to the
     * presenter.
     */
    final override fun onPause() {
        super.onPause()
        getPresenter().onPause()
    }

    final override fun onResume() {
        super.onResume()
        getPresenter().onResume()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getPresenter().onSaveInstanceState(outState)
    }

    fun getPresenter(): BaseFragmentPresenter<F> {
        return presenter!!
    }
}
