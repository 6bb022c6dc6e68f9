package net.valsarex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps each session serialized in a file named by its id under one directory.
 */
public class FileSessionStore implements SessionStore {

    public File directory;

    public FileSessionStore(File directory) {
        this.directory = directory;
    }

    @Override
    public SessionData load(String id) throws IOException, ClassNotFoundException {
        // Ids are hex text: anything else names no stored session.
        if (id == null || !id.matches("[0-9A-Za-z]+")) {
            return null;
        }
        File file = new File(directory, id);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (SessionData) in.readObject();
        }
    }

    @Override
    public boolean save(SessionData session) throws IOException {
        if (session == null || session.getId() == null) {
            return false;
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return false;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(directory, session.getId())))) {
            out.writeObject(session);
        }
        return true;
    }
}
