/*
 * Keeps an in-memory list of ListItem objects mirrored to a DAO from DbManager. addItem and
 * removeItem change the list and then the DAO, and loadItems appends every queried row.
 */
package app.list;

import com.ss.nima.database.gen.DbManager;

import java.util.ArrayList;
import java.util.List;

public class ItemListManager {

    public List<ListItem> items = new ArrayList<>();

    public ItemListManager() {

    }

    public void addItem(ListItem item) {
        items.add(item);
        DbManager.getInstance().getDaoSession().getEMMessageDao().insert(item);
    }

    public void removeItem(ListItem item) {
        items.remove(item);
        DbManager.getInstance().getDaoSession().getEMMessageDao().delete(item);
    }

    public void loadItems() {
        List<ListItem> items1 = DbManager.getInstance().getDaoSession().getEMMessageDao().queryBuilder().list();
        // addAll appends without clearing the list, so a second call adds the rows again.
        items.addAll(items1);
    }

    public List<ListItem> getItems() {
        return items;
    }
}
