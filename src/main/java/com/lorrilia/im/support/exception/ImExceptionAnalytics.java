/*
 * Checked exception whose constructors only pass a message or cause to Exception.
 */
package com.lorrilia.im.support.exception;

public class ImExceptionAnalytics extends Exception{
  public ImExceptionAnalytics() {
  }

  public ImExceptionAnalytics(String message) {
    super(message);
  }

  public ImExceptionAnalytics(Throwable cause) {
    super(cause);
  }
}
