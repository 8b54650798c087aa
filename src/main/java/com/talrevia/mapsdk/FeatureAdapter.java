/*
 * Gson adapter that writes a Feature member by member and reads it by first parsing the whole
 * object into a tree. The tree lets read() look up the geometry's type before choosing a class,
 * whatever the member order in the input.
 */
package com.talrevia.mapsdk;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.talrevia.geojson.Feature;
import com.talrevia.geojson.Geometry;

import java.io.IOException;

/**
 * Gson adapter for Feature. The geometry is read with the adapter of the class its "type" names.
 */
public final class FeatureAdapter extends TypeAdapter<Feature> {
    public final Gson gson;

    public FeatureAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, Feature value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("type").value(value.type);
        if (value.bbox != null) {
            out.name("bbox");
            gson.getAdapter(BoundingBox.class).write(out, value.bbox);
        }
        if (value.id != null) {
            out.name("id").value(value.id);
        }
        out.name("geometry");
        // A missing geometry is written as an explicit null and missing properties as {}, so both
        // members are always present.
        if (value.geometry == null) {
            out.nullValue();
        } else {
            ((TypeAdapter) gson.getAdapter(value.geometry.getClass())).write(out, value.geometry);
        }
        out.name("properties");
        gson.getAdapter(JsonElement.class).write(out, value.properties == null ? new JsonObject() : value.properties);
        out.endObject();
    }

    @Override
    public Feature read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        JsonObject object = JsonParser.parseReader(in).getAsJsonObject();
        BoundingBox bbox = object.has("bbox") ? gson.fromJson(object.get("bbox"), BoundingBox.class) : null;
        // A numeric id comes back as its text, so 7 becomes "7"; an explicit null id stays null.
        String id = object.has("id") && !object.get("id").isJsonNull() ? object.get("id").getAsString() : null;
        Geometry geometry = null;
        JsonElement element = object.get("geometry");
        if (element != null && element.isJsonObject()) {
            String geometryType = element.getAsJsonObject().get("type").getAsString();
            try {
                // The type string picks the class by name: "Polygon" resolves to
                // com.talrevia.geojson.Polygon, and a name with no such class ends in
                // SdkException.
                geometry = (Geometry) gson.fromJson(element, Class.forName("com.talrevia.geojson." + geometryType));
            } catch (ClassNotFoundException e) {
                throw new SdkException("Unknown geometry type: " + geometryType);
            }
        }
        JsonElement properties = object.get("properties");
        // The type is always "Feature" whatever the input said, and properties that are not an
        // object become an empty object.
        return new Feature("Feature", bbox, id, geometry,
                properties != null && properties.isJsonObject() ? properties.getAsJsonObject() : new JsonObject());
    }
}
