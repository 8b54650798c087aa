package com.talrevia.mapsdk;

import java.util.List;

/**
 * A parsed app-key check response: a result code (0 is success), a message, the style URL and
 * its hybrid (H), hillshade (DEM) and hybrid hillshade variants, and the custom styles.
 */
public interface AuthResult {
    int getResultCode();

    String getResultMessage();

    String getResult();

    String getResultH();

    String getResultDem();

    String getResultHDem();

    List getStyleList();
}
