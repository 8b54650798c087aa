/*
 * Gives Gson dedicated adapters for GeoJSON types. For each requested type, create tests the raw
 * class against a fixed list of types in order and returns a new adapter for the first match.
 * Every adapter except the bounding box one receives the Gson instance, so it can delegate nested
 * values back to Gson. Returning null tells Gson this factory does not handle the type, and Gson
 * then tries its other factories.
 */
package com.talrevia.mapsdk;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.talrevia.geojson.Feature;
import com.talrevia.geojson.FeatureCollection;
import com.talrevia.geojson.GeometryCollection;
import com.talrevia.geojson.LineString;
import com.talrevia.geojson.MultiLineString;
import com.talrevia.geojson.MultiPoint;
import com.talrevia.geojson.MultiPolygon;
import com.talrevia.geojson.Point;
import com.talrevia.geojson.Polygon;

/**
 * Custom type adapter factory for Gson to parsing and serializing
 * to and from strings for geojson objects.
 */
public final class GeoJsonTypeAdapterFactory implements TypeAdapterFactory {

  @SuppressWarnings( {"unchecked"})
  @Override
  public final TypeAdapter create(Gson gson, TypeToken type) {
    // isAssignableFrom also matches subclasses, so a subclass of a listed type gets that type's
    // adapter. When a class passes more than one check, the earliest branch wins.
    Class rawType = type.getRawType();
    if (BoundingBox.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) new BoundingBoxAdapter();
    } else if (Feature.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) new FeatureAdapter(gson);
    } else if (FeatureCollection.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) new FeatureCollectionAdapter(gson);
    } else if (GeometryCollection.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) new GeometryCollectionAdapter(gson);
    } else if (LineString.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) new LineStringAdapter(gson);
    } else if (MultiLineString.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) new MultiLineStringAdapter(gson);
    } else if (MultiPoint.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) new MultiPointAdapter(gson);
    } else if (MultiPolygon.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) new MultiPolygonAdapter(gson);
    } else if (Polygon.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) new PolygonAdapter(gson);
    } else if (Point.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) new PointTypeAdapter(gson);
    }

    // Unrelated types, such as String, reach this line and get null, so Gson keeps looking for an
    // adapter.
    return null;
  }
}
