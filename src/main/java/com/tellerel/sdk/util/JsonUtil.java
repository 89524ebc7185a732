/*
 * Flattens the top level of one JSON object into a map, using Gson's parser.
 */
package com.tellerel.sdk.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class JsonUtil {
    /** The top-level fields of a JSON object: plain values as Strings, the others as JSON text. */
    public static Map<String, Object> parseJsonObject(String json) {
        Map<String, Object> map = new HashMap<>();
        // getAsJsonObject throws IllegalStateException when the text is a top-level array or
        // value, and parseString throws on malformed text.
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            // A number 5 becomes "5" and true becomes "true"; [1,2] keeps its JSON text, and a
            // JSON null becomes the text "null".
            map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }
}
