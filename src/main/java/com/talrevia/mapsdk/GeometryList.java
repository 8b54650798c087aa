package com.talrevia.mapsdk;

import com.talrevia.geojson.Geometry;

import java.util.List;

/**
 * A {@link Geometry} that holds child objects.
 */
public interface GeometryList extends Geometry {

  /**
   * @return child object list.
   */
  List getGeometries();
}
