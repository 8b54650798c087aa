/*
 * Checked exception for a failed token refresh; ImClientInterceptor carries the server's message
 * in it to the error screen.
 */
package com.lorrilia.im.support.exception;

public class ImAuthException extends Exception{

  public ImAuthException() {
  }

  public ImAuthException(String message) {
    super(message);
  }

  public ImAuthException(String message, Throwable cause) {
    super(message, cause);
  }

  public ImAuthException(Throwable cause) {
    super(cause);
  }
}
