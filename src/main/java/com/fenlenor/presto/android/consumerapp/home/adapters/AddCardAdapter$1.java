/*
 * Package-private Runnable named as an inner class of AddCardAdapter.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

class AddCardAdapter$1
  implements Runnable
{
  @Override
  public final void run()
  {
    throw null;
  }
}
