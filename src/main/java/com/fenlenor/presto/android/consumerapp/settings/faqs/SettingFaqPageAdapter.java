/*
 * RecyclerView adapter that shows one row per FAQ model. Each row inflates a data-bound item
 * layout and shows the title. A tap opens the model's URL through an ACTION_VIEW intent. The
 * caller supplies the item list and the owning activity through public fields, and the activity is
 * used to resolve and start that intent.
 */
package com.fenlenor.presto.android.consumerapp.settings.faqs;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySettingFaqListItemBinding;

import java.util.ArrayList;

public class SettingFaqPageAdapter extends RecyclerView.Adapter<SettingFaqPageViewHolder> {
    /**
     * Read on every count and bind. A null list throws in getItemCount.
     */
    public ArrayList<SettingsFaqPageDataModel> items;
    /**
     * Used only by the row click handlers. While it is null, taps do nothing.
     */
    public SettingFaqPageActivity activity;

    public SettingFaqPageAdapter() {
    }

    @NonNull
    @Override
    public SettingFaqPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActivitySettingFaqListItemBinding faqListItemBinding =
                DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.activity_setting_faq_list_item, parent, false);
        // Every row gets the same holder type, because no view types are distinguished.
        return new FaqPageViewHolder(faqListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingFaqPageViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static inner class, so click handlers read the adapter's activity field at tap time
     * rather than copying it at bind time.
     */
    public class FaqPageViewHolder extends SettingFaqPageViewHolder {
        public final ActivitySettingFaqListItemBinding binding;

        public FaqPageViewHolder(@NonNull ActivitySettingFaqListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(SettingsFaqPageDataModel model) {
            ActivitySettingFaqListItemBinding viewDataBinding = binding;
            viewDataBinding.titleText.setText(model.title);
            // The content description is the title followed by the link string resource.
            viewDataBinding.titleText.setContentDescription(model.title.concat(
                    viewDataBinding.getRoot().getContext().getString(R.string.link)));
            // Each bind sets a new listener, replacing the one from the model this holder showed
            // before it was recycled.
            viewDataBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity != null) {
                        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.url));
                        // resolveActivity returns null when no installed app handles the intent.
                        // Checking first avoids the ActivityNotFoundException that startActivity
                        // would throw.
                        if (webIntent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(webIntent);
                        }
                    }
                }
            });
        }
    }
}
