/*
 * Drives a boarding rating screen. It loads rating options, tip amounts and boarding details in
 * one chained request, tracks the chosen payment card, and submits the rating with an optional
 * tip. Results reach the view only through the exposed LiveData fields; one-shot outcomes such as
 * load failure, missing card or rating result use SingleLiveEvent. getBoardingFromIdx should run
 * first so the lists exist. A tipped rating also needs paymentCard set through setPaymentCard or
 * setPaymentCardItem, otherwise rating fires emptyCard and sends nothing. The inherited setLoading
 * brackets every request.
 */
package com.lorrilia.im.view.rating;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lorrilia.im.R;
import com.lorrilia.im.common.Common;
import com.lorrilia.im.data.api.boarding.BoardingRepository;
import com.lorrilia.im.data.model.ResponseModel;
import com.lorrilia.im.data.model.boarding.BoardingModel;
import com.lorrilia.im.data.model.boarding.BoardingRatingItemModel;
import com.lorrilia.im.data.model.boarding.BoardingRatingModel;
import com.lorrilia.im.data.model.boarding.ServiceTipAmountModel;
import com.lorrilia.im.support.exception.ImApiException;
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList;
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem;
import com.lorrilia.im.util.LogUtil;
import com.lorrilia.im.util.SingleLiveEvent;
import com.lorrilia.im.view.base.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

public class RatingViewModel extends BaseViewModel<Object> {

    protected final MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * Within this class it is written only by setLoadingValue. It is not written by the setLoading
     * calls around the requests.
     */
    protected final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Posted once per successful boarding-detail load, as the last step of getBoardingFromIdx.
     */
    private final SingleLiveEvent<BoardingModel> boardingModel = new SingleLiveEvent<>();

    private final SingleLiveEvent<List<BoardingRatingItemModel>> boardingRatingItems = new SingleLiveEvent<>();
    private final SingleLiveEvent<List<ServiceTipAmountModel>> serviceTipAmountItems = new SingleLiveEvent<>();

    /**
     * Starts as null. rating treats null as no card, which blocks the tipped rating path.
     */
    private final MutableLiveData<ApiResponsePaymentListItem> paymentCard = new MutableLiveData<>(null);

    private final SingleLiveEvent<Object> emptyCard = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> initializeFail = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> ratingSuccess = new SingleLiveEvent<>();

    /**
     * Set to true only in the submit observer's onError. That covers transport failures and the
     * body-read IOException that is rerouted there.
     */
    private final SingleLiveEvent<Boolean> responseError= new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> ratingDontShowResult = new SingleLiveEvent<>();

    /**
     * Carries the parsed error body of a 402 response to a rating submit.
     */
    private final SingleLiveEvent<ResponseModel> paymentFailResult = new SingleLiveEvent<>();

    private final BoardingRepository boardingRepository;

    @Inject
    public RatingViewModel(Application application,
                           BoardingRepository boardingRepository) {
        super(application);
        this.boardingRepository = boardingRepository;
    }

    public LiveData<BoardingModel> boardingModel() {
        return boardingModel;
    }

    public LiveData<Object> emptyCard() {
        return emptyCard;
    }

    public LiveData<Boolean> ratingSuccess(){
        return ratingSuccess;
    }

    public LiveData<Boolean> responseError(){
        return responseError;
    }

    public LiveData<Object> ratingDontShowResult(){
        return ratingDontShowResult;
    }

    public LiveData<List<BoardingRatingItemModel>> boardingRatingItems() {
        return boardingRatingItems;
    }
    public LiveData<List<ServiceTipAmountModel>> serviceTipAmountItems() {
        return serviceTipAmountItems;
    }

    public LiveData<ApiResponsePaymentListItem> paymentCard() {
        return paymentCard;
    }
    /**
     * Uses setValue, so it must be called on the main thread. setPaymentCardItem posts instead and
     * may be called from any thread.
     */
    public void setPaymentCard(ApiResponsePaymentListItem paymentCard) {
        this.paymentCard.setValue(paymentCard);
    }

    public LiveData<ResponseModel> paymentFailResult(){
        return paymentFailResult;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }
    public void setLoadingValue(boolean loading) {
        if (this.loading != null)
            this.loading.setValue(loading);
    }

    public LiveData<Object> initializeFail(){
        return initializeFail;
    }

