/*
 * Callbacks a card scanner reports through: readiness, initialisation, failures with an int code,
 * detections and guide overlay changes.
 */
package io.velrerel.ocr.listener;

import io.velrerel.creditcard.DetectionInfo;

public interface CardScannerListener {
    void onCardScannerReady();
    void onCardScannerInit();
    void onFailure(int result);
    void onCardDetected(final DetectionInfo detectionInfo);
    void setOverlayViewGuide();
    void changeGuideColor(final DetectionInfo detectionInfo);
}
