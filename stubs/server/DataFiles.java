// Part of the backend stand-in (BackendServer): the backend's content (movies, tools, app-store items, tags, images, pages ...), read from the small JSON files it ships in stubs/server/data.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Files are read on every request, so an edited file shows on the next one. The folder is the
 * backend.data system property, else stubs/server/data under the working directory (the project
 * root when Maven runs the tests or the start).
 */
public class DataFiles {

    public final File dir;

    public DataFiles(File dir) {
        this.dir = dir;
    }

    public static File defaultDir() {
        String dir = System.getProperty("backend.data");
        return dir != null ? new File(dir) : new File(System.getProperty("user.dir"), "stubs/server/data");
    }

    /**
     * The parsed JSON of NAME.json.
     */
    public JsonElement read(String name) {
        File file = new File(dir, name + ".json");
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("backend data file missing: " + file, e);
        }
    }
}
