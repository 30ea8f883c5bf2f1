/*
 * Package-private click listener named as an inner class of AddCardAdapter.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

import android.view.View;

class AddCardAdapter$2
  implements View.OnClickListener
{
  @Override
  public final void onClick(View view)
  {
    throw null;
  }
}
