package com.dalvebex.reader.callback;

import io.velrerel.creditcard.DetectionInfo;

/**
 * What a vRecognizer reports to the app: a failure code, or a read card.
 */
public interface vRecognizerCallback {
    void onFailure(int errorCode);

    void onCardDetected(DetectionInfo detectionInfo);
}
