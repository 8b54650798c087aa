package com.dalvebex.idcr.result;

public enum ResultCode {
    OK,
    /** The engine refused the licence, or nothing has set the code yet. */
    ERR_EXPIRED
}
