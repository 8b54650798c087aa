/*
 * Hosts an Android camera preview surface and a guide-rectangle overlay in one full-screen frame,
 * and drives a card and document recognition engine behind them. initView turns the caller's
 * OcrConfig into engine settings: a legacy scanner code, a license key, per-type assets and
 * thresholds. It then builds the engine, attaches the views and registers an engine callback.
 * Successful results pass through resultMapper into a DetectionInfo for the registered listener.
 * Register the listener before initView so that config errors can reach it, and run initView
 * before any scan, camera or guide call. A static field keeps the engine from the latest initView
 * so that getInst can return it.
 */
package com.dalvebex.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalvebex.idcr.AndroidConfig;
import com.dalvebex.idcr.exception.ConfigParseFailException;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.CardType;
import com.dalvebex.idcr.types.ScannerType;
import com.dalvebex.reader.callback.vRecognizerCallback;
import com.dalvebex.reader.callback.vRecognizerImplCallback;

import io.velrerel.creditcard.DetectionInfo;
import io.velrerel.ocr.OcrConfig;
import io.velrerel.ocr.listener.OcrScannerListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class vRecognizer  extends FrameLayout {

    /**
     * Shared by initView, resume, the guide methods and resultMapper; initView writes converted
     * scanner type, license, thresholds and flags into this same object.
     */
    protected AndroidConfig mConfig;
    /**
     * Overlay that draws the guide frame; stays null when disableDefaultRectView is true, so every
     * use of it is guarded by that flag or a null check.
     */
    protected RectViewLayer mRectViewLayer;
    protected Surfaceview mSurfaceview;
    /**
     * Starts at -1 so the first setViewOrientation call always builds a surface view, assuming
     * real orientation values are never -1.
     */
    protected int mCurrentOrientation = -1;
    private static final String TAG = "vRecognizer";
    /**
     * Static, so it is shared by all instances; while it is false, initView applies the default
     * guide rectangle.
     */
    protected static boolean isSetRectViewConfig = false;

    protected Context mContext;

    protected vRecognizerImpl mVRecognizerImpl;
    /**
     * Engine from the most recent successful initView across all instances; getInst returns it.
     */
    private static vRecognizerImpl mVRecognizerImplSt;

    private vRecognizerCallback mVRecognizerCallback;
    /**
     * Requested facing; resume uses it only when the engine reports a front camera, otherwise it
     * forces the back camera.
     */
    private RecognizerCode.CameraFacingEnum cameraFacingMode = RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK;

    /**
     * Snapshot of the config guide size, taken in configFullScreen; these stay 0 until that method
     * runs, and changeGuideRect compares against them.
     */
    private int guide_x;
    private int guide_y;
    private int guide_w;
    private int guide_h;

    public vRecognizer(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    /**
     * Leaves the view with no surface or engine; initView must run before scanning.
     */
    public vRecognizer(Context context, RecognizerCode.CameraFacingEnum cameraFacingMode) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        this.cameraFacingMode = cameraFacingMode;
    }

    public vRecognizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public vRecognizer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns the static engine from the last successful initView, or null if none has succeeded
     * yet.
     */
    public static vRecognizerImpl getInst(Context context){

        return mVRecognizerImplSt;
    }

    public void initView(Context context, OcrConfig smartReaderConfig){
        initView(context, smartReaderConfig, null);
    }

    /**
     * Order matters: the config is converted before the engine is built from it, the surface
     * exists before it is added and before guide frames are measured, and the engine callback is
     * registered last. If the engine constructor fails, the method returns early with no views
     * added, and only pause, endScan and changeGuideRect check for that null engine.
     */
    public void initView(Context context, OcrConfig smartReaderConfig, RectViewLayer customRectView) {

        this.mConfig = smartReaderConfig;
        mContext = context;
        this.mConfig.verification = context;

        {
            /**
             * AndroidConfig 마이그레이션 코드
             */
            if ( smartReaderConfig.scannerType > -1 ) {
                switch ( smartReaderConfig.scannerType ){
                    case 1:
                        mConfig.idcrScannerType = com.dalvebex.idcr.types.ScannerType.ID;
                        break;

                    case 0:
                        mConfig.idcrScannerType = com.dalvebex.idcr.types.ScannerType.CREDIT;
                        break;
                    case 5:
                        mConfig.idcrScannerType = com.dalvebex.idcr.types.ScannerType.PASSPORT;
                        break;
                    case 4:
                        mConfig.idcrScannerType = com.dalvebex.idcr.types.ScannerType.RESIDENCE;
                        break;
                    case 11:
                        mConfig.idcrScannerType = com.dalvebex.idcr.types.ScannerType.RESIDENCE_BACK;
                        break;
                    case 6:
                        mConfig.idcrScannerType = com.dalvebex.idcr.types.ScannerType.GIRO;
                        break;
                    case 7:
                        mConfig.idcrScannerType = com.dalvebex.idcr.types.ScannerType.CAPTURE;
                        break;
                    case 8:
                        mConfig.idcrScannerType = com.dalvebex.idcr.types.ScannerType.BARCODE;
                        break;
                    default:
                        mConfig.idcrScannerType = com.dalvebex.idcr.types.ScannerType.ID;
                        break;

                }
            }


            /**
             * 주민등록증 선택 옵션
             */
            if( mConfig.idcrScannerType == com.dalvebex.idcr.types.ScannerType.ID &&

                smartReaderConfig.idScannerMode == 3 ){

                mConfig.idcrScannerType = com.dalvebex.idcr.types.ScannerType.ID_EXPANSION;   // 주민등록증 모드 선택
            }


            /**
             * get licensekybuffer
             */
            if( mConfig.licenseKeyBuffer != null ) {
                mConfig.licenseKey = mConfig.licenseKeyBuffer;
            }

            /**
             * get licensekyfile
             */

            if( mConfig.licenseKeyFile != null && mConfig.licenseKeyFile.length() > 0 ) {
                try {
                    InputStream is = context.getAssets().open( mConfig.licenseKeyFile );
                    BufferedReader reader = new BufferedReader( new InputStreamReader( is ) );

                    while ( true ) {
                        String line = reader.readLine();
                        if ( line == null ) break;
                        if ( line.startsWith( "License Code : " ) ) {
                            String key = line.replace( "License Code : ", "" );

                            mConfig.licenseKey = key;
                            break;
                        }
                    }

                    // close all
                    reader.close();
                } catch ( IOException e ) {

                    e.printStackTrace();
                }
            }

            /**
             * 스캐너 타입별 asset 로드
             */
            try {
                // Only these eight types load assets here; BARCODE and any other type load none.
                // An IOException skips every remaining step in this block, backwardCompat
                // included.
                if ( mConfig.idcrScannerType == ScannerType.ID )
                    mConfig.loadAssets( ScannerType.ID, context.getAssets() );
                else if ( mConfig.idcrScannerType == ScannerType.RESIDENCE )
                    mConfig.loadAssets( ScannerType.RESIDENCE, context.getAssets() );
                else if ( mConfig.idcrScannerType == ScannerType.RESIDENCE_BACK )
                    mConfig.loadAssets( ScannerType.RESIDENCE_BACK, context.getAssets() );
                else if ( mConfig.idcrScannerType == ScannerType.PASSPORT )
                    mConfig.loadAssets( ScannerType.PASSPORT, context.getAssets() );
                else if ( mConfig.idcrScannerType == ScannerType.CAPTURE )
                    mConfig.loadAssets( ScannerType.CAPTURE, context.getAssets() );
                else if ( mConfig.idcrScannerType == ScannerType.ID_EXPANSION )
                    mConfig.loadAssets( ScannerType.ID_EXPANSION, context.getAssets() );
                else if ( mConfig.idcrScannerType == ScannerType.CREDIT )
                    mConfig.loadAssets( ScannerType.CREDIT, context.getAssets() );
                else if ( mConfig.idcrScannerType == ScannerType.GIRO )
                    mConfig.loadAssets( ScannerType.GIRO, context.getAssets() );


                // backwardCompat must be true for the engine's onSuccess to reach the listener
                // through resultMapper.
                mConfig.backwardCompat = true;
                mConfig.imageBufferType = BufferType.RGBA;
                mConfig.saveImage = true;
                mConfig.id = UUID.randomUUID().toString();

                /**
                 * parsing threshold info
                 */
                if ( mConfig.jsonThresholdInfo != null ) {
                    try {
                        JSONObject json = new JSONObject( mConfig.jsonThresholdInfo );
                        mConfig.detectTimeout = Integer.parseInt( json.getString( "GUIDELINE_TIME_OUT" ) );
                        mConfig.recogTimeout = Integer.parseInt( json.getString( "COMPLETE_TIME_OUT" ) );
                        mConfig.specularRatioThreshold = Float.parseFloat( json.getString( "LIGHT_REFLECTION" ) );
                        mConfig.colorScoreThreshold = Float.parseFloat( json.getString( "GRAY_SCALE" ) );
                        mConfig.faceScoreThreshold = Float.parseFloat( json.getString( "FACE_PHOTO_CLARITY" ) );
                    } catch ( JSONException | NumberFormatException e ) {
                        /**
                         * callback 이 없는 경우 예외 안던짐.
                         */
                        if( mVRecognizerCallback != null )
                            throw new ConfigParseFailException();
                    }
                }

                /**
                 * 임계값 설정이 없는 경우 모두 default 값으로 설정.
                 */
                if( mConfig.thresholdPreset == false ) {

                    mConfig.detectTimeout = 30;
                    mConfig.recogTimeout = 60;
                    mConfig.specularRatioThreshold = 0.2f;
                    mConfig.colorScoreThreshold = 0.3f;
                    mConfig.faceScoreThreshold = 0.92f;
                }



            } catch ( IOException | ConfigParseFailException e ) {
                // A load or threshold failure reaches the callback as -3, the code for data that did not load.
                if( mVRecognizerCallback != null )
                    mVRecognizerCallback.onFailure( -3 );
            }


        }


        try {
            // Both the instance field and the static field point at the same new engine.
            vRecognizerImpl recogInst = new vRecognizerImpl(context, this.mConfig);
            this.mVRecognizerImpl = recogInst;
            mVRecognizerImplSt = recogInst;
        }catch (NotInitializedException | UnavailableException e){
            e.printStackTrace();
            return;
        }

        // setViewOrientation must run before the getParent check, because on the first call it is
        // what creates mSurfaceview.
        mVRecognizerImpl.hardwareSupported(mConfig);
        setViewOrientation(context, mConfig.cameraPreviewWidth, mConfig.cameraPreviewHeight, mConfig.orientation);

        // Adding only when the view has no parent avoids adding a surface that is already attached
        // when initView runs again with the same orientation.
        if (mSurfaceview.getParent() == null) {
            addView(mSurfaceview);
        }

        // A custom overlay is used only when the default overlay is enabled; otherwise
        // customRectView is ignored.
        if( mConfig.disableDefaultRectView == false ) {
            if (customRectView != null) {

                mRectViewLayer = customRectView;

            } else {

                mRectViewLayer = new RectViewLayer(context, null, this.mConfig);
            }

            mRectViewLayer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mRectViewLayer.getParent() == null) {
                addView(mRectViewLayer);
            }
        }

        if( isSetRectViewConfig == false ) {
            // Default guide: centred at 0.5, 0.5 with scale 1.0 and the first CardOrientation
            // value.
            changeGuideRect(0.5f, 0.5f, 1.0f, 0);
        }

        // Adapter from engine events to this view; it forwards failures, successes, guide-frame
        // requests and guide-colour updates, and drops the rest.
        mVRecognizerImpl.vRecognizerImpleCallback(new vRecognizerImplCallback() {

            @Override
            public void onCameraStarted() {

            }

            @Override
            public void onMessage(RecognizerCode.MessageCode code) {
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onFailure(int errorCode) {

                if (mVRecognizerCallback != null){
                    mVRecognizerCallback.onFailure(errorCode);
                }
            }

            @Override
            public void onSuccess(vRecognizerResult vRecognizerResult) {
                // Results are forwarded only while backwardCompat is true, which initView sets
                // unless the asset or threshold step failed first.
                if (mVRecognizerCallback != null && mConfig.backwardCompat ){
                    mVRecognizerCallback.onCardDetected( resultMapper( vRecognizerResult ) );
                }
            }

            @Override
            public void onTimeout() {
            }

            @Override
            public Object onRequestPhotoFeature(Bitmap photoImage) {

                return null;
            }

            @Override
            public void setOverlayViewGuide() {
                if (mVRecognizerCallback != null){
                    setGuideFrame(mSurfaceview.getSurfaceView());
                }
            }

            @Override
            public void changeGuideColor(vRecognizerResult vRecognizerResult){
                if (mRectViewLayer != null){
                    mRectViewLayer.setDetectionInfo(vRecognizerResult);
                }
            }

            @Override
            public void onUpdateGuideline(Rect guidline) {
            }
        });

    }

    /**
     * Builds a new surface only when the orientation changes. The new surface is not added to this
     * layout here; initView adds it if it has no parent.
     */
    public void setViewOrientation(Context context, int width, int height, int orientation){
        if (orientation == mCurrentOrientation){
            return;
        } else {
            mCurrentOrientation = orientation;
            mSurfaceview = new Surfaceview(context, null, width, height, orientation);
            mSurfaceview.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.TOP));
        }
    }

    /**
     * This setter and setOcrScannerListener write the same field, so whichever runs last is the
     * listener that receives results.
     */
    public void setRecognizerCallback(vRecognizerCallback callback){
        mVRecognizerCallback = callback;
    }
    public void setOcrScannerListener(OcrScannerListener callback){ mVRecognizerCallback = callback; }

    /**
     * Failures from resume are turned into false, and startRecognizer still runs afterwards
     * whatever the outcome.
     */
    public boolean startScan() {


        boolean startOk = false;
        try {
            startOk = resume();
        } catch (NotInitializedException e) {
            startOk = false;
            e.printStackTrace();
        } catch (UnavailableException e) {
            startOk = false;
            e.printStackTrace();
        }

        startRecognizer();
        return startOk;
    }

    public boolean pauseScan() {
        return pause();
    }

    /**
     * Pushes the current orientation to the surface and picks the camera facing, then resumes
     * preview on the surface holder. After a successful resume in CAPTURE mode, the guide is reset
     * to the card or A4 layout according to captureType. The recognizer is started whether or not
     * the resume succeeded, and the resume result is what gets returned.
     */
    public boolean resume() throws RuntimeException, NotInitializedException, UnavailableException {

        mSurfaceview.setOrientationInfo(mConfig.orientation);
        if( !mVRecognizerImpl.isAvailableFrontCamera() ) {

            mVRecognizerImpl.setFacing(RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK);
        }
        else {
            mVRecognizerImpl.setFacing(this.cameraFacingMode);
        }
        boolean ok = mVRecognizerImpl.resumeScanning(mSurfaceview.getSurfaceHolder());
        if( ok && mConfig.idcrScannerType == ScannerType.CAPTURE && mConfig.captureType == com.dalvebex.idcr.types.EdgeType.CARD )
            changeGuideRectCard( 0.5f, 0.5f, 1.0f,  0 );

        if( ok && mConfig.idcrScannerType == ScannerType.CAPTURE && mConfig.captureType == com.dalvebex.idcr.types.EdgeType.A4 )
            changeGuideRectPaper( 0.5f, 0.5f, 1.0f,  0 );

        mVRecognizerImpl.startRecognizer();
        return ok;
    }

    /**
     * Stops the recognizer before pausing the camera scan; false when the engine never started.
     */
    public boolean pause() {
        if (mVRecognizerImpl == null) return false;
        mVRecognizerImpl.stopRecognizer();
        mVRecognizerImpl.pauseScanning();

        return true;
    }

    /**
     * Returns false only when no engine exists; otherwise the engine ends the scan and true is
     * returned.
     */
    public boolean endScan() {
        if (mVRecognizerImpl == null) return false;
        mVRecognizerImpl.endScanning();
        return true;
    }

    public boolean startRecognizer() {

        mVRecognizerImpl.startRecognizer();
        return true;
    }

    public boolean stopRecognizer() {
        mVRecognizerImpl.stopRecognizer();
        return true;
    }

    public RecognizerCode.CameraFacingEnum getCurrentFacing() {
        return mVRecognizerImpl.getCurrentFacing();
    }

    public void setFacing(RecognizerCode.CameraFacingEnum option) {
        mVRecognizerImpl.setFacing(option);
    }

    /**
     * Camera swapping needs the surface holder, so the surface must already exist from initView.
     */
    public boolean swapCamera( ) {
        return mVRecognizerImpl.swapCamera(mSurfaceview.getSurfaceHolder());
    }
    public void toggleFlash( ) {
        mVRecognizerImpl.switchTorch();
    }

    public boolean isAvailableFrontCamera( ) {
        return mVRecognizerImpl.isAvailableFrontCamera();
    }

    /**
     * Delegates to the engine's santizeData.
     */
    public void clearAllData() {
        mVRecognizerImpl.santizeData();
    }

    public void setFullScreen(boolean fullScreen){
        configFullScreen(fullScreen);
    }

    /**
     * Copies the config guide size into guide_x to guide_h before switching the surface mode. That
     * snapshot is what lets changeGuideRect later tell whether the guide size has changed.
     */
    public void configFullScreen(boolean fullScreen){


        guide_x = mConfig.guide_x;
        guide_y = mConfig.guide_y;
        guide_w = mConfig.guide_w;
        guide_h = mConfig.guide_h;
        mSurfaceview.configFullScreen(fullScreen);
    }

    /**
     * Returns -3 without an engine; otherwise returns the engine's code. cardOrientation indexes
     * CardOrientation.values(), so it must be a valid ordinal.
     */
    public int changeGuideRect(float guideX, float guideY, float guideScale, int cardOrientation) {

        if(mVRecognizerImpl == null) return -3;
        {
            // 가이드 크기가 변경되지 않은 경우에만 surface 의 가이드 배율 적용
            if ((mConfig.guide_w == guide_w && mConfig.guide_h == guide_h)
                    || (mConfig.guide_w == guide_h && mConfig.guide_h == guide_w)) {

                // For example, a guide scale of 1.0 with a surface scale of 0.8 becomes 0.8; a
                // surface scale of 0 or less leaves it as passed.
                float scale = mSurfaceview.getGuideScale();
                if (scale > 0) {
                    guideScale *= scale;
                }

            }
            int retcode = mVRecognizerImpl.changeGuideRect(guideX, guideY, guideScale, vRecognizerImpl.CardOrientation.values()[cardOrientation]);
            // The overlay is refreshed after the engine accepts the new guide, so it shows the
            // engine's own frame.
            setGuideFrame(mSurfaceview.getSurfaceView());

            return retcode;

        }
    }


    public int switchCaptureMode(com.dalvebex.idcr.types.EdgeType edgeType, boolean longside) {
        return mVRecognizerImpl.switchCaptureMode(edgeType, longside);
    }

    public int doManualCapture()
    {
        return mVRecognizerImpl.doManualCapture();
    }

    /**
     * The config argument is not read; the call is the same as the overload without it, using
     * capture type 0 for a card.
     */
    public int changeGuideRectCard(OcrConfig idcrConfig, float guideX, float guideY, float guideScale, int cardOrientation) {

        return setCaptureView( 0, guideX, guideY, guideScale, cardOrientation );
    }

    /**
     * The config argument is not read; it uses capture type 1 for paper.
     */
    public int changeGuideRectPaper(OcrConfig idcrConfig, float guideX, float guideY, float guideScale, int cardOrientation) {

        return setCaptureView( 1, guideX, guideY, guideScale, cardOrientation );
    }

    public int changeGuideRectCard(float guideX, float guideY, float guideScale, int cardOrientation) {

        return setCaptureView( 0, guideX, guideY, guideScale, cardOrientation );
    }

    public int changeGuideRectPaper(float guideX, float guideY, float guideScale, int cardOrientation) {

        return setCaptureView( 1, guideX, guideY, guideScale, cardOrientation );
    }

    public synchronized int changeScannerType(OcrConfig.ScannerType type) {

        return mVRecognizerImpl.changeScannerType(type);
    }

    /**
     * Type 0 is the card layout and type 1 is the paper layout, going by the callers. The surface
     * scale is applied first, then any negative result becomes 1. For example, -1 with a surface
     * scale of 2 gives -2, which becomes 1f.
     */
    public int setCaptureView(int type, float guideX, float guideY, float guideScale, int cardOrientation) {
        float scale = mSurfaceview.getGuideScale();
        if (scale > 0) {
            guideScale *= scale;
        }
        if (guideScale < 0) guideScale = 1f; // autovalue


        int retcode = mVRecognizerImpl.setCaptureView( type, guideX, guideY, guideScale, vRecognizerImpl.CardOrientation.values()[cardOrientation]);

        setGuideFrame(mSurfaceview.getSurfaceView());
        return retcode;
    }


    /**
     * guide 프레임 설정 함수
     */
    private void setGuideFrame(SurfaceView surfaceView) {

        // The engine gives the guide in surface-local pixels; adding the surface's left and top
        // offsets moves it into this layout's coordinates. For example, a guide left of 40 inside
        // a surface at left 10 becomes 50.
        android.graphics.Rect gr = mVRecognizerImpl.getGuideFrame(mConfig.orientation, surfaceView.getWidth(), surfaceView.getHeight());
        gr.top += surfaceView.getTop();
        gr.bottom += surfaceView.getTop();
        gr.left += surfaceView.getLeft();
        gr.right += surfaceView.getLeft();
        if( mConfig.disableDefaultRectView == false  ) {
            // The overlay receives the whole surface bounds as the preview area along with the
            // guide, with rotation always 0.
            mRectViewLayer.setCameraPreviewRect(new android.graphics.Rect(surfaceView.getLeft(), surfaceView.getTop(), surfaceView.getRight(), surfaceView.getBottom()));

            mRectViewLayer.setGuideAndRotation(gr, 0);
        }
    }



    /**
     * Returns an empty DetectionInfo when no listener is registered. Otherwise it fills the legacy
     * result fields from the engine result, keyed on idType. cardScannerType uses the same numeric
     * codes that initView reads from scannerType, and ID and DRIVER both map to 1.
     */
    private DetectionInfo resultMapper( vRecognizerResult vRecognizerResult ) {

        DetectionInfo info = new DetectionInfo();

        if( mVRecognizerCallback != null ) {

            if( vRecognizerResult.idType == CardType.ID.value() || vRecognizerResult.idType == CardType.DRIVER.value() ) {

                info.cardScannerType = 1;
                info.idName = vRecognizerResult.name;
            }
            else if( vRecognizerResult.idType == CardType.RESIDENCE.value() ) {
                info.cardScannerType = 4;
                info.idName = vRecognizerResult.name;
            }
            else if( vRecognizerResult.idType == CardType.PASSPORT.value() ) {
                info.cardScannerType = 5;
                // The passport name is built as surname, a space, then given name.
                info.idName = new StringBuffer().append( vRecognizerResult.sur_name ).append( " " ).append( vRecognizerResult.given_name );
            }
            else if( vRecognizerResult.idType == CardType.GIRO.value() ) {
                info.cardScannerType = 6;
            }
            else if( vRecognizerResult.idType == CardType.CAPTURE.value() ) {
                info.cardScannerType = 7;
            }
            else if( vRecognizerResult.idType == CardType.BARCODE.value() ) {
                info.cardScannerType = 8;
            }
            else if( vRecognizerResult.idType == CardType.RESIDENCE_BACK.value() ) {
                info.cardScannerType = 11;
            }
            else if( vRecognizerResult.idType == CardType.CREDIT.value() ) {
                info.cardScannerType = 0;
            }


            if( vRecognizerResult.idType == CardType.ID.value() ||
                    vRecognizerResult.idType == CardType.DRIVER.value() ||
                    vRecognizerResult.idType == CardType.RESIDENCE.value() ||
                    vRecognizerResult.idType == CardType.PASSPORT.value() ) {


                if( vRecognizerResult.rrn != null ) {

                    // A 14-character number with its hyphen at index 6 loses that hyphen. For
                    // example, "123456-1234567" becomes "1234561234567", 13 characters long. Any
                    // other form is kept as is.
                    if( vRecognizerResult.rrn.length() == 14 &&
                            vRecognizerResult.rrn.indexOf( "-" ) == 6 ) {
                        info.idNumber = vRecognizerResult.rrn.replace(6,7, "");
                    }
                    else {
                        info.idNumber = vRecognizerResult.rrn;
                    }

                    for ( int i = 0; i < vRecognizerResult.rrn.length(); i++ ) {
                        // Each character becomes a digit value by subtracting '0', and
                        // prediction_length is the length after the hyphen is removed.
                        info.prediction[i] = info.idNumber.charAt( i ) - '0';
                    }

                    info.prediction_length = info.idNumber.length();
                }
            }

            info.idType = vRecognizerResult.idType;
            if( vRecognizerResult.idType == CardType.ID.value() ||
                    vRecognizerResult.idType == CardType.DRIVER.value() ) {

                info.idLicenseNumber = vRecognizerResult.dln;
                info.idRegion = String.valueOf( vRecognizerResult.issueRegion );
                info.idIssueDate = vRecognizerResult.issueDate;
                info.idAptitudeDateStart = String.valueOf( vRecognizerResult.aapts );
                info.idAptitudeDateEnd = String.valueOf( vRecognizerResult.aapte );
                info.idLicenseType = vRecognizerResult.dlt.toString();
                info.idLicenseSerial = vRecognizerResult.serial;
                info.idLicenseType = String.valueOf( vRecognizerResult.type );

                // Literal 1 is compared against idType here; only that type reads the
                // overseas-resident flag, and the string "1" becomes "true".
                if( vRecognizerResult.idType == 1 ) {

                    int overSeasResident = Integer.parseInt( String.valueOf(vRecognizerResult.idOverSeasResident));
                    if( overSeasResident == 1 ) {

                        info.idOverSeasResident = "true";
                    }
                    else {
                        info.idOverSeasResident = "false";
                    }

                    info.rect_id_overseas_residents = new Rect( 0, 0, 10, 10 );
                }
                else {
                    info.idOverSeasResident = "false";
                    if( info.idLicenseNumber != null )
                        info.idLicenseNumberMasking = new StringBuffer( info.idLicenseNumber.toString().replaceAll( "(\\d{6})", "******" ) );
                    else
                        info.idLicenseNumberMasking = new StringBuffer();
                }
            }
            else if( vRecognizerResult.idType == CardType.PASSPORT.value() || vRecognizerResult.idType == CardType.RESIDENCE.value() ) {

                info.idVisaType = String.valueOf( vRecognizerResult.visaType );
                info.idNation = String.valueOf( vRecognizerResult.nationality );
                info.idRegion = String.valueOf( vRecognizerResult.issueRegion );
                info.idIssueDate = vRecognizerResult.issueDate;

                info.idNameKor = vRecognizerResult.nameKor;
                info.idSurName = String.valueOf( vRecognizerResult.sur_name );
                info.idGivenName = String.valueOf( vRecognizerResult.given_name );
                info.idPassportType = String.valueOf( vRecognizerResult.type );
                info.idBirth = vRecognizerResult.date_of_birth;
                info.idSex = String.valueOf( vRecognizerResult.gender );
                info.idExpiry = String.valueOf( vRecognizerResult.expiry_date );
                info.idPassportNo = vRecognizerResult.passport_num;
                if( info.idPassportNo != null )
                    info.idPassportNoMasking = new StringBuffer( String.valueOf( info.idPassportNo ).replaceAll( "\\d{3}$", "***" ) );
                else
                    info.idPassportNoMasking = new StringBuffer();

                info.idPersonalNo = vRecognizerResult.personal_num;

                info.idMRZ1 = vRecognizerResult.mrz_up;
                info.idMRZ2 = vRecognizerResult.mrz_down;

                if( vRecognizerResult.idType == CardType.RESIDENCE.value() ) {
                    if( vRecognizerResult.alienType != null )
                        info.idAlienType = vRecognizerResult.alienType.value();

                    info.idAlienVersion = String.valueOf( vRecognizerResult.alienVersion );
                    info.title = String.valueOf( vRecognizerResult.title );
                }
            }
            else if( vRecognizerResult.idType == CardType.RESIDENCE_BACK.value() ) {

                info.idAlienSerial = vRecognizerResult.alienSerial;
                // The four permission, expiry and confirmation slots are created only when absent,
                // then filled in order from the result's numbered fields.
                if( info.idAlienPermissionDate == null )
                    info.idAlienPermissionDate = new String[4];

                info.idAlienPermissionDate[0] = String.valueOf( vRecognizerResult.alienPermissionDate1 );
                info.idAlienPermissionDate[1] = String.valueOf( vRecognizerResult.alienPermissionDate2 );
                info.idAlienPermissionDate[2] = String.valueOf( vRecognizerResult.alienPermissionDate3 );
                info.idAlienPermissionDate[3] = String.valueOf( vRecognizerResult.alienPermissionDate4 );

                if( info.idAlienExpiryDate == null )
                    info.idAlienExpiryDate = new String[4];

                info.idAlienExpiryDate[0] = String.valueOf( vRecognizerResult.alienExpiryDate1 );
                info.idAlienExpiryDate[1] = String.valueOf( vRecognizerResult.alienExpiryDate2 );
                info.idAlienExpiryDate[2] = String.valueOf( vRecognizerResult.alienExpiryDate3 );
                info.idAlienExpiryDate[3] = String.valueOf( vRecognizerResult.alienExpiryDate4 );

                if( info.idAlienConfirmation == null )
                    info.idAlienConfirmation = new String[4];

                info.idAlienConfirmation[0] = String.valueOf( vRecognizerResult.alienConfirm1 );
                info.idAlienConfirmation[1] = String.valueOf( vRecognizerResult.alienConfirm2 );
                info.idAlienConfirmation[2] = String.valueOf( vRecognizerResult.alienConfirm3 );
                info.idAlienConfirmation[3] = String.valueOf( vRecognizerResult.alienConfirm4 );
            }
            else if( vRecognizerResult.idType == CardType.CREDIT.value() ) {

                // An expiry month or year that does not parse leaves that field at its previous
                // value.
                try {
                    info.expiry_month = Integer.parseInt( String.valueOf( vRecognizerResult.creditCardExpiryMonth ) );
                }
                catch (NumberFormatException e) {

                }
                try {
                    info.expiry_year = Integer.parseInt( String.valueOf( vRecognizerResult.creditCardExpiryYear ) );
                }
                catch (NumberFormatException e) {

                }

                String creditNumber = String.valueOf( vRecognizerResult.creditCardNumber ).trim();

                int lengthpre = 0;
                int lengthnext = 0;
                // Digits fill prediction in order, and each space records the index of the last
                // digit before it. For example, "4111 1111" gives eight digits with
                // spaceIndices[0] = 3 and prediction_length 8.
                for( int i = 0; i < creditNumber.length(); i++ ) {
                    char c = creditNumber.charAt(i);

                    if( Character.isDigit( c ) ) {
                        info.prediction[lengthpre++] = Integer.parseInt( Character.toString( c ) );
                    }
                    else if( Character.isSpaceChar( c ) ) {
                        info.spaceIndices[lengthnext++] = lengthpre - 1;
                    }
                }

                info.prediction_length = lengthpre;

                info.creditCardType = Integer.parseInt( String.valueOf( vRecognizerResult.creditCardType ) );
                info.cardholderName = "N/A";
            }
            else if( vRecognizerResult.idType == CardType.GIRO.value() ) {

                info.giro_type = vRecognizerResult.giroType.value();
                info.giro = vRecognizerResult.giroNumber;
                info.crn = vRecognizerResult.giroCustomerNumber;
                info.amount = String.valueOf( vRecognizerResult.giroAmount );
                info.amountC = String.valueOf( vRecognizerResult.giroAmountCode );
                info.code = String.valueOf( vRecognizerResult.giroCode );
                info.dueDate = String.valueOf( vRecognizerResult.giroDueDate );
                info.amount2 = String.valueOf( vRecognizerResult.giroAmount2 );
                info.amount2C = String.valueOf( vRecognizerResult.giroAmountCode2 );
                info.upperCode = String.valueOf( vRecognizerResult.giroMrz1 );
                info.lowerCode = String.valueOf( vRecognizerResult.giroMrz2 );
                info.ePaymentNumber = String.valueOf( vRecognizerResult.giroPaymentNumber );
            }


            // These validity and hologram flags are constant strings, not values read from the
            // result.
            info.idValid = "true";
            info.idHologram = "FALSE";

            info.cardImage = vRecognizerResult.cropImageData;
            info.markedCardImage = vRecognizerResult.maskedCropImageData;
            info.fullFrameImage = vRecognizerResult.fullImageData;
            info.markedFrameImage = vRecognizerResult.maskedFullFrameImageData;

            // With reqCropMarginImage set, the marked frame image becomes the crop-with-margin
            // version instead of the full frame.
            if( mConfig.reqCropMarginImage ) {
                info.markedFrameImage = vRecognizerResult.maskedCropFrameImageData;
            }

            /**
             * copy frame
             */
            info.frameList.addAll( vRecognizerResult.validCroppedFrames );

            info.photoImage = vRecognizerResult.photoData;
            info.photoImage_rect400 = vRecognizerResult.face400Data;
            // The engine's colour point is multiplied by 18; for example, 0.5 becomes 9.0.
            info.colorPoint = 18.0f * vRecognizerResult.colorPoint;
            info.faceScore = vRecognizerResult.faceScore;
            info.hologramScore = 0;
            info.fakeScore = vRecognizerResult.fakeScore;
            info.specularRatio = vRecognizerResult.specularRatio;
            info.scanTime = vRecognizerResult.operationTime;
            info.idValidJumin = "true";

            // end_t is the current time in whole seconds, and start_t subtracts scanTime from it,
            // treating scanTime as seconds. For example, an end_t of 1000 and a scanTime of 4 give
            // 996.
            info.end_t = System.currentTimeMillis() / 1000;
            info.start_t = info.end_t - info.scanTime;

            info.complete = vRecognizerResult.complete;

        }

        return info;
    }


    // @deprecated 사용 안함. 항상 true 리턴함.
    @Deprecated
    public static boolean canReadCardWithCamera( ) {

        return true;
    }
}
