/*
 * Stand-in for the app's backend, which can't be had (test and start-command code only): its
 * in-memory store. Seeded from the data files beside it (stubs/backend/data/<area>.json, on the
 * test classpath under backend/), each a set of named tables of rows:
 *   { "table": [ { "field": value, ... }, ... ], ... }
 * Rows are maps (numbers without a fraction read as Long, others as Double; nested objects as
 * maps, arrays as lists). The rows handed out are the stored ones: changing them changes the store.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();

    /** Drops every change: the tables are read again from the data files. */
    public void reset() {
        tables.clear();
        URL folder = Store.class.getResource("/backend");
        if (folder == null) {
            return;
        }
        File[] files;
        try {
            files = new File(folder.toURI()).listFiles();
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.getName().endsWith(".json")) {
                load(file);
            }
        }
    }

    /** The rows of the table, as stored (an unknown table is an error: the data files name every table). */
    public List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> rows = tables.get(name);
        if (rows == null) {
            throw new IllegalArgumentException("no table " + name + " in the data files");
        }
        return rows;
    }

    /** The first row whose fields have the values (field, value, field, value...), or null. */
    public Map<String, Object> find(String table, Object... where) {
        for (Map<String, Object> row : table(table)) {
            if (matches(row, where)) {
                return row;
            }
        }
        return null;
    }

    /** Every row whose fields have the values (field, value, field, value...), in table order. */
    public List<Map<String, Object>> filter(String table, Object... where) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (matches(row, where)) {
                found.add(row);
            }
        }
        return found;
    }

    /**
     * The page of rows that the request asks for: currentPage counts from 1, pageSize (or
     * PageSize) rows each; without a page size, all rows.
     */
    public static <T> List<T> page(List<T> rows, Request request) {
        int pageSize = request.intParam("pageSize", request.intParam("PageSize", 0));
        if (pageSize <= 0) {
            return rows;
        }
        int from = Math.max(0, (request.intParam("currentPage", 1) - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        return from >= to ? new ArrayList<T>() : new ArrayList<>(rows.subList(from, to));
    }

    /**
     * Adds the row at the end of the table; when idField is not null, the row gets there a new id,
     * one more than the largest in the table. Returns the row.
     */
    public Map<String, Object> insert(String table, String idField, Map<String, Object> row) {
        List<Map<String, Object>> rows = table(table);
        if (idField != null) {
            long max = 0;
            for (Map<String, Object> other : rows) {
                Object id = other.get(idField);
                if (id != null && String.valueOf(id).matches("-?\\d+")) {
                    max = Math.max(max, Long.parseLong(String.valueOf(id)));
                }
            }
            row.put(idField, max + 1);
        }
        rows.add(row);
        return row;
    }

    /** Puts the changes into every row that matches (field, value...). Returns how many. */
    public int update(String table, Map<String, Object> changes, Object... where) {
        List<Map<String, Object>> found = filter(table, where);
        for (Map<String, Object> row : found) {
            row.putAll(changes);
        }
        return found.size();
    }

    /** Removes every row that matches (field, value...). Returns how many. */
    public int delete(String table, Object... where) {
        List<Map<String, Object>> found = filter(table, where);
        table(table).removeAll(found);
        return found.size();
    }

    /**
     * A field matches when both are null or both read the same as text, so a Long 12 in the store
     * matches the param "12".
     */
    private static boolean matches(Map<String, Object> row, Object[] where) {
        if (where.length % 2 != 0) {
            throw new IllegalArgumentException("field and value pairs expected: " + Arrays.toString(where));
        }
        for (int i = 0; i < where.length; i += 2) {
            Object have = row.get((String) where[i]);
            Object want = where[i + 1];
            if ((have == null || want == null) ? have != want : !String.valueOf(have).equals(String.valueOf(want))) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void load(File file) {
        JsonObject root;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
        for (Map.Entry<String, JsonElement> table : root.entrySet()) {
            if (tables.containsKey(table.getKey())) {
                throw new IllegalStateException("table " + table.getKey() + " is in two data files (" + file + ")");
            }
            tables.put(table.getKey(), (List<Map<String, Object>>) value(table.getValue()));
        }
    }

    /** A JSON value as plain Java: maps, lists, String, Boolean, Long or Double, null. */
    private static Object value(JsonElement element) {
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), value(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            List<Object> list = new ArrayList<>();
            for (JsonElement item : array) {
                list.add(value(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            return text.matches("-?\\d+") ? (Object) Long.parseLong(text) : (Object) primitive.getAsDouble();
        }
        return primitive.getAsString();
    }
}
