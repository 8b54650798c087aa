/*
 * Abstract base for scan output: a result code, a completion flag, the decode time, an encryption
 * key and a map from field names to text. The text values are StringBuffers so they can be
 * overwritten in place. clearAllData wipes every value, and clearPrivacyData leaves the choice of
 * fields to subclasses.
 */
package com.dalvebex.idcr.result;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ScanResult {
    /**
     * Stays ERR_EXPIRED until setCode or the ResultCode constructor changes it.
     */
    ResultCode code = ResultCode.ERR_EXPIRED;
    boolean completed = false;
    Map<String, StringBuffer> resultMap;
    long decodeTime = 0;
    String encryptionKey;

    public ResultCode getCode() { return code; }
    public void setCode(ResultCode _code) { code = _code; }

    public boolean isCompleted() {
        return completed;
    }
    public void setCompleted(boolean completed) { this.completed = completed; }

    public Map<String, StringBuffer> getResultMap() { return resultMap; }
    public long getDecodeTime() { return decodeTime; }
    public void setDecodeTime(long t) { decodeTime = t; }
    public String getEncryptionKey() { return encryptionKey; }

    public ScanResult() {
        code = ResultCode.ERR_EXPIRED;
        completed = false;

        resultMap = new HashMap<String, StringBuffer>();
        decodeTime = 0;
    }

    public ScanResult(ResultCode _code) {
        this();
        code = _code;
    }

    protected abstract void clearPrivacyData();

    // Overwrites the contents with spaces before emptying the buffer
    protected void clearData(StringBuffer text) {
        if(text==null)
            return;
        // For example, "AB12" first becomes four spaces and then length 0, so the old characters
        // are overwritten before the buffer is emptied.
        int len = text.length();
        for(int i=0 ; i<len ; ++i) {
            text.setCharAt(i, ' ');
        }
        text.delete(0, len);
    }

    public void clearAllData() {
        // Values are cleared in place and the keys stay in the map, so afterwards each entry maps
        // to an empty buffer.
        Iterator<String> iterator = resultMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            StringBuffer value = resultMap.get(key);
            clearData(value);
        }
    }
}
