/*
 * Plain holder for a response's result code, message and success flag, the flag kept as text.
 */
package com.talrevia.mapsdk.auth;

import androidx.annotation.Keep;

public class ResultHeader {

    @Keep
    public int resultCode;

    @Keep
    public String resultMessage;

    @Keep
    public String isSuccessful;
}
