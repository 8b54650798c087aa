package com.dalvebex.reader.callback;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.dalvebex.reader.RecognizerCode;
import com.dalvebex.reader.vRecognizerResult;

/**
 * What the recognizer behind a vRecognizer reports to the view.
 */
public interface vRecognizerImplCallback {
    void onCameraStarted();

    void onMessage(RecognizerCode.MessageCode code);

    void onError(Throwable t);

    void onFailure(int errorCode);

    void onSuccess(vRecognizerResult vRecognizerResult);

    void onTimeout();

    Object onRequestPhotoFeature(Bitmap photoImage);

    /** The preview surface is up, so the guide frame can be laid over it. */
    void setOverlayViewGuide();

    /** Called for each recognized frame: the result while a card is in the guide, else null. */
    void changeGuideColor(vRecognizerResult vRecognizerResult);

    void onUpdateGuideline(Rect guidline);
}
