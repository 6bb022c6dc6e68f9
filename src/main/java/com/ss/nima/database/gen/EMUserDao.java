/*
 * Stores DeviceInfo objects in a four-column SQLite text table through greenDAO. The key column
 * EID holds DeviceInfo.name, and USERNAME, NICK and LOGO hold version, id and model, so the column
 * names differ from the fields they carry. Writing copies the fields in that order into 1-based
 * statement indexes. Reading takes the cursor columns in the same order, starting at offset. Every
 * key method goes through name.
 */
package com.ss.nima.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.list.DeviceInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class EMUserDao extends AbstractDao<DeviceInfo, String> {

    public static final String TABLENAME = "EMUSER";

    /**
     * Properties of the stored entity, one per table column.
     */
    public static class Properties {
        /**
         * Only Eid is flagged as primary key, and it sits at ordinal 0, so readKey reads column
         * offset + 0.
         */
        public final static Property Eid = new Property(0, String.class, "eid", true, "EID");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property Logo = new Property(3, String.class, "logo", false, "LOGO");
    }


    public EMUserDao(DaoConfig config, DaoSession identityScope) {
        super(config, identityScope);
    }
    
    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only EID is NOT NULL; the other columns accept NULL because bindValues leaves their
        // parameters unbound when the field is null. A DeviceInfo with a null name therefore fails
        // the insert.
        db.execSQL("CREATE TABLE " + constraint + "\"EMUSER\" (" +
                "\"EID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: eid
                "\"USERNAME\" TEXT," + // 1: username
                "\"NICK\" TEXT," + // 2: nick
                "\"LOGO\" TEXT);"); // 3: logo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMUSER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DeviceInfo entity) {
        // Clears earlier bindings so that a null field is written as NULL instead of the previous
        // entity's value.
        stmt.clearBindings();

        // Index 1 is the key column, taken from name.
        String eid = entity.name;
        if (eid != null) {
            stmt.bindString(1, eid);
        }
 
        String username = entity.version;
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String nick = entity.id;
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String logo = entity.model;
        if (logo != null) {
            stmt.bindString(4, logo);
        }
    }

    /**
     * Same bindings as above, through greenDAO's DatabaseStatement wrapper; the two overloads must
     * stay identical.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, DeviceInfo entity) {
        stmt.clearBindings();
 
        String eid = entity.name;
        if (eid != null) {
            stmt.bindString(1, eid);
        }
 
        String username = entity.version;
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String nick = entity.id;
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String logo = entity.model;
        if (logo != null) {
            stmt.bindString(4, logo);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
    /**
     * Passes columns 0 to 3, in order, to DeviceInfo's four-argument constructor, turning NULL
     * columns into null.
     */
    @Override
    public DeviceInfo readEntity(Cursor cursor, int offset) {
        DeviceInfo entity = new DeviceInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // eid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // logo
        );
        return entity;
    }

    /**
     * Refreshes an existing object in place, assigning name, version, id and model from columns 0
     * to 3, the same order the binders write them.
     */
    @Override
    protected void readEntity(Cursor cursor, DeviceInfo entity, int offset) {
        entity.name = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.version = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.id = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.model = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }

    /**
     * Ignores the row id, because the key is the name string that was already bound.
     */
    @Override
    public final String updateKeyAfterInsert(DeviceInfo entity, long rowId) {
        return entity.name;
    }

    @Override
    public String getKey(DeviceInfo entity) {
        if (entity != null) {
            return entity.name;
        } else {
            return null;
        }
    }

    /**
     * An entity with a null name counts as having no key.
     */
    @Override
    protected boolean hasKey(DeviceInfo entity) {
        return entity.name != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
