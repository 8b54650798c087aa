// Stand-in for the OCR SDK's io.velrerel.ocr.OcrConfig, which no registry serves: only the members
// this app calls. See README (stubs).
package io.velrerel.ocr;

import android.content.Context;

import com.dalvebex.idcr.AndroidConfig;

import io.velrerel.ocrsdk.OcrConfigSDK;

/**
 * The reader's configuration with the SDK's own settings. scannerType is a legacy scanner number;
 * -1 leaves idcrScannerType as it is.
 */
public class OcrConfig extends AndroidConfig implements OcrConfigSDK {
    public int scannerType = -1;
    public boolean scanExpiry;
    public boolean validateNumber;
    public boolean validateExpiry;
    public boolean changeOverlayColor;
    public boolean fullScreen;
    public Context context;
}
