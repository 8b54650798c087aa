/*
 * Sends the four steps of an OCR upload exchange as POST requests. processCommRequest records the
 * command, body and callback, then starts a new thread that maps the command to a path under the
 * base URL and calls executeAsync. executeAsync adds command-specific headers read from
 * DataManager and enqueues the call on OkHttp, whose callback receives the response. Setup
 * failures are not passed to the callback; they are left as a negative code that callers read
 * through getErrorCode, which is guarded by a lock because worker threads write it.
 */
package com.dalvebex.reader;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class CommProcessor {

    private final String TAG = "CommProcessor";
    private String base = "http://203.0.113.10:9087";
    /**
     * baseOCR is computed once from base, so changing base alone would leave it stale; that is why
     * setBase rebuilds both.
     */
    private String baseOCR = base + "/ocr";

    private static final int CONNECTION_TIMEOUT = 20000;
    private static final int ERROR_CODE_OFFSET = 1000;

    private final OkHttpClient mOkHttpClient;
    /**
     * One builder is reused for every request, so header() replaces a same-named value from an
     * earlier command, while headers that only an earlier command set stay on later requests.
     */
    private final Request.Builder mRequestBuilder;
    private final OkHttpClient.Builder mHttpClientBuilder;

    private RequestCmd mCmdState = RequestCmd.ALTTOKEN;
    private RequestBody mBody = null;
    private Callback mHttpCallback;
    private Context mContext = null;

    /**
     * Starts at -5000 and keeps that value until executeAsync records a setup failure.
     */
    private int errorCode = -5000;
    /**
     * Guards errorCode, which executeAsync writes on a request thread while callers read it from
     * other threads.
     */
    private final Object lock = new Object();

    public CommProcessor(Context mContext) {
        this.mContext = mContext;
        mRequestBuilder = new Request.Builder();
        mHttpClientBuilder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS);
        mOkHttpClient = mHttpClientBuilder.build();
    }

    private void setErrorCode(int errorCode){
        synchronized (lock) {
            this.errorCode = errorCode;
        }
    }

    public int getErrorCode(){
        synchronized (lock) {
            return this.errorCode;
        }
    }

    /**
     * Recomputes baseOCR so that for a base B the paths become B/ocr/v2/...; call it before
     * processCommRequest for the new host to take effect.
     */
    public void setBase(String base){
        this.base = base;
        baseOCR = this.base + "/ocr";
    }


    /**
     * Returns at once; the path is chosen and the call enqueued on a fresh thread, and the outcome
     * reaches httpCallback on an OkHttp thread.
     */
    public void processCommRequest(RequestCmd cmd, RequestBody body, Callback httpCallback){
        mCmdState = cmd;
        mBody = body;
        mHttpCallback = httpCallback;

        new Thread() {
            public void run() {
                String path = null;
                // Each of the four commands maps to one path, e.g. CERT becomes baseOCR plus
                // /v2/cert.
                if (mCmdState.equals(RequestCmd.ALTTOKEN)) {
                    path = baseOCR + "/v2/alttoken";
                }
                else if (mCmdState.equals(RequestCmd.CERT)) {
                    path = baseOCR + "/v2/cert";
                }
                else if (mCmdState.equals(RequestCmd.UPLOAD)) {
                    path = baseOCR + "/v2/data/upload";
                }
                else if (mCmdState.equals(RequestCmd.CONFIRM)) {
                    path = baseOCR + "/v2/confirm";
                }
                executeAsync(path, mCmdState, mBody, mHttpCallback);

            }
        }.start();
    }

    private void executeAsync(final String apiUrl, final RequestCmd cmd, final RequestBody body, final Callback callback) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        switch (cmd) {
            case ALTTOKEN:
                mRequestBuilder.header("Accept","application/json");
                mRequestBuilder.header("Content-Type", "application/json");

                // DataProcessor.makeRequestData sets this value while it builds the ALTTOKEN body,
                // before this request runs, so the header carries the 20-character signature
                // prefix.
                String sha256AccessToken = DataManager.getSha256AccessToken();
                mRequestBuilder.header("Authorization", sha256AccessToken);

                break;
            case CERT:
                //HOST CERT 는 ALTTOKEN 으로 가져옴
                mRequestBuilder.header("Accept","application/json");
                mRequestBuilder.header("Content-Type", "application/json");

                // CERT and the later commands authorize with the token stored from the ALTTOKEN
                // response.
                mRequestBuilder.header("Authorization", DataManager.getAccessToken());
                break;

            case UPLOAD:

                mRequestBuilder.header("Authorization", DataManager.getAccessToken());
                mRequestBuilder.header("userId", DataManager.getUserId());
                mRequestBuilder.header("deviceInfo", DataManager.getDeviceId());
                mRequestBuilder.header("idType", DataManager.getIdType());
                mRequestBuilder.header("appType", DataManager.getAppType());
                mRequestBuilder.header("originCode", DataManager.getOriginCode());
                mRequestBuilder.header("x-data-key", DataManager.getDataKey());
                mRequestBuilder.header("savePath", DataManager.getSavePath());
                // Epoch seconds as text; for example, 12345678 ms gives "12345".
                String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
                mRequestBuilder.header("timestamp", timeStamp);
                break;

            case CONFIRM:
                mRequestBuilder.header("Authorization", DataManager.getAccessToken());
                mRequestBuilder.header("userId", DataManager.getUserId());
                mRequestBuilder.header("x-data-key", DataManager.getDataKey());
                mRequestBuilder.header("savePath", DataManager.getSavePath());
                break;

        }

        mHttpClientBuilder.retryOnConnectionFailure(true);
        mHttpClientBuilder.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS);
        mHttpClientBuilder.readTimeout(CONNECTION_TIMEOUT,TimeUnit.MILLISECONDS);

        // A null body stops here with a per-command code (ALTTOKEN -4101, CERT -4102, UPLOAD
        // -4103, CONFIRM -4107); nothing is enqueued, so the callback is not called for that
        // request.
        if(body == null) {
            switch (cmd) {
                case ALTTOKEN:
                    setErrorCode(-4101);
                    break;
                case CERT:
                    setErrorCode(-4102);
                    break;
                case UPLOAD:
                    setErrorCode(-4103);
                    break;
                case CONFIRM:
                    setErrorCode(-4107);
                    break;
            }
            return;
        }

        Request request = mRequestBuilder.url(apiUrl)
                .post(body)
                .build();

        if(request != null) {
            Log.i(TAG, "OK Http Request: " + request);
            // only header names are logged, values carry tokens and keys
            Log.i(TAG, "OK Http Request Headers: " + request.headers().names());
            Log.i(TAG, "OK Http Request Body: " + request.body());
        } else {
            Log.d(TAG, "OK Http Request: null");
        }

        if(request == null) {
            setErrorCode(-4104);
            return;
        }

        // enqueue runs the call on OkHttp's dispatcher threads and reports to the callback through
        // onResponse or onFailure.
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(callback);
    }

    /**
     * The commands in the order DataProcessor sends them; each successful response triggers the
     * next.
     */
    public enum RequestCmd {
        ALTTOKEN,
        CERT,
        UPLOAD,
        CONFIRM;
    }
}
