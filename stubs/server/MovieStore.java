// Part of the backend stand-in (BackendServer): the video categories and their videos that the nima pages list, post into and delete from, kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Seeded once from data/movies.json (each group a category, ids counted from 1 in file order);
 * categories and videos added later live as long as the server.
 */
class MovieStore {

    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> movies = new ArrayList<>();
    private long nextMovieId = 1;

    MovieStore(JsonElement seed) {
        for (JsonElement group : seed.getAsJsonArray()) {
            long categoryId = addCategory(group.getAsJsonObject().get("title").getAsString());
            for (JsonElement item : group.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject movie = item.getAsJsonObject();
                addMovie(categoryId, movie.get("title").getAsString(), movie.get("image").getAsString(), movie.get("link").getAsString());
            }
        }
    }

    synchronized JsonArray categories() {
        JsonArray out = new JsonArray();
        categories.forEach(c -> out.add(c.deepCopy()));
        return out;
    }

    /** The new category's id, or -1 when one of that title exists. */
    synchronized long addCategory(String title) {
        for (JsonObject c : categories) {
            if (c.get("title").getAsString().equals(title)) return -1;
        }
        JsonObject category = new JsonObject();
        category.addProperty("zj_category_id", categories.size() + 1);
        category.addProperty("title", title);
        categories.add(category);
        return categories.size();
    }

    synchronized JsonArray movies(long categoryId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : movies) {
            if (m.get("category_id").getAsLong() == categoryId) out.add(m.deepCopy());
        }
        return out;
    }

    /** False when no category has that id. */
    synchronized boolean addMovie(long categoryId, String title, String image, String link) {
        if (categoryId < 1 || categoryId > categories.size()) return false;
        JsonObject movie = new JsonObject();
        movie.addProperty("id", nextMovieId++);
        movie.addProperty("category_id", categoryId);
        movie.addProperty("title", title);
        movie.addProperty("image", image);
        movie.addProperty("link", link);
        movies.add(movie);
        return true;
    }

    synchronized boolean deleteMovie(long id) {
        return movies.removeIf(m -> m.get("id").getAsLong() == id);
    }

    /** Each category that holds videos as a head item (type 1), followed by its videos (type 2). */
    synchronized JsonArray splashItems() {
        JsonArray out = new JsonArray();
        for (JsonObject c : categories) {
            JsonArray items = movies(c.get("zj_category_id").getAsLong());
            if (items.size() == 0) continue;
            JsonObject head = new JsonObject();
            head.addProperty("type", 1);
            head.add("splashItemHead", c.deepCopy());
            out.add(head);
            for (JsonElement m : items) {
                JsonObject item = new JsonObject();
                item.addProperty("type", 2);
                item.add("splashItemContent", m);
                out.add(item);
            }
        }
        return out;
    }
}
