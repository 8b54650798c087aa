/*
 * Checked exception that carries a message; this class's constructor passes it on, and other
 * engine calls turn it into -1 or onError.
 */
package com.dalvebex.idcr.exception;

public class NotInitializedException extends Exception {
    public NotInitializedException(String message) {
        super(message);
    }
}
