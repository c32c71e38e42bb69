/*
 * Converts objects to and from JSON through one shared default Gson instance, splits a JSON array
 * into typed elements, and tests whether text is an object or array.
 */
package app.ui;

import com.google.gson.JsonArray;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    public static Gson instance = new GsonBuilder().create();

    public static String toJson(Object t) {
        return instance.toJson(t);
    }

    public static <T> T fromJson(String json, Class<T> clz) {
        return instance.fromJson(json, clz);
    }
    /**
     * json 数组转list
     */
    public static <T> List<T> fromJsonList(String json, Class<T> clz) {
        // Malformed text, or a top-level value that is not an array, makes this throw before any
        // element is mapped.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        List<T> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(instance.fromJson(element, clz));
        }
        return list;
    }

    /**
     * Whether the text is a JSON object or array.
     */
    public static boolean isJson(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            // Primitives and the literal null parse but return false.
            return element.isJsonObject() || element.isJsonArray();
        } catch (RuntimeException e) {
            return false;
        }
    }


}
