/*
 * Declares the landing-page binding's fields: the included layout's binding, a navigation view,
 * the drawer root and the view model slot, which a subclass wires up and forwards into the
 * included binding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel.MTPLandingPageViewModel;

public abstract class ActivityMtplandingPageBinding extends ViewDataBinding {
  public final MtpLandingpageLayoutBinding layoutBinding;

  public final NavigationView navView;

  public final DrawerLayout drawerLayout;

  public MTPLandingPageViewModel mViewModel;

  public ActivityMtplandingPageBinding(DataBindingComponent _bindingComponent, View _root,
      MtpLandingpageLayoutBinding layoutBinding, NavigationView navView, DrawerLayout drawerLayout) {
    // One observable slot is reserved; the subclass's onFieldChange handles its id 0.
    super(_bindingComponent, _root, 1);
    this.layoutBinding = layoutBinding;
    this.navView = navView;
    this.drawerLayout = drawerLayout;
  }

  public abstract void setViewModel(MTPLandingPageViewModel viewModel);

}
