/*
 * Checked exception that carries a message; onPreviewFrame drops the frame when scanBuffer throws
 * it.
 */
package com.dalvebex.idcr.exception;

public class AlreadyInUseException extends Exception {
    public AlreadyInUseException(String message) {
        super(message);
    }
}
