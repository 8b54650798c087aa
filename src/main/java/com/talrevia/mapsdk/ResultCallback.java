/*
 * Single-method callback that hands back a result as an untyped Object, leaving callers to cast
 * it.
 */
package com.talrevia.mapsdk;

public interface ResultCallback {

    void onResult(Object result);

}
