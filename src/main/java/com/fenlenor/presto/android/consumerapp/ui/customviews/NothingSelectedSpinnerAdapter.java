/*
 * Shifts a wrapped ArrayAdapter down by one row so that position 0 becomes a placeholder. That row
 * inflates a "nothing selected" layout in the closed spinner, shows a blank View in the drop-down,
 * returns a null item and is disabled. Every other position p reads wrapped row p-1. Observer
 * registration, stable ids and emptiness are delegated to the wrapped adapter.
 */
package com.fenlenor.presto.android.consumerapp.ui.customviews;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Wraps an adapter so that position 0 of a droplist shows a "nothing selected"
 * row instead of a default value.
 */
public class NothingSelectedSpinnerAdapter implements SpinnerAdapter, ListAdapter {

	public final ArrayAdapter wrappedAdapter;
	public final LayoutInflater inflater;
	public final Context context;
	public NothingSelectedSpinnerAdapter(ArrayAdapter spinnerAdapter,
			Context context) {
		this.wrappedAdapter = spinnerAdapter;
		this.context = context;
		inflater = LayoutInflater.from(context);

	}

	@Override
	public boolean areAllItemsEnabled() {
		// Returns false because the placeholder row is disabled.
		return false;
	}

	@Override
	public int getCount() {
		int count = wrappedAdapter.getCount();
		// An empty wrapped adapter gives 0 rows, not a lone placeholder; for example, 3 items give
		// 4 rows.
		return count==0?0:count+1;
	}
	@Override
	public int getViewTypeCount() {

		return 1;
	}  
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		if (position == 0) {
			return new View(context);
		}
		// Passes null instead of convertView, so drop-down rows are inflated fresh each time
		// rather than recycled.
		return wrappedAdapter.getDropDownView(position - 1, null, parent);
		

	}

	@Override
	public Object getItem(int position) {
		if(position == 0) {
			return null;
		}
		return wrappedAdapter.getItem(position-1);
	}

	@Override
	public long getItemId(int position) {
		
		// The placeholder gets id -1.
		return position >= 1 ? wrappedAdapter.getItemId(position - 1):position - 1;
	}

	@Override
	public int getItemViewType(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		if(position == 0) 
		{
			final View view = inflater.inflate(
					R.layout.spinner_row_nothing_selected_province, parent,false);
			return view;
		}
		else if(position >= wrappedAdapter.getCount()) 
		{
			// Only the last row reaches here, where position equals the wrapped count. For
			// example, with 3 items, position 3 reads wrapped row 2, the same row position-1
			// gives.
			return wrappedAdapter.getView(wrappedAdapter.getCount() - 1, null, parent);
		}

		else 
		{
			return wrappedAdapter.getView(position-1, null, parent);
		}

	}

	@Override
	public boolean hasStableIds() {
		return wrappedAdapter.hasStableIds();
	}

	@Override
	public boolean  isEmpty() {
		return wrappedAdapter.isEmpty();
	}

	@Override
	public boolean isEnabled(int position) {
		// Keeps the placeholder from being picked from the open list.
		return position == 0 ? false:true ;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		wrappedAdapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		wrappedAdapter.unregisterDataSetObserver(observer);
	}
}
