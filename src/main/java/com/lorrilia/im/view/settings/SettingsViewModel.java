/*
 * Runs three user-account network calls for the settings screens (changing notification settings,
 * withdrawing the account and fetching the user) and publishes each outcome through LiveData for
 * activities to observe. Each call turns loading on and subscribes the repository's Single on the
 * IO scheduler. Results arrive on the main thread, and the subscription is added to the inherited
 * disposable container. Reply bodies are read as text and passed to Common.convertInstanceOfObject
 * with a target model class. With isNeedNextLoading true, a caller keeps loading on after success
 * so a follow-up request can run under the same spinner.
 */
package com.lorrilia.im.view.settings;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorrilia.im.R;
import com.lorrilia.im.common.Common;
import com.lorrilia.im.data.api.user.UserRepository;
import com.lorrilia.im.data.model.ResponseModel;
import com.lorrilia.im.data.model.UserModel;
import com.lorrilia.im.data.model.UserNotificationRequestModel;
import com.lorrilia.im.support.exception.ImApiException;
import com.lorrilia.im.view.base.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class SettingsViewModel extends BaseViewModel<Object> {
    protected final MutableLiveData<String> error = new MutableLiveData<>() ;
    protected final MutableLiveData<Boolean> loading = new MutableLiveData<>() ;
    /**
     * Both notification LiveData carry the request that was sent, so observers learn which request
     * the outcome belongs to.
     */
    private final MutableLiveData<UserNotificationRequestModel> alarmResult = new MutableLiveData<>() ;
    private final MutableLiveData<UserNotificationRequestModel> cancelAlarmResult = new MutableLiveData<>() ;
    /**
     * withdrawal receives the parsed body of a 200 reply, and withdrawalFail receives the parsed
     * error body of a 402 reply only.
     */
    private final MutableLiveData<ResponseModel> withdrawal = new MutableLiveData<>() ;
    private final MutableLiveData<ResponseModel> withdrawalFail = new MutableLiveData<>() ;
    private final MutableLiveData<UserModel> userModel = new MutableLiveData<>() ;
    /**
     * Starts as false and changes only through setEtiquette, which uses setValue and so must be
     * called on the main thread.
     */
    private final MutableLiveData<Boolean> isEtiquette = new MutableLiveData<>(false);
    private final UserRepository userRepository ;

    @Inject
    public SettingsViewModel(Application application, UserRepository userRepository) {
        super(application);
        this.userRepository = userRepository ;
    }


    public LiveData<UserModel> userModel() { return userModel; }
    public LiveData<UserNotificationRequestModel> alarmResult() { return alarmResult; }
    public LiveData<UserNotificationRequestModel> cancelAlarmResult() { return cancelAlarmResult; }
    public LiveData<ResponseModel> withdrawal() { return withdrawal; }
    public LiveData<ResponseModel> withdrawalFail() { return withdrawalFail; }

    public void setEtiquette(Boolean value) {
        isEtiquette.setValue(value);
    }
    public LiveData<Boolean> getEtiquette() { return isEtiquette; }
    public LiveData<Boolean> getLoading() {
        return loading;
    }


    /**
     * alarmResult gets the request only when the HTTP reply is 2xx and the parsed ResponseModel is
     * non-null and reports success. A false or null model, an IOException while reading the body,
     * a non-2xx reply or a stream error all send the same request to cancelAlarmResult instead.
     */
    public void userNotifications(UserNotificationRequestModel userNotificationRequestModel, boolean isNeedNextLoading) {
        setLoading(true);
        getDisposable().add(userRepository.userNotifications(userNotificationRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> value) {
                        // With isNeedNextLoading true, loading stays on after success, while the
                        // error callback below clears it in every case.
                        if (!isNeedNextLoading) setLoading(false);
                        if (value.isSuccessful()) {
                            try {
                                // bytes() reads the whole body at once, and new String decodes it
                                // with the platform default charset.
                                ResponseModel responseModel = Common.convertInstanceOfObject(new String(value.body().bytes()), ResponseModel.class);
                                if (responseModel != null && responseModel.isSuccess()) {
                                    alarmResult.setValue(userNotificationRequestModel);
                                } else {
                                    cancelAlarmResult.setValue(userNotificationRequestModel);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                cancelAlarmResult.setValue(userNotificationRequestModel);
                            }

                        } else {
                            cancelAlarmResult.setValue(userNotificationRequestModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                        cancelAlarmResult.setValue(userNotificationRequestModel);
                    }
                }));
    }


    /**
     * A 200 reply is parsed and posted to withdrawal whatever its success flag says, so that check
     * is left to the observer. A 402 error body goes to withdrawalFail, other non-2xx replies go
     * to errorResponse, and read failures or stream errors end in setError.
     */
    public void withdrawal(boolean isNeedNextLoading){
        setLoading(true);
        getDisposable().add(userRepository.withdrawal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>(){
                    @Override
                    public void onSuccess(Response<ResponseBody> value) {
                        if (!isNeedNextLoading)setLoading(false);
                        if(value.isSuccessful()) {
                            if(value.code() == 200) {
                                try {
                                    ResponseModel responseModel = Common.convertInstanceOfObject(new String(value.body().bytes()), ResponseModel.class);
                                    withdrawal.setValue(responseModel);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // Calling the observer's own onError sends the IO failure down
                                    // the same setError path as a transport error, using the
                                    // localized error_msg_notice_network_later text.
                                    this.onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                                }
                            }
                        } else {
                            try {
                                if(value.code() == 402) { // 미수금으로 탈퇴 불가
                                    ResponseModel responseModel = Common.convertInstanceOfObject(new String(value.errorBody().bytes()), ResponseModel.class);
                                    withdrawalFail.setValue(responseModel);
                                }else {
                                    errorResponse(value.errorBody());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                this.onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached by stream failures and by the IO-failure branches above, which
                        // wrap their message in an ImApiException first.
                        setError(e.getMessage());
                    }
                }));
    }

    /**
     * Follows the same pattern as withdrawal: a 2xx body is parsed into UserModel, a non-2xx reply
     * goes to errorResponse and a read failure goes to setError.
     */
    public void getUser(boolean isNeedNextLoading){
        setLoading(true);
        getDisposable().add(userRepository.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>(){
                    @Override
                    public void onSuccess(Response<ResponseBody> value) {
                        if (!isNeedNextLoading) setLoading(false);
                        if(value.isSuccessful()) {
                            try {
                                UserModel userModel = Common.convertInstanceOfObject(new String(value.body().bytes()), UserModel.class);
                                // The qualified name is needed because the local variable
                                // userModel shadows the field.
                                SettingsViewModel.this.userModel.setValue(userModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                this.onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }

                        } else {
                            errorResponse(value.errorBody());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        setError(e.getMessage());

                    }
                }));
    }


}
