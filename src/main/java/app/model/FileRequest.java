package app.model;

/**
 * A request for a file by its name, relative to the storage base folder.
 */
public class FileRequest {

    private String filename;

    public FileRequest() {
    }

    public FileRequest(String filename) {
        this.filename = filename;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
