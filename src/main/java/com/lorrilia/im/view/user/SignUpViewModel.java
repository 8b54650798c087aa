/*
 * Runs account requests such as sign-in by device, password or email, user creation, password,
 * email, name and phone changes, SMS and one-time codes, an age check and access logging. Each
 * network method follows one pattern. It may turn on loading, runs a repository Single on the io
 * scheduler and handles the Retrofit response on the main thread. A 2xx body is parsed with
 * Common.convertInstanceOfObject and published to a LiveData or SingleLiveEvent for the screen to
 * observe. Failures go to the inherited setError or errorResponse, or to this class's own error
 * and errorMsg fields. Each network subscription is registered with getDisposable(), while the SMS
 * countdown is a separate RxJava 1 subscription that callers start and stop.
 */
package com.lorrilia.im.view.user;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorrilia.im.R;
import com.lorrilia.im.common.Common;
import com.lorrilia.im.data.api.common.CommonRepository;
import com.lorrilia.im.data.api.user.UserRepository;
import com.lorrilia.im.data.model.AccessModel;
import com.lorrilia.im.data.model.GenieSalesModel;
import com.lorrilia.im.data.model.PasswordModel;
import com.lorrilia.im.data.model.PasswordRequestModel;
import com.lorrilia.im.data.model.ResponseModel;
import com.lorrilia.im.data.model.UserEmailRequestModel;
import com.lorrilia.im.data.model.UserModel;
import com.lorrilia.im.data.model.UserNameRequestModel;
import com.lorrilia.im.data.model.UserPhoneNumberRequestModel;
import com.lorrilia.im.data.model.UserRequestModel;
import com.lorrilia.im.support.exception.ImApiException;
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken;
import com.lorrilia.im.util.LogUtil;
import com.lorrilia.im.util.SingleLiveEvent;
import com.lorrilia.im.view.base.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

/**
 * Most request methods take isNeedNextLoading: when true, loading stays on after a successful
 * response so a following request can clear it. The onError handlers do not clear loading
 * themselves, except in addUser. MutableLiveData fields keep their last value for any new
 * observer, so a screen can see a stale result from an earlier request.
 */
public class SignUpViewModel extends BaseViewModel<Object> {

    /**
     * Written only by addUser and postIsGenieSales, either with the server's error message or with
     * the localized network-later string. It is separate from whatever the inherited setError
     * publishes.
     */
    protected final MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * Backs getLoading() and is written by setLoadingValue; the request methods go through the
     * inherited setLoading instead.
     */
    protected final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * True whenever the checkPhone request returns a 2xx status and false for any other HTTP
     * status; the response body is not read.
     */
    private final MutableLiveData<Boolean> isExistPhone = new MutableLiveData<>();
    /**
     * Set by smsConfirm: true for a 2xx reply to the confirm-code request, false otherwise.
     */
    private final MutableLiveData<Boolean> smsConfirm = new MutableLiveData<>();
    /**
     * Shared by sendSms and sendOnetimePassword, so an observer gets true or false from either
     * request without knowing which one produced it.
     */
    private final MutableLiveData<Boolean> sendSms = new MutableLiveData<>();
    /**
     * Receives the parsed token from changePassword, signInDevice, signInPassword, signInEmail and
     * addUser. signInDevice also writes null here on a non-2xx reply.
     */
    private final MutableLiveData<ApiResponseAccessToken> accessToken = new MutableLiveData<>();
    /**
     * Holds the last user parsed by getUser.
     */
    private final MutableLiveData<UserModel> userModel = new MutableLiveData<>();

