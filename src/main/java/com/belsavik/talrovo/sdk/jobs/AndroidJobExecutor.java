/*
 * Runs Jobs on RxJava's io scheduler and reports each result to a listener, on the Android main
 * thread when asked. Each callback run is tracked in a JobObserversRegistry from subscription
 * until its result arrives. This lets unregisterListener dispose runs whose listener no longer
 * wants results.
 */
package com.belsavik.talrovo.sdk.jobs;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.platform.jobs.CallBackOn;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.schedulers.Schedulers;

public class AndroidJobExecutor implements PlatformJobExecutor {

    @NonNull
    private final JobObserversRegistry observersRegistry = new JobObserversRegistry();

    @Override
    public <S> void executeWithCallback(
            @NonNull final Job<S> job,
            @NonNull final CallBackOn callBackOn,
            @NonNull final OnJobExecutedListener<S> listener) {
        // Nothing runs yet: JobOnSubscribe calls job.execute only once the chain is subscribed.
        final SingleCreate<JobResult<S>> create = new SingleCreate<>(new JobOnSubscribe<>(job));
        Single<JobResult<S>> single = create;
        // Deliver the result on the main thread when requested
        if (callBackOn == CallBackOn.MAIN_THREAD) {
            final Scheduler mainThread = AndroidSchedulers.mainThread();
            // This sits inside the subscribeOn below, so the job still runs on an io thread and
            // only the hand-off to the listener moves to the main thread. With any other
            // CallBackOn value the listener is called on the io thread.
            single = new SingleObserveOn<>(create, mainThread);
        }
        final Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // SingleSubscribeOn calls onSubscribe on the caller's thread before scheduling. The run is
        // therefore registered before this method returns, and an immediate unregisterListener can
        // cancel it.
        new SingleSubscribeOn<>(single, scheduler).subscribe(new JobObserver<>(listener, observersRegistry));
    }

    @Override
    public <S> void executeInBackground(@NonNull final Job<S> job) {
        final SingleCreate<JobResult<S>> create = new SingleCreate<>(new JobOnSubscribe<>(job));
        final Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // The result is discarded and nothing is registered, so unregisterListener cannot stop
        // this job.
        new SingleSubscribeOn<>(create, scheduler).subscribe(new ConsumerSingleObserver<>(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING));
    }

    public void unregisterListener(@NonNull final OnJobExecutedListener<?> listener) {
        observersRegistry.unregisterListener(listener);
    }
}
