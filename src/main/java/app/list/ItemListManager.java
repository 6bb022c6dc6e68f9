package app.list;

import app.database.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class ItemListManager {

    public List<ListItem> items = new ArrayList<>();

    public ItemListManager() {

    }

    /**
     * The in-memory list changes before the DAO call, so a failing insert or delete leaves the
     * list and the database out of step.
     */
    public void addItem(ListItem item) {
        items.add(item);
        DatabaseManager.getInstance().getDatabase().getDao().insert(item);
    }

    public void removeItem(ListItem item) {
        items.remove(item);
        DatabaseManager.getInstance().getDatabase().getDao().delete(item);
    }

    /**
     * This appends rather than replaces, so calling it twice duplicates every stored item.
     */
    public void loadItems() {
        List<ListItem> items1 = DatabaseManager.getInstance().getDatabase().getDao().queryBuilder().list();
        items.addAll(items1);
    }

    public List<ListItem> getItems() {
        return items;
    }
}
