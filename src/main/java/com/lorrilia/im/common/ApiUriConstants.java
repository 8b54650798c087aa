package com.lorrilia.im.common;

/**
 * Endpoint paths relative to the API host. Each starts with the version segment and has no leading
 * slash. Names in braces are placeholders that are filled per request.
 */
public class ApiUriConstants {

    /**
     * Not final: it starts at the dev-api host and initialize() replaces it. A value read before
     * initialize() keeps the old string.
     */
    public static String API_DOMAIN = "https://dev-api.backend.example/";


    private static final String API_URI_PREFIX="v1";

    /**
     * One-way switch to the api host. Nothing here restores the default, and a second call only
     * assigns the same value again.
     */
    public static void initialize() {
        API_DOMAIN="https://api.backend.example";
    }

    /*
     * API VERSION
     */
    public static final String API_VERSION = API_URI_PREFIX;

    /**
     * Full URL on its own host, so initialize() does not change it.
     */
    public static final String COMMON_GET_ALIVE_CHECK = "https://api.platform.example/v1/common/alive-check";

    //깜빡 패스
    public static final String MAGIC_INFO = "v1/magic/info";                        //깜빡패스 사용 중 정보
    public static final String MAGIC_PASS_HISTORY = "v1/magic/pass/history";        //깜빡패스 내역
    public static final String MAGIC_PASS = "v1/magic/pass";               //깜빡패스

    public static final String COMMON_APP_CONFIG = "v1/common/config";               //앱 환경 정보
    public static final String BANNERS = "v1/banners";                              //배너광고 , 프로모션

    //API
    public static final String RESERVATION_CANCEL = "v1/reservation/cancel";        //예약취소
    public static final String RESERVATION = "v1/reservation/{reservationBoardingHistoryIdx}";        //예약조회
    public static final String RESERVATION_CHANGE_PAYMENT_METHOD = "v1/reservation/change/payment-method";             //예약 결제수단 변경
    public static final String RESERVATION_GET_FARE_INFO = "v1/reservation/fareInfo";           //예약 예상금액 조회
    public static final String RESERVATION_CANCEL_REASON = "v1/reservation/cancel/reason/{reservationBoardingHistoryIdx}";               //예약취소사유

    public static final String INVITE_GET_CODE = "v1/invite/code/{inviteCode}";               //추천인코드 유효성 체크
    public static final String INVITE_PUT_CODE = "v1/invite/code";                            //추천인 코드 저장
    public static final String INVITE_SHARE = "v1/invite/share";                            //추천인 공유

    public static final String BANNERS_SPLASH = "v1/banners/splash";                      //스플래시 배너
    public static final String BANNERS_CLICK = "v1/banners/click";                      //배너 클릭
    public static final String BANNERS_CLOSE = "v1/banners/close";                      //배너 제거

    // -----------------------------  APP UPDATE ----
    public static final String COMMON_APPVERSION = "v1/common/app-version/{appType}/{osType}";                      //앱 버전 조회
    public static final String COMMON_AUTH_SMS = "v1/common/auth/sms";   //SMS 인증요청
    public static final String COMMON_GET_COMPANY_INFO = "v1/common/company";

    public static final String COMMON_SEND_ONETIME_PW = "v1/account/temp/password"; //이메일 임시 비밀번호 발급

    public static final String ROUTE_AVAILABLE_SERVICE = "v1/route/available/area";                      //가능여부조회
    public static final String CAR_NEARBY = "v1/car/nearby";                   //인근차량호출
    public static final String COUPON_LIST = "v1/coupons/{inquiryType}/{estimatedAmount}";              //쿠폰조회
    /**
     * Same path as COUPON_ADD; the two differ only in the HTTP method the caller uses.
     */
    public static final String COUPON_ADD = "v1/coupons";                           //쿠폰등록
    public static final String COUPON_PUT = "v1/coupons";                           //쿠폰수정
    public static final String FAVOR_PLACE = "v1/route/favorite/place";
    public static final String FAVOR_PLACE_DELETE = "v1/route/favorite/place/{idx}"; // 즐겨찾는장소 삭제
    public static final String PUSH_OPEN = "v1/push/open";                  // push open

    public static final String POINT_EXPIRE = "v1/point/expire";                                  //만료 예정 포인트 조회.
    public static final String POINT_GUIDE = "v1/point/guide";                                   //포인트 가이드 조회.
    public static final String POINT_INFO = "v1/point";                                         //포인트 조회.
    public static final String POINT_LIST = "v1/point/history";                                    //포인트 내역 조회.

    public static final String CAR_SERVICE = "v1/car/service";      // 차량 서비스 정보 조회
    public static final String BOARDING_FLEXIBLE_RATE = "v1/boarding/flexible-rate";       // 비정기 요율 조회

    public static final String BOARDING_CORRECTION = "v1/boarding/status/correction";   //호출 오인입 신고

    public static final String BOARDING_DISPATCH_REASON = "v1/boarding/dispatch/reason";   //호출 취소 사유
    public static final String BOARDING_DISPATCH_CANCEL = "v1/boarding/dispatch/cancel";   // 호출 취소
    public static final String BOARDING_SERVICE_TIP_AMOUNT = "v1/boarding/service-tip-amount";   //팁추가결제
    public static final String BOARDING_LAST_INFO = "v1/boarding/last";   //마지막 탑승 정보

    public static final String BOARDING_PASSENGER_HISTORY = "v1/boarding/someone-else-rider/history";      //다인승이용내역조회
    public static final String BOARDING_PASSENGER_RIDER = "v1/boarding/someone-else-rider";                 //다인승이용시작처리

