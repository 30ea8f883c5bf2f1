/*
 * Packs three zero-argument actions into one Function0, chosen by an int code. Code 0 sets a
 * MutableState to true, code 1 sets it to false, and any other code treats the target as a
 * callback to run. The cast of target depends on the code, so callers must pair each code with the
 * right kind of object, or invoke throws ClassCastException. Every path returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.webchat.screens;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.webchat.WebChatSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class WebChatActionFunction implements Function0 {
    public final int action;
    public final Object target;

    public WebChatActionFunction(Object target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (action) {
            case 0:
                ((MutableState) target).setValue(Boolean.TRUE);
                return unit;
            case 1:
                ((MutableState) target).setValue(Boolean.FALSE);
                return unit;
            default: {
                // Unless the session flag is set, run the background task on IO and invoke the callback
                Function0 callback = (Function0) target;
                if (!WebChatSession.INSTANCE.isMinimized().getValue()) {
                    // launch returns at once, so the callback below runs on the caller's thread
                    // while the coroutine may still be working. The scope is created new here and
                    // not kept, so this code holds no handle to cancel it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new WebChatScreenKt$WebViewScreen$3$5$1$1(null));
                    callback.invoke();
                }
                return unit;
            }
        }
    }
}
