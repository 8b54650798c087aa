/*
 * Serializes a GeometryCollection to and from a JSON object with the keys "type", "bbox" and
 * "geometries", handing each value to a Gson adapter for its type. The three field adapters are
 * fetched from the Gson instance on first use and cached in volatile fields that write and read
 * share, so each is looked up once per adapter instance rather than on every call. Reading accepts
 * missing, null and unknown keys and fills in a default type.
 */
package com.talrevia.mapsdk;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.talrevia.geojson.Geometry;
import com.talrevia.geojson.GeometryCollection;

import java.io.IOException;
import java.util.List;

public final class GeometryCollectionAdapter extends TypeAdapter {
    public final Gson gson;
    /**
     * Each cache starts null. Two threads may both fetch the same adapter, and each call works
     * with the copy it read into a local.
     */
    public volatile TypeAdapter geometriesAdapter;
    public volatile TypeAdapter bboxAdapter;
    public volatile TypeAdapter stringAdapter;

    public GeometryCollectionAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        GeometryCollection geometryCollection = (GeometryCollection) object;
        // A null collection becomes a JSON null instead of an empty object.
        if (geometryCollection == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // Null fields are written as explicit nulls, so the object always carries all three keys,
        // e.g. {"type":"GeometryCollection","bbox":null,"geometries":[...]}.
        if (geometryCollection.type == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter localStringAdapter = stringAdapter;
            if (localStringAdapter == null) {
                localStringAdapter = gson.getAdapter(String.class);
                stringAdapter = localStringAdapter;
            }
            localStringAdapter.write(jsonWriter, geometryCollection.type);
        }
        jsonWriter.name("bbox");
        if (geometryCollection.bbox == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter localBboxAdapter = bboxAdapter;
            if (localBboxAdapter == null) {
                localBboxAdapter = gson.getAdapter(BoundingBox.class);
                bboxAdapter = localBboxAdapter;
            }
            localBboxAdapter.write(jsonWriter, geometryCollection.bbox);
        }
        jsonWriter.name("geometries");
        if (geometryCollection.geometries() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter typeAdapter = geometriesAdapter;
            if (typeAdapter == null) {
                // The parameterized List<Geometry> token makes Gson write each element with its
                // Geometry adapter rather than as a raw Object.
                typeAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, Geometry.class));
                geometriesAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, geometryCollection.geometries());
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        String str = null;
        BoundingBox boundingBox = null;
        List list = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and leaves its local unset, so "type": null ends the same
            // way as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "type":
                        TypeAdapter localStringAdapter = stringAdapter;
                        if (localStringAdapter == null) {
                            localStringAdapter = gson.getAdapter(String.class);
                            stringAdapter = localStringAdapter;
                        }
                        str = (String) localStringAdapter.read(jsonReader);
                        break;
                    case "bbox":
                        TypeAdapter localBboxAdapter = bboxAdapter;
                        if (localBboxAdapter == null) {
                            localBboxAdapter = gson.getAdapter(BoundingBox.class);
                            bboxAdapter = localBboxAdapter;
                        }
                        boundingBox = (BoundingBox) localBboxAdapter.read(jsonReader);
                        break;
                    case "geometries":
                        TypeAdapter typeAdapter = geometriesAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, Geometry.class));
                            geometriesAdapter = typeAdapter;
                        }
                        // If a key repeats, the later value overwrites the earlier one.
                        list = (List) typeAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped whole, including any nested object or array.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // A missing or null type falls back to "GeometryCollection", while bbox and the list may
        // stay null. For example, {"geometries":[]} yields type "GeometryCollection", a null bbox
        // and an empty list.
        return new GeometryCollection(str == null ? "GeometryCollection" : str, boundingBox, list);
    }
}
