/*
 * RxJava observer of UnlinkResponseDo results. onSubscribe keeps no Disposable, so it cannot
 * cancel the stream.
 */
package com.fenlenor.presto.android.consumerapp.unlink.presenters;

import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkResponseDo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Observer of unlink responses; every callback except onSubscribe fails.
class UnlinkMediaPresenter$2
  implements Observer<UnlinkResponseDo>
{
  
  /**
   * Called first; after it come zero or more onNext calls, then at most one onError or onComplete.
   */
  @Override
  public final void onSubscribe(Disposable d)
  {
    
  }
  
  @Override
  public final void onNext(UnlinkResponseDo unlinkResponse)
  {
    throw null;
  }
  
  @Override
  public final void onError(Throwable e)
  {
    throw null;
  }
  
  @Override
  public final void onComplete()
  {
    throw null;
  }
}
