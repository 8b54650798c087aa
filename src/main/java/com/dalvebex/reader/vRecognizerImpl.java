/*
 * Frames flow one way. resumeScanning opens a camera and registers this object as its preview
 * callback. onPreviewFrame scans each NV21 frame, but only between startRecognizer and a completed
 * result. It reports guide colour on every scanned frame and onSuccess once the result completes.
 * The guide methods turn a centre, scale and orientation into a fractional rectangle, store it in
 * the shared AndroidConfig and push it to the engine. getGuideFrame maps that rectangle back to
 * surface pixels. Expected order: construct, set the callback, resumeScanning, set a guide,
 * startRecognizer, and finally endScanning.
 */
package com.dalvebex.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.dalvebex.idcr.AndroidConfig;
import com.dalvebex.idcr.IDCRScanner;
import com.dalvebex.idcr.data.FrameConfig;
import com.dalvebex.idcr.data.Image;
import com.dalvebex.idcr.data.Rect;
import com.dalvebex.idcr.data.ScanConfig;
import com.dalvebex.idcr.exception.AlreadyInUseException;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.result.IDCRScanResult;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.CardType;
import com.dalvebex.idcr.types.EdgeType;
import com.dalvebex.idcr.types.ResultKeyType;
import com.dalvebex.idcr.types.ScannerType;
import com.dalvebex.reader.callback.vRecognizerImplCallback;

import io.velrerel.ocr.OcrConfig;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Runs the camera preview and hands each frame to an IDCRScanner while recognition is on. The
 * engine is loaded, and its licence checked, when this is constructed. Return codes: 0 done, -1
 * failed.
 */
public class vRecognizerImpl implements Camera.PreviewCallback {
    /** How a card lies in the guide: long side across the screen, or down it. */
    public enum CardOrientation {
        HORIZONTAL,
        VERTICAL
    }

    /** ISO/IEC 7810 ID-1 card, long side over short side. */
    private static final float CARD_ASPECT = 85.60f / 53.98f;

    private final Context mContext;
    private final AndroidConfig mConfig;
    private final IDCRScanner mScanner;
    /**
     * Null until vRecognizerImpleCallback is called; with no callback, frames are not scanned.
     */
    private vRecognizerImplCallback mCallback;
    /**
     * Non-null exactly while a camera is open; resumeScanning and pauseScanning keep this in step.
     */
    private Camera mCamera;
    private RecognizerCode.CameraFacingEnum mFacing = RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK;
    /**
     * Set by startRecognizer; cleared by stopRecognizer and by the first completed result.
     */
    private boolean mRecognizing;
    /**
     * The completed result, kept so santizeData can wipe it.
     */
    private IDCRScanResult mLastResult;
    /**
     * Guide centre and scale in screen fractions; switchCaptureMode reuses them.
     */
    private float mGuideX = 0.5f;
    private float mGuideY = 0.5f;
    private float mGuideScale = 1.0f;

    /**
     * getScanner loads the engine for config.id; its exceptions propagate, so no object exists
     * without a loaded engine.
     */
    public vRecognizerImpl(Context context, AndroidConfig config) throws NotInitializedException, UnavailableException {
        mContext = context;
        mConfig = config;
        mScanner = new IDCRScanner(config.assetMap, config);
        mScanner.getScanner(config.id);
    }

    public void vRecognizerImpleCallback(vRecognizerImplCallback callback) {
        mCallback = callback;
    }

    /**
     * Multi-threading needs more than one core. Returns whether the device has a camera.
     */
    public boolean hardwareSupported(AndroidConfig config) {
        // Mutates the caller's config, and can only switch multi-threading off, never on.
        config.useMultiThread = config.useMultiThread && Runtime.getRuntime().availableProcessors() > 1;
        return Camera.getNumberOfCameras() > 0;
    }

    /**
     * Returns the index of the first camera with the requested facing, or -1 when none has it.
     */
    private int findCamera(RecognizerCode.CameraFacingEnum facing) {
        int wanted = facing == RecognizerCode.CameraFacingEnum.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        return -1;
    }

    public boolean isAvailableFrontCamera() {
        return findCamera(RecognizerCode.CameraFacingEnum.CAMERA_FACING_FRONT) >= 0;
    }

