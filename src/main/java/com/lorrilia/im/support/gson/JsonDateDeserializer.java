/*
 * Gson deserializer that reads a JSON number or numeric string of epoch milliseconds into a
 * java.sql.Timestamp. A non-numeric string throws NumberFormatException. A non-primitive element
 * throws IllegalStateException.
 */
package com.lorrilia.im.support.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.sql.Timestamp;

public class JsonDateDeserializer implements JsonDeserializer<Timestamp> {
    @Override public Timestamp deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext
            context) throws JsonParseException {

        // The value is epoch milliseconds, e.g. "createdAt":1522972997000
        long d =Long.parseLong(json.getAsJsonPrimitive().getAsString());
        return new Timestamp(d);
    }
}
