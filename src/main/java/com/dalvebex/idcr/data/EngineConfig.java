/*
 * Base engine settings, defaulting to the ID scanner type, eight threads, no verification object
 * and an empty license key.
 */
package com.dalvebex.idcr.data;

import com.dalvebex.idcr.types.ScannerType;

public class EngineConfig {
    public ScannerType idcrScannerType = ScannerType.ID;
    public int threadNum = 8;
    public Object verification = null;
    public String licenseKey = "";
}
