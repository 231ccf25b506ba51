// Stand-in for DataFixerUpper's JsonOps, not the real class: the reading half of its DynamicOps.
package com.mojang.serialization;

import java.util.stream.Stream;

import com.google.gson.JsonElement;

public class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();

    protected JsonOps() {
    }

    /**
     * A JSON boolean is not a number here, while DataFixerUpper's JsonOps reads true and false as
     * 1 and 0.
     */
    public DataResult<Number> getNumberValue(JsonElement input) {
        return input.isJsonPrimitive() && input.getAsJsonPrimitive().isNumber()
                ? DataResult.success(input.getAsNumber()) : DataResult.error(() -> "Not a number: " + input);
    }

    public DataResult<String> getStringValue(JsonElement input) {
        return input.isJsonPrimitive() && input.getAsJsonPrimitive().isString()
                ? DataResult.success(input.getAsString()) : DataResult.error(() -> "Not a string: " + input);
    }

    public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
        return input.isJsonArray()
                ? DataResult.success(input.getAsJsonArray().asList().stream()) : DataResult.error(() -> "Not a list: " + input);
    }

    public DataResult<JsonElement> get(JsonElement input, String key) {
        return input.isJsonObject() && input.getAsJsonObject().has(key)
                ? DataResult.success(input.getAsJsonObject().get(key)) : DataResult.error(() -> "No key " + key + " in " + input);
    }
}
