/*
 * Abstract RecyclerView view holder for FAQ rows. Subclasses implement bind to fill their views
 * from one data model, which the adapter calls on each bind.
 */
package com.fenlenor.presto.android.consumerapp.settings.faqs;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingFaqPageViewHolder extends RecyclerView.ViewHolder {

    public SettingFaqPageViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(SettingsFaqPageDataModel model);
}