    /**
     * One event shared by checkPassword, changeUserEmail, changeUserName and
     * changeUserPhoneNumber. Each publishes its parsed 2xx ResponseModel here, so the observer
     * must know from context which request it started.
     */
    private final SingleLiveEvent<ResponseModel> changeUserName = new SingleLiveEvent<>();
    /**
     * Fired by checkEmail with the parsed body of a 2xx reply.
     */
    private final SingleLiveEvent<ResponseModel> checkEmailSuccess = new SingleLiveEvent<>();
    /**
     * Fired by checkEmail with the parsed error body of a non-2xx reply, so the screen can show
     * the server's reason.
     */
    private final SingleLiveEvent<ResponseModel> checkEmailFail = new SingleLiveEvent<>();

    private final MutableLiveData<Boolean> registered = new MutableLiveData<>();// 이미 등록 되어 있는 경우

    /**
     * Set by getIsUnderFourteen: true on a 2xx reply, false only on HTTP 400.
     */
    private final MutableLiveData<Boolean> isUnderFourteen = new MutableLiveData<>();

    /**
     * Remaining seconds of the SMS countdown, posted from 180 down to 0.
     */
    private final MutableLiveData<Long> currentTimer = new MutableLiveData<>();
    /**
     * Length of the countdown; the timer takes expireTimeSeconds + 1 ticks so both 180 and 0 are
     * emitted.
     */
    private final int expireTimeSeconds = 180;
    /**
     * Non-null from smsConfirmTimerStart until smsConfirmTimerStop, including after the countdown
     * has finished, so it doubles as the started flag.
     */
    public Subscription subscription;

    int year = 0;
    int month = 0;
    int day = 0;
    Boolean isChanged = false;

    @Inject
    public SignUpViewModel(@NonNull Application application, CommonRepository commonRepository,
            UserRepository userRepository) {
        super(application);
        // commonRepository serves SMS codes, one-time passwords, the age check and access logging;
        // userRepository serves account and sign-in calls.
        this.commonRepository = commonRepository;
        this.userRepository = userRepository;
    }

    private final CommonRepository commonRepository;
    private final UserRepository userRepository;
    /*  SingleLiveEvent와 MutableLiveData 차이점
        MutableLiveData는 해당 이벤트 호출 시 onDestory 되지 않는 이상 Observer가 계속해서 Evnet를 Subscribe할 수 있다.
        그에 반해 SingLiveEvent는 한번만 Subscribe한다.
    */
    public LiveData<ResponseModel> changeUserName() {
        return changeUserName;
    }

    public LiveData<ResponseModel> checkEmailSuccess() {
        return checkEmailSuccess;
    }

    public LiveData<ResponseModel> checkEmailFail() {
        return checkEmailFail;
    }

    public LiveData<Boolean> isExistPhone() {
        return isExistPhone;
    }

    public LiveData<Boolean> smsConfirm() {
        return smsConfirm;
    }

    public LiveData<Boolean> sendSms() {
        return sendSms;
    }

    public LiveData<ApiResponseAccessToken> accessToken() {
        return accessToken;
    }

