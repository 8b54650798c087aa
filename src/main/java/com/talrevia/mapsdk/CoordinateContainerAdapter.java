/*
 * Gson reading and writing of a geometry object whose coordinates are nested lists of positions.
 * Subclasses supply the getters and the factory, and depth tells the shared recursion how deep the
 * positions sit. write() emits type, an optional bbox and the coordinates; read() collects the
 * members in any order and hands whatever it found, possibly null, to create().
 */
package com.talrevia.mapsdk;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.talrevia.geojson.Point;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes a geometry as {"type", "bbox", "coordinates"}. depth is how many lists wrap
 * the positions: 0 for a point, 1 for a line, 2 for a polygon, 3 for a multi-polygon.
 */
public abstract class CoordinateContainerAdapter<G> extends TypeAdapter<G> {
    public final Gson gson;
    public final int depth;

    public CoordinateContainerAdapter(Gson gson, int depth) {
        this.gson = gson;
        this.depth = depth;
    }

    public abstract String type(G geometry);

    public abstract BoundingBox bbox(G geometry);

    public abstract Object coordinates(G geometry);

    public abstract G create(String type, BoundingBox bbox, Object coordinates);

    @Override
    public final void write(JsonWriter out, G value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("type").value(type(value));
        // bbox is left out entirely when the geometry has none, rather than written as null.
        if (bbox(value) != null) {
            out.name("bbox");
            gson.getAdapter(BoundingBox.class).write(out, bbox(value));
        }
        out.name("coordinates");
        writeCoordinates(out, coordinates(value), depth);
        out.endObject();
    }

    /**
     * Recurses one list level per call: at depth 1 a line of two points is written as [[lon, lat],
     * [lon, lat]].
     */
    public static void writeCoordinates(JsonWriter out, Object coordinates, int depth) throws IOException {
        out.beginArray();
        if (depth == 0) {
            // Longitude and latitude are rounded as in BoundingBoxAdapter; an altitude is written as stored.
            List<Double> position = ((Point) coordinates).coordinates;
            out.value(CoordinateUtil.roundCoordinate(position.get(0)));
            out.value(CoordinateUtil.roundCoordinate(position.get(1)));
            if (position.size() > 2) {
                out.value(position.get(2));
            }
        } else {
            for (Object element : (List) coordinates) {
                writeCoordinates(out, element, depth - 1);
            }
        }
        out.endArray();
    }

    @Override
    public final G read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String type = null;
        BoundingBox bbox = null;
        Object coordinates = null;
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A JSON null for any member is consumed and leaves that value null, so create() must
            // accept nulls.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (name.equals("type")) {
                type = in.nextString();
            } else if (name.equals("bbox")) {
                bbox = gson.getAdapter(BoundingBox.class).read(in);
            } else if (name.equals("coordinates")) {
                coordinates = readCoordinates(in, depth);
            } else {
                // Unknown members such as properties or id are skipped, not rejected.
                in.skipValue();
            }
        }
        in.endObject();
        return create(type, bbox, coordinates);
    }

    /**
     * Reads nested arrays back into Lists; at depth 0 every number of the array goes into one
     * Point, so a third value such as altitude is kept. For depth 2, [[[1, 2], [3, 4]]] gives a
     * list holding one list of two Points.
     */
    public static Object readCoordinates(JsonReader in, int depth) throws IOException {
        List list = new ArrayList();
        in.beginArray();
        while (in.hasNext()) {
            list.add(depth == 0 ? in.nextDouble() : readCoordinates(in, depth - 1));
        }
        in.endArray();
        return depth == 0 ? new Point("Point", null, list) : list;
    }
}
