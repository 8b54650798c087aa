/*
 * Checked exception for API failures that can also carry an errorBody; ImClientInterceptor puts a
 * maintenance title there and the body text in the message.
 */
package com.lorrilia.im.support.exception;

public class ImApiException extends Exception {
  public String errorBody;

  public ImApiException() {
  }

  public ImApiException(String message) {
    super(message);
  }

  public ImApiException(Throwable cause) {
    super(cause);
  }

  public ImApiException(String errorBody, String message) {
    super(message);
    this.errorBody = errorBody;
  }
  public ImApiException(String errorBody, String message, Throwable cause) {
    super(message, cause);
    this.errorBody = errorBody;
  }
}
