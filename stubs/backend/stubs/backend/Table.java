// Stand-in for the app's backend: one in-memory collection of JSON rows keyed by a numeric "id".
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Rows are live objects: change a field on the row returned by get() and it is changed in the
 * table. Iteration is in id order. Requests run one at a time (Backend holds the State lock), so
 * handlers need no locking of their own; each call here takes that lock too, so a test reading a
 * table while a request runs waits for it.
 */
public final class Table {
    private final String name;
    private final State state;
    private final TreeMap<Long, JsonObject> rows = new TreeMap<>();

    Table(String name, State state) {
        this.name = name;
        this.state = state;
    }

    public String name() {
        return name;
    }

    /** Stores the row; gives it the next id of this table unless it already has one. */
    public JsonObject insert(JsonObject row) {
        synchronized (state) {
            long id = Json.lng(row, "id", 0);
            if (id <= 0) {
                id = state.nextId(name);
                row.addProperty("id", id);
            } else {
                state.bumpId(name, id);
            }
            rows.put(id, row);
            return row;
        }
    }

    public JsonObject get(long id) {
        synchronized (state) {
            return rows.get(id);
        }
    }

    public List<JsonObject> all() {
        synchronized (state) {
            return new ArrayList<>(rows.values());
        }
    }

    public List<JsonObject> find(Predicate<JsonObject> test) {
        synchronized (state) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : rows.values()) {
                if (test.test(row)) {
                    out.add(row);
                }
            }
            return out;
        }
    }

    public JsonObject first(Predicate<JsonObject> test) {
        synchronized (state) {
            for (JsonObject row : rows.values()) {
                if (test.test(row)) {
                    return row;
                }
            }
            return null;
        }
    }

    public int count(Predicate<JsonObject> test) {
        synchronized (state) {
            return find(test).size();
        }
    }

    public JsonObject remove(long id) {
        synchronized (state) {
            return rows.remove(id);
        }
    }

    public int removeIf(Predicate<JsonObject> test) {
        synchronized (state) {
            int before = rows.size();
            rows.values().removeIf(test);
            return before - rows.size();
        }
    }

    public int size() {
        synchronized (state) {
            return rows.size();
        }
    }
}
