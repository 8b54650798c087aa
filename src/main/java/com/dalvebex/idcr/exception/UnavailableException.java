/*
 * Checked exception that carries a message; engine calls throw it, and vRecognizerImpl passes it
 * on or reports it.
 */
package com.dalvebex.idcr.exception;

public class UnavailableException extends Exception {
    public UnavailableException(String message) {
        super(message);
    }
}
