/*
 * Gives callers a card-payment API backed by the injected CardService. Each argument is forwarded
 * unchanged and the service's Single is returned without subscribing, so each request starts only
 * when the caller subscribes.
 */
package com.lorrilia.im.data.api.card;

import com.lorrilia.im.data.model.CardInfoModel;
import com.lorrilia.im.data.model.RequestCardModel;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CardRepository {
    private final CardService cardService;

    @Inject
    public CardRepository(CardService cardService) {
        this.cardService = cardService;
    }

    public Single<Response<ResponseBody>> getAll(String accountType){
        return cardService.getAll(accountType);
    }

    public Single<Response<ResponseBody>> add(RequestCardModel requestCardModel){
        return cardService.add(requestCardModel);
    }

    /**
     * set sends a CardInfoModel in a PUT body, while add sends a RequestCardModel in a POST body
     * to the same path.
     */
    public Single<Response<ResponseBody>> set(CardInfoModel cardInfoModel){
        return cardService.set(cardInfoModel);
    }

    public Single<Response<ResponseBody>> getById(int paymentsIdx){
        return cardService.getById(paymentsIdx);
    }

    public Single<Response<ResponseBody>> delete(int paymentsIdx){
        return cardService.delete(paymentsIdx);
    }
}
