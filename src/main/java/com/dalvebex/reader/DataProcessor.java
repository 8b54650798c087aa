/*
 * Drives an upload of two JPEG images and a JSON payload through a chain of four server requests,
 * each one started from the previous response. startProcess compresses and stores the data, then
 * sends ALTTOKEN. okCallback reads the href of each successful response to tell which step
 * answered, then sends CERT, UPLOAD and CONFIRM in turn, with makeRequestData building each body.
 * The host certificate from the CERT step is kept in mReqInfoOcr and used to encrypt the upload.
 * Results, 0 for success or a negative code, are passed to mVRecognizerImpl.dataUploadComplete on
 * the main thread.
 */
package com.dalvebex.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalvebex.reader.crypto.CryptoScanData;
import com.dalvebex.reader.model.CommProcessorDto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DataProcessor {

    private final String TAG = "DataProcessor";

    /**
     * The last result handed to dataUploadComplete; OkHttp callback threads write it, and
     * runnables posted to the main looper read it.
     */
    private int errorCode = -5000;
    private CommProcessor commReq;
    private String mBaseUrl = null;
    /**
     * These arrays are kept across calls: startProcess overwrites them only when it is given
     * non-null input, and UPLOAD reads them later from a callback thread.
     */
    private byte[] mJsonIdData = null;
    private byte[] mCropIdImage = null;
    private byte[] mFullFrameIdImage = null;
    private CommProcessorDto mReqInfoOcr;
    Context mContext = null;

    protected vRecognizerImpl mVRecognizerImpl;
    /**
     * One callback serves all four commands, because the responses are told apart by their href.
     */
    private final Callback okCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Log.d(TAG, "OnFailure:" + e.getMessage());
            // OkHttp calls this off the main thread, so the report is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The failure reports the last code commReq recorded, or -5000 if it has
                    // recorded none.
                    errorCode = commReq.getErrorCode();
                    mVRecognizerImpl.dataUploadComplete(errorCode);
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    String responseBody = response.body().string();
                    Log.i(TAG, "json result = " + responseBody);

                    try {
                        JSONObject resObject = new JSONObject(responseBody);
                        // Each response is expected to hold a "data" object with an "href"; a
                        // missing field throws JSONException, which is reported as -4105.
                        JSONObject dataObject = (JSONObject)resObject.get("data");
                        String addr = dataObject.getString("href");
                        // The href names the endpoint that answered, so the branches below pick
                        // the next step; an href without /ocr/ ends the chain with no report.
                        if (addr.contains("/ocr/")) {
                            //우선 ALTTOKEN 발행
                            if (addr.contains("/v2/alttoken")) {
                                String altToken = dataObject.getString("altToken");
                                long altTimeStamp = dataObject.getLong("timeStamp");

                                // Stored so that CERT, UPLOAD and CONFIRM send it as their
                                // Authorization header.
                                DataManager.setAccessToken("ocr", altToken);

                                // Returns 0 after queueing CERT; a nonzero result reports the
                                // errorCode that the method set.
                                int retCode = generateCertCmd(altToken, altTimeStamp);
                                if(retCode != 0){
                                    sendError();
                                }
                            }
                            //받은 ALTTOKEN 으로 서버 인증서 수신
                            else if (addr.contains("/v2/cert")) {
                                String cert = dataObject.getString("content");
                                long certTimeStamp = dataObject.getLong("timeStamp");

                                // The certificate is kept for makeRequestData, which encrypts each
                                // upload part with it.
                                mReqInfoOcr.setHostCert(cert);
                                mReqInfoOcr.setTsCert(certTimeStamp);

                                int retCode = generateUploadCmd();
                                if(retCode != 0){
                                    sendError();
                                }
                            }
                            //Confirm CMD 를 위한 userId 확인 및 Upload
                            else if (addr.contains("/v2/data/upload")) {
                                String userId = dataObject.getString("userId");

                                // 정보 데이터 전송이 되었는지 확인하기 위해서 기기에서 생성한 userId 와 서버를 통해 내려 받은 UserId 값을 확인 후 일치 한다면 Confirm Cmd 진행
                                if(DataManager.getUserId().equals(userId)) {
                                    int retCode = generateConfirmCmd();
                                    if(retCode != 0){
                                        sendError();
                                    }
                                } else {
                                    // Another userId means the data did not arrive as sent: the upload ends
                                    // with the field's start code, -5000.
                                    errorCode = -5000;
                                    sendError();
                                }
                            }
                            else if (addr.contains("/v2/confirm")) {
                                // Success ends the chain, and 0 reaches dataUploadComplete.
                                errorCode = 0;
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        DataProcessor.this.mVRecognizerImpl.dataUploadComplete(errorCode);
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        errorCode = -4105;
                        e.printStackTrace();
                        sendError();
                    }
                }
            } else {
                // HTTP failures are reported as the negated status, e.g. 404 becomes -404, and the
                // chain stops there.
                errorCode = response.code() * -1;
                sendError();
            }
            // Releases the connection; string() above has already read the body.
            response.close();
        }
    };

    public DataProcessor(Context context) {
        this.mContext = context;
        commReq = new CommProcessor(context);
        mReqInfoOcr = new CommProcessorDto();
        mVRecognizerImpl = vRecognizer.getInst(context);
    }

    /**
     * 데이터 전송
     * @param baseUrl 서버 Uri
     * @param cropIdImage 원본 처리된 이미지
     * @param fullFrameIdImage 카메라 화면 이미지
     * @param jsonIdData 기기정보, 인식 정보
     * @return 전송 데이터 생성 결과 0 이 정상
     */
    public int startProcess(String baseUrl, Bitmap cropIdImage, Bitmap fullFrameIdImage, byte[] jsonIdData) {
        mBaseUrl = baseUrl;
        // A null baseUrl returns -4999 before anything is compressed or sent.
        if(baseUrl == null) {
            return -4999;
        }

        if (baseUrl != null) {
            mBaseUrl = baseUrl;
        }
        // This must come before the first request so that all four paths use this host.
        commReq.setBase(mBaseUrl);

        if(cropIdImage != null) {
            ByteArrayOutputStream cropStream = new ByteArrayOutputStream();
            // JPEG at quality 95; these bytes are what UPLOAD later encrypts.
            cropIdImage.compress(Bitmap.CompressFormat.JPEG, 95, cropStream);
            mCropIdImage = cropStream.toByteArray();
        }

        if(fullFrameIdImage != null) {
            ByteArrayOutputStream fullFrameStream = new ByteArrayOutputStream();
            fullFrameIdImage.compress(Bitmap.CompressFormat.JPEG, 95, fullFrameStream);
            mFullFrameIdImage = fullFrameStream.toByteArray();
        }

        if(jsonIdData != null)
            mJsonIdData = jsonIdData;

        // Checked after assignment, so a null argument still passes if an earlier call left data
        // in place; otherwise the result is -4005.
        if(mCropIdImage == null || mFullFrameIdImage == null || mJsonIdData == null) {
            return -4005;
        }

        // A return of 0 means only that ALTTOKEN was queued; the final result arrives later
        // through dataUploadComplete.
        return startServiceAltTokenCmd();
    }

    private int startServiceAltTokenCmd() {

        // ALTTOKEN 발행 요청
        RequestBody reqData = makeRequestData(CommProcessor.RequestCmd.ALTTOKEN);
        // makeRequestData returns null when building the JSON fails.
        if(reqData == null) {
            errorCode = -4101;
            return errorCode;
        }

        commReq.processCommRequest(CommProcessor.RequestCmd.ALTTOKEN, reqData, okCallback);
        return 0;
    }

    /**
     * Posts the current errorCode, so callers set errorCode before calling this.
     */
    private void sendError(){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mVRecognizerImpl.dataUploadComplete(errorCode);
            }
        });
    }

    /**
     * Queues CERT once the ALTTOKEN response arrives.
     */
    private int generateCertCmd(String accessToken, long altTokenTimestamp) {
        long tsCurrentTime = System.currentTimeMillis() / 1000L;
        long altTimeStamp = mReqInfoOcr.getTsAltToken() / 1000L;
        long tsTimeOverTime = (tsCurrentTime - altTimeStamp);

        // 서버 응답을 통해 받은 timestamp 값을 기간 확인해서 처리 한다.
        if(tsTimeOverTime > 300L && tsTimeOverTime < 0) {
            errorCode = -1001;
            return -1;
        }

        // 서버 인증서 요청1/2 호스트 인증서 요청
        RequestBody reqData = makeRequestData(CommProcessor.RequestCmd.CERT);
        // The body is passed on unchecked; a null body makes CommProcessor record -4102 without
        // calling back.
        commReq.processCommRequest(CommProcessor.RequestCmd.CERT, reqData, okCallback);
        return 0;
    }

    /**
     * Queues the encrypted upload, which needs the host certificate already stored from the CERT
     * response.
     */
    private int generateUploadCmd() {
        long tsCurrentTime = System.currentTimeMillis() / 1000L;
        long altTimeStamp = mReqInfoOcr.getTsAltToken() / 1000L;
        long tsTimeOverTime = (tsCurrentTime - altTimeStamp);

        // 서버 응답을 통해 받은 timestamp 값을 기간 확인해서 처리 한다.
        if(tsTimeOverTime > 300L && tsTimeOverTime < 0) {
            errorCode = -1001;
            return -1;
        }

        RequestBody reqData = makeRequestData(CommProcessor.RequestCmd.UPLOAD);
        if(reqData == null) {
            // Null here means one of the three stored payloads is missing.
            errorCode = -4005;
            return -1;
        }
        commReq.processCommRequest(CommProcessor.RequestCmd.UPLOAD, reqData, okCallback);
        return 0;
    }

    /**
     * Queues CONFIRM after the server has echoed the matching userId.
     */
    private int generateConfirmCmd() {
        long tsCurrentTime = System.currentTimeMillis() / 1000L;
        long altTimeStamp = mReqInfoOcr.getTsAltToken() / 1000L;
        long tsTimeOverTime = (tsCurrentTime - altTimeStamp);

        // 서버 응답을 통해 받은 timestamp 값을 기간 확인해서 처리 한다.
        if(tsTimeOverTime > 300L && tsTimeOverTime < 0) {
            errorCode = -1001;
            return -1;
        }

        RequestBody reqData = makeRequestData(CommProcessor.RequestCmd.CONFIRM);
        if(reqData == null) {
            errorCode = -4005;
            return -1;
        }
        commReq.processCommRequest(CommProcessor.RequestCmd.CONFIRM, reqData, okCallback);
        return 0;
    }

    /**
     * Returns null when headers is null or lacks the key; OkHttp's Headers.get matches names
     * case-insensitively.
     */
    private String getHeaderValue(Headers headers, String key) {
        String headerValue = null;

        if (headers != null) {
            headerValue = headers.get(key);
        }
        return headerValue;
    }

    /**
     * Builds the body for cmd from DataManager and CryptoScanData; it returns null on
     * JSONException or, for UPLOAD, when a payload is missing.
     */
    private RequestBody makeRequestData(CommProcessor.RequestCmd cmd) {
        RequestBody reqData = null;
        MediaType JSON;

        JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObj = new JSONObject();
        CryptoScanData cryptoScanData = CryptoScanData.getInstance();

        try {
            switch (cmd) {
                case ALTTOKEN:
                    // 암호화 sha256 Signature 만들기
                    String sha256Signature = cryptoScanData.generateSignData(DataManager.getUserId(), DataManager.getDeviceId());
                    // ALTTOKEN 발행용 AccessToken - 앞 20자리만 사용
                    String strSha256AccessToken = sha256Signature.substring(0,20);
                    // Stored before the request is queued, because CommProcessor reads it for the
                    // ALTTOKEN Authorization header; substring needs a signature of at least 20
                    // characters, and a shorter one throws StringIndexOutOfBoundsException, which
                    // the catch below does not handle.
                    DataManager.setSha256AccessToken(strSha256AccessToken);
                    // JSON 형식으로 데이터 set
                    // AppId 추가
                    jsonObj.put("appId", DataManager.getAppId());
                    jsonObj.put("userId", DataManager.getUserId());
                    jsonObj.put("deviceId", DataManager.getDeviceId());
                    jsonObj.put("timeStamp", cryptoScanData.getAltTimeStamp());
                    jsonObj.put("content", cryptoScanData.getDeviceCert());
                    jsonObj.put("signature", sha256Signature);
                    reqData = RequestBody.create(JSON, jsonObj.toString().getBytes());
                    break;
                case CERT:
                    jsonObj.put("appId", DataManager.getAppId());
                    jsonObj.put("userId", DataManager.getUserId());
                    jsonObj.put("deviceId", DataManager.getDeviceId());
                    reqData = RequestBody.create(JSON, jsonObj.toString().getBytes());
                    break;
                case UPLOAD:
                    // 이 부분이 보안 및 인증 쪽으로 넘어가는 부분임
                    String certHost = mReqInfoOcr.getHostCert();

                    // Checked again because this runs later on a callback thread, after
                    // startProcess has returned.
                    if (mCropIdImage == null || mFullFrameIdImage == null || mJsonIdData == null) {
                        return null;
                    }
                    // cropIdImageCrypto
                    byte[] cropIdImageCryptoData = cryptoScanData.generateCryptoScanData(mCropIdImage, certHost);

                    // fullFrameIdImageCrypto
                    byte[] fullFrameIdImageCryptoData = cryptoScanData.generateCryptoScanData(mFullFrameIdImage, certHost);

                    // jsonDataCrpyto
                    byte[] jsonDataCryptoData = cryptoScanData.generateCryptoScanData(mJsonIdData, certHost);
                    // The three encrypted payloads all go under the part name "data" and are told
                    // apart by filename; each part is created without a media type.
                    reqData = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("data", "cropIdImage.jpg", RequestBody.create(cropIdImageCryptoData))
                            .addFormDataPart("data", "fullFrameImage.jpg", RequestBody.create(fullFrameIdImageCryptoData))
                            .addFormDataPart("data", "info.json", RequestBody.create(jsonDataCryptoData))
                            .build();

                    break;
                case CONFIRM:
                    // CONFIRM carries only the current epoch seconds and DataManager's confirm
                    // value; the identity travels in CommProcessor's headers.
                    jsonObj.put("timeStamp", System.currentTimeMillis() / 1000L);
                    jsonObj.put("confirm", DataManager.getConfirm());
                    reqData = RequestBody.create(JSON, jsonObj.toString().getBytes());
                    break;
                default:
                    break;
            }
        }
        catch (JSONException e) {
            // The exception is only logged; reqData stays null because each JSON case assigns it
            // last.
            e.printStackTrace();
        }

        return reqData;
    }
}
