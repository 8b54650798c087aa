/*
 * Stand-in for im.delight.android.webview.AdvancedWebView (the Android-AdvancedWebView library is
 * not served by the registry). Only the members the app calls: a WebView that reports its page
 * (started, finished, error) and downloads to a Listener, beside the clients the app sets, and
 * follows its activity's lifecycle and back key. An http(s) page is fetched as the WebView would (with the extra
 * headers and the user agent set) and kept as the page shown, and its start and finish, or its HTTP error, are reported.
 */
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    private Listener listener;
    /** The app's own client; the reporting client below hands every call on to it. */
    private WebViewClient customClient = new WebViewClient();

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** The client that reports a page to the listener and the app's client. */
    private WebViewClient reporter;
    /** The text of the page last fetched, as the server sent it (the console's link command reads its links). */
    private String pageText = "";

    private void init() {
        super.setWebViewClient(reporter = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) listener.onPageStarted(url, favicon);
                customClient.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) listener.onPageFinished(url);
                customClient.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (listener != null && request.isForMainFrame()) {
                    listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                }
                customClient.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return customClient.shouldOverrideUrlLoading(view, request);
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return customClient.shouldOverrideUrlLoading(view, url);
            }
        });
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (listener != null) {
                listener.onDownloadRequested(url, URLUtil.guessFileName(url, contentDisposition, mimeType),
                        mimeType, contentLength, contentDisposition, userAgent);
            }
        });
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void loadUrl(String url) {
        loadUrl(url, Map.of());
    }

    @Override
    public void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        if (!url.startsWith("http")) return;
        String agent = getSettings().getUserAgentString();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int status;
            String text = "";
            try {
                HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
                if (page instanceof HttpsURLConnection https) { // the web view's own TLS, with the device's trusted certificates
                    SSLContext tls = SSLContext.getInstance("TLS");
                    tls.init(null, null, null);
                    https.setSSLSocketFactory(tls.getSocketFactory());
                }
                headers.forEach(page::setRequestProperty);
                page.setRequestProperty("User-Agent", agent);
                status = page.getResponseCode();
                if (status == 200) text = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                page.disconnect();
            } catch (IOException | GeneralSecurityException e) {
                status = WebViewClient.ERROR_CONNECT;
            }
            int answer = status;
            String got = text;
            main.post(() -> {
                pageText = got;
                reporter.onPageStarted(this, url, null);
                if (answer != 200 && listener != null) listener.onPageError(answer, "HTTP " + answer, url);
                reporter.onPageFinished(this, url);
            });
        }).start();
    }

    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        customClient = client != null ? client : new WebViewClient();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimers();
    }

    @Override
    public void onPause() {
        pauseTimers();
        super.onPause();
    }

    public void onDestroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    /** No file chooser is opened by this view, so no result belongs to it. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /**
     * Goes back in the page history when it can and returns false; true means the activity may
     * handle the back key itself.
     */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }
}
