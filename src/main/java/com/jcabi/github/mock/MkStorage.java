package com.jcabi.github.mock;

import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import javax.json.JsonObject;

/**
 * The mock GitHub's data, JSON objects under sorted keys, shared by every mock object.
 */
public final class MkStorage {
    /**
     * JSON objects by their keys.
     */
    private final transient ConcurrentNavigableMap<String, JsonObject> data =
        new ConcurrentSkipListMap<>();

    /**
     * The JSON under a key.
     * @param key The key
     * @return JSON, or null where there is none
     */
    public JsonObject get(final String key) {
        return this.data.get(key);
    }

    /**
     * Puts a JSON under a key, over the one there.
     * @param key The key
     * @param json The JSON
     */
    public void put(final String key, final JsonObject json) {
        this.data.put(key, json);
    }

    /**
     * Removes the JSON under a key.
     * @param key The key
     */
    public void remove(final String key) {
        this.data.remove(key);
    }

    /**
     * The entries whose keys start with a prefix, in key order.
     * @param prefix The prefix
     * @return Entries
     */
    public Map<String, JsonObject> under(final String prefix) {
        return this.data.subMap(prefix, prefix + Character.MAX_VALUE);
    }
}
