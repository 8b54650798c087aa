/*
 * Frame-processing parameters; guideRect defaults to Rect(0.5f, 0.5f, 0.5f, 0.5f), scale and
 * distanceLimit to 1, angleLimit to 180.
 */
package com.dalvebex.idcr.data;

public class FrameConfig {
    public int orientation = 1;
    public Rect guideRect = new Rect(0.5f, 0.5f, 0.5f, 0.5f);
    public float scale = 1.0f;
    public float distanceLimit = 1.0f;
    public int checkFocusCnt = 0;
    public int verificationCnt = 2;
    public int maxAccumulationCnt = 0;
    public float angleLimit = 180.f;
    public int rdMode = 0;
}