    public LiveData<UserModel> userModel() {
        return userModel;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> alreadyRegister() {
        return registered;
    }

    public LiveData<Boolean> isUnderFourteen() {
        return isUnderFourteen;
    }

    public void setLoadingValue(boolean isLoading) {
        // Uses setValue, so this must run on the main thread; in this class it is called only from
        // observers that observe on AndroidSchedulers.mainThread().
        if (loading != null) {
            loading.setValue(isLoading);
        }
    }

    /**
     * Written only by changeUserPhoneNumber, with the message from the server's error body.
     */
    private final MutableLiveData<String> errorMsg = new MutableLiveData<>();

    /**
     * Returns the mutable instance itself, so callers can also write to it, as with getTimerTime
     * and getIsSuccessGenieSales.
     */
    public MutableLiveData<String> getErrorMsg() {
        return errorMsg;
    }

    // 타이머 종료 후 반환된 currnetTimer는 계속해서 observe 해주고 있어야 한다. 안그러면 데이터 남아있는 상태로 쌓인다.
    public MutableLiveData<Long> getTimerTime() {
        return currentTimer;
    }

    /**
     * Only ever set to true, by postIsGenieSales on a 2xx reply; failures surface through error
     * instead.
     */
    private final MutableLiveData<Boolean> isSuccessGenieSales = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsSuccessGenieSales() {
        return isSuccessGenieSales;
    }

    public void checkPassword(String password, boolean isNeedNextLoading) {
        setLoading(true);
        // Sends the password to be checked. A 2xx body is parsed into ResponseModel and fired on
        // the shared changeUserName event, and a non-2xx reply hands the raw error body to
        // errorResponse.
        getDisposable().add(userRepository.checkPassword(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        // With isNeedNextLoading true, the loading state set above is left on for
                        // the caller's next request to clear.
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            try {
                                // bytes() reads the whole body in one go, and new String decodes
                                // it with the platform default charset.
                                ResponseModel responseModel = Common.convertInstanceOfObject(
                                        new String(response.body().bytes()), ResponseModel.class);
                                changeUserName.setValue(responseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // This calls the observer's own onError below, so a body read
                                // failure ends in setError with the localized network-later
                                // message rather than the IOException text.
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        } else {
                            errorResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Loading is not cleared here, so any clearing on failure depends on
                        // setError.
                        setError(e.getMessage());
                    }
                }));
    }

    public void changePassword(PasswordRequestModel passwordRequestModel, boolean isNeedNextLoading) {
        setLoading(true);
        // Same flow as checkPassword, but a 2xx reply carries a new access token, which is
        // published on accessToken.
        getDisposable().add(userRepository.changePassword(passwordRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            try {
                                ApiResponseAccessToken responseModel = Common.convertInstanceOfObject(
                                        new String(response.body().bytes()), ApiResponseAccessToken.class);
                                accessToken.setValue(responseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        } else {
                            errorResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setError(e.getMessage());
                    }
                }));
    }

    /* 사용자 이메일 변경 */
    public void changeUserEmail(UserEmailRequestModel userEmailChangeModel, boolean isNeedNextLoading) {
        setLoading(true);
        // Changing the email publishes its 2xx result on the changeUserName event, the same one
        // the name and phone changes use.
        getDisposable().add(userRepository.changeUserEmail(userEmailChangeModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            try {
                                ResponseModel responseModel = Common.convertInstanceOfObject(
                                        new String(response.body().bytes()), ResponseModel.class);
                                changeUserName.setValue(responseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        } else {
                            errorResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setError(e.getMessage());
                    }
                }));
    }

    /* 디바이스 로그인, 실패 시 토큰을 null로 설정 */
    public void signInDevice(UserRequestModel userRequestModel, boolean isNeedNextLoading) {
        setLoading(true);
        // Signs in with the device's request model; a non-2xx reply is signalled only by a null
        // token, not by an error message.
        getDisposable().add(userRepository.signInDevice(userRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            try {
                                ApiResponseAccessToken responseModel = Common.convertInstanceOfObject(
                                        new String(response.body().bytes()), ApiResponseAccessToken.class);
                                accessToken.setValue(responseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        } else {
                            // No error message is shown, so observers of accessToken must treat
                            // null as a failed device sign-in.
                            accessToken.setValue(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An exact match against one fixed host-resolution failure message swaps
                        // the raw text for the localized network-later string. The nested onError
                        // call then carries that localized text, which does not match, so it falls
                        // through to setError. Any other wording of a DNS failure reaches setError
                        // unchanged.
                        if (Objects.equals(e.getMessage(), "Unable to resolve host \"backend.example\": No address associated with hostname")) {
                            onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                        } else {
                            setError(e.getMessage());
                        }
                    }
                }));
    }

    public void checkEmail(String email, boolean isNeedNextLoading) {
        setLoading(true);
        // A 2xx reply fires checkEmailSuccess and a non-2xx reply fires checkEmailFail. Both
        // events carry a parsed ResponseModel, so the screen gets server details either way.
        getDisposable().add(userRepository.checkEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            try {
                                ResponseModel responseModel = Common.convertInstanceOfObject(
                                        new String(response.body().bytes()), ResponseModel.class);
                                checkEmailSuccess.setValue(responseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        } else {
                            try {
                                ResponseModel responseModel = Common.convertInstanceOfObject(
                                        response.errorBody().string(), ResponseModel.class);
                                checkEmailFail.setValue(responseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setError(e.getMessage());
                    }
                }));
    }

    public void changeUserName(UserNameRequestModel userEmailModel, boolean isNeedNextLoading) {
        setLoading(true);
        // Sends the new name; the 2xx ResponseModel goes out on changeUserName and non-2xx replies
        // go to errorResponse.
        getDisposable().add(userRepository.changeUserName(userEmailModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            try {
                                ResponseModel responseModel = Common.convertInstanceOfObject(
                                        new String(response.body().bytes()), ResponseModel.class);
                                changeUserName.setValue(responseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        } else {
                            errorResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setError(e.getMessage());
                    }
                }));
    }

    public void changeUserPhoneNumber(UserPhoneNumberRequestModel userPhoneNumberRequestModel, boolean isNeedNextLoading) {
        LogUtil.i("");
        setLoading(true);
        // On a non-2xx reply this method tries to show the server's own message through errorMsg,
        // and falls back to errorResponse only when that fails.
        getDisposable().add(userRepository.changeUserPhoneNumber(userPhoneNumberRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            try {
                                ResponseModel responseModel = Common.convertInstanceOfObject(
                                        new String(response.body().bytes()), ResponseModel.class);
                                changeUserName.setValue(responseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        } else {
                            // Declared outside the try so the catch block can tell whether the
                            // body was already read.
                            String errorBodyString = null;
                            try {
                                // An OkHttp ResponseBody can be consumed only once, so the text is
                                // kept in a local for reuse.
                                errorBodyString = response.errorBody().string();
                                ResponseModel responseModel = Common.convertInstanceOfObject(errorBodyString, ResponseModel.class);
                                // A null model or a missing error object throws here, and the
                                // broad catch below turns that into the errorResponse fallback.
                                errorMsg.setValue(responseModel.getError().getMessageX());
                            } catch (Exception e) {
                                // If the body was already read, a new ResponseBody is built from
                                // the saved text with the same content type, so errorResponse
                                // still gets readable content. If reading itself failed,
                                // errorBodyString is still null and the original body is passed
                                // on.
                                errorResponse(errorBodyString != null
                                        ? ResponseBody.create(response.errorBody().contentType(), errorBodyString)
                                        : response.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setError(e.getMessage());
                    }
                }));
    }

    public void signInPassword(UserRequestModel userRequestModel, boolean isNeedNextLoading) {
        setLoading(true);
        // Password sign-in goes through userRepository.signInPhone; the token flow and
        // host-failure handling match signInDevice, but non-2xx replies go to errorResponse.
        getDisposable().add(userRepository.signInPhone(userRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            try {
                                ApiResponseAccessToken responseModel = Common.convertInstanceOfObject(
                                        new String(response.body().bytes()), ApiResponseAccessToken.class);
                                accessToken.setValue(responseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        } else {
                            errorResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (Objects.equals(e.getMessage(), "Unable to resolve host \"backend.example\": No address associated with hostname")) {
                            onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                        } else {
                            setError(e.getMessage());
                        }
                    }
                }));
    }

    /*이메일로 로그인*/
    public void signInEmail(UserRequestModel userRequestModel, boolean isNeedNextLoading) {
        setLoading(true);
        // Email sign-in publishes the token like the other sign-ins, but its onError passes every
        // message straight to setError with no host-failure check.
        getDisposable().add(userRepository.signInEmail(userRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            try {
                                ApiResponseAccessToken responseModel = Common.convertInstanceOfObject(
                                        new String(response.body().bytes()), ApiResponseAccessToken.class);
                                accessToken.setValue(responseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        } else {
                            errorResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setError(e.getMessage());
                    }
                }));
    }

    public void getUser(boolean isNeedNextLoading) {
        setLoading(true);
        // Loads the current user into userModel, with the same host-failure message swap as the
        // sign-in methods.
        getDisposable().add(userRepository.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            try {
                                UserModel userModel = Common.convertInstanceOfObject(new String(response.body().bytes()), UserModel.class);
                                // SignUpViewModel.this is needed because the local userModel
                                // shadows the field of the same name.
                                SignUpViewModel.this.userModel.setValue(userModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        } else {
                            errorResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (Objects.equals(e.getMessage(), "Unable to resolve host \"backend.example\": No address associated with hostname")) {
                            onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                        } else {
                            setError(e.getMessage());
                        }
                    }
                }));
    }

    public void addUser(UserRequestModel userEmailModel, boolean isNeedNextLoading) {
        setLoading(true);
        // Creates the account. On a 2xx reply the new access token is published; on failure the
        // server's message goes to error rather than to setError.
        getDisposable().add(userRepository.addUser(userEmailModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            try {
                                ApiResponseAccessToken responseModel = Common.convertInstanceOfObject(
                                        new String(response.body().bytes()), ApiResponseAccessToken.class);
                                accessToken.setValue(responseModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        } else {
                            try {
                                // A non-null error body is parsed for its message; without a body
                                // there is nothing to parse, so loading is cleared and the generic
                                // message is shown.
                                if (response.errorBody() != null) {
                                    ResponseModel responseModel = Common.convertInstanceOfObject(response.errorBody().string(), ResponseModel.class);
                                    // If the error body parses to null or has no error object,
                                    // nothing is shown and loading is left as it was.
                                    if(responseModel != null && responseModel.getError() != null) {
                                        error.setValue(responseModel.getError().getMessageX());
                                    }
                                } else {
                                    // This branch clears loading itself because no errorResponse
                                    // or setError call is made that could do it.
                                    setLoadingValue(false);
                                    error.setValue(getApplication().getString(R.string.error_msg_notice_network_later));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Every transport failure, whatever its message, becomes the localized
                        // network-later text in error, and loading is cleared first.
                        setLoadingValue(false);
                        error.setValue(getApplication().getString(R.string.error_msg_notice_network_later));
                    }
                }));
    }

    public void checkPhone(String phone, boolean isNeedNextLoading) {
        setLoading(true);
        // Only the status code is used: 2xx gives true and anything else gives false, with no
        // error shown for non-2xx.
        getDisposable().add(userRepository.checkPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            isExistPhone.setValue(true);
                        } else {
                            isExistPhone.setValue(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setError(e.getMessage());
                    }
                }));
    }

    public void smsConfirm(String phone, String code, boolean isNeedNextLoading) {
        setLoading(true);
        // Checks the SMS code for the phone; false is published before errorResponse runs, so
        // observers see the result even if errorResponse shows its own message.
        getDisposable().add(commonRepository.checkConfirmCode(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            smsConfirm.setValue(true);
                        } else {
                            smsConfirm.setValue(false);
                            errorResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setError(e.getMessage());
                    }
                }));
    }

    public void sendSms(String phone, String countryPhoneCode, boolean isNeedNextLoading) {
        setLoading(true);
        // Requests an SMS code for the phone number and country dialing code, publishing true or
        // false on sendSms.
        getDisposable().add(commonRepository.sendSMSConfirmCode(phone, countryPhoneCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            sendSms.setValue(true);
                        } else {
                            sendSms.setValue(false);
                            errorResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setError(e.getMessage());
                    }
                }));
    }

