/*
 * Holds the state of the card screens and runs card requests through CardRepository: adding a
 * card, listing cards, deleting one and updating one, each exposed to observers through its own
 * LiveData. Each request follows the same path. It turns loading on, runs the repository call on
 * the IO scheduler, delivers the result on the main thread, decodes the raw body with Gson and
 * posts it to the matching LiveData. Responses outside the 2xx range go to errorResponse, and
 * request failures go to setError. It also builds a shuffled digit layout for an on-screen keypad.
 */
package com.lorrilia.im.view.card;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lorrilia.im.R;
import com.lorrilia.im.common.Common;
import com.lorrilia.im.data.api.card.CardRepository;
import com.lorrilia.im.data.model.CardInfoModel;
import com.lorrilia.im.data.model.RequestCardModel;
import com.lorrilia.im.data.model.ResponseModel;
import com.lorrilia.im.support.exception.ImApiException;
import com.lorrilia.im.view.base.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CardViewModel extends BaseViewModel<Object> {

    protected final MutableLiveData<String> error = new MutableLiveData<>();

    private final CardRepository cardRepository;
    /**
     * Holds the card returned by the latest successful add.
     */
    private final MutableLiveData<CardInfoModel> cardInfoModel = new MutableLiveData<>();
    /**
     * Replaced as a whole by each successful getCardList.
     */
    private final MutableLiveData<List<CardInfoModel>> cardList = new MutableLiveData<>();
    private final MutableLiveData<ResponseModel> deleteResult = new MutableLiveData<>();
    private final MutableLiveData<ResponseModel> updateResult = new MutableLiveData<>();
    private final MutableLiveData<ResponseModel> editNameResult = new MutableLiveData<>();
    /**
     * Shuffled keypad labels produced by settingSecretKeyboard.
     */
    private final MutableLiveData<List<String>> keyList = new MutableLiveData<>();

    @Inject
    public CardViewModel(Application application, CardRepository cardRepository) {
        super(application);
        this.cardRepository = cardRepository;
    }

    /**
     * The getters return read-only LiveData, so views can observe values while only this class
     * sets them.
     */
    public LiveData<ResponseModel> updateResult() {
        return updateResult;
    }

    public LiveData<ResponseModel> deleteResult() {
        return deleteResult;
    }

    public LiveData<CardInfoModel> cardInfoModel() {
        return cardInfoModel;
    }

    public LiveData<List<CardInfoModel>> cardList() {
        return cardList;
    }

    public LiveData<ResponseModel> editNameResult() {
        return editNameResult;
    }

    public LiveData<List<String>> keyList() {
        return keyList;
    }

    /**
     * On success, decodes the body as a single CardInfoModel and posts it to cardInfoModel.
     */
    public void add(RequestCardModel requestCardModel, boolean isNeedNextLoading) {
        setLoading(true);
        // The subscription is added to the container from getDisposable(), so it can be disposed
        // along with the others held there.
        getDisposable().add(
                cardRepository.add(requestCardModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                            @Override
                            public void onSuccess(Response<ResponseBody> value) {
                                setLoading(false);
                                // isSuccessful means an HTTP status from 200 to 299. Anything
                                // else, such as 404, goes to errorResponse with the error body.
                                if (value.isSuccessful()) {
                                    try {
                                        // bytes() reads the whole body into memory and can throw
                                        // IOException. The text is decoded with the platform
                                        // default charset before Gson parses it.
                                        CardInfoModel cardInfoModel = Common.convertInstanceOfObject(new String(value.body().bytes()), CardInfoModel.class);
                                        CardViewModel.this.cardInfoModel.setValue(cardInfoModel);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        // A read failure goes to this observer's own onError,
                                        // which turns loading off and shows the common error text.
                                        onError(new ImApiException(getApplication().getString(R.string.error_msg_common)));
                                    }
                                } else {
                                    errorResponse(value.errorBody());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                setLoading(false);
                                // The throwable's message is ignored here and the common error
                                // string is shown instead, while the other requests show
                                // e.getMessage().
                                setError(getApplication().getString(R.string.error_msg_common));
                            }
                        }));
    }

    /**
     * Fetches all cards for cardNumber and replaces cardList with the decoded list.
     */
    public void getCardList(boolean isNeedNextLoading, String cardNumber) {
        setLoading(true);
        getDisposable().add(
                cardRepository.getAll(cardNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                            @Override
                            public void onSuccess(Response<ResponseBody> value) {
                                setLoading(false);
                                if (value.isSuccessful()) {
                                    try {
                                        // The anonymous TypeToken subclass keeps the generic type
                                        // ArrayList<CardInfoModel>, which erasure would otherwise
                                        // lose, so Gson builds CardInfoModel elements rather than
                                        // generic maps.
                                        List<CardInfoModel> models = Common.getGson().fromJson(new String(value.body().bytes()),
                                                new TypeToken<ArrayList<CardInfoModel>>() {
                                                }.getType());
                                        cardList.setValue(models);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        // On a read failure, onError below shows the message of
                                        // this ImApiException.
                                        onError(new ImApiException(getApplication().getString(R.string.error_msg_common)));
                                    }
                                } else {
                                    errorResponse(value.errorBody());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                setLoading(false);
                                setError(e.getMessage());
                            }
                        }));
    }

    /**
     * Deletes the card with the given id and posts the decoded ResponseModel to deleteResult.
     */
    public void delete(int id, boolean isNeedNextLoading) {
        setLoading(true);
        getDisposable().add(
                cardRepository.delete(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                            @Override
                            public void onSuccess(Response<ResponseBody> value) {
                                // Both branches below also turn loading off, so for either value
                                // of isNeedNextLoading the indicator ends up off.
                                if (!isNeedNextLoading) {
                                    setLoading(false);
                                }
                                if (value.isSuccessful()) {
                                    setLoading(false);
                                    try {
                                        ResponseModel responseModel = Common.convertInstanceOfObject(new String(value.body().bytes()), ResponseModel.class);
                                        deleteResult.setValue(responseModel);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        onError(new ImApiException(getApplication().getString(R.string.error_msg_common)));
                                    }
                                } else {
                                    setLoading(false);
                                    errorResponse(value.errorBody());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                setLoading(false);
                                setError(e.getMessage());
                            }
                        }));
    }

    /**
     * Sends the given card to the repository's set call and posts the decoded ResponseModel to
     * updateResult.
     */
    public void set(CardInfoModel successId, boolean isNeedNextLoading) {
        setLoading(true);
        getDisposable().add(
                cardRepository.set(successId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                            @Override
                            public void onSuccess(Response<ResponseBody> value) {
                                setLoading(false);
                                if (value.isSuccessful()) {
                                    try {
                                        ResponseModel responseModel = Common.convertInstanceOfObject(new String(value.body().bytes()), ResponseModel.class);
                                        updateResult.setValue(responseModel);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        onError(new ImApiException(getApplication().getString(R.string.error_msg_common)));
                                    }
                                } else {
                                    errorResponse(value.errorBody());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                setLoading(false);
                                setError(e.getMessage());
                            }
                        }));
    }


    /**
     * Setting keyboard keys in shuffled order.
     */
    public void settingSecretKeyboard() {
        // Ten digits plus two single-space entries, twelve labels in all. They are copied into an
        // ArrayList, so the posted list does not depend on the fixed-size Arrays.asList view.
        ArrayList<String> temp = new ArrayList<>(
                Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", " ", " "));
        // Each call draws a new permutation with SecureRandom, so earlier layouts do not predict
        // later ones. For example, 5 may be first on one call and tenth on the next.
        Collections.shuffle(temp, new SecureRandom());
        keyList.setValue(temp);
    }

}
