/*
 * Static helpers with no fields and no shared state, so each call stands alone and the order of
 * calls does not matter. They cover login-type checks against the app's shared preferences,
 * exception logging, lookups on virtual card media, Rx thread setup, text field checks, and view
 * and resource setters, plus small builder and size arithmetic. isLoginType reaches the stored
 * value through isLoginTypeNamed; the other methods call only platform or library code.
 */
package com.google.auto.factory.processor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;
import com.fenlenor.presto.android.consumerapp.home.model.Pass;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.squareup.wire.ProtoAdapter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Small pieces of the app's own code that the minified build merged into one class. */
public final class MergedAppHelpers {

    /** Whether the stored login type is the given one. */
    public static boolean isLoginType(LoginTypeEnum loginType) {
        // The enum constant's name goes to isLoginTypeNamed, which maps it through
        // LoginTypeEnum.getValue before comparing.
        return isLoginTypeNamed(loginType.name());
    }

    /** Whether the stored login type ("login_type") matches the given name, in any case. */
    public static boolean isLoginTypeNamed(String loginType) {
        String stored = AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("login_type");
        // A null or empty stored value gives false before getValue runs. Otherwise the mapped name
        // is compared ignoring case, so a stored value that differs only in letter case still
        // matches.
        return stored != null && !stored.isEmpty() && LoginTypeEnum.getValue(loginType).equalsIgnoreCase(stored);
    }

    public static void logExceptionWithInfo(List list, Exception e) {
        FirebaseLog.getInstance();
        // The list is cast to ArrayList<String>, so a List of another implementation throws
        // ClassCastException here.
        FirebaseLog.logException((ArrayList<String>) list, e);
    }

    public static void logExceptionWithoutInfo(FirebaseLog firebaseLog, Exception e) {
        // Logs the exception with an empty info list instead of caller-supplied lines.
        FirebaseLog.logException(new ArrayList<>(), e);
    }

    public static void logExceptionMessage(Exception e) {
        LoggerImp.getInstance();
        e.getMessage();
    }

    /** Whether the media's status reason is the given blocking reason. */
    public static boolean hasStatusReason(VirtualCardMediaInfo media, String reason) {
        // Null media info gives false. equalsIgnoreCase returns false for a null status reason,
        // but the reason argument itself must be non-null.
        return media.getMediaInfo() != null && reason.equalsIgnoreCase(media.getMediaInfo().getStatusReason());
    }

    /** The passes a media holds for one service provider. */
    public static List<Pass> passesForServiceProvider(VirtualCardMediaInfo media, Integer serviceProviderId) {
        // Products and pass data must both be non-null, or this throws NullPointerException.
        return media.getProducts().getPassdata().get(serviceProviderId);
    }

    public static <T> Observable<T> subscribeOnObserveOnMainThread(Observable<T> observable, Scheduler scheduler) {
        // Upstream work runs on the given scheduler, while results reach subscribers on the
        // Android main thread, where views may be touched.
        return observable.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
    }

    public static MediaInput mediaInputOfType(String mediaType) {
        // Only the media type is set; every other field keeps MediaInput's default.
        MediaInput mediaInput = new MediaInput();
        mediaInput.setMediaType(mediaType);
        return mediaInput;
    }

    /** Gives the previous live data its first value and makes the next one. */
    public static <T> MutableLiveData<T> setValueAndCreateNext(MutableLiveData<Boolean> previous, Boolean value) {
        // setValue must run on the main thread. The returned live data is new and holds no value
        // yet.
        previous.setValue(value);
        return new MutableLiveData<>();
    }

    public static int textLength(EditText editText) {
        // Counts the raw text, spaces included, so "ab " gives 3.
        return editText.getText().toString().length();
    }

    public static boolean isTextEmpty(EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    public static boolean isTrimmedTextEmpty(EditText editText) {
        // trim drops leading and trailing whitespace, so "  " counts as empty here but not in
        // isTextEmpty.
        return editText.getText().toString().trim().isEmpty();
    }

    public static void setDefaultItemAnimator(RecyclerView recyclerView) {
        // Replaces whatever item animator the list had before.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void logAnalyticsEvent(View view, int eventNameId, MTPAnalyticsManager analytics) {
        // The event name is resolved from the resource id through the view's context, so it
        // follows that context's resource configuration.
        analytics.logEvent(view.getContext().getString(eventNameId));
    }

    public static void setTextFromResource(Context context, int textId, TextView textView) {
        textView.setText(context.getString(textId));
    }

    public static void setImportantForAccessibility(Activity activity, int firstId, int firstImportance, int secondId, int secondImportance) {
        // Each id must resolve in the activity's view tree. Otherwise findViewById returns null
        // and this throws NullPointerException.
        activity.findViewById(firstId).setImportantForAccessibility(firstImportance);
        activity.findViewById(secondId).setImportantForAccessibility(secondImportance);
    }

    public static StringBuilder checkNotNullAndNewBuilder(Object receiver, String name) {
        // checkNotNullParameter throws NullPointerException naming the parameter when receiver is
        // null, so the builder is made only after the check passes.
        Intrinsics.checkNotNullParameter(receiver, name);
        return new StringBuilder();
    }

    public static int addEncodedSizeWithTag(Object value, ProtoAdapter adapter, int tag, int size) {
        // Adds the bytes for the tag and the value to the running size, e.g. a running size of 10
        // plus an encoded size of 3 gives 13.
        return size + adapter.encodedSizeWithTag(tag, value);
    }

    public static String replaceAndAppend(StringBuilder builder, int start, int end, String prefix, char suffix) {
        // Changes the builder itself. For example, "abcdef" with start 1, end 3, prefix "X" and
        // suffix ';' becomes "aXdef;".
        return builder.replace(start, end, prefix).append(suffix).toString();
    }

    public static void putTwoIds(int firstId, HashMap<String, Integer> keys, String firstKey, int secondId, String secondKey) {
        // If firstKey equals secondKey, the second put overwrites the first and secondId is kept.
        keys.put(firstKey, firstId);
        keys.put(secondKey, secondId);
    }
}
