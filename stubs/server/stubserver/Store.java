// Stand-in for the app's API server (the real backend can't be had): the one store behind every endpoint.
// It holds the seed data (stubs/server/seed.json) and everything the app stores as named tables of JSON records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Store {
    final String base;
    final Random random = new SecureRandom();
    private final Map<String, JsonArray> tables = new LinkedHashMap<>();
    private final JsonObject singles = new JsonObject();
    private long lastId = 100_000;

    private Store(JsonObject seed, String base) {
        this.base = base;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonElement value = withBase(e.getValue());
            if (value.isJsonArray()) tables.put(e.getKey(), value.getAsJsonArray());
            else singles.add(e.getKey(), value);
        }
    }

    /** Reads the seed from -Dcartoon.server.seed or stubs/server/seed.json in the working folder or one above it. */
    static Store load(String base) {
        String given = System.getProperty("cartoon.server.seed");
        List<Path> candidates = given != null ? List.of(Path.of(given))
                : List.of(Path.of("stubs/server/seed.json"), Path.of("../stubs/server/seed.json"));
        for (Path p : candidates) {
            if (!Files.isRegularFile(p)) continue;
            try {
                return new Store(JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject(), base);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read seed " + p, e);
            }
        }
        throw new IllegalStateException("seed.json not found; run from the project folder or set -Dcartoon.server.seed");
    }

    /** Seed strings name the server as "{base}"; this puts in the running server's base URL. */
    private JsonElement withBase(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(e.getAsString().replace("{base}", base));
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(withBase(x)));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> out.add(x.getKey(), withBase(x.getValue())));
            return out;
        }
        return e;
    }

    JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    JsonObject single(String name) {
        return singles.has(name) ? singles.getAsJsonObject(name) : new JsonObject();
    }

    Stream<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        table(table).forEach(e -> list.add(e.getAsJsonObject()));
        return list.stream();
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return rows(table).filter(test).collect(Collectors.toList());
    }

    /** The first record whose field equals the value (compared as text), or null. */
    JsonObject find(String table, String field, Object value) {
        String v = String.valueOf(value);
        return rows(table).filter(r -> v.equals(s(r, field))).findFirst().orElse(null);
    }

    JsonObject add(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    int remove(String table, Predicate<JsonObject> test) {
        JsonArray t = table(table);
        int before = t.size();
        for (int i = t.size() - 1; i >= 0; i--) if (test.test(t.get(i).getAsJsonObject())) t.remove(i);
        return before - t.size();
    }

    long nextId() {
        return ++lastId;
    }

    // Lenient field readers: seed and stored records hold numbers and text alike.
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v.isBlank() ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    static List<String> list(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) o.getAsJsonArray(k).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** AES/ECB/PKCS5 as the app's AesCipher does it, Base64 without wrapping. A key of no valid AES length
     *  can't encrypt, so the text goes out as it is. */
    static String aes(String text, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return text;
        }
    }

    static String unAes(String text, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