    public void setFacing(RecognizerCode.CameraFacingEnum facing) {
        mFacing = facing;
    }

    public RecognizerCode.CameraFacingEnum getCurrentFacing() {
        return mFacing;
    }

    /**
     * Opens the camera of the current facing at the configured preview size, if it offers it, and
     * starts the preview on holder. Failures go to onError and return false.
     */
    public boolean resumeScanning(SurfaceHolder holder) {
        // An already open camera is kept as is, and holder is not attached again.
        if (mCamera != null) {
            return true;
        }
        int id = findCamera(mFacing);
        if (id < 0) {
            return false;
        }
        try {
            mCamera = Camera.open(id);
            Camera.Parameters parameters = mCamera.getParameters();
            // Without an exact size match the camera keeps its own preview size; onPreviewFrame
            // reads the real size, but applyGuide still uses the configured one.
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                if (size.width == mConfig.cameraPreviewWidth && size.height == mConfig.cameraPreviewHeight) {
                    parameters.setPreviewSize(size.width, size.height);
                    mCamera.setParameters(parameters);
                    break;
                }
            }
            // Odd orientations are portrait, so the preview is turned 90 degrees.
            mCamera.setDisplayOrientation(mConfig.orientation % 2 == 1 ? 90 : 0);
            mCamera.setPreviewDisplay(holder);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Releases a partly opened camera so the next resumeScanning can open it again.
            pauseScanning();
            if (mCallback != null) mCallback.onError(e);
            return false;
        }
        // The overlay guide is requested only after the preview has started.
        if (mCallback != null) {
            mCallback.onCameraStarted();
            mCallback.setOverlayViewGuide();
        }
        return true;
    }

    public void pauseScanning() {
        if (mCamera != null) {
            // The callback is removed first, so no frame reaches onPreviewFrame from a camera
            // being released.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Order matters: stop scanning frames, close the camera, then release the engines the frames
     * used.
     */
    public void endScanning() {
        stopRecognizer();
        pauseScanning();
        mScanner.releaseAllScanners();
    }

    public boolean swapCamera(SurfaceHolder holder) {
        pauseScanning();
        // The facing stays switched even when resumeScanning then fails.
        mFacing = mFacing == RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK
                ? RecognizerCode.CameraFacingEnum.CAMERA_FACING_FRONT : RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK;
        return resumeScanning(holder);
    }

    /**
     * Toggles torch and off; does nothing when no camera is open or it has no torch mode.
     */
    public void switchTorch() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters.getSupportedFlashModes() == null
                || !parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode())
                ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        mCamera.setParameters(parameters);
    }

    public void startRecognizer() {
        mRecognizing = true;
    }

    public void stopRecognizer() {
        mRecognizing = false;
    }

    /** Wipes what the last recognition read. */
    public void santizeData() {
        // clearAllData runs before the reference is dropped, so the read fields are wiped, not
        // just forgotten.
        if (mLastResult != null) {
            mLastResult.clearAllData();
            mLastResult = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Preview frames arrive continuously; they are scanned only while recognition is on.
        if (!mRecognizing || mCallback == null) {
            return;
        }
        // Uses the camera's actual size, which differs from the config when no exact size matched.
        Camera.Size size = camera.getParameters().getPreviewSize();
        ScanConfig scanConfig = new ScanConfig();
        scanConfig.set(data, size.width, size.height, BufferType.NV21, true, false);
        scanConfig.setEdgeType(mConfig.captureType);
        IDCRScanResult result;
        try {
            result = mScanner.scanBuffer(mConfig.id, scanConfig);
        } catch (AlreadyInUseException e) {
            return;
        } catch (UnavailableException | NotInitializedException | RuntimeException e) {
            mCallback.onError(e);
            return;
        }
        vRecognizerResult recognized = toRecognizerResult(result);
        // Sent on every scanned frame; null, meaning no card in the guide, gives RectViewLayer's
        // default colour.
        mCallback.changeGuideColor(result.isCardDetected() ? recognized : null);
        // Clearing the flag makes onSuccess fire once per startRecognizer.
        if (result.isCompleted()) {
            mRecognizing = false;
            mLastResult = result;
            mCallback.onSuccess(recognized);
        }
    }

    /**
     * Missing face info gives faceScore 0. Credit-card fields are filled only for CardType.CREDIT
     * and hold the very StringBuffer objects from the result map.
     */
    private vRecognizerResult toRecognizerResult(IDCRScanResult scan) {
        vRecognizerResult result = new vRecognizerResult();
        result.idType = scan.getCardType().value();
        result.complete = scan.isCompleted();
        result.operationTime = scan.getTotalTime();
        result.colorPoint = scan.getColorScore();
        result.faceScore = scan.getFaceInfo() != null ? scan.getFaceInfo().getScore() : 0f;
        result.fakeScore = scan.getFakeScore();
        result.specularRatio = scan.getSpecularRatio();
        result.cropImageData = toBitmap(scan.getCropImage());
        result.maskedCropImageData = toBitmap(scan.getCropMaskedImage());
        result.fullImageData = toBitmap(scan.getFullImage());
        result.maskedFullFrameImageData = toBitmap(scan.getFullMaskedImage());
        result.photoData = toBitmap(scan.getFaceImage());
        result.face400Data = toBitmap(scan.getFace400Image());
        if (scan.getCardType() == CardType.CREDIT) {
            Map<String, StringBuffer> fields = scan.getResultMap();
            result.creditCardNumber = fields.get(ResultKeyType.CREDIT_NUMBER);
            result.creditCardExpiryMonth = fields.get(ResultKeyType.CREDIT_EXPIRY_MONTH);
            result.creditCardExpiryYear = fields.get(ResultKeyType.CREDIT_EXPIRY_YEAR);
            result.creditCardType = fields.get(ResultKeyType.CREDIT_TYPE);
        }
        return result;
    }

    /**
     * Returns null for a missing image or buffer.
     */
    private static Bitmap toBitmap(Image image) {
        if (image == null || image.getBuffer() == null) {
            return null;
        }
        if (image.getType() == BufferType.RGBA) {
            Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(image.getBuffer()));
            return bitmap;
        }
        // Any type other than RGBA is decoded as an encoded file, as JPG and PNG are.
        return BitmapFactory.decodeByteArray(image.getBuffer(), 0, image.getBuffer().length);
    }

    /**
     * Centres a card guide at (guideX, guideY), fractions of the screen, 70% of the screen's width
     * times guideScale across the card's long side, and hands it to the engine.
     */
    public int changeGuideRect(float guideX, float guideY, float guideScale, CardOrientation orientation) {
        // Stored so switchCaptureMode can rebuild the guide at the same place and scale.
        mGuideX = guideX;
        mGuideY = guideY;
        mGuideScale = guideScale;
        return applyGuide(AndroidConfig.GUIDE_RECT_CARD, orientation);
    }

    /** type 0 is a card guide, 1 an A4 guide; the capture looks for that outline. */
    public int setCaptureView(int type, float guideX, float guideY, float guideScale, CardOrientation orientation) {
        // Changes the shared config, which onPreviewFrame passes to the engine with every frame;
        // any type but 0 means A4.
        mConfig.captureType = type == 0 ? EdgeType.CARD : EdgeType.A4;
        mGuideX = guideX;
        mGuideY = guideY;
        mGuideScale = guideScale;
        return applyGuide(type == 0 ? AndroidConfig.GUIDE_RECT_CARD : AndroidConfig.GUIDE_RECT_A4, orientation);
    }

    /**
     * longside true gives a horizontal guide, false a vertical one.
     */
    public int switchCaptureMode(EdgeType edgeType, boolean longside) {
        return setCaptureView(edgeType == EdgeType.CARD ? 0 : 1, mGuideX, mGuideY, mGuideScale,
                longside ? CardOrientation.HORIZONTAL : CardOrientation.VERTICAL);
    }

    private int applyGuide(Rect base, CardOrientation orientation) {
        // Screen size is taken from the configured preview size, with width and height swapped in
        // portrait.
        boolean portrait = mConfig.orientation % 2 == 1;
        float screenWidth = portrait ? mConfig.cameraPreviewHeight : mConfig.cameraPreviewWidth;
        float screenHeight = portrait ? mConfig.cameraPreviewWidth : mConfig.cameraPreviewHeight;
        float width = (base.right - base.left) * mGuideScale;
        float height;
        // Compared by reference: only the GUIDE_RECT_CARD object itself takes the card branch.
        if (base == AndroidConfig.GUIDE_RECT_CARD) {
            // Sizes go through pixels so the card keeps its real aspect on a non-square screen.
            // Portrait 1280×720 with base width 0.7 and scale 1: longSide 504 px, shortSide 317.8
            // px; horizontal height is 317.8/1280 ≈ 0.248, vertical width 0.441 and height 0.394.
            float longSide = width * screenWidth;
            float shortSide = longSide / CARD_ASPECT;
            if (orientation == CardOrientation.VERTICAL) {
                width = shortSide / screenWidth;
                height = longSide / screenHeight;
            } else {
                height = shortSide / screenHeight;
            }
        } else {
            // An A4 guide keeps the base rectangle's fractions, not a pixel ratio.
            height = (base.bottom - base.top) * mGuideScale;
        }
        // Nothing clamps these to 0..1. In the horizontal example, centred: left 0.15, top 0.376,
        // stored in portrait as (0.376, 0.15, 0.624, 0.85).
        float left = mGuideX - width / 2;
        float top = mGuideY - height / 2;
        // The engine works on camera frames; in portrait their axes are the screen's, swapped.
        mConfig.guideRect = portrait ? new Rect(top, left, top + height, left + width) : new Rect(left, top, left + width, top + height);

        // mConfig.guideRect is already set when this fails, so getGuideFrame shows the new guide
        // even after -1.
        FrameConfig frameConfig = new FrameConfig();
        frameConfig.orientation = mConfig.orientation;
        frameConfig.guideRect = mConfig.guideRect;
        frameConfig.scale = mGuideScale;
        frameConfig.distanceLimit = AndroidConfig.GUIDE_RECT_DISTANCE_LIMIT;
        frameConfig.verificationCnt = mConfig.idVerificationCnt;
        frameConfig.maxAccumulationCnt = mConfig.maxAccumulationCnt;
        try {
            mScanner.setFrameConfig(mConfig.id, frameConfig);
        } catch (UnavailableException | NotInitializedException e) {
            return -1;
        }
        return 0;
    }

    /** The guide in pixels of a width × height surface. */
    public android.graphics.Rect getGuideFrame(int orientation, int width, int height) {
        Rect guide = mConfig.guideRect;
        if (orientation % 2 == 1) {
            return new android.graphics.Rect(Math.round(guide.top * width), Math.round(guide.left * height),
                    Math.round(guide.bottom * width), Math.round(guide.right * height));
        }
        return new android.graphics.Rect(Math.round(guide.left * width), Math.round(guide.top * height),
                Math.round(guide.right * width), Math.round(guide.bottom * height));
    }

    public int doManualCapture() {
        try {
            // Returns -1 when the engine refuses the request or is not available.
            return mScanner.requestManualCapture(mConfig.id) ? 0 : -1;
        } catch (UnavailableException | NotInitializedException e) {
            return -1;
        }
    }

    /** Loads the engine for the new type; the old one is released. */
    public int changeScannerType(OcrConfig.ScannerType type) {
        ScannerType scannerType = type.getScannerType();
        // The same type keeps the loaded engine and reloads nothing.
        if (scannerType == mConfig.idcrScannerType) {
            return 0;
        }
        // The old engine goes first. On failure nothing is loaded and the type becomes null, so
        // the next call with any type tries a full load again.
        mScanner.releaseScanner(mConfig.id);
        mConfig.idcrScannerType = scannerType;
        try {
            mConfig.loadAssets(scannerType, mContext.getAssets());
            mScanner.getScanner(mConfig.id);
        } catch (IOException | IllegalArgumentException | UnavailableException | NotInitializedException e) {
            mConfig.idcrScannerType = null;
            return -1;
        }
        return 0;
    }

    /** An upload through DataProcessor ended; a code other than 0 is a failure. */
    public void dataUploadComplete(int errorCode) {
        // Success is reported nowhere; only a failure code reaches onFailure.
        if (errorCode != 0 && mCallback != null) {
            mCallback.onFailure(errorCode);
        }
    }
}
