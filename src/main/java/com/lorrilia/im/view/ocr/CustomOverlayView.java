/*
 * Draws the OCR scanner overlay: a translucent dark layer over the camera preview with a rounded
 * hole at the guide box, and white stroked markers around that box. It works through two
 * overridden hooks: initOverlayView builds the even-odd background path and its paint from the
 * guide rectangle, and onDrawCanvas fills that path and then strokes the markers on each draw. On
 * every draw whose guide box has a left edge above zero, the registered GuideReady listener
 * receives the guide rectangle.
 */
package com.lorrilia.im.view.ocr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import io.velrerel.ocr.OcrConfig;
import io.velrerel.ocr.OverlayView;

import java.util.Arrays;

public class CustomOverlayView extends OverlayView {

    /**
     * Callback that receives the guide box rectangle each time markers are drawn.
     */
    interface GuideReady {
        void onScannerGuideReady(Rect guideBoxRect);
    }

    private GuideReady guideReadyListener;
    private Paint mGuidePaint; // ガイド用ペイント
    private Paint mLockedBackgroundPaint; // ガイド以外の領域の描画用ペイント
    private Path mLockedBackgroundPath; // ガイド以外の領域の描画用パス
    private int guideColor = Color.WHITE;

    public CustomOverlayView(Context context, AttributeSet attributeSet, OcrConfig config) {
        super(context, attributeSet, config);
        // Only the guide paint is made here; the background path and paint come from
        // initOverlayView, which must run before onDrawCanvas or the fill at drawPath meets null.
        initMembers();
    }

    private void initMembers() {

        // 文字描画用
        mGuidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void initOverlayView(Rect guideRect, Rect previewRect, int cornerSize) {
        mLockedBackgroundPath = new Path();
        // With EVEN_ODD, the area inside both the preview rectangle and the guide rectangle counts
        // as outside, so filling this path leaves the guide box clear.
        mLockedBackgroundPath.setFillType(Path.FillType.EVEN_ODD);
        // The outer edge comes from getCameraPreviewRect(), not from the previewRect argument.
        mLockedBackgroundPath.addRect(new RectF(getCameraPreviewRect()), Path.Direction.CW);

        // The eight values are x and y radii for the four corners, so every corner of the hole is
        // rounded with radius 30.
        float[] outerRadii = new float[8];
        Arrays.fill(outerRadii,30);
        mLockedBackgroundPath.addRoundRect(new RectF(guideRect), outerRadii, Path.Direction.CW);
        mLockedBackgroundPath.close();


        // Its colour is set on each draw in onDrawCanvas.
        mLockedBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLockedBackgroundPaint.clearShadowLayer();
        mLockedBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDrawCanvas(Canvas canvas, Rect guideRect, Rect previewRect, boolean isLand) {

        // Paired with canvas.restore() at the end so the drawing here leaves the canvas state as
        // it found it.
        canvas.save();

        // テキスト描画
        mGuidePaint.clearShadowLayer();
        mGuidePaint.setStyle(Paint.Style.FILL);
        mGuidePaint.setColor(guideColor);
        mGuidePaint.setTextAlign(Paint.Align.CENTER);


        // ガイド以外の領域を塗りつぶす
        int argb = 0x99000000;
        // 0x99000000 is ARGB black with alpha 0x99, 153 of 255 or about 60 % opaque, so the
        // preview outside the guide stays visible but dimmed.
        mLockedBackgroundPaint.setColor(argb);
        canvas.drawPath(mLockedBackgroundPath, mLockedBackgroundPaint);

        // With a left edge of 0 or less, only the dimmed layer is drawn and the listener is not
        // called.
        if (guideRect.left > 0) {
            Path mLocalPath = new Path();
            Paint myPaint = new Paint();
            myPaint.setAntiAlias(true);
            myPaint.setStrokeWidth(11);
            // Arm length in pixels of each portrait corner bracket.
            int cornerSize = 130;
            // Called on every qualifying draw, not once; setGuideReadyListener must have been
            // called first, or this throws NullPointerException.
            guideReadyListener.onScannerGuideReady(guideRect);
            if (isLand) {
                // Landscape traces the whole box outline instead of brackets; for left 100 and top
                // 200 it runs (130,200) to (100,200) to (100,230), then around all four corners,
                // ending again at (100,230).
                cornerSize = 30;
                //draw top left corner
                mLocalPath.moveTo(guideRect.left + cornerSize, guideRect.top);
                mLocalPath.lineTo(guideRect.left, guideRect.top);
                mLocalPath.lineTo(guideRect.left, guideRect.top + cornerSize);

                //bottom left corner
                mLocalPath.lineTo(guideRect.left, guideRect.bottom);
                mLocalPath.lineTo(guideRect.right, guideRect.bottom);
                mLocalPath.lineTo(guideRect.right, guideRect.top);
                mLocalPath.lineTo(guideRect.left, guideRect.top);
                mLocalPath.lineTo(guideRect.left, guideRect.top + cornerSize);

            } else {

                //draw top left corner
                mLocalPath.moveTo(guideRect.left + cornerSize, guideRect.top);
                mLocalPath.lineTo(guideRect.left, guideRect.top);
                mLocalPath.lineTo(guideRect.left, guideRect.top + cornerSize);

                //bottom left corner
                mLocalPath.moveTo(guideRect.left, guideRect.bottom - cornerSize);
                mLocalPath.lineTo(guideRect.left, guideRect.bottom);
                mLocalPath.lineTo(guideRect.left + cornerSize, guideRect.bottom);

                //draw bottom right corner
                mLocalPath.moveTo(guideRect.right - cornerSize, guideRect.bottom);
                mLocalPath.lineTo(guideRect.right, guideRect.bottom);
                mLocalPath.lineTo(guideRect.right, guideRect.bottom - cornerSize);

                //draw top right corner
                mLocalPath.moveTo(guideRect.right, guideRect.top + cornerSize);
                mLocalPath.lineTo(guideRect.right, guideRect.top);
                mLocalPath.lineTo(guideRect.right - cornerSize, guideRect.top);

            }

            // Radius 30 rounds the bend of each bracket, and round caps soften the ends of the 11
            // px white stroke.
            CornerPathEffect cornerPathEffect = new CornerPathEffect(30);
            myPaint.setPathEffect(cornerPathEffect);
            myPaint.setColor(Color.WHITE);
            myPaint.setStyle(Paint.Style.STROKE);
            myPaint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawPath(mLocalPath, myPaint);
        }

        canvas.restore();
    }

    public void setGuideReadyListener(GuideReady guideReadyListener) {
        this.guideReadyListener = guideReadyListener;
    }
}