    public static final String BOARDING_BOARDING_HISTORY = "v1/boarding/history";                       // 이용 내역 조회
    public static final String BOARDING_BOARDING_HISTORY_PHONENUM = "v1/boarding/history/{phoneNumber}";                       // 이용 내역 비회원 조회

    public static final String BOARDING_DISPATCHIDX = "v1/boarding/{dispatchIdx}";                       // 호출 상세내용 조회
    public static final String BOARDING_DISPATCH_FAIL = "v1/boarding/dispatch/fail";                       //호출실패 처리

    public static final String BOARDING_RATING = "v1/boarding/rating";                       //평가
    public static final String BOARDING_RATING_ITEM = "v1/boarding/rating/item";                       //평가 항목
    public static final String BOARDING_RATING_DONT_SHOW = "v1/boarding/rating/dont-show";                       //평가 다시 보지 않기

    public static final String ROUTE_RECENT_SEARCH = "v1/route/recent/search";  //최근목적지

    /**
     * Both values go into the path in this order, distance first and then amount.
     */
    public static final String BOARDING_ESTIMATED_AMOUNT = "v1/boarding/estimated/amount/{distance}/{amount}";      //이용요금추정

    //콜 대기 ,휴가,기타 팝업창
    public static final String BOARDING_CALL_REASON = "v1/boarding/business/call/reason";

    //배차 신고
    public static final String BOARDING_DISPATCH_REPORT = "v1/boarding/dispatch/report";
    //콜 취소
    public static final String BOARDING_CALL_CANCEL = "v1/boarding/call/cancel";
    public static final String BOARDING_CALL = "v1/boarding/call";

    // 결제내역영수증
    public static final String HISTORY_ISSUE_RECEIPT = "v1/history/usage/receipt/{dispatchIdx}";

    public static final String PAYMENTS_OUTSTANDING_HISTORY_PAYMENT = "v1/payments/outstanding/payment";       //미수금 결제

    //email 체크
    public static final String ACCOUNT_USERS_EMAIL = "v1/account/users/email/{email}";
    public static final String ACCOUNT_USERS_PHONE = "v1/account/users/phone/{phoneNumber}";


    public static final String ACCOUNT_USERS_PASSWORD = "v1/account/users/password";
    public static final String ACCOUNT_USERS_NOTIFICATIONS = "v1/account/users/notifications";

    public static final String ACCOUNT_USERS = "v1/account/users";
    public static final String ACCOUNT_USERS_LOCATION = "v1/account/users/location";
    public static final String ACCOUNT_USERS_CHECKPASSWORD = "v1/account/users/check-password/{password}";
    public static final String ACCOUNT_USERS_AGREE_TERMS = "v1/account/users/agree/terms";

    public static final String BOARDING_TASTE_REGISTER = "v1/boarding/taste";
    public static final String BOARDING_TASTE_GET = "v1/boarding/taste/{dispatchIdx}";
    public static final String BOARDING_LOCATION_SHARE = "v1/boarding/location-share/{dispatchIdx}";

    //메뉴 및 계정관련
    public static final String COMMON_GET_MAIN_MENU = "v1/common/menu";   //메인 메뉴
    public static final String COMMON_ACCESS_MENU = "v1/common/menu/access";   //메뉴 접속로그
    public static final String COMMON_POST_ACCESS = "v1/common/access";   // 접속로그
    public static final String COMMON_MAIN_INFO = "v1/common/main"; //메인설정
    /**
     * Already carries a query string, so any further parameter must be joined with '&', not '?'.
     */
    public static final String COMMON_SEND_SMS = "v1/common/send/sms?deviceType=1"; //sms

    public static final String COMMON_UNDER_FOURTEEN = "v1/common/is-under-fourteen"; //사용자 정보 조회 만 14세 이하 체크


    // 사용자 정보 변경/삭제 및 휴면 계정
    public static final String ACCOUNT_DELETE_BUSINESS_ACCOUNT = "v1/account/users/business";                   //법인회원삭제
    public static final String ACCOUNT_USERS_DORMANT_RELEASE = "v1/account/users/dormant/release";                          //휴면 해제
    public static final String ACCOUNT_USERS_DORMANT_LIFETIME = "v1/account/users/lifetime";                            //휴면활성화기간연장
    public static final String ACCOUNT_USERS_WITHDRAWAL = "v1/account/users/withdrawal";                            //회원탈퇴
    public static final String ACCOUNT_USERS_BLACKLIST = "v1/account/users/blacklist";                             //블랙리스트

    //기업회원
    public static final String ACCOUNT_BUSINESS_GUIDE = "v1/account/users/business/guide";                         //기업정보 안내
    public static final String ACCOUNT_BUSINESS_INQUIRY = "v1/account/users/business/inquiry";                            //기업회원 조회
    public static final String ACCOUNT_BUSINESS_RESERVATION_INQUIRY = "v1/account/users/business/inquiry/reservation";              //기업회원 조회(예약)


    /*
     * LOGIN API URL 로그인 관련 API
     *
     */

    public static final String ACCOUNT_SIGNIN_EMAIL = "v1/account/signin/email";                       // SIGN-IN WITH EMAIL
    public static final String ACCOUNT_SIGNIN_DEVICE = "v1/account/signin/device";                       // SIGN-IN WITH DEVICE INFO
    public static final String COMMON_COUNTRYCALLINGCODE = "v1/common/country-calling-code";                       //국제전화번호 조회

    public static final String AUTH_TOKEN = "v1/auth/token";             // 로그인
    public static final String AUTH_REFRESHTOKEN = "v1/auth/refresh-token";     // 엑세스 토큰 리프레시

    /*
     * 법인회원가입
     */
    public static final String ACCOUNT_AUTH_BUSINESS = "v1/account/users/business";

    public static final String ACCOUNT_USERS_GENIE_SALES = "v1/account/users/genie/sales";
}
