/*
 * Lists EligibileApps entries, showing each one's icon and label loaded through the
 * PackageManager, and forwards a row tap to an AppChooserDialog. Both items and chooserDialog are
 * public fields that must be set before the RecyclerView creates or counts rows. Each holder gets
 * one AppRowClickListener when it is created, and each bind stores the shown app on the holder, so
 * a tap reports whatever app the recycled row shows at that moment.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.adapter;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.AppChooserDialog;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.EligibileApps;

import java.util.ArrayList;

/**
 * Simple adapter class that is used to show a list of options to the user
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.ViewHolder> {
    /**
     * Must be non-null before the list is laid out; getItemCount reads its size directly.
     */
    public ArrayList items;
    public AppChooserDialog chooserDialog;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
        // The dialog is read when the row is created, so assigning chooserDialog later does not
        // reach rows that already exist.
        AppChooserDialog chooserDialog = this.chooserDialog;
        ViewHolder holder = new ViewHolder(view);
        holder.iconView = (ImageView) view.findViewById(R.id.image_view_app_icon);
        holder.nameView = (TextView) view.findViewById(R.id.text_view_app_name);
        // The listener is attached once per holder rather than on each bind, because it reads
        // holder.app at click time.
        view.setOnClickListener(new AppRowClickListener(holder, chooserDialog));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The binding adapter position is read from the holder instead of the position argument.
        EligibileApps app = (EligibileApps) this.items.get(holder.getBindingAdapterPosition());
        holder.app = app;
        PackageManager pm = holder.nameView.getContext().getPackageManager();
        // The icon and label are loaded from appInfo on every bind.
        holder.iconView.setImageDrawable(app.appInfo.loadIcon(pm));
        holder.nameView.setText(app.appInfo.loadLabel(pm));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public EligibileApps app;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * AppChooserDialog must implement this, since AppRowClickListener stores the dialog in a field
     * of this type.
     */
    public interface OnItemClickListener {
        public void onItemClick(EligibileApps app);
    }
}
