/*
 * Shows a web page and turns the page's navigation into app actions. onCreate or onNewIntent takes
 * the url from the intent or saved state and appends the current location when one is known. init
 * then configures the view and loads the page at once, or for a logged-in user loads it with a
 * token header after the view model's refresh succeeds. shouldOverrideUrlLoading and onPageStarted
 * read the custom scheme's host and page parameter to open screens, set the result or finish.
 * startPageUrl, callFromPush, isNew and status_success decide how back and close behave.
 */
package com.lorrilia.im.view.web;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.lorrilia.im.R;
import com.lorrilia.im.base.BaseApplication;
import com.lorrilia.im.common.AndroidUtil;
import com.lorrilia.im.common.Common;
import com.lorrilia.im.user.core.remote.utils.ImPreference;
import com.lorrilia.im.common.IntentHandler;
import com.lorrilia.im.util.ImTools;
import com.lorrilia.im.util.LogUtil;
import com.lorrilia.im.util.PageType;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.databinding.ActivityWebBinding;
import com.lorrilia.im.util.WebUrlUtil;
import com.lorrilia.im.view.base.BaseCallActivity;
import com.lorrilia.im.view.base.main.MainInvMapFragment;
import com.lorrilia.im.view.history.HistoryActivity;
import com.lorrilia.im.view.main.CallMainActivity;

