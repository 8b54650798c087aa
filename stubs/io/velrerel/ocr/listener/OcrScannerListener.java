// Stand-in for the OCR SDK's io.velrerel.ocr.listener.OcrScannerListener, which no registry
// serves: only the members this app calls. See README (stubs).
package io.velrerel.ocr.listener;

import com.dalvebex.reader.callback.vRecognizerCallback;

public interface OcrScannerListener extends vRecognizerCallback {
    void onCardScannerInit();

    void onCardScannerReady();
}
