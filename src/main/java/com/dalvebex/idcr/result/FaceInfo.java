/*
 * Holds a face validity flag and a score; the no-argument constructor gives invalid with score 0.
 */
package com.dalvebex.idcr.result;

public class FaceInfo {
    boolean valid;
    float score;
    public boolean isValid() { return valid;    }
    public float getScore() { return score; }
    public FaceInfo() { valid = false; score = 0; }
    public FaceInfo(boolean valid_, float score_) { valid = valid_; score = score_; }
}
