package app.ui;

import app.json.JsonArray;
import app.json.JsonConfig;
import app.json.JsonConverter;
import app.json.JsonElement;
import app.json.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    public static JsonConverter instance = new JsonConfig().create();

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
        // The input must parse to a JSON array; each element is converted separately with the
        // shared instance, and an empty array gives an empty list.
        JsonArray array = new JsonParser().parse(json).toJsonArray();
        List<T> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(instance.fromJsonElement(element, clz));
        }
        return list;
    }


}
