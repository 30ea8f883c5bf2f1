/*
 * Runs as a background job that refreshes an app widget with the user's fare cards. doWork injects
 * its services and reads the stored sign-in response. If the saved token times allow it, doWork
 * either fetches user info directly or refreshes the token first and then fetches. The user-info
 * callback builds the ordered card list and media instances in the worker's fields and stores them
 * in the shared MyWidgetModel. It then either redraws the widget or hands the media instances to a
 * presenter, whose answer comes back through onMediaGetResponse or reset; failures go through
 * handleError, which may start a token refresh.
 */
package com.fenlenor.presto.android.consumerapp.widget;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.MyWidgetModel;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.notification.request.CustomVolleyError;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule;
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.MediaGetDataPresenter;
import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface.MediaGetViewContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class WidgetWorker extends Worker implements MediaGetViewContract {

  /**
   * These fields carry state from the user-info callback to onMediaGetResponse and reset.
   * widgetProvider is assigned in that callback before the presenter starts, so both later methods
   * depend on that callback having run first.
   */
  public MyWidgetProvider widgetProvider;
  public ArrayList<FareMedia> fareMedias;
  public ArrayList<MediaInstances> mediaInstances;
  public Customer customer;

  /**
   * These stay null until doWork runs injectWidgetWorker; every method here reads them, so that
   * injection has to come first.
   */
  @Inject public AppSharePreferences preferences;
  @Inject public SignInRequestService signInService;
  @Inject public RequestQueue requestQueue;
  @Inject public VirtualCardDataSource dataSource;

  /**
   * Starts as Anonymous and is only overwritten in the user-info callback when the role is
   * Registered.
   */
  public int customerType = Customer.TypeEnum.Anonymous.getValue();

  public WidgetWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
    super(appContext, workerParams);
  }

  @NonNull
  @Override
  public Result doWork() {
    // Injection has to happen here, before preferences is read on the next line.
    BaseApplication.getComponent().createSignInComponent(new SignInModule()).injectWidgetWorker(this);

    // The token check and fetch run only when the is_first_time flag is set; otherwise the worker
    // just reports success.
    if (preferences.getBoolean("is_first_time")) {
      KeyStoreEncryptionManager keyStoreEncryptionManager =
          KeyStoreEncryptionManager.getInstance(getApplicationContext());
      String signInResponseString = "";
      try {
        // If reading the stored token fails, the empty default is parsed instead; a null parse
        // result leaves the timestamp and expiry at zero below.
        signInResponseString = keyStoreEncryptionManager.readAccessToken();
      } catch (IOException e) {
        Log.getStackTraceString(e);
      }
      Gson gson = new Gson();
      SignInResponseDO result = gson.fromJson(signInResponseString, SignInResponseDO.class);

      long responseTimestamp = 0L;
      int expiryTime = 0;
      if (result != null) {
        responseTimestamp = result.getResponseTimeStamp();
      }

      if (result != null) {
        // Keeps a 300-second margin before the stated expiry when the parsed value exceeds 300:
        // 3600 becomes 3300, while 200 stays 200.
        if (Util.parseCentsInt(result.getExpiresin()) > 300) {
          expiryTime =
              (Util.parseCentsInt(result.getExpiresin()) - 300);
        } else {
          expiryTime = Util.parseCentsInt(result.getExpiresin());
        }
      }

      // Two deadlines are measured from the stored response time: one at a fixed offset in
      // seconds, and one at the token expiry computed above. With no stored response, both land
      // near the epoch and are already past, so neither call is made.
      Calendar date50MinutesAhead = Calendar.getInstance();
      date50MinutesAhead.setTimeInMillis(responseTimestamp);
      date50MinutesAhead.add(Calendar.SECOND, 1292400);

      Calendar dateWithTokenExpiry = Calendar.getInstance();
      dateWithTokenExpiry.setTimeInMillis(responseTimestamp);
      dateWithTokenExpiry.add(Calendar.SECOND, expiryTime);

      Calendar currentTime = Calendar.getInstance();
      // Nothing is fetched once the outer deadline has passed; inside it, a still-valid token goes
      // straight to user info, otherwise a refresh runs first and its success triggers the fetch.
      // Both calls finish asynchronously on the main thread, so doWork returns before they
      // complete.
      if (date50MinutesAhead.after(currentTime)) {
        if (dateWithTokenExpiry.after(currentTime)) {
          //userinfo widget api call
          fetchUserInfo(UserInfoCallType.WIDGET_CHK_TOKEN);
        } else {
          //refresh token from widget worker class
          // userinfo widget api call
          refreshToken(null);
        }
      }
    }
    // Indicate whether the work finished successfully with the Result
    return Result.success();
  }

  /**
   * The call type is passed unchanged to the user-info service; on success the widget data is
   * rebuilt from the response.
   */
  public void fetchUserInfo(UserInfoCallType type) {
    Observable<UserInfoModelDO> observable =
        signInService.getUserInfo(requestQueue, "1381378818Wi", type);
    observable.subscribeOn(Schedulers.trampoline());
    // Results are observed on the main thread, so the callbacks below update the worker's fields
    // from that thread.
    observable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<UserInfoModelDO>() {
              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(UserInfoModelDO mUserInfoModel) {
                if (mUserInfoModel != null) {
                  if (mUserInfoModel.getCustomer() != null
                      && mUserInfoModel.getCustomer().getId() != null
                      && mUserInfoModel.getRole() != null) {
                    // Only a Registered role, compared ignoring case, is processed; any other role
                    // leaves the fields and widget untouched.
                    if (mUserInfoModel.getRole().equalsIgnoreCase(Customer.TypeEnum.Registered.name())) {
                      customerType =
                          mUserInfoModel.getRole().equalsIgnoreCase(Customer.TypeEnum.Registered.name())
                              ? Customer.TypeEnum.Registered.getValue()
                              : Customer.TypeEnum.Anonymous.getValue();

                      if (mUserInfoModel.getCustomer() != null) {
                        mUserInfoModel.getCustomer().setType(1);
                        customer = mUserInfoModel.getCustomer();
                      }

                      if (customerType == Customer.TypeEnum.Registered.getValue()) {

                        if (mUserInfoModel.getCustomer() != null
                            && mUserInfoModel.getCustomer().getFareMedias() != null) {

                          List<FareMedia> fareMediaList =
                              mUserInfoModel.getCustomer().getFareMedias();
                          ArrayList<FareMedia> mergedFareMediaList = new ArrayList<>();
                          // The primary card's number comes from the customer just stored; it
                          // stays null when any link in that chain is missing.
                          String primaryOpalNumber =
                              customer != null
                                      && customer.getPrimaryFareMediaInfo() != null
                                      && customer.getPrimaryFareMediaInfo().getMItem1() != null
                                  ? customer.getPrimaryFareMediaInfo().getMItem1()
                                  : null;

                          // Primary card first, followed by the other cards that are not blocked
                          if (fareMediaList != null && fareMediaList.size() > 0) {
                            // The first pass puts the primary card at the front unless it is
                            // blocked for replacement or transfer. For example, cards A (primary),
                            // B (blocked) and C give [A, C]; if A itself were blocked, neither
                            // pass would add it.
                            if (primaryOpalNumber != null) {
                              for (FareMedia fareMedia : fareMediaList) {
                                if (fareMedia.getCardStateCode()
                                        == FareMedia.CardStateCodeEnum.BlockedForReplacement
                                            .getValue()
                                    || fareMedia.getCardStateCode()
                                        == FareMedia.CardStateCodeEnum.BlockedForTransfer.getValue()) {
                                  continue;
                                }

                                if (fareMedia.getVisibleId().equals(primaryOpalNumber)) {
                                  mergedFareMediaList.add(fareMedia);
                                  break;
                                }
                              }
                            }

                            if (primaryOpalNumber == null) primaryOpalNumber = "";
                            // The second pass appends every other unblocked card in its original
                            // order, skipping the primary so it is not added twice.
                            for (FareMedia fareMedia : fareMediaList) {
                              if (fareMedia.getCardStateCode()
                                      == FareMedia.CardStateCodeEnum.BlockedForReplacement.getValue()
                                  || fareMedia.getCardStateCode()
                                      == FareMedia.CardStateCodeEnum.BlockedForTransfer.getValue()
                                  || fareMedia.getVisibleId().equals(primaryOpalNumber)) {
                                continue;
                              }
                              mergedFareMediaList.add(fareMedia);
                            }
                          }
                          // fareMedias is replaced only when the customer's fare list is non-null;
                          // otherwise it keeps its previous value.
                          fareMedias = mergedFareMediaList;
                        }
                        if (mUserInfoModel.getAccount() != null
                            && mUserInfoModel.getAccount().getMediaInstances().size() > 0) {
                          // The account's media instances pass through
                          // Util.distinctMediaByReferenceId before being kept; this field decides
                          // below whether the presenter is used.
                          mediaInstances =
                              Util.distinctMediaByReferenceId(
                                  mUserInfoModel
                                      .getAccount()
                                      .getMediaInstances());
                        }
                      } else {
                        fareMedias = new ArrayList<>();
                        if (mUserInfoModel.getFareMedias() != null
                            && mUserInfoModel.getFareMedias().size() > 0) {
                          for (int i = 0; i < mUserInfoModel.getFareMedias().size(); i++) {
                            fareMedias.add(mUserInfoModel.getFareMedias().get(i));
                          }
                        }
                      }

                      // Publishes the card list and user type to the shared MyWidgetModel instance
                      // before the widget is drawn.
                      MyWidgetModel myWidgetModel = MyWidgetModel.getInstance();
                      myWidgetModel.setmFareMediaList(fareMedias);
                      myWidgetModel.setMcurrentuserType(customerType);

                      widgetProvider = new MyWidgetProvider();
                      // With a stored widgetId of 0, nothing is redrawn.
                      if (preferences.getInt("widgetId") != 0) {
                        if (mediaInstances != null && mediaInstances.size() > 0) {
                          // With media instances present, drawing waits for the presenter, which
                          // reports back to this worker as its view through the
                          // MediaGetViewContract methods below. Its executor, request queue and
                          // data source are set by hand before the fetch.
                          MediaGetDataPresenter mediaGetDataPresenter =
                              new MediaGetDataPresenter();
                          // A new pool of five threads is created for each such call.
                          mediaGetDataPresenter.executor = Executors.newFixedThreadPool(5);
                          mediaGetDataPresenter.view = WidgetWorker.this;
                          mediaGetDataPresenter.requestQueue = requestQueue;
                          mediaGetDataPresenter.dataSource = dataSource;

                          mediaGetDataPresenter.fetchEligibleMedia(mediaInstances);
                        } else {
                          widgetProvider.refreshWidget(
                              getApplicationContext(),
                              preferences.getInt("widgetId"),
                              fareMedias,
                              mediaInstances);
                        }
                      }
                    }
                  }
                }
              }

              @Override
              public void onError(Throwable e) {
                // On failure, a listener that retries the fetch with WIDGET_ERROR is built and
                // passed to handleError, which only forwards it to refreshToken.
                UnAuthorizedErrorListener mListener =
                    new UnAuthorizedErrorListener() {
                      @Override
                      public void onUnauthorizedError() {
                        fetchUserInfo(UserInfoCallType.WIDGET_ERROR);
                      }
                    };
                handleError(e, mListener);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * A CustomVolleyError cause with HTTP status 403 ends handling silently, and any exception while
   * reading that status falls through to the message check. Of the cause messages, only "AuthErr"
   * and the access-denied JSON text start a token refresh carrying the listener; other messages, a
   * missing cause or a null error do nothing.
   */
  public void handleError(Throwable e, UnAuthorizedErrorListener mListener) {
    if (e != null
        && e.getCause() != null
        && e.getCause() instanceof com.fenlenor.presto.android.consumerapp.notification.request.CustomVolleyError) {
      try {
        CustomVolleyError volleyError = (CustomVolleyError) e.getCause();
        if (volleyError.errorResponse.statusCode == 403) {
          return;
        }
      } catch (Exception ex) {
        ex.getMessage();
      }
    }
    if (e != null && e.getCause() != null && e.getCause().getMessage() != null) {
      String errorCode = e.getCause().getMessage();
      switch (errorCode) {
        case "ServerConflictErr":
        case "InternalErr":
        case "ItemNotFoundErr":
          break;
        case "OfflineErr":
          break;
        case "ServerErr":
          break;
        case "AuthErr":
          refreshToken(mListener);
          break;
        case "{\"Message\":\"Access denied or invalid token\"}":
          refreshToken(mListener);
          break;
        default:
          e.toString();
          break;
      }
    }
  }

  /**
   * On success, the new response is stamped with the current time, stored as JSON through the
   * key-store manager, and user info is fetched again. That stamp is the responseTimestamp doWork
   * reads on its next run.
   */
  public void refreshToken(UnAuthorizedErrorListener mListener) {
    Observable<SignInResponseDO> observable = signInService.refreshToken(requestQueue);
    observable.subscribeOn(Schedulers.trampoline());
    observable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<SignInResponseDO>() {
              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(SignInResponseDO mSignInResponseModel) {
                mSignInResponseModel.getRefreshtoken();
                mSignInResponseModel.getAccesstoken();
                mSignInResponseModel.setResponseTimeStamp(
                    Calendar.getInstance().getTimeInMillis());
                Gson gson = new Gson();
                String json = gson.toJson(mSignInResponseModel);
                KeyStoreEncryptionManager mKeyStoreEncryptionManager =
                    KeyStoreEncryptionManager.getInstance(getApplicationContext());
                mKeyStoreEncryptionManager.saveAccessToken(json);

                fetchUserInfo(UserInfoCallType.WIDGET_RFRSH_TOKEN);
              }

              @Override
              public void onError(Throwable e) {
                // A "ServerErr", an auth error of the refresh itself or a missing cause message ends
                // the refresh chain without a retry.
                String causeMessage = e.getCause() != null ? e.getCause().getMessage() : null;
                if (causeMessage == null
                    || causeMessage.equalsIgnoreCase("ServerErr")
                    || causeMessage.equals("AuthErr")
                    || causeMessage.equals("{\"Message\":\"Access denied or invalid token\"}")) {
                  return;
                }
                // Other failures go through handleError with a listener that would repeat this
                // refresh, carrying the same outer listener.
                UnAuthorizedErrorListener unAuthorizedErrorListener =
                    new UnAuthorizedErrorListener() {
                      @Override
                      public void onUnauthorizedError() {
                        refreshToken(mListener);
                      }
                    };
                handleError(e, unAuthorizedErrorListener);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Attaches each returned media record, with the response's display text, to every media instance
   * whose dpan matches ignoring case. For example, instances with dpans X and Y and a response
   * holding only X update only the first. The redraw still happens for a null or empty response as
   * long as a widgetId is stored.
   */
  @Override
  public void onMediaGetResponse(GetVirtualCardMediaGetResponse object) {
    if (object != null
        && object.getMediaList() != null
        && object.getMediaList().size() > 0
        && mediaInstances != null) {
      for (VirtualCardMediaInfo mediaInfo : object.getMediaList()) {
        for (int i = 0; i < mediaInstances.size(); i++) {
          if ((mediaInstances.get(i).getDpan() != null)
              && mediaInfo.getMediaInfo() != null
              && mediaInstances
                  .get(i)
                  .getDpan()
                  .equalsIgnoreCase(mediaInfo.getMediaInfo().getDpan())) {
            mediaInstances.get(i).setMediaInstanceData(mediaInfo);
            mediaInstances.get(i).setDisplayTextData(object.getdisplaytxt());
          }
        }
      }
    }
    if (preferences.getInt("widgetId") != 0) {
      widgetProvider.refreshWidget(
          getApplicationContext(),
          preferences.getInt("widgetId"),
          fareMedias,
          mediaInstances);
    }
  }

  /**
   * Redraws with the fare cards but no media instances; unlike onMediaGetResponse, it does not
   * check the stored widgetId first.
   */
  @Override
  public void reset() {
    widgetProvider.refreshWidget(
        getApplicationContext(), preferences.getInt("widgetId"), fareMedias, null);
  }
}
