/*
 * Defines the string keys under which values are stored and read back; the code that writes a
 * value and the code that reads it must use the same constant, because lookup is by exact string,
 * and two constants that share a value address the same slot.
 */
package com.lorrilia.im.common;

public class ArgsConstants {

    public static final String IS_FROM_SPLASH = "IS_FROM_SPLASH";                    //splash에서 왔을때 구분하기 위해

    public static final String EXTRA_CALL_CANCEL_INFO = "callCancelInfo";

    public static final String IS_GOTO_LOGIN = "IS_GOTO_LOGIN";                       //로그인을 클릭시 사용됨.
    public static final String IS_FINISH_AFFINITY = "IS_FINISH_AFFINITY"; //모든 액티비티 종료
    /**
     * Has the same value as EXTRA_FAVORITE_TAG, so storing under either constant overwrites what
     * was stored under the other.
     */
    public static final String EXTRA_PARAM_ = "favorite_fragment_tag";


    public static final String EXTRA_WAYPOINT_LIST_TAG = "waypoint_list_tag";
    public static final String EXTRA_WAYPOINT_TAG = "waypoint_tag";                  //경유지

    public static final String WEB_URL = "WEB_URL";                                  //webview
    public static final String ERROR_TITLE = "ERROR_TITLE";                                  //알림
    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";                                  //메세지

    public static final String EXTRA_FAVORITE_TAG = "favorite_fragment_tag";
    public static final String EXTRA_MYPAGE_LIST_TAG = "mypage_list_state";
    public static final String EXTRA_DESCRIPTION = "extra_description";


    public static final String EXTRA_DISPATCH_TYPE = "dispatchType";
    public static final String EXTRA_RESERVATION_IDX = "reservationIdx";
    public static final String EXTRA_BOTTOM_MENU = "bottom_menu_state";             //메인탭상태 저장됨.

    /**
     * Not final, unlike the other keys here, so an assignment anywhere changes the key for every
     * later writer and reader.
     */
    public static String EXTRA_SELECTED_RATING = "extra_selected_rating";


    public static final String EXTRA_DISPATCH_IDX = "dispatchIdx";

    public static final String EXTRA_DETAIL_TYPE = "detail_use_type";

    public static final String FROM_PUSH = "FROM_PUSH";                                 //push 에서 왔는지 구분하는 용도
    public static final String EXTRA_USER_REQUEST_MODEL = "USER_REQUEST_MODEL";

    public static final String DEFAULT_MENU = "default_menu";       //메인

    public static final String DESIGNATED_IDX = "designated_idx";

}
