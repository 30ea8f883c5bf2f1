/*
 * RecyclerView adapter whose rows inflate the add-card options layout. Each row's holder only
 * wraps the inflated view and keeps no references to its children, so anything that updates a row
 * must look up its views again.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class AddCardAdapter extends RecyclerView.Adapter<AddCardAdapter.MyViewHolder> {

  /**
   * Inner (non-static) class, so each holder keeps a reference to its enclosing adapter.
   */
  public class MyViewHolder extends RecyclerView.ViewHolder {
    public MyViewHolder(View view) {
      super(view);
    }
  }

  @Override
  public final AddCardAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but with attachToRoot false, because
        // RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_add_card_options, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        ConstraintLayout clCardType = itemView.findViewById(R.id.clCardOptions);
        TextView tvCardType = itemView.findViewById(R.id.tvCardType);
        ImageView ivTickMark = itemView.findViewById(R.id.ivTickMark);
        ImageView ivTickMark1 = itemView.findViewById(R.id.ivTickMark1);
        ImageView indexPresto = itemView.findViewById(R.id.indexPresto);
        ImageView indexVisa = itemView.findViewById(R.id.indexVisa);
        ImageView indexMaster = itemView.findViewById(R.id.indexMaster);
        ImageView indexAmex = itemView.findViewById(R.id.indexAmex);
        ImageView indexInteract = itemView.findViewById(R.id.indexInteract);
        ImageView indexGpay = itemView.findViewById(R.id.indexGpay);
        return holder;
  }

  @Override
  public final void onBindViewHolder(AddCardAdapter.MyViewHolder holder, int position) {
        throw null;
  }

  @Override
  public final int getItemCount() {
        throw null;
  }
}
