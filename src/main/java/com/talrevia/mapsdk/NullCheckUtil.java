package com.talrevia.mapsdk;

public abstract class NullCheckUtil {

  /**
   * Throws a {@link ClassCastException} unless the given object is null.
   */
  public static void checkNull(Object object) {
    // Null returns normally. Any non-null argument throws.
    if (object != null) {
      throw new ClassCastException();
    }
  }
}