    /**
     * Runs three requests one after another: rating items, then tip amounts, then the boarding
     * detail. Each flatMap waits for the previous Single. An unsuccessful first response fires
     * initializeFail, but it does not stop the chain, because doOnSuccess does not throw. There is
     * no observeOn, so every result is delivered with postValue rather than setValue.
     */
    public void getBoardingFromIdx(int boardingIdx){
        setLoading(true);
        getDisposable().add(boardingRepository.boardRatingItem()
                .subscribeOn(Schedulers.io())
                .doOnSuccess(response -> {
                    if (response.isSuccessful()) {
                        byte[] bytes = new byte[0];
                        try {
                            // bytes() reads the whole OkHttp body, and a body can be consumed only
                            // once.
                            bytes = response.body().bytes();
                            // The anonymous TypeToken subclass keeps the generic
                            // ArrayList<BoardingRatingItemModel> type, which erasure would
                            // otherwise lose when Gson builds the list.
                            List<BoardingRatingItemModel> items = Common.getGson().fromJson(new String(bytes), new TypeToken<ArrayList<BoardingRatingItemModel>>() {}.getType());
                            boardingRatingItems.postValue(items);
                        } catch (IOException e) {
                            e.printStackTrace();
                            initializeFail.postValue(null);
                        }
                    }else {
                        errorResponse(response.errorBody());
                        initializeFail.postValue(null);
                    }
                }).flatMap(response-> boardingRepository.boardingServiceTipAmount().doOnSuccess(serviceTipAmountItems::postValue))
                .flatMap(boardingRatingItemModelResponse -> {
                    // The argument is the tip-amount result and is unused; only boardingIdx drives
                    // the third request.
                    return boardingRepository.getBoardingFromIdx(boardingIdx);
                }).subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        // Loading is cleared before the response is inspected, so both the success
                        // and the failure branch end it.
                        setLoading(false);
                        if (response.isSuccessful()) {
                            byte[] bytes = new byte[0];
                            try {
                                bytes = response.body().bytes();
                                String json = new String(bytes);
                                LogUtil.i("");
                                Timber.d("getBoardingFromIdx : %s", json);

                                BoardingModel model = Common.convertInstanceOfObject(json, BoardingModel.class);
                                boardingModel.postValue(model);
                            } catch (IOException e) {
                                e.printStackTrace();
                                initializeFail.postValue(null);
                            }
                        } else {
                            initializeFail.postValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                        initializeFail.postValue(null);
                    }
                }));
    }

    /**
     * Selects the first card whose isDefault is exactly "Y", and the isExist flag ignores any
     * later defaults. For cards [N, Y(a), Y(b)] only a is posted. An empty list, or one without a
     * default, posts null and clears any earlier selection.
     */
    public void setPaymentCardItem(ApiResponsePaymentList response){
        boolean isExist = false;
        for (ApiResponsePaymentListItem card : response.getList()){
            if ("Y".equals(card.isDefault()) && !isExist){
                isExist = true;
                paymentCard.postValue(card);
            }
        }
        if (!isExist)
            paymentCard.postValue(null);
    }

    /**
     * The tip path needs score exactly 5.0f, onServiceTipAmount true and serviceTipIdx > 0. With
     * score 5, tip index 3 and card index 12, it builds (boardingIdx, 5, feedback, 3, 12, "N") and
     * ignores dontShow. Score 4.5 with dontShow true builds (boardingIdx, 4.5, feedback, -1, -1,
     * "Y").
     */
    public void rating(int boardingIdx, float score, String feedback, int serviceTipIdx, boolean onServiceTipAmount, boolean dontShow) {
        BoardingRatingModel model = null;
        if (score == 5.0f && onServiceTipAmount && serviceTipIdx > 0){
            if (null == paymentCard.getValue()){
                // Returns before setLoading(true), so no request is made and the loading state is
                // left as it was.
                emptyCard.call();
                return;
            }
            int cardIdx = -1;
            if (paymentCard.getValue()!=null){
                cardIdx = paymentCard.getValue().getPaymentsIdx();
            }
            model = new BoardingRatingModel(boardingIdx, score, feedback, serviceTipIdx, cardIdx, "N");
        }else {
            // -1 marks that no tip and no card are sent. Only this path forwards dontShow.
            model = new BoardingRatingModel(boardingIdx, score, feedback, -1, -1, dontShow ? "Y" : "N");
        }
        setLoading(true);
        getDisposable().add(boardingRepository.boardRating(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        setLoading(false);
                        if (response.isSuccessful()) {
                            try {
                                byte[] bytes = response.body().bytes();
                                Timber.d("CallModel : %s", new String(bytes));
                                // True only when serviceTipIdx > 0, score is 5 and
                                // onServiceTipAmount was true.
                                ratingSuccess.setValue((serviceTipIdx > 0 && score == 5.0f && onServiceTipAmount) ? true:false);

                            } catch (IOException e) {
                                e.printStackTrace();
                                // Calling onError directly sends a body-read failure down the same
                                // path as a transport error. Loading is cleared and responseError
                                // fires.
                                onError(new ImApiException(getApplication().getString(R.string.error_msg_notice_network_later)));
                            }
                        }else {
                            // A 402 response has its error body parsed into a ResponseModel for
                            // paymentFailResult. If reading or parsing fails, it falls back to the
                            // generic network error message.
                            if (response.code() == 402) {
                                try {
                                    byte[] bytes = response.errorBody().bytes();
                                    ResponseModel fail = Common.convertInstanceOfObject(new String(bytes), ResponseModel.class);
                                    paymentFailResult.postValue(fail);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    setError(getApplication().getString(R.string.error_msg_notice_network_later));
                                }
                            }
                            else if (response.code() == 400){
                                try {
                                    ratingSuccess.setValue(false);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    setError(getApplication().getString(R.string.error_msg_notice_network_later));
                                }
                            }else {
                                // Any other failing code reports false and also hands the error
                                // body to the inherited errorResponse.
                                ratingSuccess.setValue(false);
                                errorResponse(response.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                        responseError.setValue(true);
                    }
                }));
    }

    /**
     * Both success and failure fire ratingDontShowResult, so the view proceeds either way. The
     * response content is never read.
     */
    public void ratingDontShow(BoardingRatingModel model) {
        setLoading(true);
        getDisposable().add(boardingRepository.boardRatingDontShow(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    setLoading(false);
                    ratingDontShowResult.call();
                },
                e -> {
                    setLoading(false);
                    ratingDontShowResult.call();
                }));
    }
}