    public void sendOnetimePassword(PasswordModel passwordModel, boolean isNeedNextLoading) {
        setLoading(true);
        // Shares the sendSms LiveData with sendSms, so a screen using both cannot tell the two
        // results apart by value.
        getDisposable().add(commonRepository.sendOnetimePassword(passwordModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!isNeedNextLoading) {
                            setLoading(false);
                        }
                        if (response.isSuccessful()) {
                            sendSms.setValue(true);
                        } else {
                            sendSms.setValue(false);
                            errorResponse(response.errorBody());
                        }
                        // String.valueOf turns a null body into the text null, which is what
                        // Retrofit's body() gives for a non-2xx reply.
                        LogUtil.i("value : " + String.valueOf(response.body()));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setError(e.getMessage());
                    }
                }));
    }

    /**
     * 14세 미만 유무 확인
     */
    public void getIsUnderFourteen(String birthDate) {
        // No loading state is touched. A 2xx reply sets true and HTTP 400 sets false, while any
        // other status, such as 500, leaves the previous value in place.
        getDisposable().add(commonRepository.getIsUnderFourteen(birthDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            isUnderFourteen.setValue(true);
                        } else {
                            if (response.code() == 400) {
                                isUnderFourteen.setValue(false);
                            }
                        }
                    }

                    // Transport failures leave isUnderFourteen unchanged, so an observer may
                    // receive nothing at all.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 오류는 무시
                    }
                }));
    }

    public void postCommAccess(AccessModel accessModel) {
        // Fire-and-forget: no loading and no LiveData. A non-2xx status or a transport failure is
        // only logged.
        getDisposable().add(commonRepository.postCommAccess(accessModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (!response.isSuccessful()) {
                            LogUtil.e(response.message());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtil.e(e.getMessage());
                    }
                }));

    }

    /* Genie Sales */

    public void postIsGenieSales(GenieSalesModel genieSalesModel) {
        // Publishes true on success. A non-2xx reply logs the status message and shows the
        // server's error message, or the generic one when there is no body, through error.
        getDisposable().add(userRepository.postIsGenieSales(genieSalesModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            isSuccessGenieSales.setValue(true);
                        } else {
                            LogUtil.e(response.message());
                            try {
                                if (response.errorBody() != null) {
                                    // string() consumes the error body; a parse result of null or
                                    // without an error object shows nothing.
                                    ResponseModel responseModel = Common.convertInstanceOfObject(response.errorBody().string(), ResponseModel.class);
                                    // A body that parses to null or has no error object shows nothing.
                                    if(responseModel != null && responseModel.getError() != null) {
                                        error.setValue(responseModel.getError().getMessageX());
                                    }
                                } else {
                                    error.setValue(getApplication().getString(R.string.error_msg_notice_network_later));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport failures go to the inherited setError, not to the error field
                        // used for HTTP failures above.
                        setError(e.getMessage());
                    }
                }));
    }

    public void smsConfirmTimerStart() {
        // A second start while the subscription is set does nothing. Because the field is not
        // cleared when the countdown finishes, starting again needs smsConfirmTimerStop first.
        if (subscription == null) {
            // interval(0, 1, SECONDS) emits 0 at once and then one tick per second. take(181)
            // keeps ticks 0 to 180, and the map gives 180 down to 0, so after 30 seconds the value
            // is 150. The ticks arrive on RxJava 1's computation scheduler, which is why postValue
            // is used instead of setValue.
            subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(expireTimeSeconds + 1)
                    .map(aLong -> expireTimeSeconds - aLong)
                    .subscribe(currentTimer::postValue);
        }
    }

    public void smsConfirmTimerStop() {
        // The subscription is not part of getDisposable(), so it keeps running until this is
        // called; the last posted value stays in currentTimer.
        if (subscription != null) {
            subscription.unsubscribe();
            // Clearing the field lets the next smsConfirmTimerStart create a fresh countdown from
            // 180.
            subscription = null;
        }
    }

}
