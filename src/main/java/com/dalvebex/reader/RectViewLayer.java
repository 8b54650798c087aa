package com.dalvebex.reader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalvebex.idcr.AndroidConfig;

/**
 * Draws the scan guide over the camera preview. initOverlayView runs once after each change of
 * guide or preview, onDrawCanvas on every draw; the default dims the preview outside the guide
 * (guideBackgroundColorDetect while a card is in the guide, else guideBackgroundColorDefault) and
 * outlines the guide in guideColor.
 */
public class RectViewLayer extends View {
    protected static final int GUIDE_CORNER_SIZE = 30;

    protected AndroidConfig mConfig;
    private Rect mGuideRect = new Rect();
    private Rect mPreviewRect = new Rect();
    private int mRotation;
    private boolean mDetected;
    private boolean mOverlayInitialized;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RectViewLayer(Context context, AttributeSet attrs, AndroidConfig config) {
        super(context, attrs);
        mConfig = config;
    }

    public void setCameraPreviewRect(Rect previewRect) {
        mPreviewRect = new Rect(previewRect);
        mOverlayInitialized = false;
        invalidate();
    }

    public Rect getCameraPreviewRect() {
        return mPreviewRect;
    }

    public void setGuideAndRotation(Rect guideRect, int rotation) {
        mGuideRect = new Rect(guideRect);
        mRotation = rotation;
        mOverlayInitialized = false;
        invalidate();
    }

    /** A result means a card is in the guide; null means none is. */
    public void setDetectionInfo(vRecognizerResult result) {
        mDetected = result != null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mOverlayInitialized) {
            initOverlayView(mGuideRect, mPreviewRect, GUIDE_CORNER_SIZE);
            mOverlayInitialized = true;
        }
        // mRotation turns the guide a quarter turn per step, so odd values draw it landscape.
        onDrawCanvas(canvas, mGuideRect, mPreviewRect, mRotation % 2 == 1 || getWidth() > getHeight());
    }

    protected void initOverlayView(Rect guideRect, Rect previewRect, int cornerSize) {
    }

    protected void onDrawCanvas(Canvas canvas, Rect guideRect, Rect previewRect, boolean isLand) {
        if (guideRect.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.clipOutRect(guideRect);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mDetected ? mConfig.guideBackgroundColorDetect : mConfig.guideBackgroundColorDefault);
        canvas.drawRect(previewRect, mPaint);
        canvas.restore();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
        mPaint.setColor(mConfig.guideColor);
        canvas.drawRoundRect(new RectF(guideRect), GUIDE_CORNER_SIZE, GUIDE_CORNER_SIZE, mPaint);
    }
}
