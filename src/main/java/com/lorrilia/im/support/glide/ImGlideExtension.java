/*
 * Static helper that adds a RoundedCorners transform to Glide options, converting a radius given
 * in dp into pixels by the screen density; the private constructor prevents instances.
 */
package com.lorrilia.im.support.glide;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;

public class ImGlideExtension {

  private ImGlideExtension() {
  }

  /**
   * transforms replaces any transformations already set on the options, so a crop set earlier is
   * dropped.
   */
  public static BaseRequestOptions<?> roundedCorners(BaseRequestOptions<?> options, Context context, int radius) {
    Resources resource = context.getResources();
    DisplayMetrics dm = resource.getDisplayMetrics();
    float density = dm.densityDpi;
    // Scales the radius by densityDpi/160. For example, densityDpi 320 and radius 8 give round(8 * 2) = 16 px.
    int densityMarked = Math.round(radius * (density / 160f));
    return options.transforms(new RoundedCorners(densityMarked));
  }

}
