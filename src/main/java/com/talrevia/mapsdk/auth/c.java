package com.talrevia.mapsdk.auth;

import java.util.List;

/**
 * A parsed auth response in the older form: a() the result code, b() the message, c() the style
 * URL and d() the custom styles.
 */
public interface c {
    int a();

    String b();

    String c();

    List<AuthMapStyle> d();
}
