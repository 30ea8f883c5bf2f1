/*
 * Holds the nickname screen's submit button, name input and error text as final fields. The
 * constructor sets each one once from views a subclass has already found, and the 0 passed to
 * ViewDataBinding means no fields are observed.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNickNameBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText edtNickName;
    @NonNull
    public final TextView txtNickNameErrormsg;
    public ActivityNickNameBinding(DataBindingComponent _bindingComponent, View _root
        , Button btnSubmit, EditText edtNickName, TextView txtNickNameErrormsg) {
        super(_bindingComponent, _root, 0);
        this.btnSubmit = btnSubmit;
        this.edtNickName = edtNickName;
        this.txtNickNameErrormsg = txtNickNameErrormsg;
    }
}
