/*
 * Declares the station-search screen binding with three view fields: a search input, its enclosing
 * layout and the result list. Each field is final and set once in the constructor, and the base
 * receives 0 observed fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectGoStationBinding extends ViewDataBinding {

  // views
  public final EditText editTextSearch;
  public final LinearLayout searchLayout;
  public final RecyclerView searchList;

  public ActivitySelectGoStationBinding(DataBindingComponent _bindingComponent, View _root, EditText editTextSearch, LinearLayout searchLayout, RecyclerView searchList) {
    super(_bindingComponent, _root, 0);
    this.editTextSearch = editTextSearch;
    this.searchLayout = searchLayout;
    this.searchList = searchList;
  }

}
