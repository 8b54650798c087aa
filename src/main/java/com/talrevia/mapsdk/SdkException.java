package com.talrevia.mapsdk;

/**
 * A runtime exception to throw in SDK cases.
 */
public final class SdkException extends RuntimeException {

  /**
   * Unchecked, so callers need not declare it. The message is passed through unchanged.
   */
  public SdkException(String message) {
    super(message);
  }
}
