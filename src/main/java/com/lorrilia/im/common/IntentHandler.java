/*
 * Gathers the app's screen navigation into static helpers. Each helper builds an explicit Intent
 * for one activity, puts the extras that screen reads under fixed string keys, and starts it. Most
 * of them go through the start helpers near the bottom, which replace the intent's flags with
 * CLEAR_TOP and SINGLE_TOP so that an instance of the target already in the task is reused. The
 * for-result variants send the outcome back to the calling activity or fragment under a request
 * code. Error screens start in a new task hidden from recents. Bottom-menu screens are reordered
 * to the front without animation, and most of those launchers also record the selected tab in the
 * static CallMainActivity.currentNaviBottom.
 */
package com.lorrilia.im.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.data.model.BusinessReasonModel;
import com.lorrilia.im.data.model.MainMenuListModel;
import com.lorrilia.im.data.model.UserRequestModel;
import com.lorrilia.im.data.model.coupon.CouponModel;
import com.lorrilia.im.data.model.main.LocationModel;
import com.lorrilia.im.data.model.reservation.ReservationModel;
import com.lorrilia.im.user.core.remote.model.history.CallHistoryModel;
import com.lorrilia.im.user.core.ui.model.BottomMenuModel;
import com.lorrilia.im.user.feature.common.using.view.UsingTaxiListActivity;
import com.lorrilia.im.view.SplashActivity;
import com.lorrilia.im.view.account.NewAccountActivity;
import com.lorrilia.im.view.account.NewEmailActivity;
import com.lorrilia.im.view.account.NewUserNameActivity;
import com.lorrilia.im.view.account.UserNameActivity;
import com.lorrilia.im.view.account.EmailActivity;
import com.lorrilia.im.view.account.PasswordChangeActivity;
import com.lorrilia.im.view.account.PhoneNumberChangeActivity;
import com.lorrilia.im.view.bottom.DesignatedMainActivity;
import com.lorrilia.im.view.bottom.MypageActivity;
import com.lorrilia.im.view.business.BusinessAuthActivity;
import com.lorrilia.im.view.business.BusinessDeleteAccountActivity;
import com.lorrilia.im.view.business.BusinessReasonActivity;
import com.lorrilia.im.view.business.BusinessUserActivity;
import com.lorrilia.im.view.call.ArrivalCompleteActivity;
import com.lorrilia.im.view.call.CallPayCancelActivity;
import com.lorrilia.im.view.card.CallPageType;
import com.lorrilia.im.view.card.CardAddActivity;
import com.lorrilia.im.view.card.CardManageActivity;
import com.lorrilia.im.view.card.NewCardListActivity;
import com.lorrilia.im.view.card.SelectCardMethodActivity;
import com.lorrilia.im.view.common.ErrorActivity;
import com.lorrilia.im.view.common.PermissionActivity;
import com.lorrilia.im.view.coupon.CouponActivity;
import com.lorrilia.im.view.coupon.CouponSelectionActivity;
import com.lorrilia.im.view.coupon.NewCouponActivity;
import com.lorrilia.im.view.dormant.AccountSetActivity;
import com.lorrilia.im.view.favorite.FavoriteActivity;
import com.lorrilia.im.view.history.UsedHistoryActivity;
import com.lorrilia.im.view.history.taxi.view.HistoryDetailDescActivity;
import com.lorrilia.im.view.invite.InputInvitingCodeActivity;
import com.lorrilia.im.view.magicpass.MagicPassActivity;
import com.lorrilia.im.view.main.CallMainActivity;
import com.lorrilia.im.view.ocr.IOVelreRelActivity;
import com.lorrilia.im.view.outstanding.OutStandingActivity;
import com.lorrilia.im.view.outstanding.OutStandingDetailActivity;
import com.lorrilia.im.view.outstanding.OutStandingGuideActivity;
import com.lorrilia.im.view.point.PointActivity;
import com.lorrilia.im.view.rating.RatingActivity;
import com.lorrilia.im.view.reservation.ReservationActivity;
import com.lorrilia.im.view.search.RecentSearchListActivity;
import com.lorrilia.im.view.settings.AlarmActivity;
import com.lorrilia.im.view.settings.AppVersionActivity;
import com.lorrilia.im.view.settings.CompanyInfoActivity;
import com.lorrilia.im.view.settings.SettingsActivity;
import com.lorrilia.im.view.settings.WithdrawalActivity;
import com.lorrilia.im.view.user.AgeConfirmActivity;
import com.lorrilia.im.view.user.AgreeTermsActivity;
import com.lorrilia.im.view.user.ChangeTempPwActivity;
import com.lorrilia.im.view.user.GenieNoticeConfirmActivity;
import com.lorrilia.im.view.user.NewSignInEmailActivity;
import com.lorrilia.im.view.user.PhoneConfirmActivity;
import com.lorrilia.im.view.user.PhoneInputActivity;
import com.lorrilia.im.view.user.SignUpPasswordInputActivity;
import com.lorrilia.im.view.user.WelcomDialogActivity;
import com.lorrilia.im.view.web.AgeWebViewActivity;
import com.lorrilia.im.view.web.BaseWebViewActivity;
import com.lorrilia.im.view.web.NaverPayWebViewActivity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

/**
 * Has no fields, and every method is static and ends by starting one activity. The extra key
 * strings are the only link to the screens that read them, so renaming a key on one side alone
 * leaves the other side reading its default.
 */
