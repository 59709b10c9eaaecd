// Stand-in for LitePal (org.litepal.crud.DataSupport): rows of a model class kept as a JSON list (Gson) in the app's
// SharedPreferences "litepal", one key per class; findAll reads them, saveOrUpdate("col = ? and ...", args) updates
// the matching rows or adds a new one.
package org.litepal.crud;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DataSupport {
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("litepal", Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal needs the application", e);
        }
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        List<T> rows = new ArrayList<>();
        String json = prefs().getString(modelClass.getName(), "[]");
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) rows.add(GSON.fromJson(e, modelClass));
        return rows;
    }

    public synchronized boolean saveOrUpdate(String... conditions) {
        Class<?> type = getClass();
        List<?> rows = findAll(type);
        JsonArray out = new JsonArray();
        boolean updated = false;
        for (Object row : rows) {
            if (conditions.length > 0 && matches(row, conditions)) {
                out.add(GSON.toJsonTree(this));
                updated = true;
            } else {
                out.add(GSON.toJsonTree(row));
            }
        }
        // No id is given to the saved row here, unlike LitePal, which assigns each saved row an id
        // in its SQLite table.
        if (!updated) out.add(GSON.toJsonTree(this));
        return prefs().edit().putString(type.getName(), out.toString()).commit();
    }

    /** conditions[0] is "a = ? and b = ?", the rest are the values in order. */
    private static boolean matches(Object row, String[] conditions) {
        // Only "column = ?" parts joined by "and" are understood here, and values are compared as
        // strings; LitePal hands the whole clause to SQLite, so other operators such as or, like
        // and < work there.
        String[] parts = conditions[0].split("(?i)\\s+and\\s+");
        for (int i = 0; i < parts.length; i++) {
            String column = parts[i].split("=")[0].trim();
            String expected = i + 1 < conditions.length ? conditions[i + 1] : null;
            if (!String.valueOf(field(row, column)).equals(String.valueOf(expected))) return false;
        }
        return true;
    }

    private static Object field(Object row, String column) {
        for (Class<?> c = row.getClass(); c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().toLowerCase(Locale.ROOT).equals(column.toLowerCase(Locale.ROOT))) {
                    try {
                        f.setAccessible(true);
                        return f.get(row);
                    } catch (IllegalAccessException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
