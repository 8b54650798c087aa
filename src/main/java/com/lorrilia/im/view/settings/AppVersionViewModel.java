/*
 * Requests app configuration, the current user, or a boarding record by dispatch index, and passes
 * each parsed result on. All three requests follow one path: subscribe on the io scheduler,
 * deliver on the Android main thread, and add the subscription to the base class's disposable
 * container. A successful HTTP body is read into a String and converted by
 * Common.convertInstanceOfObject into the target model. Config and boarding results go to the
 * optional SplshListener, while the user result is set on the userModel LiveData. Non-2xx
 * responses go to errorResponse, and transport failures or unreadable bodies end in setError with
 * the throwable's message.
 */
package com.lorrilia.im.view.settings;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorrilia.im.R;
import com.lorrilia.im.common.Common;
import com.lorrilia.im.data.api.boarding.BoardingRepository;
import com.lorrilia.im.data.api.common.CommonRepository;
import com.lorrilia.im.data.api.user.UserRepository;
import com.lorrilia.im.data.model.AppConfigModel;
import com.lorrilia.im.data.model.UserModel;
import com.lorrilia.im.data.model.boarding.BoardingModel;
import com.lorrilia.im.support.exception.ImApiException;
import com.lorrilia.im.view.base.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class AppVersionViewModel extends BaseViewModel<Object> {
    protected final MutableLiveData<String> error              = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> loading             = new MutableLiveData<>();
    private final MutableLiveData<UserModel> userModel              = new MutableLiveData<>();
    private final MutableLiveData<AppConfigModel> appVersionModel         = new MutableLiveData<>();

    private final CommonRepository commonRepository;
    private final UserRepository   userRepository;
    private final BoardingRepository boardingRepository;

    /**
     * Null until setListener is called. Each callback checks for null, so config and boarding
     * results are dropped without notice when no listener is set.
     */
    private SplshListener listener = null;

    @Inject
    public AppVersionViewModel(Application application, CommonRepository commonRepository, UserRepository userRepository, BoardingRepository boardingRepository) {
        super(application);

        this.commonRepository = commonRepository;
        this.userRepository = userRepository;
        this.boardingRepository = boardingRepository;
    }

    /**
     * Replaces any earlier listener; passing null stops delivery of config and boarding results.
     * The reference is held for as long as this view model lives.
     */
    public void setListener(SplshListener listener){
        this.listener = listener;
    }

    public LiveData<AppConfigModel> appVersionModel() {
        return appVersionModel;
    }

    public LiveData<UserModel> userModel() {
        return userModel;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * With isNeedNextLoading true, loading stays on after a response so a following request can
     * keep the same indicator; with false it is switched off. The failure path only calls setError
     * and does not touch loading.
     */
    public void appVersionModel(final boolean isNeedNextLoading) {
        setLoading(true);

        // 1. Network 통신으로 받아오기
        getDisposable().add(commonRepository.appConfig()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                                                @Override
                                                public void onSuccess(Response<ResponseBody> response) {

                                                    // Loading is switched off before the status code is
                                                    // checked, so a non-2xx response also ends loading
                                                    // when isNeedNextLoading is false.
                                                    if(!isNeedNextLoading){
                                                        setLoading(false);
                                                    }

                                                    if (response.isSuccessful()) {
                                                        try {
                                                            // bytes() reads the whole body into memory and can
                                                            // throw IOException, which the catch below handles.
                                                            // new String(byte[]) decodes with the platform
                                                            // default charset before conversion to
                                                            // AppConfigModel.
                                                            AppConfigModel common = Common.convertInstanceOfObject(new String(response.body().bytes()), AppConfigModel.class);

                                                            if(listener != null){
                                                                listener.versioncheck(common);
                                                            }
                                                        } catch (IOException e) {
                                                            e.printStackTrace();
                                                            // Calls this observer's own onError directly, so a
                                                            // read failure reaches setError with the
                                                            // error_msg_notice_network_later text rather than
                                                            // the IOException message.
                                                            onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                                                        }
                                                    } else {
                                                        // A non-2xx response hands its error body to the
                                                        // base class's errorResponse, and the listener is
                                                        // not called.
                                                        errorResponse(response.errorBody());
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // Also reached from the catch block above. Whatever
                                                    // e.getMessage() returns, null included, is passed
                                                    // to setError unchanged.
                                                    setError(e.getMessage());
                                                }
                                            }));
    }


    /**
     * With isNeedNextLoading true, loading is not switched off on success. On success, only userModel
     * and loading change.
     */
    public void getUser(final boolean isNeedNextLoading) {
        setLoading(true);

        // 1. Network 통신으로 받아오기
        getDisposable().add(userRepository.getUser()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                                                @Override
                                                public void onSuccess(Response<ResponseBody> response) {

                                                    if(!isNeedNextLoading){
                                                        setLoading(false);
                                                    }

                                                    if (response.isSuccessful()) {
                                                        try {
                                                            UserModel common = Common.convertInstanceOfObject(new String(response.body().bytes()), UserModel.class);
                                                            // setValue is allowed here because
                                                            // observeOn(mainThread) delivers onSuccess on the
                                                            // main thread; posting from a background thread
                                                            // would need postValue instead.
                                                            userModel.setValue(common);
                                                        } catch (IOException e) {
                                                            e.printStackTrace();
                                                            // Same fallback as in appVersionModel: an unreadable
                                                            // body is reported with the localized network
                                                            // message instead of the raw exception text.
                                                            onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                                                        }
                                                    } else {
                                                        errorResponse(response.errorBody());
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    setError(e.getMessage());
                                                }
                                            }));
    }

    /**
     * Unlike the other two requests, this one never calls setLoading, so it runs without a
     * progress indicator. dispatchIdx is passed to the repository unchanged, and the parsed
     * BoardingModel goes to listener.onResponseDispatch.
     */
    public void sendBoardingDispatchIdx(int dispatchIdx) {
        getDisposable().add(boardingRepository.getBoardingFromIdx(dispatchIdx).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                BoardingModel common = Common.convertInstanceOfObject(new String(response.body().bytes()), BoardingModel.class);

                                if(listener != null){
                                    listener.onResponseDispatch(common);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        } else {
                            // Error bodies are handled the same way as in the other two requests,
                            // and onResponseDispatch is not called.
                            errorResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setError(e.getMessage());
                    }
                }));
    }

    /**
     * Callback contract for the results that are not exposed as LiveData. versioncheck receives
     * the parsed AppConfigModel and onResponseDispatch the BoardingModel, both on the main thread.
     */
    public interface SplshListener {
        void versioncheck(AppConfigModel model);
        void onResponseDispatch(BoardingModel model);
    }
}
