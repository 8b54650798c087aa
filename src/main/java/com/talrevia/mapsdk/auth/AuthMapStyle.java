/*
 * Holds one map style's name, ID and URL, read from and written to an Android Parcel in one fixed
 * order: name, then ID, then URL. The Parcel constructor and writeToParcel must keep that order
 * matched, or values land in the wrong fields. CREATOR lets the platform rebuild instances from a
 * Parcel.
 */
package com.talrevia.mapsdk.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.talrevia.mapsdk.AuthMapStyleCreator;

public class AuthMapStyle implements Parcelable {

    @Keep
    private String styleName;


    @Keep
    private String styleID;


    @Keep
    private String styleURL;


    public AuthMapStyle(Parcel in) {
        styleName = in.readString();
        styleID = in.readString();
        styleURL = in.readString();
    }


    public static final Creator<AuthMapStyle> CREATOR = new AuthMapStyleCreator();

    public final String getStyleID() {
        return styleID;
    }

    public final String getStyleName() {
        return styleName;
    }

    public final String getStyleURL() {
        return styleURL;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(styleName);
        dest.writeString(styleID);
        dest.writeString(styleURL);
    }

    @Override
    public final String toString() {
        return "AuthMapStyle{" +
                "styleName='" + styleName + '\'' +
                ", styleID='" + styleID + '\'' +
                ", styleURL='" + styleURL + '\'' +
                '}';
    }
}
