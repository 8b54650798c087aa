// Stand-in for the OCR SDK's io.velrerel.ocrsdk.OcrConfigSDK, which no registry serves: only the
// members this app calls. See README (stubs).
package io.velrerel.ocrsdk;

/**
 * The SDK's scanner types; value is the legacy scanner number that vRecognizer maps to a
 * ScannerType.
 */
public interface OcrConfigSDK {
    enum ScannerType {
        CREDITCARD(0, com.dalvebex.idcr.types.ScannerType.CREDIT);

        private final int value;
        private final com.dalvebex.idcr.types.ScannerType scannerType;

        ScannerType(int value, com.dalvebex.idcr.types.ScannerType scannerType) {
            this.value = value;
            this.scannerType = scannerType;
        }

        public int getValue() {
            return value;
        }

        public com.dalvebex.idcr.types.ScannerType getScannerType() {
            return scannerType;
        }
    }
}
