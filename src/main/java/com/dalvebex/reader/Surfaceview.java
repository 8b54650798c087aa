package com.dalvebex.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Holds the camera preview surface at the preview's aspect ratio, centred: fitted inside this
 * layout, or in full screen filling it and cropped at the edges. Odd orientations are portrait, so
 * the preview's width and height swap on screen.
 */
public class Surfaceview extends FrameLayout {
    private final SurfaceView mSurfaceView;
    private final int mPreviewWidth;
    private final int mPreviewHeight;
    private int mOrientation;
    private boolean mFullScreen;

    public Surfaceview(Context context, AttributeSet attrs, int previewWidth, int previewHeight, int orientation) {
        super(context, attrs);
        mPreviewWidth = previewWidth;
        mPreviewHeight = previewHeight;
        mOrientation = orientation;
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView);
    }

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    public SurfaceHolder getSurfaceHolder() {
        return mSurfaceView.getHolder();
    }

    public void setOrientationInfo(int orientation) {
        mOrientation = orientation;
        requestLayout();
    }

    public void configFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        requestLayout();
    }

    /**
     * The share of the surface that shows, at most 1: below 1 when full screen crops the preview,
     * so a guide scaled by it stays on screen. 0 before the first layout.
     */
    public float getGuideScale() {
        if (mSurfaceView.getWidth() == 0 || mSurfaceView.getHeight() == 0) {
            return 0f;
        }
        return Math.min(1f, Math.min(getWidth() / (float) mSurfaceView.getWidth(), getHeight() / (float) mSurfaceView.getHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        boolean portrait = mOrientation % 2 == 1;
        int previewWidth = portrait ? mPreviewHeight : mPreviewWidth;
        int previewHeight = portrait ? mPreviewWidth : mPreviewHeight;
        if (previewWidth <= 0 || previewHeight <= 0) {
            mSurfaceView.layout(0, 0, width, height);
            return;
        }
        float scaleX = width / (float) previewWidth;
        float scaleY = height / (float) previewHeight;
        float scale = mFullScreen ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        int surfaceWidth = Math.round(previewWidth * scale);
        int surfaceHeight = Math.round(previewHeight * scale);
        int surfaceLeft = (width - surfaceWidth) / 2;
        int surfaceTop = (height - surfaceHeight) / 2;
        mSurfaceView.layout(surfaceLeft, surfaceTop, surfaceLeft + surfaceWidth, surfaceTop + surfaceHeight);
    }
}
