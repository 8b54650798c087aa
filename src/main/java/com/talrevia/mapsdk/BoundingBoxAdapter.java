/*
 * Gson type adapter that turns a BoundingBox into a flat JSON number array and back. Writing emits
 * the southwest corner's longitude and latitude and an optional altitude, then the same values for
 * the northeast corner. Reading collects every number in the array and picks the layout by count.
 * Six values give two three-axis corners, four give two two-axis corners, and any other count
 * throws SdkException.
 */
package com.talrevia.mapsdk;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.talrevia.geojson.Point;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BoundingBoxAdapter extends TypeAdapter<BoundingBox> {
    public BoundingBoxAdapter() {
    }

    @Override
    public void write(JsonWriter out, BoundingBox value) throws IOException {
        // A null box is written as JSON null, not as an empty array.
        if (value == null) {
            out.nullValue();
        } else {
            out.beginArray();
            Point sw = value.southwest;
            // Index 0 is longitude and index 1 is latitude, the same order Point.fromLngLat uses
            // when reading. Both values pass through CoordinateUtil.roundCoordinate.
            out.value(CoordinateUtil.roundCoordinate(((Double)sw.coordinates.get(0)).doubleValue()));
            out.value(CoordinateUtil.roundCoordinate(((Double)sw.coordinates.get(1)).doubleValue()));
            // The altitude is written only when the corner has a third coordinate that is not NaN,
            // and it is written as stored, without rounding. A two-element list yields NaN here,
            // so its altitude is skipped.
            if(!Double.isNaN(sw.coordinates.size() < 3 ? Double.NaN : ((Double) sw.coordinates.get(2)).doubleValue())) {
                out.value((Number) sw.coordinates.get(2));
            }
            Point ne = value.northeast;
            out.value(CoordinateUtil.roundCoordinate(((Double) ne.coordinates.get(0)).doubleValue()));
            out.value(CoordinateUtil.roundCoordinate(((Double) ne.coordinates.get(1)).doubleValue()));
            if(!Double.isNaN(ne.coordinates.size() < 3 ? Double.NaN : ((Double) ne.coordinates.get(2)).doubleValue())) {
                out.value((Number) ne.coordinates.get(2));
            }
            out.endArray();
        }
    }

    @Override
    public BoundingBox read(JsonReader in) throws IOException {
        // Each array member is read with nextDouble, so a member that is not a number makes the
        // reader throw before any count check.
        List<Double> coordinates = new ArrayList();
        in.beginArray();
        while(in.hasNext()) {
            coordinates.add(Double.valueOf(in.nextDouble()));
        }
        in.endArray();
        // With six values the order is swLng, swLat, swAlt, neLng, neLat, neAlt. For example,
        // [126.9, 37.5, 10.0, 127.1, 37.6, 12.0] gives the corners (126.9, 37.5, 10.0) and (127.1,
        // 37.6, 12.0).
        if(coordinates.size() == 6) {
            Double.valueOf(((Double)coordinates.get(0)).doubleValue());
            Double.valueOf(((Double)coordinates.get(1)).doubleValue());
            double southWestZ = ((Double) coordinates.get(2)).doubleValue();
            Double.valueOf(((Double)coordinates.get(3)).doubleValue());
            Double.valueOf(((Double)coordinates.get(4)).doubleValue());
            double northEastZ = ((Double) coordinates.get(5)).doubleValue();
            List<Double> sw;
            // A NaN altitude drops the third axis, so the corner becomes a two-axis Point.
            if (Double.isNaN(southWestZ)) {
                sw = Arrays.asList(new Double[]{
                        ((Double) coordinates.get(0)).doubleValue(),
                        ((Double) coordinates.get(1)).doubleValue()
                });
            } else {
                sw = Arrays.asList(new Double[]{
                        ((Double) coordinates.get(0)).doubleValue(),
                        ((Double) coordinates.get(1)).doubleValue(),
                        ((Double) coordinates.get(2)).doubleValue()
                });
            }
            Point southwest = new Point("Point", null, sw);
            List<Double> ne;
            if (Double.isNaN(northEastZ)) {
                ne = Arrays.asList(new Double[]{
                        ((Double) coordinates.get(3)).doubleValue(),
                        ((Double) coordinates.get(4)).doubleValue()
                });
            } else {
                ne = Arrays.asList(new Double[]{
                        ((Double) coordinates.get(3)).doubleValue(),
                        ((Double) coordinates.get(4)).doubleValue(),
                        ((Double) coordinates.get(5)).doubleValue()
                });
            }
            Point northeast = new Point("Point", null, ne);
            return new BoundingBox(southwest, northeast);
        } else if(coordinates.size() != 4) {
            throw new SdkException("The value of the bbox member MUST be an array of length 2*n where n is the number of dimensions represented in the contained geometries,with all axes of the most southwesterly point followed  by all axes of the more northeasterly point. The axes order of a bbox follows the axes order of geometries.");
        } else {
            // Four values are read as swLng, swLat, neLng, neLat.
            Point southwest = Point.fromLngLat(((Double) coordinates.get(0)).doubleValue(),
                    ((Double) coordinates.get(1)).doubleValue());
            Point northeast = Point.fromLngLat(((Double) coordinates.get(2)).doubleValue(),
                    ((Double) coordinates.get(3)).doubleValue());
            return new BoundingBox(southwest, northeast);
        }
    }

}
