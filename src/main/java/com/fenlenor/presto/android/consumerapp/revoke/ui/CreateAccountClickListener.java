/*
 * Click listener that starts RegisterActivity, using the CreateAccRevokeActivity it holds as the
 * launching context. The revoke screen is not finished here, so it stays on the back stack under
 * the new screen.
 */
package com.fenlenor.presto.android.consumerapp.revoke.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;

class CreateAccountClickListener implements View.OnClickListener {
    public final CreateAccRevokeActivity activity;

    public CreateAccountClickListener(CreateAccRevokeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Context ctx = activity;
        ctx.startActivity(new Intent(ctx, RegisterActivity.class));
    }
}
