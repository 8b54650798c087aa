// Stand-in for the OCR SDK's io.velrerel.ocr.OverlayView, which no registry serves: only the
// members this app calls. See README (stubs).
package io.velrerel.ocr;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvebex.reader.RectViewLayer;

/**
 * The guide overlay an app subclasses; it draws through RectViewLayer's hooks.
 */
public class OverlayView extends RectViewLayer {
    public OverlayView(Context context, AttributeSet attrs, OcrConfig config) {
        super(context, attrs, config);
    }

    public void onCardScannerInit() {
        invalidate();
    }

    public void onCardScannerReady() {
        invalidate();
    }
}
