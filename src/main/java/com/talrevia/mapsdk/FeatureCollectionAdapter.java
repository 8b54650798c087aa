/*
 * Gson adapter for a feature collection that streams its members rather than building a tree. Each
 * feature goes through whatever adapter the Gson instance holds for List<Feature>.
 */
package com.talrevia.mapsdk;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.talrevia.geojson.Feature;
import com.talrevia.geojson.FeatureCollection;

import java.io.IOException;
import java.util.List;

/**
 * Gson adapter for FeatureCollection; each feature goes through FeatureAdapter.
 */
public final class FeatureCollectionAdapter extends TypeAdapter<FeatureCollection> {
    public final Gson gson;

    public FeatureCollectionAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Looked up from gson on every call rather than cached.
     */
    public TypeAdapter<List<Feature>> featuresAdapter() {
        return (TypeAdapter<List<Feature>>) gson.getAdapter(TypeToken.getParameterized(List.class, Feature.class));
    }

    @Override
    public void write(JsonWriter out, FeatureCollection value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // The stored type is written as is, unlike read(), which ignores the input's type.
        out.name("type").value(value.type);
        if (value.bbox != null) {
            out.name("bbox");
            gson.getAdapter(BoundingBox.class).write(out, value.bbox);
        }
        out.name("features");
        featuresAdapter().write(out, value.features);
        out.endObject();
    }

    @Override
    public FeatureCollection read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        BoundingBox bbox = null;
        List<Feature> features = null;
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A JSON null member is consumed and leaves that value unset.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (name.equals("bbox")) {
                bbox = gson.getAdapter(BoundingBox.class).read(in);
            } else if (name.equals("features")) {
                features = featuresAdapter().read(in);
            } else {
                // Unknown members, including the input's own type, are skipped.
                in.skipValue();
            }
        }
        in.endObject();
        // The type is fixed here; features is null when the input had none or had null.
        return new FeatureCollection("FeatureCollection", bbox, features);
    }
}
