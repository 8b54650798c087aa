package com.lorrilia.im.view.main

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.car.CarRepository
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.api.coupon.call.CouponRepository
import com.lorrilia.im.data.api.map.ImMapRepository
import com.lorrilia.im.data.api.payment.PaymentRepository
import com.lorrilia.im.data.api.place.PlaceRepository
import com.lorrilia.im.data.api.reservation.ReservationRepository
import com.lorrilia.im.data.api.route.RouteRepository
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.model.Banner
import com.lorrilia.im.data.model.BannerInfoModel
import com.lorrilia.im.data.model.BannerSplashModel
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.data.model.BusinessReasonModel
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.FavorPlaceModel
import com.lorrilia.im.data.model.MainMenuListModel
import com.lorrilia.im.data.model.OutStandingPayment
import com.lorrilia.im.data.model.PassengerHistoryModel
import com.lorrilia.im.data.model.PassengerInfoModel
import com.lorrilia.im.data.model.VehicleModel
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.RouteNormalResponse
import com.lorrilia.im.data.model.map.RouteOption
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.ui.model.BottomMenuModel
import com.lorrilia.im.user.data.repository.BannerRepository
import com.lorrilia.im.user.data.taxi.repository.TaxiBoardingRepository
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class CallMainViewModel @Inject constructor(
    application: Application,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val routeRepository: RouteRepository,
    private val boardingRepository: BoardingRepository,
    private val couponRepository: CouponRepository,
    private val imMapRepository: ImMapRepository,
    private val placeRepository: PlaceRepository,
    private val reservationRepository: ReservationRepository,
    private val carRepository: CarRepository,
    private val outStandingPaymentRepository: PaymentRepository,
    private val paymentRepository: com.lorrilia.im.user.data.repository.PaymentRepository,
    private val taxiBoardingRepository: TaxiBoardingRepository,
    private val bannerRepository: BannerRepository
) : BaseViewModel<com.lorrilia.im.view.main.CallMainNavigator>(application) {

    /**
     * This has no initial value, so value stays null until it is first set. The fields below that
     * start with a default never read null before being set.
     */
    val currentMainStatus = MutableLiveData<String>()
    val backStackFragment = MutableLiveData<List<String>>(ArrayList())
    val heightFragment = MutableLiveData<Int>(0)
    val destoryActivity = MutableLiveData<Boolean>(false)
    val isPermissionNotification = MutableLiveData<Boolean>(false)
    val mainMenuList = MutableLiveData<List<MainMenuListModel>>(ArrayList())
    val menuBannerList = MutableLiveData<List<Banner>>(ArrayList())
    val isNotification = MutableLiveData<Boolean>(false)
    val isUpdate = MutableLiveData<Boolean>(false)
    val isReservation = MutableLiveData<Boolean>(false)
    val isImomTaxiName = MutableLiveData<String>()
    val reservationCount = MutableLiveData<Int>(0)
    val bottomMenuState = MutableLiveData<BottomMenuModel>(BottomMenuModel())
    val mainNearByCarToolTipMsg = MutableLiveData<String>("")
    val isShowToast = MutableLiveData<Boolean>(true)
    /**
     * The user name and phone are read from ImPreference once, when the view model is built. Later
     * preference changes show up here only if the value is set again.
     */
    val passengerInfo = MutableLiveData<PassengerInfoModel>(PassengerInfoModel(ImPreference.getUserName(), ImPreference.getUserPhone()))
    val passengerInfoFromAddress = MutableLiveData<PassengerInfoModel>(PassengerInfoModel(ImPreference.getUserName(), ImPreference.getUserPhone()))
    private var allocationId = 0

    val isMomToast = MutableLiveData<Boolean>(false)

    val currentUserLocation = MutableLiveData<Location>()
    val currentLocation = MutableLiveData<LocationModel>(LocationModel())
    val startLocationModel = MutableLiveData<LocationModel>(LocationModel())
    val goalLocationModel = MutableLiveData<LocationModel>(LocationModel())
    /**
     * Unlike prevGoalLocationModelAddress, this starts with no value, so it reads null until the
     * first assignment.
     */
    val prevStartLocationModelAddress = MutableLiveData<LocationModel>()
    val prevGoalLocationModelAddress = MutableLiveData<LocationModel>(LocationModel())
    val startLocationModelAddress = MutableLiveData<LocationModel>(LocationModel())
    val goalLocationModelAddress = MutableLiveData<LocationModel>(LocationModel())
    val wayPointLocationModelAddress = MutableLiveData<LocationModel>(LocationModel())
    /**
     * This reads null, not an empty list, until the first waypoint list is set.
     */
    val wayPointLocationModelAddressLivedata = MutableLiveData<ArrayList<LocationModel>>()

    /**
     * 주변차량
     */
    val aroundVehicles: MutableList<VehicleModel> = ArrayList()

    /**
     * This is also a var. Observers attached to the old instance see nothing after a reassignment.
     */
    var appBackgroundDateTime = MutableLiveData<Date>()

    /**
     * 예약 호출에 사용 하는 변수
     */
    val isReservationCall = MutableLiveData<String>("N")
    val reservationType = MutableLiveData<Int>()
    val rentalHour = MutableLiveData<Int>()
    val reservationDate = MutableLiveData<String>()
    val reservationTime = MutableLiveData<String>()
    var isKeepReservation = false
    val boardingDate = MutableLiveData<Date>()
    val isRoundTripCheck = MutableLiveData<String>("N")

    val driveDirection = MutableLiveData<RouteNormalResponse>()
    /**
     * Route searches start with RECOMMEND_TRACK until another option is chosen.
     */
    val routeOption = MutableLiveData<RouteOption>(RouteOption.RECOMMEND_TRACK)
    val routeFirst = MutableLiveData<Map<Int, Any>>()

    /**
     * 차량 옵션에 사용되는 변수
     */
    val estimated = MutableLiveData<EstimatedAmountResponseModel>()
    val carModelList = MutableLiveData<List<CarModelModel>>(ArrayList())
    val carModelSelected = MutableLiveData<CarModelModel>()

    /**
     * 결제창에 사용되는 변수
     */
    val cardList = MutableLiveData<List<PaymentMethodListItem>>(ArrayList())
    /**
     * The payment type is DIRECT until another type is selected.
     */
    val paymentType = MutableLiveData<PaymentsType>(PaymentsType.DIRECT)
    val cardInfo = MutableLiveData<PaymentMethodListItem>()
    /**
     * The property is a var, so assigning a new MutableStateFlow replaces the instance. Collectors
     * keep the flow they started on, so update through value instead of reassigning.
     */
    var paymentInfo = MutableStateFlow<PaymentModel>(PaymentModel())
    /**
     * This starts as null, which means no coupon has been selected yet.
     */
    var prevSelectCoupon = MutableStateFlow<ApiResponseCouponInfo?>(null)

    private val isSelectedDirectInCardRegister = MutableLiveData<Boolean>(false)
    private val cardPos = MutableLiveData<Int>(0)

    /**
     * 즐겨찾기 장소
     */
    private val favoritePlaceModel = MutableLiveData<List<FavorPlaceModel>>()

    /**
     * 이용이력
     */
    private val boardingUsingModel = MutableLiveData<ArrayList<BoardingHistoryModel>>()

    /**
     * Every session starts as a private account until this value is changed.
     */
    val accountType = MutableLiveData<String>(ACCOUNT_TYPE.PRIVATE)
    val wasBusinessUser = MutableLiveData<Boolean>(false)
    val wasBusinessDeferredUser = MutableLiveData<Boolean>(false)
    val businessCallReason = MutableLiveData<BusinessReasonModel>()

    /**
     * 지도클릭 활성화 비활성화 값
     */
    val isFirstPoint = MutableLiveData<Boolean>(false)
    val isMovingPointGesture = MutableLiveData<Boolean>(false)
    val isSearchingAddress = MutableLiveData<Boolean>(false)
    val isMagicRide = MutableLiveData<Boolean>(false)
    private var isPriorityOnOffClick = "N"
    val isMagicChanceCall = MutableLiveData<String>("T")
    var magicChanceTimer = MutableLiveData<Int>(0)
    private var isStartedMain = false
    val apiMagicInfoModel = MutableLiveData<ApiMagicInfoModel>()
    var isNotReturnToForegroundRefresh = false
    private var isNotStopTimer = false
    val isBackMagicChance = MutableLiveData<Boolean>(false)
    var isStopMagicChance = false
    // 미정산 금액
    val outStanding = MutableLiveData<String>()
    val outStandingModel = MutableLiveData<OutStandingPayment>()
    // 예약데이터
    val reservationIsBabyCarSeat = MutableLiveData<String>()
    val reservationIsToddlerCarSeat = MutableLiveData<String>("N")
    val reservationRequestComment = MutableLiveData<String>()
    val isOverReservationInConfirm = MutableLiveData<String>()
    val isBabyCarSeatError = MutableLiveData<Boolean>()

    // 패신저 기록가겨오기
    val passengerHistoryModel = MutableLiveData<ArrayList<PassengerHistoryModel>>()

    // 최상단 배너 갖고오기
    val closeBanner = MutableLiveData<Array<BannerSplashModel>>()
    val bandBanner = MutableLiveData<BannerInfoModel>()
}
