package com.lorrilia.im.common;

/**
 * Event tokens passed to the Adjust SDK. Each value is an opaque token that must match an event
 * set up in Adjust. Renaming a constant is harmless, but editing a value sends the event somewhere
 * else.
 */
public class AdjustConstants {

    //event tokens for adjust
    //Main
    public final static String MAIN = "9okqyx";
    /**
     * Keep every value unique. Two constants sharing a token would be counted as one event.
     */
    public final static String MAIN_RESERVATIONVIEW = "gmfz7p";
    public final static String MAIN_RESERVATIONVIEW_ONEWAY = "lqaprb"; // 출발지 설정할 때 실제 주소지 찾고, 실제 출발지가 선택되었을때, 실제 도착지 설정 (경로 설정)
    public final static String MAIN_RESERVATIONVIEW_RENT = "gfue6q"; // 대실타입 전환 + 출발지, 도착지 미설정
    public final static String MAIN_RESERVATIONVIEW_COMPLETE = "g7ei2x"; // 실제 출발, 도착지 설정하고 하단의 경로설정 텍스트 터치
    public final static String MAIN_DEPARTURECONFIRMVIEW_COMPLETE = "a95dm1"; // 픽업시간 설정
    public final static String MAIN_CARTYPEVIEW = "inyzot"; // 차종페이지 On
    public final static String MAIN_CARTYPEVIEW_ROBORIDE = "vnvsax"; // ROBORIDE Click
    public final static String MAIN_CARTYPEVIEW_MAGICRIDE_ON = "il6mfy"; // MAGICRIDE ON
    public final static String MAIN_CARTYPEVIEW_MAGICRIDE_OFF = "q89sjw"; // MAGICRIDE OFF
    public final static String MAIN_CARTYPEVIEW_BLACK = "aab6e8"; // 블랙시트 Click
    public final static String MAIN_CARTYPEVIEW_WHITE = "ch3bst"; // 화이트시트 Click
    public final static String MAIN_ROUTESETTINGVIEW = "svpo16"; // 경로 설정 페이지 On (Main Page 상단 출발지, 도착지 중 하나 Click)
    /**
     * Arrival and departure each have their own token, separate from MAIN_ROUTESETTINGVIEW, which
     * marks the page opening.
     */
    public final static String MAIN_ROUTESETTINGVIEW_ARRIVAL = "i6wtyr";
    public final static String MAIN_ROUTESETTINGVIEW_DEPARTUE = "7f382b";
    public final static String MAIN_ALLOCATEDVIEW = "haz8av"; // 예약 완료
    public final static String MAIN_ROUTEVIEW = "h8qozv"; // 실시간 예약( Main Page 에서 카테고리 중 하나 Click )
    public final static String MAIN_ROUTEVIEW_COMPLETE = "q9agg4"; // 실시간 예약하기
    public final static String MAIN_PAYMETHODVIEW_COMPLETE = "dgy80a"; // 결제수단 변경
    public final static String MAIN_PAYMETHODVIEW_COUPON = "f18782"; // 쿠폰 적용하기
    public final static String MAIN_MENU = "bkbibp"; // 우측 메뉴 (Main Page 에서 우측 상단 터치)

    //Auth
    public final static String INPUTACCOUNTINFO = "9p5ymx"; // 계정 정보입력 페이지 On
    public final static String INPUTACCOUNTINFO_COMPLETE = "thtneh"; // 계정 정보 입력 완료
    public final static String INPUTAUTHNUM = "7yvh3q"; // 인증번호 입력 페이지 On
    public final static String INPUTAUTHNUM_COMPLETE = "tf67iw"; // 인증번호 입력 완료
    public final static String INPUTPASSWORD = "mfnsm9"; // 비밀번호 변경 페이지 On
    public final static String INPUTPASSWORD_COMPLETE = "5ts5lj"; // 비밀번호 변경 완료
    public final static String INPUTPHONENUM = "y4vnpb"; // 휴대전화 번호 입력 페이지 On
    public final static String INPUTPHONENUM_COMPLETE = "hf0kyv"; // 휴대전화 번호 입력 완료

    //Registcard
    public final static String REGISTCARD = "nfyfqc";
    public final static String REGISTCARD_REGIST = "hq2hoj";
    public final static String REGISTCARD_SKIP = "klyg6r";

    //Managecard
    public final static String MANAGECARD = "qty277";
    public final static String MANAGECARD_REGIST = "rpdc6f";
    /**
     * These differ from the REGISTCARD tokens, so card registration started from card management
     * is counted apart from the standalone flow.
     */
    public final static String MANAGECARD_REGISTCARD = "sxydh4";
    public final static String MANAGECARD_REGISTCARD_REGIST = "9nnf2x";

    //Select coupon
    public final static String SELECTCOUPON = "c6v956";
    public final static String SELECTCOUPON_APPLY = "rjh3py";

    //Manage coupon
    public final static String MANAGECOUPON = "ejjpvv";
    public final static String MANAGECOUPON_REGIST = "uw97eg";

    //Menu
    public final static String MENU = "ciq974";
    public final static String MENU_HISTORY = "bbnv19"; // 이용내역
    /**
     * MENU_MANAGECARD differs from MANAGECARD, so the menu tap and the screen itself are recorded
     * as separate events.
     */
    public final static String MENU_MANAGECARD = "wvn1h3"; // 카드관리
    public final static String MENU_ACCOUNTINFO = "htiq1k"; // 계정관리
    public final static String MENU_MANAGECOUPON = "dx4qtf";
    public final static String MENU_EVENT = "tcsvng"; // 이벤트 (Web)
    public final static String MENU_NOTICE = "otdmuq"; // 소식 (Web)
    public final static String MENU_RESERVATION_AIRPORT = "vtw8wa"; // 공항 예약
    public final static String MENU_RESERVATION_B2B = "s1vo6o"; // 기업 회원 예약
}
