// Stand-in for the OCR SDK's io.velrerel.ocr.OcrScanner, which no registry serves: the SDK's
// scanner view is the card reader's vRecognizer. See README (stubs).
package io.velrerel.ocr;

import android.content.Context;

import com.dalvebex.reader.vRecognizer;

public class OcrScanner extends vRecognizer {
    public OcrScanner(Context context) {
        super(context);
    }
}
