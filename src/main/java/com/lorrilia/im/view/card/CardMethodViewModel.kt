/*
 * Loads, filters, deletes and updates a user's saved payment methods through PaymentRepository,
 * and publishes the results as StateFlows for a card screen. Every request runs in viewModelScope.
 * List results are narrowed to the CARD, NAVER and TOSS payment types before they are published,
 * and a failed call with a non-null error model is sent through errorState. The business checkbox
 * state sets accountType, which the delete and update calls use when they reload a list after
 * success. It also builds a shuffled digit layout for an on-screen keypad.
 */
package com.lorrilia.im.view.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.payment.ApiRequestAddPayment
import com.lorrilia.im.user.core.remote.model.payment.ApiRequestChangePayment
import com.lorrilia.im.user.core.remote.model.payment.ApiResponseManage
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.data.repository.PaymentRepository
import com.lorrilia.im.user.feature.common.model.PaymentsMethod

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import java.security.SecureRandom
import java.util.Collections

import javax.inject.Inject

/**
 * Hilt builds this with the injected PaymentRepository. Every state holder is a private mutable
 * flow exposed only as a read-only view.
 */
@HiltViewModel
class CardMethodViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository
) : ViewModel() {

    /**
     * accountType reads this at the moment each request starts, so toggling it does not reload any
     * list on its own.
     */
    private val _isCheckedBusiness = MutableStateFlow(false)
    val isCheckedBusiness = _isCheckedBusiness.asStateFlow()

    fun setIsBusiness(isChecked: Boolean) {
        _isCheckedBusiness.value = isChecked
    }

    /**
     * getPaymentManageList(accountType) replaces this as a whole and never edits it in place, so
     * collectors see each reload as a new value.
     */
    private val _cardManageList = MutableStateFlow(ApiResponseManage())
    val cardManageList = _cardManageList.asStateFlow()

    private val _cardList = MutableStateFlow(ApiResponsePaymentList())
    val cardList = _cardList.asStateFlow()

    /** 카드정보 등록 결과 상태 */
    private val _addCardItem = MutableStateFlow(ApiResponsePaymentListItem())
    val addCardItem = _addCardItem.asStateFlow()

    /** 선택한 카드정보 상태 */
    private val _selectCardItem = MutableStateFlow(ApiResponsePaymentListItem())
    val selectCardItem = _selectCardItem.asStateFlow()

    fun setSelectCardInfo(cardInfo: ApiResponsePaymentListItem) {
        _selectCardItem.value = cardInfo
    }

    /**
     * Stays empty until settingSecretKeyboard runs.
     */
    private val _keyList = MutableStateFlow(arrayListOf<String>())
    val keyList = _keyList.asStateFlow()

    /**
     * Has no replay or buffer, so an error emitted while nothing collects is dropped. While
     * collectors exist, emit suspends the request coroutine until they take the value.
     */
    private val _errorState = MutableSharedFlow<ApiResponseModel>()
    val errorState = _errorState.asSharedFlow()

    /**
     * Only registerCardInfo toggles this flag.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /** 계정 구분 */
    val accountType
        get() = if (isCheckedBusiness.value) ACCOUNT_TYPE.BUSINESS else ACCOUNT_TYPE.PRIVATE

    /** 결제 수단 관리 */
    fun getPaymentManageList(accountType: String) {
        viewModelScope.launch {
            // The filter keeps an item only when its paymentMethod equals the CARD, NAVER or TOSS
            // type. The negated chain of != tests is false for any other value, so a CARD item
            // passes and an item of any other type is removed.
            paymentRepository.getPaymentManageList(accountType)
                .onSuccess { riderCard ->
                    val filtered = riderCard.filter {
                        (it.paymentMethod != PaymentsMethod.CARD.type &&
                                it.paymentMethod != PaymentsMethod.NAVER.type &&
                                it.paymentMethod != PaymentsMethod.TOSS.type).not()
                    }
                    // The filtered items are copied into a fresh ApiResponseManage, so the
                    // StateFlow receives a new object.
                    val listPaymentManage = ApiResponseManage()
                    listPaymentManage.addAll(filtered)
                    _cardManageList.value = listPaymentManage
                }
                .onError { _, model ->
                    model?.let {
                        _errorState.emit(it)
                    }
                }
        }
    }

    /**
     * Reports through callbacks rather than state. onSuccess runs when at least one returned item
     * has isRegistration equal to "Y", and an empty list or a list with no such item calls onFail.
     * On an error neither callback runs, and only a non-null error model reaches errorState.
     */
    fun getPaymentManageList(onSuccess: () -> Unit, onFail: () -> Unit) {
        viewModelScope.launch {
            paymentRepository.getPaymentManageList("1")
                .onSuccess { riderCard ->
                    // Any item with a set registration flag decides the result
                    var contain = false
                    riderCard.forEach { if (it.isRegistration == "Y") contain = true }
                    if (contain) onSuccess() else onFail()
                }
                .onError { _, model ->
                    model?.let {
                        _errorState.emit(it)
                    }
                }
        }
    }

    /** 저장된 결제수단 리스트 가져오기 */
    fun getPaymentMethodsList(
        accountType: String = this.accountType,
        paymentsMethod: String? = null
    ) {
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier emission when the repository emits
            // again, so only the newest result finishes updating cardList.
            paymentRepository.getPaymentMethodsList(accountType, paymentsMethod)
                .collectLatest { result ->
                    result
                        .onSuccess { paymentList ->
                            val riderCard = paymentList.list.filter {
                                (it.paymentMethod != PaymentsMethod.CARD.type &&
                                        it.paymentMethod != PaymentsMethod.NAVER.type &&
                                        it.paymentMethod != PaymentsMethod.TOSS.type).not()
                            }
                            // The received object's list is overwritten with the filtered items
                            // before it is published, using the same CARD/NAVER/TOSS rule as
                            // getPaymentManageList.
                            paymentList.list = riderCard
                            _cardList.value = paymentList
                        }
                        .onError { _, model ->
                            model?.let {
                                _errorState.emit(it)
                            }
                        }
                }
        }
    }

    /** 카드 삭제 */
    fun deleteCardItem(paymentIdx: Int, type: CardCallType) {
        // After a successful delete, the list named by type is reloaded for the current
        // accountType. List reloads card-type payment methods and MANAGE reloads the manage list;
        // any other value reloads nothing.
        viewModelScope.launch {
            paymentRepository.deletePayment(paymentIdx)
                .onSuccess {
                    if (type == CardCallType.List)
                        getPaymentMethodsList(accountType = accountType, paymentsMethod = PaymentsMethod.CARD.type)
                    else if (type == CardCallType.MANAGE)
                        getPaymentManageList(accountType = accountType)
                }
                .onError { _, model ->
                    model?.let {
                        _errorState.emit(it)
                    }
                }
        }
    }

    /** 결제정보 설정 */
    fun putPaymentMethodInfo(item: ApiRequestChangePayment) {
        // A successful change is followed by a reload of card-type payment methods for the current
        // accountType, so cardList reflects the new setting. On failure cardList keeps its old
        // value.
        viewModelScope.launch {
            paymentRepository.setPaymentInfo(item)
                .onSuccess {
                    getPaymentMethodsList(
                        accountType = accountType,
                        paymentsMethod = PaymentsMethod.CARD.type
                    )
                }
                .onError { _, model ->
                    model?.let {
                        _errorState.emit(it)
                    }
                }
        }
    }

    /** 등록하려는 카드 정보를 불러오는것 */
    fun registerCardInfo(item: ApiRequestAddPayment) {
        viewModelScope.launch {
            // The flag is raised before the request and lowered on both paths. On the error path
            // it drops only after errorState.emit returns.
            _isLoading.value = true
            paymentRepository.registerPaymentMethod(item)
                .onSuccess {
                    _addCardItem.value = it
                    _isLoading.value = false
                }
                .onError { _, model ->
                    model?.let {
                        _errorState.emit(it)
                    }
                    _isLoading.value = false
                }
        }
    }

    /**
     * Builds a twelve-key keypad layout of the digits 0 to 9 and two blank entries, shuffled with
     * SecureRandom, and publishes it to keyList. A fresh list is built on every call. Because
     * StateFlow compares values by equality, an order that happens to match the current one emits
     * nothing new.
     */
    fun settingSecretKeyboard() {
        val list = arrayListOf(
            "0",
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            " ",
            " "
        )
        Collections.shuffle(list, SecureRandom())
        _keyList.value = list
    }
}