import im.delight.android.webview.AdvancedWebView;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WebActivity extends BaseCallActivity<ActivityWebBinding> implements AdvancedWebView.Listener, DialogInterface.OnCancelListener{

    public WebActivity() {
        super(ActivityWebBinding::inflate);
    }

    @BindView(R.id.webview) AdvancedWebView webView;
    @BindView(R.id.ll_loading) View ll_loading;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.layout_toolbar) LinearLayout layout_toolbar;
    private String url;
    /**
     * The first URL to finish loading. Back and close use it to tell whether the user is still on
     * the entry page and whether that page is an authentication page.
     */
    private String startPageUrl;
    /**
     * True when the screen was opened from a push. Backing out of the entry page then also starts
     * the splash screen if the main screen isn't on top.
     */
    private boolean callFromPush;
    /**
     * Set when the url contains "birth"; it picks which auth action the result carries.
     */
    private boolean isNew;
    /**
     * Set only by an exact "status=success" query on the scheme's auth host, and read by
     * closeAuth.
     */
    private boolean status_success = false;  //성공이면 true, 실패이면 false;
    /**
     * Both stay 0 when no location is known. A zero value in either one stops coordinates from
     * being appended.
     */
    private double lat = 0.d;
    private double lng = 0.d;

    @Inject ViewModelFactory viewModelFactory;
    private WebViewModel viewModel;

    private WebChromeClient webChromeClient = new WebChromeClient() {

    };

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // intent://...#Intent;...;package=앱패키지;end;
            if (url != null && url.startsWith("intent://")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // Clearing component and selector leaves only package, action and data from
                    // the page's URI, so it cannot name a specific component.
                    intent.setComponent(null);
                    intent.setSelector(null);

                    // If the package has no launch intent, a market details URI for that package
                    // is opened instead. Any exception is printed and the URL is still consumed.
                    if (getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null) {
                        startActivity(intent);
                    } else {
                        Intent intent2 = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="+ intent.getPackage()) );
                        startActivity(intent2);
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            } else if (url.startsWith("tel:")) {
                // Without CALL_PHONE the permission is requested and the URL is consumed without
                // placing a call.
                if (ActivityCompat.checkSelfPermission(WebActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            9017);
                    return true;
                }
                Intent phoneIntent = new Intent(Intent.ACTION_CALL);
                phoneIntent.setData(Uri.parse(url));
                startActivity(phoneIntent);
                return true;
            } else if(url != null && url.startsWith("market://")) {
                try{
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if(intent != null) {
                        startActivity(intent);
                    }
                    return true;
                } catch (URISyntaxException ex) {
                    LogUtil.e(ex.toString());
                }
            } else if (url != null && url.startsWith("im-rider")) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                String host = uri.getHost();
                LogUtil.i("host : " + host);
                if ("im-rider".equals(scheme)) {
                    if ("move".equals(host)) {
                        String type = uri.getQueryParameter("page");
                        if ("notice".equals(type)) {
                            IntentHandler.launchWebActivity(getContext(), WebUrlUtil.getUrl(WebUrlUtil.PathType.NOTICE));
                        } else if("reservation_airport".equals(type)) {
                            IntentHandler.launchWebActivity(getContext(), WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_AIRPORT));
                        } else if("business".equals(type)) {
                            IntentHandler.launchWebActivity(getContext(), WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_AIRPORT));
                        } else if("event".equals(type)) {
                            // A missing or non-numeric idx makes parseInt throw, so idx stays -1
                            // and the event list opens. With idx=42, 42 is stored through setIdx
                            // and the detail page opens.
                            int idx = -1;
                            try {
                                idx = Integer.parseInt(uri.getQueryParameter("idx"));
                            } catch (Exception ex) {
                                LogUtil.e(ex.toString());
                            }

                            if (idx == -1) {
                                LogUtil.i("");
                                IntentHandler.launchWebActivity(getContext(), WebUrlUtil.getUrl(WebUrlUtil.PathType.EVENT));
                            } else {
                                LogUtil.i("");
                                WebUrlUtil.setIdx(idx);
                                IntentHandler.launchWebActivity(getContext(), WebUrlUtil.getUrl(WebUrlUtil.PathType.EVENT_DETAIL));
                            }
                        } else if("imom".equals(type)) {
                            IntentHandler.launchWebActivity(getContext(), WebUrlUtil.getUrl(WebUrlUtil.PathType.IMOM));
                        } else if("invite".equals(type)) {
                            String code = "";
                            try {
                                code = uri.getQueryParameter("code");
                            } catch (Exception ex) {
                                LogUtil.e(ex.toString());
                            }
                            IntentHandler.launchInviteActivity(WebActivity.this, code, true);
                            return true;
                        } else if (PageType.OUTSTANDING.getValue().equals(type)) {
                            IntentHandler.launchAccountReceivableActivity(WebActivity.this, "AccountReceivableHistoryFragment");
                            return true;
                        }
                    } else if ("openurl".equals(host)) {
                        String openUrl = uri.getQueryParameter("url");
                        if (MainInvMapFragment.Companion.getCommCurrentLocation() != null) {
                            double nowLat = MainInvMapFragment.Companion.getCommCurrentLocation().getLatitude();
                            double nowLng = MainInvMapFragment.Companion.getCommCurrentLocation().getLongitude();

                            openUrl =  Uri.parse(openUrl).buildUpon()
                                    .appendQueryParameter("lat", Double.toString(nowLat))
                                    .appendQueryParameter("lng", Double.toString(nowLng))
                                    .build().toString();
                        }
                        // The access token header is sent only when the target shares scheme and
                        // host with this page's url.
                        if (isSameOrigin(openUrl)) {
                            Map<String, String> headers = new HashMap<String, String>();
                            headers.put("X-Access-Token", ImPreference.getAccessToken());
                            view.loadUrl(openUrl, headers);
                        } else {
                            view.loadUrl(openUrl);
                        }
                        return true;
                    } else if ("openbrowser".equals(host)) {
                        try {
                            String openUrl = uri.getQueryParameter("url");
                            LogUtil.i("openUrl : " + openUrl);
                            // The BROWSABLE category limits handlers to activities that accept
                            // browsable intents. A parse failure falls through and reloads the
                            // custom-scheme URL itself.
                            Intent intent = Intent.parseUri(openUrl, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            if(intent != null) {
                                startActivity(intent);
                            }
                            return true;
                        } catch (URISyntaxException ex) {
                            LogUtil.e(ex.toString());
                        }
                    } else if("invite".equals(host)) { //친구초대 (공유하기)
                        // The share text arrives later through the getInviteShareMsg observer set
                        // up in init.
                        viewModel.getInviteShare();
                        return true;
                    } else if("auth".equals(host)) { //본인인증
                        String query = uri.getQuery();
                        if (query != null && query.equals("status=success")) {
                            status_success = true;
                        }
                        return true;
                    }
                }
            }
            // Reached by any URL not consumed above.
            view.loadUrl(url);
            return true;
        }
    };

    /**
     * Steps run in order: view model, loading overlay, location, url, toolbar and isNew checks,
     * then init. A null url finishes the activity before init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewModelFactory must already be injected when this runs, because the provider builds
        // the view model from it.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(WebViewModel.class);

        // The overlay stays until the first onPageFinished. While it is visible, back leaves the
        // activity directly.
        ll_loading.setVisibility(View.VISIBLE);
        if (MainInvMapFragment.Companion.getCommCurrentLocation() != null && MainInvMapFragment.Companion.getCommCurrentLocation() != null) {
            lat = MainInvMapFragment.Companion.getCommCurrentLocation().getLatitude();
            lng = MainInvMapFragment.Companion.getCommCurrentLocation().getLongitude();
        }

        // After recreation, saved state takes precedence over the launching intent.
        if (savedInstanceState == null) {
            url = getIntent().getStringExtra(WEB_URL);
            callFromPush = getIntent().getBooleanExtra(FROM_PUSH, false);
        } else {
            url = savedInstanceState.getString(WEB_URL);
            callFromPush = savedInstanceState.getBoolean(FROM_PUSH,false);
        }
        if (url == null) {
            finish();
            return;
        }
        // Coordinates are added only when both are nonzero. Uri.Builder appends them after any
        // query parameters already present.
        if (lat != 0d && lng != 0d) {
            if (ImTools.isNull(url)) {
                finish();
                return;
            }
            Uri uri = Uri.parse(url).buildUpon()
            .appendQueryParameter("lat", Double.toString(lat))
            .appendQueryParameter("lng", Double.toString(lng))
            .build();
            if (uri == null) {
                finish();
            }
            url = uri.toString();
        }

        if (url != null) {
            // These are substring checks anywhere in the url, so a query value containing "auth"
            // or "birth" also matches.
            if (url.contains("auth")) {
                setToolbar();
            }

            //신규인지 아닌지 한번만 구해놓음
            isNew = false;
            if (url.contains("birth")) {
                isNew = true;
            }
        }

        LogUtil.i("url : " + url);

        init();
    }

    /**
     * Reuses this activity for a new url. If no current location exists, the previous lat and lng
     * stay in memory but nothing is appended. startPageUrl is cleared after init so the next
     * finished page becomes the new entry page.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.i("");

        if (intent != null) {
            url = intent.getStringExtra(WEB_URL);
            if (MainInvMapFragment.Companion.getCommCurrentLocation() != null) {
                lat = MainInvMapFragment.Companion.getCommCurrentLocation().getLatitude();
                lng = MainInvMapFragment.Companion.getCommCurrentLocation().getLongitude();
                if (lat != 0d && lng != 0d) {
                    if (ImTools.isNull(url)) {
                        finish();
                        return;
                    }
                    url = Uri.parse(url).buildUpon()
                            .appendQueryParameter("lat", Double.toString(lat))
                            .appendQueryParameter("lng", Double.toString(lng))
                            .build().toString();
                }
            }

            callFromPush = intent.getBooleanExtra(FROM_PUSH, false);
            init();
            startPageUrl = null;
        }
    }

    /**
     * Runs from both onCreate and onNewIntent. Observers are removed before being added again, so
     * each LiveData keeps a single observer from this activity however often init runs.
     */
    private void init() {
        ll_loading = (View) findViewById(R.id.ll_loading);
        webView = (AdvancedWebView) findViewById(R.id.webview);
        // Page events such as onPageStarted and onPageFinished are delivered to this activity.
        webView.setListener(this, this);
        webView.setInitialScale(100);
        webView.getSettings().setAppCacheEnabled(false);
        // With caching disabled, each load fetches content from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        // Exposed to page scripts; calling close() finishes the activity.
        class AndroidBridge {
            @JavascriptInterface public void close() {
                WebActivity.this.finish();
            }
        }
        webView.addJavascriptInterface(new AndroidBridge(), "im-rider");

        String useragent = webView.getSettings().getUserAgentString();
        // Appends an app marker and a version to the default user agent, separated by pipes.
        useragent = String.format("%s|ImForYou|%s|1", useragent, "1.8.23");
        webView.getSettings().setUserAgentString(useragent);

        // For a logged-in user the first load waits for the token refresh. onSuccessWebview then
        // triggers addHeader, which loads url with the token.
        if (ImPreference.isLogin()) {   //로그인이 되어있으면 checkAccessToken 호출하자
            viewModel.refreshToken();
        } else {
            webView.loadUrl(url);
        }

        viewModel.getOnSuccessWebview().removeObservers(this);
        viewModel.getOnSuccessWebview().observe(this, success->{
            addHeader();
        });

        viewModel.getInviteShareMsg().removeObservers(this);
        viewModel.getInviteShareMsg().observe(this, msg->{
            if (msg != null) {
                // A null message is ignored. Otherwise the media store save runs before the
                // chooser opens with the message text.
                AndroidUtil.saveMediaStore(this, Common.getAppFilePath(this));
                ShareCompat.IntentBuilder.from(this)
                        .setType("text/plain")
                        .setChooserTitle("친구 초대 공유")
                        .setText(msg)
                        .startChooser();
            }
        });
    }

    private boolean isSameOrigin(String target) {
        if (target == null || url == null) return false;
        Uri targetUri = Uri.parse(target);
        Uri baseUri = Uri.parse(url);
        String targetHost = targetUri.getHost();
        String targetScheme = targetUri.getScheme();
        return targetHost != null && targetScheme != null
                && targetHost.equalsIgnoreCase(baseUri.getHost())
                && targetScheme.equalsIgnoreCase(baseUri.getScheme());
    }

    /**
     * Reads the token at call time, so a token just refreshed by the view model is the one sent.
     */
    private void addHeader() {
        LogUtil.i("");
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("X-Access-Token", ImPreference.getAccessToken());
        webView.loadUrl(url, headers);
    }
    /**
     * Keys shared by the launching intent's extras and the saved-state bundle.
     */
    private static final String WEB_URL = "WEB_URL";
    private static final String FROM_PUSH = "FROM_PUSH";

    /**
     * Both overloads write the same two values, so state is kept whichever one the system calls.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putString(WEB_URL, url);
        outState.putBoolean(FROM_PUSH, callFromPush);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(WEB_URL, url);
        outState.putBoolean(FROM_PUSH, callFromPush);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // onCreate already reads these values from the bundle; this sets them again after super
        // restores the views.
        super.onRestoreInstanceState(savedInstanceState);

        url = savedInstanceState.getString(WEB_URL);
        callFromPush = savedInstanceState.getBoolean(FROM_PUSH,false);
    }

    public int layoutRes() {
        return R.layout.activity_web;
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }

    /**
     * Only urls containing "auth" get the toolbar and the close menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (url.contains("auth")) {
            setToolbar();
            getMenuInflater().inflate(R.menu.menu_history_close, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    public void setToolbar() {
        layout_toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_close) {
            if(startPageUrl != null && startPageUrl.contains("auth")) {
                closeAuth();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reports the auth outcome to the caller and finishes. status_success picks RESULT_OK or
     * RESULT_CANCELED, and isNew picks the phone-number or dormant action.
     */
    private void closeAuth() {
        if (status_success ) {
            Intent intent = new Intent();
            if (isNew) {
                intent.setAction("ACTION_AUTH_PHONE_NUMBER");//신규회원이면서 보안인증
                setResult(RESULT_OK, intent);
            } else {
                intent.setAction("ACTION_AUTH_DORMANT"); //휴면 계정
                setResult(RESULT_OK, intent);
            }
            finish();
        } else {
            Intent intent = new Intent();
            if (isNew) {
                intent.setAction("ACTION_AUTH_PHONE_NUMBER");//신규회원이면서 보안인증
                setResult(Activity.RESULT_CANCELED, intent);
            } else {
                intent.setAction("ACTION_AUTH_DORMANT"); //휴면 계정
                setResult(Activity.RESULT_CANCELED, intent);
            }

            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The web view is resumed after the activity and paused before it, and destroyed before
        // the activity.
        webView.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        webView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarded so the web view receives results of activities it started.
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * The checks run in order. Overlay visible or no entry page yet means default back. An auth
     * entry page goes to closeAuth. Being at the entry page means default back, plus the splash
     * screen for push launches. Otherwise the web view handles its own history. Any exception
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            // The page's back hook is called on every back press, before the native checks below.
            webView.loadUrl("javascript:aosBackKey()");

            if (ll_loading.getVisibility() == View.VISIBLE) {
                super.onBackPressed();
                return;
            }
            if (startPageUrl == null) {
                super.onBackPressed();
                return;
            }

            if (startPageUrl.contains("auth")) {
                closeAuth();
                return;
            }

            // Compares the current history entry with the entry page, ignoring the scheme.
            WebBackForwardList webBackForwardList = webView.copyBackForwardList();
            String historyUrl = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex()).getUrl();
            if (isEquals(startPageUrl, historyUrl)) {
                if (callFromPush) {
                    goMainActivity();
                }
                super.onBackPressed();
                return;
            }

            // The web view's onBackPressed returns false when it stepped back in its own history,
            // so the activity stays open.
            if (!webView.onBackPressed()) { return; }

            super.onBackPressed();
        } catch (Exception e) {
            finish();
        }
    }

    private boolean isEquals(String order, String history) {
        boolean isEquals = false;
        if (order == null || history == null) return isEquals;
        int orderFirstIdx = order.indexOf("//");
        int historyFirstIdx = history.indexOf("//");
        if (!(orderFirstIdx > -1 && historyFirstIdx > -1)) return isEquals;

        String orderStr = order.substring(order.lastIndexOf("//"), order.length());
        String historyStr = history.substring(history.lastIndexOf("//"), history.length());

        if (orderStr.equals(historyStr)) isEquals = true;

        return isEquals;
    }

    /**
     * Also sees custom-scheme URLs as they start loading. The close host sets a result chosen by
     * the status query and always finishes. The move host opens the named screen and finishes,
     * except for unknown pages.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        LogUtil.i("onPageStarted URL : " + url);

        if (url != null && url.startsWith("im-rider")) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();

            if ("im-rider".equals(scheme)) {
                if ("close".equals(host)) {
                    String query = uri.getQuery();
                    LogUtil.i("onPageStarted query : " + query);
                    // A missing or other status finishes without setting a result here.
                    if (query != null && query.equals("status=cancel")) {
                        Intent intent = new Intent();
                        intent.setAction("ACTION_RESERVATION_CANCEL");
                        setResult(RESULT_OK, intent);
                    } else if (query != null && query.equals("status=auth_success")) {
                        Intent intent = new Intent();

                        if (isNew) {
                            intent.setAction("ACTION_AUTH_PHONE_NUMBER");//신규회원이면서 보안인증
                            setResult(RESULT_OK, intent);
                        } else {
                            intent.setAction("ACTION_AUTH_DORMANT"); //휴면 계정
                            setResult(RESULT_OK, intent);
                        }
                    } else if (query != null && query.equals("status=auth_fail")) {
                        Intent intent = new Intent();

                        if (isNew) {
                            intent.setAction("ACTION_AUTH_PHONE_NUMBER");//신규회원이면서 보안인증
                            setResult(Activity.RESULT_CANCELED, intent);
                        } else {
                            intent.setAction("ACTION_AUTH_DORMANT"); //휴면 계정
                            setResult(Activity.RESULT_CANCELED, intent);
                        }
                    }
                    finish();
                } else if ("move".equals(host)) {
                    String type = uri.getQueryParameter("page");
                    if ("login".equals(type)) {
                        finish();
                    } else if ("join".equals(type)) {
                        IntentHandler.launchPhoneInputActivity(getContext());
                        finish();
                    } else if ("main".equals(type)) {
                        setResult(RESULT_OK);
                        finish();
                    } else if ("coupon".equals(type)) {
                        IntentHandler.launchCouponActivity(getContext());
                        finish();
                    } else if ("payment".equals(type)) {
                        IntentHandler.launchCardListActivity(getContext());
                        finish();
                    } else if ("history".equals(type)) {
                        IntentHandler.launchHistoryActivity(this, 1300, HistoryActivity.MenuType.CALL.name());
                        finish();
                    } else if ("reservation_history".equals(type)) {
                        IntentHandler.launchHistoryActivity(this, 1300, HistoryActivity.MenuType.RESERVATION.name());
                        finish();
                    } else if ("myinfo".equals(type)) {
                        IntentHandler.launchAccountActivityForResult(this, 1017, null);
                        finish();
                    } else if (PageType.OUTSTANDING.getValue().equals(type)) {
                        IntentHandler.launchAccountReceivableActivity(this, "AccountReceivableHistoryFragment");
                        finish();
                    } else {
                        //deeplink
                        BaseApplication.pushBundle = new Bundle();
                        // Unknown page values are kept in the shared push bundle under the link
                        // key and reported as PUSH_CLICK. This branch does not finish the
                        // activity.
                        BaseApplication.pushBundle.putString(WebUrlUtil.SchemaPath.INSTANCE.getLINK(), url);
                        Intent intent = new Intent();
                        intent.setAction("PUSH_CLICK"); //deeplink
                        setResult(RESULT_OK, intent);
                    }
                }
            }
        }
    }

    @Override
    public void onPageFinished(String url) {
        // Only the first finished page is recorded until onNewIntent clears it. Hiding the overlay
        // here is what enables the in-page back handling.
        if (startPageUrl == null) startPageUrl = url;
        LogUtil.i("onPageFinished URL : " + url);
        ll_loading.setVisibility(View.GONE);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    public void onNetworkStatusChanged(boolean isNetworkAvailable) {
    }

    /**
     * A cancelled dialog goes through the same back handling as the back key.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        onBackPressed();
    }

    private void goToInviteFriend() {
        String code = "";
        if(BaseApplication.pushBundle != null) {
            try {
                Uri uri = Uri.parse(BaseApplication.pushBundle.getString("link"));
                String pageParameter = uri.getQueryParameter("page");
                PageType type = PageType.getEnum(pageParameter);
                if ("move".equals(uri.getAuthority()) && type == PageType.INVITE) {
                    String deepCode = uri.getQueryParameter("code");
                    code = deepCode;
                }
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
        }
        BaseApplication.pushBundle = null;
        IntentHandler.launchInviteActivity(this, code, true);
    }

    /**
     * Used when back leaves a push-opened entry page. If the main screen isn't on top of the task,
     * the splash screen is started.
     */
    private void goMainActivity() {
        if (!AndroidUtil.isTopActivityInTask(getContext(), CallMainActivity.class.getName())) {
            IntentHandler.launchSplashActivity(getContext());
        }
    }
}
