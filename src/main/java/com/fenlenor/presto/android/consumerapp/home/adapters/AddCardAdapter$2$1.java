/*
 * Package-private Runnable named as nested within AddCardAdapter$2.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

class AddCardAdapter$2$1
  implements Runnable
{
  @Override
  public final void run()
  {
    throw null;
  }
}