public class IntentHandler {
    /**
     * 탈퇴하기 화면으로 이동
     *
     * @param context
     */
    public static void launchWithdrawalActivity(Context context) {
        Intent intent = new Intent(context, WithdrawalActivity.class);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 알림설정 화면으로 이동
     *
     * @param context
     */
    public static void launchAlarmActivity(Context context) {
        Intent intent = new Intent(context, AlarmActivity.class);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 앱버전 화면으로 이동
     *
     * @param context
     */
    public static void launchAppVersionActivity(Context context) {
        Intent intent = new Intent(context, AppVersionActivity.class);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 회사정보 화면으로 이동
     *
     * @param context
     */
    public static void launchCompanyInfoActivity(Context context) {
        Intent intent = new Intent(context, CompanyInfoActivity.class);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 환경설정 화면으로 이동
     *
     * @param activity       현재 엑티비티
     * @param acessAgreeType
     */
    public static void launchSettingsActivityResult(Activity activity, int acessAgreeType) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        // acessAgreeType is used as the request code, not as an extra. SettingsActivity's result
        // reaches activity.onActivityResult with this same value, and Android returns a result
        // only for a non-negative request code.
        startActivityForResultWithSingleTop(activity, intent, acessAgreeType);
    }

    /**
     * 개인,업무용 설정 화면으로 이동
     *
     * @param activity 현재 엑티비티
     * @param resultCode
     */
    public static void launchBusinessUserActivity(Activity activity, int resultCode) {
        Intent intent = new Intent(activity, BusinessUserActivity.class);
        // resultCode is passed as the request code that comes back in onActivityResult; it is not
        // a result value.
        startActivityForResultWithSingleTop(activity, intent, resultCode);
    }

    /**
     * 개인,업무용 설정 화면으로 이동
     *
     * @param activity          현재 엑티비티
     * @param resultCode
     * @param reservationIntro 예약호출 인트로
     */
    public static void launchBusinessUserActivity(Activity activity, int resultCode, boolean reservationIntro) {
        Intent intent = new Intent(activity, BusinessUserActivity.class);
        // Only this overload writes reservationIntro. The two-argument overload leaves the key
        // absent, so the screen then sees whatever default it reads with.
        intent.putExtra("reservationIntro", reservationIntro);
        startActivityForResultWithSingleTop(activity, intent, resultCode);
    }

    /**
     * 사업자 인증 화면으로 이동
     *
     * @param activity 현재 엑티비티
     * @param resultCode
     */
    public static void launchBusinessAuthActivity(Activity activity, int resultCode) {
        Intent intent = new Intent(activity, BusinessAuthActivity.class);
        startActivityForResultWithSingleTop(activity, intent, resultCode);
    }

    /**
     * 포인트 화면으로 이동
     *
     * @param context
     * @param accountType
     * @param code
     */
    public static void launchPointActivity(Context context,String accountType,String code) {
        Intent intent = new Intent(context, PointActivity.class);
        // accountType and code are forwarded unchanged as String extras. A null argument is stored
        // as a null entry rather than being skipped.
        intent.putExtra("accountType", accountType);
        intent.putExtra("code", code);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 업무용 계정 삭제 화면으로 이동
     *
     * @param activity 현재 엑티비티
     * @param resultCode
     */
    public static void launchBusinessDeleteAccountActivity(Activity activity, int resultCode) {
        Intent intent = new Intent(activity, BusinessDeleteAccountActivity.class);
        // Starts directly, without the single-top flags the other launchers set. An existing
        // BusinessDeleteAccountActivity in the task is therefore not reused, and repeated calls
        // can stack new instances. The result still comes back under resultCode.
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * 이용내역 상세 화면으로 이동
     *
     * @param context
     * @param callHistoryModel
     * @param detailUseType
     */
    public static void launchCallHistoryDetailActivity(
            Context context,
            CallHistoryModel callHistoryModel,
            DETAIL_USE_TYPE detailUseType,
            String action) {
        Intent intent = new Intent(context, HistoryDetailDescActivity.class);
        // The whole history model goes under the key NewCallHistorySimpleModel.
        // launchCallHistoryDetailActivityFromPoint opens the same screen with only dispatchIdx and
        // reservationIdx, so HistoryDetailDescActivity is reached with either payload.
        intent.putExtra("NewCallHistorySimpleModel", callHistoryModel);
        intent.putExtra("detail_use_type", detailUseType);
        // The action carries a mode string. Because the intent names its component class
        // explicitly, the action plays no part in choosing which activity starts.
        intent.setAction(action);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 이용내역 상세 화면으로 이동
     * - 멤버십포인트에서 이용내역 상세 접근
     * @param context
     * @param dispatchIdx
     * @param reservationIdx
     * @param detailUseType
     */
    public static void launchCallHistoryDetailActivityFromPoint(
            Context context,
            int dispatchIdx,
            int reservationIdx,
            DETAIL_USE_TYPE detailUseType,
            String action) {
        Intent intent = new Intent(context, HistoryDetailDescActivity.class);
        // Both indexes are always written, so the detail screen cannot tell an omitted index from
        // a passed value by checking whether the key is present.
        intent.putExtra("dispatchIdx", dispatchIdx);
        intent.putExtra("reservationIdx", reservationIdx);
        intent.putExtra("detail_use_type", detailUseType);
        intent.setAction(action);
        startActivityWithSingleTop(context, intent);
    }


    /**
     * 콜 - 안심귀가 다녀왔습니다 화면으로 이동
     * @param context
     * @param dispatchIdx
     */
    public static void launchCallArrivalCompleteActivity(Context context, int dispatchIdx, int reservationIdx) {
        Intent intent = new Intent(context, ArrivalCompleteActivity.class);
        // Uses the same dispatchIdx and reservationIdx keys as the history detail launcher from
        // points, so one id convention serves both screens.
        intent.putExtra("dispatchIdx", dispatchIdx);
        intent.putExtra("reservationIdx", reservationIdx);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 친구초대 입력 화면으로 이동
     * @param context
     * @param code
     */
    public static void launchInviteActivity(Context context, String code,Boolean signUp) {
        Intent intent = new Intent(context, InputInvitingCodeActivity.class);
        intent.putExtra("code", code);
        // signUp is a boxed Boolean, so Java resolves this call to the Serializable overload of
        // putExtra. A null argument is stored as a null entry instead of throwing on unboxing.
        intent.putExtra("signUp",signUp);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 친구초대 입력 화면으로 이동
     * @param context
     * @param code
     */
    public static void launchInviteActivity(Context context, String code) {
        Intent intent = new Intent(context, InputInvitingCodeActivity.class);
        // Leaves signUp unset, unlike the three-argument overload.
        intent.putExtra("code", code);
        startActivityWithSingleTop(context, intent);
    }


    /**
     * 할인코드  화면으로 이동
     * @param context
     * @param code
     */
    public static void launchCouponActivity(Context context, String code) {
        Intent intent = new Intent(context, CouponActivity.class);
        intent.putExtra("code", code);
        startActivityWithSingleTop(context, intent);
    }

    public static void launchCouponActivity(Context context) {
        // Sends no code extra, so the coupon screen finds the key missing rather than receiving an
        // empty code.
        startActivityWithSingleTop(context, new Intent(context, CouponActivity.class));
    }

    public static void launchNewCouponActivity(
            Context context,
            String code,
            String entercode){
        Intent intent = new Intent(context, NewCouponActivity.class);
        intent.putExtra("code",code);
        // The parameter entercode is stored under the key enteredcode, which is the same key the
        // four-argument MagicPass launcher uses.
        intent.putExtra("enteredcode",entercode);
        startActivityWithSingleTop(context, intent);
    }

    public static void launchMagicPassActivity(
            Context context,
            String type,
            String code){
        Intent intent = new Intent(context, MagicPassActivity.class);
        // This overload writes only type and code. The four-argument overload below adds
        // enteredcode and is otherwise identical.
        intent.putExtra("type",type);
        intent.putExtra("code",code);
        startActivityWithSingleTop(context, intent);
    }


    public static void launchMagicPassActivity(
            Context context,
            String type,
            String code,
            String enteredcode){
        Intent intent = new Intent(context, MagicPassActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("code",code);
        intent.putExtra("enteredcode",enteredcode);
        startActivityWithSingleTop(context, intent);
    }
    /**
     * 쿠폰 선택 화면으로 이동
     * @param activity
     * @param requestCode
     * @param isMom
     * @param estimatedFare
     * @param couponModel
     * @param startAddress
     * @param goalAddress
     * @param carType
     * @param serviceType
     * @param callHeader
     * @param fare
     */
    public static void launchCouponSelectionActivity(
            Activity activity,
            int requestCode,
            boolean isMom,
            int estimatedFare,
            CouponModel couponModel,
            String startAddress,
            String goalAddress,
            int carType,
            String serviceType,
            int callHeader,
            int fare,
            String isCallBoarding

    ) {
        Intent intent = new Intent(activity, CouponSelectionActivity.class);
        intent.putExtra("isMom", isMom);
        // Several keys differ from the parameter names: estimatedFare goes under estimatedAmount,
        // carType under carServiceIdx, callHeader under callFee and fare under toll. For example,
        // passing fare = 3000 reaches the screen as toll = 3000.
        intent.putExtra("estimatedAmount",estimatedFare);
        intent.putExtra("startAddress",startAddress);
        intent.putExtra("goalAddress", goalAddress);
        intent.putExtra("carServiceIdx",carType);
        intent.putExtra("serviceType",serviceType);
        intent.putExtra("callFee",callHeader);
        intent.putExtra("toll",fare);
        // isCallBoarding is stored as a String extra. A boolean getter on the receiving side would
        // find the wrong type and return its default.
        intent.putExtra("isCallBoarding",isCallBoarding);
        intent.putExtra("couponModel",couponModel);
        // The caller supplies requestCode, so each caller can tell this selection screen's result
        // apart from its other results.
        startActivityForResultWithSingleTop(activity, intent, requestCode);
    }

    /**
     * 업무 사유 선택 화면으로 이동
     *
     * @param activity       현재 엑티비티
     * @param acessAgreeType
     */
    public static void launchBusinessReasonActivity(Activity activity, int acessAgreeType, BusinessReasonModel businessReasonModel) {
        Intent intent = new Intent(activity, BusinessReasonActivity.class);
        // The two-argument overload below leaves businessReason absent. Only this overload hands
        // the screen a model.
        intent.putExtra("businessReason", businessReasonModel);
        startActivityForResultWithSingleTop(activity, intent, acessAgreeType);
    }

    /**
     * 업무 사유 선택 화면으로 이동
     * @param activity 현재 엑티비티
     * @param acessAgreeType
     */
    public static void launchBusinessReasonActivity(Activity activity, int acessAgreeType) {
        Intent intent = new Intent(activity, BusinessReasonActivity.class);
        startActivityForResultWithSingleTop(activity, intent, acessAgreeType);
    }

    /**
     *  최근 주소 선택 화면으로 이동-Fragment
     *
     * @param fragment     현재 프래그먼트
     * @param target_agree
     * @param targetFragmentName
     */
    public static void launchRecentSearchListActivity(Fragment fragment, int target_agree, String targetFragmentName) {
        // getContext returns null when the fragment is detached, and the Intent constructor needs
        // a context to resolve the package, so call this only while the fragment is attached.
        Intent intent = new Intent(fragment.getContext(), RecentSearchListActivity.class);
        // The key is the literal string 2013, and the Activity overload writes the same key. The
        // screen therefore reads one place whichever way it was opened.
        intent.putExtra("2013", targetFragmentName);
        // Going through the Fragment helper, the result returns to this fragment's
        // onActivityResult with target_agree as the request code.
        startActivityForResultWithSingleTop(fragment, intent, target_agree);
    }

    /**
     * 최근 주소 선택 화면으로 이동-Activity
     * @param activity     현재 엑티
     * @param target_agree
     * @param targetFragmentName
     */
    public static void launchRecentSearchListActivity(Activity activity, int target_agree, String targetFragmentName) {
        Intent intent = new Intent(activity, RecentSearchListActivity.class);
        intent.putExtra("2013", targetFragmentName);
        // Same key and screen as the fragment overload, but here the result is delivered to the
        // activity.
        startActivityForResultWithSingleTop(activity, intent, target_agree);
    }


    /**
     * 핸드폰 번호 변경 화면으로 이동
     *
     * @param context
     */
    public static void launchPhoneNumberActivity(Context context) {
        Intent intent = new Intent(context, PhoneNumberChangeActivity.class);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 이메일 변경 화면으로 이동
     *
     * @param context
     */
    public static void launchNewEmailActivity(Context context) {
        Intent intent = new Intent(context, NewEmailActivity.class);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 이메일 변경 화면으로 이동
     *
     * @param activity
     */
    public static void launchEmailActivityForResult(Activity activity, int resultCode) {
        Intent intent = new Intent(activity, NewEmailActivity.class);
        // Opens NewEmailActivity, the same class as launchNewEmailActivity, and not EmailActivity.
        // resultCode is the request code echoed back in onActivityResult.
        startActivityForResultWithSingleTop(activity, intent, resultCode);
    }

    /**
     * Fragment variant: the email screen's result comes back to the fragment's own
     * onActivityResult under resultCode.
     */
    public static void launchEmailActivityForResult(Fragment fragment, int resultCode) {
        // requireContext throws IllegalStateException if the fragment is not attached, so a bad
        // call fails at once instead of building an intent with no context.
        Intent intent = new Intent(fragment.requireContext(), NewEmailActivity.class);
        startActivityForResultWithSingleTop(fragment, intent, resultCode);
    }

    /**
     * 이름 변경 화면으로 이동
     *
     * @param context
     */
    public static void launchNewUserNameActivity(Context context) {
        Intent intent = new Intent(context, NewUserNameActivity.class);
        startActivityWithSingleTop(context, intent);
    }

    public static void launchUserNameActivity(Context context) {
        // Opens UserNameActivity, which is a separate class from NewUserNameActivity above.
        startActivityWithSingleTop(context, new Intent(context, UserNameActivity.class));
    }

    public static void launchEmailActivity(Context context) {
        // Opens EmailActivity, which is a separate class from NewEmailActivity.
        startActivityWithSingleTop(context, new Intent(context, EmailActivity.class));
    }


    /**
     * 계좌 / 카드 관리
     *
     * @param context
     */
    public static void launchAccountActivity(Context context) {
        // Sends no accountType. The two overloads below set it, so the account screen here finds
        // the key absent.
        Intent intent = new Intent(context, NewAccountActivity.class);
        startActivityWithSingleTop(context, intent);
    }

    public static void launchAccountActivity(Context context,String type) {
        Intent intent = new Intent(context, NewAccountActivity.class);
        intent.putExtra("accountType",type);
        startActivityWithSingleTop(context, intent);
    }

    public static void launchAccountActivityForResult(Activity activity,int code, String type) {
        Intent intent = new Intent(activity, NewAccountActivity.class);
        // Same extras as the two-argument overload, but the result returns under code.
        intent.putExtra("accountType",type);
        startActivityForResultWithSingleTop(activity,intent, code);
    }


    /**
     * 네이버 페이 웹뷰 페이지
     *
     * @param activity
     * @param url
     */
    public static void launchNaverWebActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, NaverPayWebViewActivity.class);
        // The request code is fixed at 9025, so the caller's onActivityResult has to compare
        // against that literal rather than a value it passed in.
        intent.putExtra("WEB_URL", url);
        startActivityForResultWithSingleTop(activity, intent, 9025);
    }

    public static void launchWebActivity(Context context, String url) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        // WEB_URL is the key shared by all three web-view launchers and by the age web view.
        intent.putExtra("WEB_URL", url);
        startActivityWithSingleTop(context, intent);
    }

    public static void launchWebActivity(Activity activity, String url, int resultcode) {
        Intent intent = new Intent(activity, BaseWebViewActivity.class);
        intent.putExtra("WEB_URL", url);
        // Same screen as the two-argument launchWebActivity, but its result goes back under
        // resultcode.
        startActivityForResultWithSingleTop(activity, intent, resultcode);
    }

    /**
     * 나이 확인 웹뷰 페이지
     *
     * @param activity
     * @param url
     */
    public static void launchAgeWebViewActivity(Activity activity, String url, int result_Code_20) {
        Intent intent = new Intent(activity, AgeWebViewActivity.class);
        intent.putExtra("WEB_URL", url);
        // result_Code_20 is passed through as the request code; it is not written as an extra.
        startActivityForResultWithSingleTop(activity, intent, result_Code_20);
    }

    /**
     * 이용내역 별점 설정 페이지
     *
     * @param activity
     * @param dispatchIdx
     */
    public static void launchRatingDescActivity(Activity activity, int dispatchIdx, float rating, int requestCode) {
        Intent intent = new Intent(activity, RatingActivity.class);
        intent.putExtra("dispatchIdx", dispatchIdx);
        // rating_type is always the literal rating. rating is a float extra, so a getter that
        // expects another number type returns its default.
        intent.putExtra("rating_type", "rating");
        intent.putExtra("rating", rating);
        startActivityForResultWithSingleTop(activity, intent, requestCode);
    }

    /**
     * 이용중택시 화면으로 이동
     * @param activity
     * @param requestCode
     */
    public static void launchUsingTaxiActivity(Activity activity, int requestCode) {
        final Intent i = new Intent(activity, UsingTaxiListActivity.class);
        // The request code is chosen by the caller, unlike launchUsedHistoryActivity below, which
        // fixes it.
        startActivityForResultWithSingleTop(activity, i, requestCode);
    }

    public static void launchUsedHistoryActivity(Activity activity) {
        Intent intent = new Intent(activity, UsedHistoryActivity.class);
        // The request code is fixed at 2011; the calling activity matches on that value.
        startActivityForResultWithSingleTop(activity, intent, 2011);
    }

    /**
     * 기타 에러시 에러 화면으로 이동
     *
     * @param context
     */
    public static void launchErrorActivity(Context context) {
        Intent intent = new Intent(context, ErrorActivity.class);
        // NEW_TASK allows this to start from a non-activity context such as the application
        // context, which the single-top helper does not support. The flags are set here instead of
        // through that helper for that reason.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);  // 최근 앱 목록에서 제외한다.
        // This overload adds no extras, so IS_FINISH_AFFINITY and IS_GOTO_LOGIN are absent. Each
        // of the other three error launchers sets IS_FINISH_AFFINITY to true.
        context.startActivity(intent);
    }

    public static void launchErrorActivity(Context context, String errorMessage, boolean isGotoLogin) {
        Intent intent = new Intent(context, ErrorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);  // 최근 앱 목록에서 제외한다.
        intent.putExtra("ERROR_MESSAGE", errorMessage);
        // IS_FINISH_AFFINITY is hard-coded to true rather than taken from a parameter; only the
        // message and isGotoLogin vary.
        intent.putExtra("IS_FINISH_AFFINITY", true);
        intent.putExtra("IS_GOTO_LOGIN", isGotoLogin);
        context.startActivity(intent);
    }

    public static void launchErrorActivity(Context context, String errorMessage, boolean isGotoLogin, boolean is_from_splash) {
        Intent intent = new Intent(context, ErrorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);  // 최근 앱 목록에서 제외한다.
        intent.putExtra("ERROR_MESSAGE", errorMessage);
        intent.putExtra("IS_FINISH_AFFINITY", true);
        intent.putExtra("IS_GOTO_LOGIN", isGotoLogin);
        // Only this overload adds IS_FROM_SPLASH; otherwise it matches the three-argument version.
        intent.putExtra("IS_FROM_SPLASH", is_from_splash);
        context.startActivity(intent);
    }


    public static void launchErrorActivity(Context context, String errorTitle, String errorMessage) {
        Intent intent = new Intent(context, ErrorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);  // 최근 앱 목록에서 제외한다.
        // Sends a title along with the message, and no IS_GOTO_LOGIN key, so the screen sees that
        // key absent.
        intent.putExtra("ERROR_TITLE", errorTitle);
        intent.putExtra("ERROR_MESSAGE", errorMessage);
        intent.putExtra("IS_FINISH_AFFINITY", true);
        context.startActivity(intent);
    }

    /**
     * 카드 리스트 화면으로 이동
     *
     * @param context
     */
    public static void launchNewCardListActivity(Context context,String type) {
        Intent intent = new Intent(context, NewCardListActivity.class);
        // Uses the same accountType key as the account launchers.
        intent.putExtra("accountType",type);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 카드 관리 화면으로 이동
     *
     * @param context
     */
    public static void launchCardManageActivity(Context context) {
        Intent intent = new Intent(context, CardManageActivity.class);
        startActivityWithSingleTop(context, intent);
    }

    public static void launchCardManageActivity(Context context, Boolean isBusiness) {
        Intent intent = new Intent(context, CardManageActivity.class);
        // isBusiness is boxed, so it goes through the Serializable overload and a null stays a
        // null entry. The one-argument overload leaves the key absent.
        intent.putExtra("isBusiness",isBusiness);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 카드 등록 화면으로 이동
     *
     * @param context
     */
    public static void launchCardAddActivity(Context context) {
        Intent intent = new Intent(context, CardAddActivity.class);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 카드 등록  화면으로 이동
     *
     * @param fragment    현재 프래그먼트
     * @param requestCode
     */
    public static void launchCardAddActivity(Fragment fragment, int requestCode, int cardCount) {
        Intent intent = new Intent(fragment.requireContext(), CardAddActivity.class);
        // The request code is also written as an extra, so CardAddActivity can read which code it
        // was opened with. cardCount travels alongside it.
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("cardCount", cardCount);
        // The result returns to the fragment's onActivityResult under requestCode.
        startActivityForResultWithSingleTop(fragment, intent, requestCode);
    }

    public static void launchCardAddActivity(Activity activity, int requestCode, int cardCount) {
        Intent intent = new Intent(activity, CardAddActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("cardCount", cardCount);
        startActivityForResultWithSingleTop(activity, intent, requestCode);
    }

    /**
     * 카드 등록  화면으로 이동
     *
     * @param activity    현재 엑티비티
     * @param requestCode
     * @param cardCount 지불수단 갯수
     * @param isBusinessUser 업무용 여부
     */
    public static void launchCardAddActivity(Activity activity, int requestCode, int cardCount, boolean isBusinessUser) {
        Intent intent = new Intent(activity, CardAddActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("cardCount", cardCount);
        // The business flag goes under the key business here, while launchCardManageActivity and
        // launchSelectCardListActivity use isBusiness.
        intent.putExtra("business", isBusinessUser);
        // Only this overload uses the no-animation helper. The Fragment overload with the same
        // arguments starts with the normal transition.
        startActivityForResultWithSingleTopNoAnimation(activity, intent, requestCode);
    }

    /**
     * 카드 등록  화면으로 이동
     *
     * @param fragment       현재 프래그먼트
     * @param requestCode
     * @param cardCount      지불수단 갯수
     * @param isBusinessUser 업무용 여부
     */
    public static void launchCardAddActivity(Fragment fragment, int requestCode, int cardCount, boolean isBusinessUser) {
        Intent intent = new Intent(fragment.requireContext(), CardAddActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("cardCount", cardCount);
        intent.putExtra("business", isBusinessUser);
        startActivityForResultWithSingleTop(fragment, intent, requestCode);
    }

    /**
     * 카드 등록 OR 처리 OCR화면으로 이동
     *
     * @param activity         현재 엑티비티
     * @param resultActivityNo returnActivity 값
     */
    public static void launchCardAddOcrActivity(Activity activity, Boolean resultActivityNo) {
        Intent intent = new Intent(activity, IOVelreRelActivity.class);
        // resultActivityNo is a boxed Boolean stored under returnActivity through the Serializable
        // overload.
        intent.putExtra("returnActivity", resultActivityNo);
        // The velrerel.appview keys and values are read by IOVelreRelActivity. Changing a key means
        // the scanner silently uses its own setting for that option.
        intent.putExtra("velrerel.appview.scannertype", 0);
        intent.putExtra("velrerel.appview.scan_expiry", true);
        intent.putExtra("velrerel.appview.validate_number", true);
        intent.putExtra("velrerel.appview.validate_expiry", false);
        // The request code is fixed at 100; the scan result comes back to the activity under that
        // value.
        startActivityForResultWithSingleTop(activity, intent, 100);
    }

    /**
     * 권한 화면으로 이동
     *
     * @param activity         현재 엑티비티
     * @param acessAgreeType 권한 요청 code
     */
    public static void launchPermissionActivityForResult(Activity activity, int acessAgreeType) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        // acessAgreeType is the request code under which PermissionActivity's result returns.
        startActivityForResultWithSingleTop(activity, intent, acessAgreeType);
    }

    /**
     * 로그인 이메일 입력화면으로 이동
     *
     * @param context
     */
    public static void launchSignInEmailActivity(Context context) {
        Intent intent = new Intent(context, NewSignInEmailActivity.class);
        startActivityWithSingleTop(context, intent);
    }


    /**
     * 비밀번호 변경화면으로 이동
     *
     * @param context
     */
    public static void launchChangePasswordActivity(Context context) {
        Intent intent = new Intent(context, PasswordChangeActivity.class);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 약관 동의 화면으로 이동
     *
     * @param context
     * @param userRequestModel
     */
    public static void launchAgreeTermsActivity(Context context, UserRequestModel userRequestModel) {
        Intent intent = new Intent(context, AgreeTermsActivity.class);
        // USER_REQUEST_MODEL is the key used by every launcher that takes a UserRequestModel, so
        // the same model is passed from screen to screen through these calls.
        intent.putExtra("USER_REQUEST_MODEL", userRequestModel);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 호출 메인 화면으로 이동
     * @param context
     */
    public static void launchMainActivity(Context context) {
        // Hawk.get returns null for a key that was never stored, which is why the null check comes
        // first. The cast means the stored value must be a Boolean.
        Boolean signupCompleted = (Boolean)Hawk.get("PREF_IS_SIGNUP_COMPLETED");  // 회원가입 완료 여부
        // When the flag is true, WelcomDialogActivity opens instead of CallMainActivity. Nothing
        // here resets the flag, so calls keep redirecting to the welcome screen for as long as it
        // stays true.
        if(signupCompleted != null && signupCompleted == true) {
            launchWelcomeDialogActivity(context);
        }else{
            Intent intent = new Intent(context, CallMainActivity.class);
            startActivityWithSingleTop(context, intent);
        }
    }

    /**
     * 호출 메인 화면으로 이동
     * @param context
     */
    public static void launchMainActivityDirect(Context context) {
            // Skips the sign-up check in launchMainActivity and always opens CallMainActivity.
            Intent intent = new Intent(context, CallMainActivity.class);
            startActivityWithSingleTop(context, intent);
    }

    /**
     * 회원가입 완료후 뜨는  화면으로 이동
     *
     * @param context
     */
    public static void launchWelcomeDialogActivity(Context context) {
        Intent intent = new Intent(context, WelcomDialogActivity.class);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 결제 이용취소  화면으로 이동
     *
     * @param context
     */
    public static void launchCallPayCancelActivity(final Context context) {
        Intent intent = new Intent(context, CallPayCancelActivity.class);
        startActivityWithSingleTop(context, intent);
    }


    /**
     * 비밀번호 입력 화면으로 이동
     *
     * @param context
     * @param userRequestModel
     */
    public static void launchSignUpPasswordActivity(Context context, UserRequestModel userRequestModel, String type) {
        Intent intent = new Intent(context, SignUpPasswordInputActivity.class);
        intent.putExtra("USER_REQUEST_MODEL", userRequestModel);
        // type becomes the intent action, which the two-argument overload below leaves unset.
        intent.setAction(type);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 비밀번호 변경 화면으로 이동
     *
     * @param context
     * @param userRequestModel
     */
    public static void launchChangeTempPasswordActivity(Context context, UserRequestModel userRequestModel){
        Intent intent = new Intent(context, ChangeTempPwActivity.class);
        intent.putExtra("USER_REQUEST_MODEL", userRequestModel);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 비밀번호 입력 화면으로 이동
     *
     * @param context
     * @param userRequestModel
     */
    public static void launchSignUpPasswordActivity(Context context, UserRequestModel userRequestModel) {
        Intent intent = new Intent(context, SignUpPasswordInputActivity.class);
        intent.putExtra("USER_REQUEST_MODEL", userRequestModel);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 핸드폰번호 입력확인 화면으로 이동
     *
     * @param context
     * @param userRequestModel
     * @param action
     */
    public static void launchPhoneConfirmActivity(Context context, UserRequestModel userRequestModel, String action) {
        Intent intent = new Intent(context, PhoneConfirmActivity.class);
        // action is set only in this overload; the two-argument version sends the model alone.
        intent.setAction(action);
        intent.putExtra("USER_REQUEST_MODEL", userRequestModel);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 핸드폰번호 입력확인 화면으로 이동
     *
     * @param context
     * @param userRequestModel
     */
    public static void launchPhoneConfirmActivity(Context context, UserRequestModel userRequestModel) {
        Intent intent = new Intent(context, PhoneConfirmActivity.class);
        intent.putExtra("USER_REQUEST_MODEL", userRequestModel);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 핸드폰번호 입력 화면으로 이동
     *
     * @param context
     */
    public static void launchPhoneInputActivity(Context context) {
        Intent intent = new Intent(context, PhoneInputActivity.class);
        startActivityWithSingleTop(context, intent);
    }

    public static void launchWithoutAnimationPhoneInputActivity(Context context) {
        // Sets the flags itself instead of using the helper so that it can call
        // overridePendingTransition(0, 0) right after starting. That method exists only on
        // Activity, so with any other context the transition is left unchanged.
        Intent Intent = new Intent(context, PhoneInputActivity.class);
        Intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(Intent);
        if (context instanceof Activity)
            ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * 휴면 계정 화면으로 이동
     *
     * @param context
     * @param action
     */
    public static void launchDormantActivity(Context context, String action) {
        Intent intent = new Intent(context, AccountSetActivity.class);
        intent.setAction(action);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 휴면 계정 화면으로 이동
     *
     * @param activity
     * @param action
     */
    public static void launchDormantResultActivity(Activity activity,int resultCode, String action) {
        Intent intent = new Intent(activity, AccountSetActivity.class);
        // Same action-based launch as launchDormantActivity, but the result comes back under
        // resultCode.
        intent.setAction(action);
        startActivityForResultWithSingleTop(activity,intent, resultCode);
    }

    /**
     * 휴면 계정 설정 화면으로 이동
     *
     * @param fragment     현재 프래그먼트
     * @param requestCode
     * @param action
     */
    public static void launchDormantSettingActivity(Fragment fragment,int requestCode,String action) {
        Intent intent = new Intent(fragment.requireContext(), AccountSetActivity.class);
        // isSetting is the string Y, not a boolean, in both setting overloads. The other dormant
        // launchers leave the key absent.
        intent.putExtra("isSetting", "Y");
        intent.setAction(action);
        startActivityForResultWithSingleTop(fragment, intent, requestCode);
    }

    public static void launchDormantSettingActivity(Activity activity,int requestCode,String action) {
        Intent intent = new Intent(activity, AccountSetActivity.class);
        intent.putExtra("isSetting", "Y");
        intent.setAction(action);
        startActivityForResultWithSingleTop(activity, intent, requestCode);
    }

    /**
     * 스플래쉬 화면으로 이동
     *
     * @param context
     */
    public static void launchSplashActivity(Context context) {
        // Delegates with false, so both splash entry points end in the two-argument overload.
        launchSplashActivity(context, false);
    }


    /**
     * 지니 공지화면으로 이동
     *
     * @param context
     */
    public static void launchGenieSalesActivity(Context context) {
        Intent intent = new Intent(context, GenieNoticeConfirmActivity.class);
        startActivityWithSingleTop(context, intent);
    }

    /**
     * 스플래쉬 화면으로 이동
     *
     * @param context
     */
    public static void launchSplashActivity(Context context, boolean is_default_splash) {
        Intent intent = new Intent(context, SplashActivity.class);
        // The key comes from SplashActivity itself, so the sender and the receiver use the same
        // constant.
        intent.putExtra(SplashActivity.getEXTRA_IS_DEFAULT_SPLASH(), is_default_splash);
        startActivityWithSingleTop(context, intent);
    }

    public static void launchWayPointActivity(Activity activity,
                                              int Request_code,
                                              int favorite_tag,
                                              ArrayList<LocationModel> waypointlist) {
        Intent intent = new Intent(activity, FavoriteActivity.class);
        // The three waypoint launchers all open FavoriteActivity with favorite_fragment_tag. They
        // differ in payload: a list under waypoint_list_tag, the list plus a dispatch type, or a
        // single LocationModel under waypoint_tag.
        intent.putExtra("favorite_fragment_tag",favorite_tag);
        // ArrayList is passed through the Serializable overload of putExtra, so every
        // LocationModel in it has to be serializable when the intent is marshalled.
        intent.putExtra("waypoint_list_tag",waypointlist);
        startActivityForResultWithSingleTop(activity,intent,Request_code);
    }

    public static void launchWayPointWithRoundTripActivity(Activity activity,int Request_code,int favorite_tag, ArrayList<LocationModel> waypointlist,String dispatchType)
    {
        Intent intent = new Intent(activity, FavoriteActivity.class);
        intent.putExtra("favorite_fragment_tag",favorite_tag);
        intent.putExtra("waypoint_list_tag",waypointlist);
        // The dispatch type goes under the literal key 2014, the same key
        // launchWayPointLocationMapActivity uses for its RoundTrip string.
        intent.putExtra("2014",dispatchType);
        startActivityForResultWithSingleTop(activity,intent,Request_code);
    }

    public static void launchWayPointLocationMapActivity(Activity activity,int Request_code,int favorite_tag, LocationModel waypointlist,String RoundTrip)
    {
        Intent intent = new Intent(activity, FavoriteActivity.class);
        intent.putExtra("favorite_fragment_tag",favorite_tag);
        intent.putExtra("waypoint_tag",waypointlist);
        intent.putExtra("2014",RoundTrip);
        startActivityForResultWithSingleTop(activity,intent,Request_code);

    }

    public static void launchNewFavoriteActivity(Activity activity,int result_code){
        // The class name is fully qualified because the imported FavoriteActivity, from the
        // view.favorite package, is a different class used by the waypoint launchers.
        Intent intent = new Intent(activity, com.lorrilia.im.user.feature.common.favorite.view.FavoriteActivity.class);
        startActivityForResultWithSingleTop(activity,intent,result_code);
    }

   public static void launchNewFavoriteActivity(Fragment fragment,int result_code){
        Intent intent = new Intent(fragment.requireContext(), com.lorrilia.im.user.feature.common.favorite.view.FavoriteActivity.class);
       startActivityForResultWithSingleTop(fragment,intent,result_code);
       }


    public static void startActivityWithSingleTop(Context context, Intent intent) {
        // setFlags replaces every flag already on the intent, so anything set before this call is
        // lost. With CLEAR_TOP and SINGLE_TOP, an existing instance of the target has the
        // activities above it finished and receives the intent through onNewIntent instead of
        // being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // No NEW_TASK flag is added, so context should be an Activity. Starting from a
        // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent);
    }
    public static void startActivityForResultWithSingleTop(Activity activity, Intent intent, int requestCode) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The result comes back to this activity's onActivityResult under requestCode. A negative
        // request code means no result is returned.
        activity.startActivityForResult(intent,requestCode);
    }

    public static void startActivityForResultWithSingleTopNoAnimation(Activity activity, Intent intent, int requestCode) {
        // Same flags as the helper above plus FLAG_ACTIVITY_NO_ANIMATION, which suppresses the
        // transition without a separate overridePendingTransition call.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent,requestCode);
    }

    public static void startActivityForResultWithSingleTop(Fragment fragment, Intent intent, int requestCode) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Started through the fragment, so the result is delivered to the fragment's
        // onActivityResult under requestCode.
        fragment.startActivityForResult(intent,requestCode);
    }

    /**
     *  예약 호출 인트로
     * @param activity
     * @param type
     * @param reservationIndex
     * @param code
     */
    public static void launchReservationActivity(Activity activity,String type,int reservationIndex,int code){
        Intent i;
        i = new Intent(activity, ReservationActivity.class);
        i.setAction(type);
        i.putExtra("reservationIdx", reservationIndex);
        // Starts without flags, unlike launchReservationForResultActivity with the same arguments.
        // An existing ReservationActivity is therefore not reused, and each call can stack a new
        // one.
        activity.startActivityForResult(i, code);
    }

    /**
     * 예약 호출별 호출
     *
     * @param activity
     * @param type
     * @param reservationinfo
     */
    public static void launchReservationActivity(Activity activity,String type,ReservationModel reservationinfo){
        Intent i;
        i = new Intent(activity, ReservationActivity.class);
        i.setAction(type);
        i.putExtra("reservationModelInfo",reservationinfo);
        // Uses startActivity with no request code, so this overload gets no result back, although
        // it opens the same class as the for-result ones.
        startActivityWithSingleTop(activity,i);
    }
    public static void launchReservationForResultActivity(Activity activity,String type,int reservationIndex,int code){

        Intent i;
        i = new Intent(activity, ReservationActivity.class);
        i.setAction(type);
        i.putExtra("reservationIdx",reservationIndex);
        // Same extras as the four-argument launchReservationActivity, but with the single-top
        // flags, so an existing ReservationActivity receives this intent through onNewIntent.
        startActivityForResultWithSingleTop(activity,i,code);
    }

    public static void launchReservationForResultActivity(Activity activity,String type,ReservationModel reservationinfo,int code){
        Intent i;
        i = new Intent(activity, ReservationActivity.class);
        i.setAction(type);
        i.putExtra("reservationModelInfo",reservationinfo);
        // Sends the whole ReservationModel under reservationModelInfo instead of an index, and
        // returns a result under code.
        startActivityForResultWithSingleTop(activity,i,code);
    }
    /**
     * 이용예약콜 화면으로 이동
     * @param activity
     * @param type
     */
    public static void launchUsingReservationActivity(Activity activity,String type){
        Intent i;
        i = new Intent(activity, ReservationActivity.class);
        i.setAction(type);
        // The request code is fixed at 5001 and no reservation extras are sent; only the action
        // tells the screen what to show.
        startActivityForResultWithSingleTop(activity,i,5001);
    }

    public static void launchOutStandingDetailActivity(Activity activity,int outsatndinindex) {
        Intent intent = new Intent(activity, OutStandingDetailActivity.class);
        // The key is a full dotted string that the detail screen has to match character for
        // character.
        intent.putExtra("com.lorrilia.im.feature.outstanding.KEY_OUTSTANDING_IDX", outsatndinindex);
        startActivityWithSingleTop(activity,intent);
    }

    public static void launchOutStandingActivity(Activity activity){
        Intent intent = new Intent(activity, OutStandingActivity.class);
        startActivityWithSingleTop(activity,intent);
    }

    public static void launchOutStandingActivity(Activity activity,int result_code){
        Intent intent = new Intent(activity, OutStandingActivity.class);
        // Same screen as the one-argument overload, but the caller gets a result under
        // result_code.
        startActivityForResultWithSingleTop(activity,intent,result_code);
    }
    public static void launchOutStandingGuideActivity(Activity activity,Boolean isCall){
        Intent intent = new Intent(activity, OutStandingGuideActivity.class);
        intent.putExtra("isCall",isCall);
        startActivityWithSingleTop(activity,intent);
    }

    public static void launchOutStandingGuideActivity(Activity activity, int i, Boolean isCall){
        Intent intent = new Intent(activity, OutStandingGuideActivity.class);
        intent.putExtra("isCall",isCall);
        // Like the two-argument overload, this sets isCall, and it also returns a result under i.
        startActivityForResultWithSingleTop(activity,intent,i);
    }

    public static void launchAgeConfirmActivity(Activity activity, UserRequestModel userRequestModel){
        Intent intent = new Intent(activity, AgeConfirmActivity.class);
        intent.putExtra("USER_REQUEST_MODEL", userRequestModel);
        // Passes the sign-up model under USER_REQUEST_MODEL, the same key the other sign-up
        // launchers use.
        startActivityWithSingleTop(activity,intent);

    }

    /**
     * 지정 메인  화면으로 이동
     *
     * @param activity
     * @param bottomModel
     * @param index
     */
    public static void launchDesignatedMainActivity(Activity activity, BottomMenuModel bottomModel, int index) {
        Intent intent = new Intent(activity, DesignatedMainActivity.class);
        intent.putExtra("bottom_menu_state", bottomModel);
        // This overload does not write CallMainActivity.currentNaviBottom, unlike the default_menu
        // overload below, which sets it to 2.
        intent.putExtra("designated_idx", index);
        // REORDER_TO_FRONT brings an existing instance forward without finishing anything, so the
        // other bottom-menu screens stay in the task. The new extras then reach that instance
        // through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        // Together with NO_ANIMATION, overridePendingTransition(0, 0) removes both the enter and
        // the exit animation, so switching tabs looks instant.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 지정 메인  화면으로 이동
     *
     * @param activity
     * @param bottomModel
     * @param default_menu
     */
    public static void launchDesignatedMainActivity(Activity activity, BottomMenuModel bottomModel, Boolean default_menu) {
        Intent intent = new Intent(activity, DesignatedMainActivity.class);
        intent.putExtra("bottom_menu_state", bottomModel);
        intent.putExtra("default_menu", default_menu);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        // Records the selected bottom tab after starting: 2 here, 1 for the call screen and 5 for
        // my page. The field is static, so the value is shared by every activity in the process.
        CallMainActivity.currentNaviBottom = 2;
    }


    /**
     * 호출  화면으로 이동
     *
     * @param context
     */
    public static void launchCallMainActivity(Activity context) {
        Intent intent = new Intent(context, CallMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
        // Sends no bottom_menu_state extra, unlike the designated and my page launchers, and
        // records tab 1.
        CallMainActivity.currentNaviBottom = 1;
    }

    /**
     * 마이페이지  화면으로 이동
     *
     * @param context
     */
    public static void launchMypageActivity(Activity context, BottomMenuModel bottomModel) {
        Intent intent = new Intent(context, MypageActivity.class);
        intent.putExtra("bottom_menu_state", bottomModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
        // Records tab 5; the overload below sets the same value and also sends the menu list.
        CallMainActivity.currentNaviBottom = 5;
    }

    /**
     * 마이페이지  화면으로 이동
     *
     * @param context
     */
    public static void launchMypageActivity(Activity context, BottomMenuModel bottomModel, ArrayList<MainMenuListModel> mainMenuList) {
        Intent intent = new Intent(context, MypageActivity.class);
        intent.putExtra("bottom_menu_state", bottomModel);
        // Only this overload sends mypage_list_state. The ArrayList goes through the Serializable
        // overload, so its elements have to be serializable.
        intent.putExtra("mypage_list_state", mainMenuList);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
        CallMainActivity.currentNaviBottom = 5;
    }

    /**
     * 지불  화면으로 이동
     *
     * @param activity
     * @param requestCode
     * @param paymentIdx 지불id
     * @param isBusiness 업무용 여부
     * @param type 호출페이지 타입
     */
    public static void launchSelectCardListActivity(Activity activity, int requestCode, int paymentIdx, Boolean isBusiness,CallPageType type) {
        Intent intent = new Intent(activity, SelectCardMethodActivity.class);
        intent.putExtra("paymentIdx", paymentIdx);
        // The enum is sent as its constant name string. type must not be null because name() is
        // called on it, and renaming a CallPageType constant changes the string the screen
        // receives.
        intent.putExtra("pageType", type.name());
        // isBusiness is boxed and stored through the Serializable overload, so a null is kept as a
        // null entry.
        intent.putExtra("isBusiness", isBusiness);
        startActivityForResultWithSingleTop(activity, intent, requestCode);
    }
}
