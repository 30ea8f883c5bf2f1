/*
 * Supplies rows for a RecyclerView from the item_transaction_v2 layout and gives each row a
 * screen-reader description built from its text views. onCreateViewHolder looks up the views and
 * stores them in MyViewHolder fields. onBindViewHolder later reads those fields, so the two
 * methods must agree on which views are kept. getItemCount reports zero items.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.MyViewHolder> {

  /**
   * The constructor sets no fields. onCreateViewHolder must fill primaryText, secondaryText,
   * sectionTitle, titleText, tertiaryText and container before any bind.
   */
  public class MyViewHolder extends RecyclerView.ViewHolder {
    public TextView primaryText, secondaryText, sectionTitle, titleText, tertiaryText;
    public LinearLayout container;

    public MyViewHolder(View view) {
      super(view);
    }

  }

  @NonNull
  @Override
  public TransactionsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
    // Passing false for attachToRoot lets RecyclerView add the row itself, while parent still
    // supplies the layout parameters.
    View view = mInflater.inflate(R.layout.item_transaction_v2, parent, false);
    TransactionsAdapter.MyViewHolder vh = new TransactionsAdapter.MyViewHolder(view);

    //VIEWS
    TextView sectionTitle = view.findViewById(R.id.txt_header);
    TextView titleText = view.findViewById(R.id.txt_subhead);
    TextView allowanceHint = view.findViewById(R.id.txt_riders_allowance_hint);

    // onBindViewHolder reads these holder fields, so each must be found here or binding
    // fails.
    vh.primaryText = view.findViewById(R.id.txt_primary);
    vh.secondaryText = view.findViewById(R.id.txt_secondary);
    vh.sectionTitle = sectionTitle;
    vh.titleText = titleText;

    LinearLayout actionButtonView = view.findViewById(R.id.ll_action_button_container);

    TextView tertiaryText = view.findViewById(R.id.txt_tertiary);
    vh.tertiaryText = tertiaryText;
    ImageView divider = view.findViewById(R.id.iv_divider);
    vh.container = view.findViewById(R.id.ll_container);

    return vh;
  }


  @Override
  public void onBindViewHolder(@NonNull TransactionsAdapter.MyViewHolder holder, int position) {
    // Joins the header, primary, subhead, tertiary and secondary text in that order with " ; "
    // between them, so texts A to E give "A ; B ; C ; D ; E".
    StringBuilder contentDescription = new StringBuilder();
    // Binding sets no text first, so the description repeats whatever the inflated or recycled
    // views already show.
    contentDescription.append(holder.sectionTitle.getText().toString());
    contentDescription.append(" ; ");
    contentDescription.append(holder.primaryText.getText().toString());
    contentDescription.append(" ; ");
    contentDescription.append(holder.titleText.getText().toString());
    contentDescription.append(" ; ");
    contentDescription.append(holder.tertiaryText.getText().toString());
    contentDescription.append(" ; ");
    contentDescription.append(holder.secondaryText.getText().toString());
    holder.container.setContentDescription(contentDescription.toString());
  }


  @Override
  public int getItemCount() {
    // RecyclerView binds as many rows as this count returns, so with zero it never calls
    // onBindViewHolder.
    return 0;
  }
}
