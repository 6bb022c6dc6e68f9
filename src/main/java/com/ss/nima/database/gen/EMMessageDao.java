/*
 * Stores and loads ListItem objects in an SQLite table through greenDAO, which calls these
 * overrides. The static methods create and drop the schema. The two bindValues overloads write one
 * entity into a statement, while readKey and the readEntity pair rebuild a key or an entity from a
 * cursor row. The key is a string from getContent, found at column 5 rather than being a row id,
 * so updateKeyAfterInsert, getKey and hasKey all go through getContent. Booleans are stored as 1
 * and 0 integers.
 */
package com.ss.nima.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.list.ListItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping of the wx chat's messages (ListItem) to table EMMESSAGE, keyed by the msgId
 * string, which ListItem keeps in content; each column reads the ListItem field of the same place
 * in ListItem's full constructor. Property ordinal n
 * is cursor offset n and bind index n + 1. Properties, createTable, both bindValues and readEntity
 * must keep the same column order.
 */
public class EMMessageDao  extends AbstractDao<ListItem, String> {

    public static final String TABLENAME = "EMMESSAGE";

    /**
     * Properties of the stored entity, one per table column.
     */
    public static class Properties {
        /**
         * Each entry holds an ordinal, a Java type, a property name, a primary-key flag and a
         * column name; MsgId, at ordinal 5, is the only entry flagged as key.
         */
        public final static Property Message = new Property(0, String.class, "message", false, "MESSAGE");
        public final static Property ChatType = new Property(1, int.class, "chatType", false, "CHAT_TYPE");
        public final static Property DirectType = new Property(2, int.class, "directType", false, "DIRECT_TYPE");
        public final static Property StatusType = new Property(3, int.class, "statusType", false, "STATUS_TYPE");
        public final static Property MessageType = new Property(4, int.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property MsgId = new Property(5, String.class, "msgId", true, "MSG_ID");
        public final static Property MsgTime = new Property(6, long.class, "msgTime", false, "MSG_TIME");
        /**
         * Unread and Offline hold ListItem's expanded and selected flags as 0 or 1 integers.
         */
        public final static Property Unread = new Property(7, boolean.class, "unread", false, "UNREAD");
        public final static Property Offline = new Property(8, boolean.class, "offline", false, "OFFLINE");
        public final static Property FromEid = new Property(9, String.class, "fromEid", false, "FROM_EID");
        public final static Property FromUsername = new Property(10, String.class, "fromUsername", false, "FROM_USERNAME");
        public final static Property FromNick = new Property(11, String.class, "fromNick", false, "FROM_NICK");
        public final static Property FromLogo = new Property(12, String.class, "fromLogo", false, "FROM_LOGO");
        public final static Property ToEid = new Property(13, String.class, "toEid", false, "TO_EID");
        public final static Property ToUsername = new Property(14, String.class, "toUsername", false, "TO_USERNAME");
        public final static Property ToNick = new Property(15, String.class, "toNick", false, "TO_NICK");
        public final static Property ToLogo = new Property(16, String.class, "toLogo", false, "TO_LOGO");
    }


    /**
     * Passes the configuration and the owning DaoSession up to AbstractDao.
     */
    public EMMessageDao(DaoConfig config, DaoSession identityScope) {
        super(config, identityScope);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Integer columns are NOT NULL because bindValues always binds them, and TEXT columns
        // other than MSG_ID accept NULL because bindValues leaves a parameter unbound when its
        // string is null.
        db.execSQL("CREATE TABLE " + constraint + "\"EMMESSAGE\" (" +
                "\"MESSAGE\" TEXT," + // 0: message
                "\"CHAT_TYPE\" INTEGER NOT NULL ," + // 1: chatType
                "\"DIRECT_TYPE\" INTEGER NOT NULL ," + // 2: directType
                "\"STATUS_TYPE\" INTEGER NOT NULL ," + // 3: statusType
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 4: messageType
                "\"MSG_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 5: msgId
                "\"MSG_TIME\" INTEGER NOT NULL ," + // 6: msgTime
                "\"UNREAD\" INTEGER NOT NULL ," + // 7: unread
                "\"OFFLINE\" INTEGER NOT NULL ," + // 8: offline
                "\"FROM_EID\" TEXT," + // 9: fromEid
                "\"FROM_USERNAME\" TEXT," + // 10: fromUsername
                "\"FROM_NICK\" TEXT," + // 11: fromNick
                "\"FROM_LOGO\" TEXT," + // 12: fromLogo
                "\"TO_EID\" TEXT," + // 13: toEid
                "\"TO_USERNAME\" TEXT," + // 14: toUsername
                "\"TO_NICK\" TEXT," + // 15: toNick
                "\"TO_LOGO\" TEXT);"); // 16: toLogo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMMESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ListItem entity) {
        // A statement may be reused for several entities, so clearing comes first: a string
        // skipped as null is then written as NULL instead of the value bound for the previous
        // entity.
        stmt.clearBindings();

        String message = entity.getTitle();
        if (message != null) {
            // Bind indexes are 1-based, one above the property ordinal: message, at ordinal 0,
            // binds to index 1.
            stmt.bindString(1, message);
        }
        stmt.bindLong(2, entity.getSpanSize());
        stmt.bindLong(3, entity.getStyle());
        stmt.bindLong(4, entity.getOrder());
        stmt.bindLong(5, entity.getViewType());

        String msgId = entity.getContent();
        if (msgId != null) {
            // Index 6 is the key column; if content is null, the parameter stays NULL and the
            // insert fails the key's NOT NULL rule.
            stmt.bindString(6, msgId);
        }
        stmt.bindLong(7, entity.getTimestamp());
        // Booleans are written as 1 or 0, and readEntity turns them back with getShort != 0.
        stmt.bindLong(8, entity.isExpanded() ? 1l: 0l);
        stmt.bindLong(9, entity.isSelected() ? 1l: 0l);

        // From here, the sender and receiver columns take name, summary, hint, footer, author,
        // icon, url and coverUrl in that order, at indexes 10 to 17.
        String fromEid = entity.getName();
        if (fromEid != null) {
            stmt.bindString(10, fromEid);
        }

        String fromUsername = entity.getSummary();
        if (fromUsername != null) {
            stmt.bindString(11, fromUsername);
        }

        String fromNick = entity.getHint();
        if (fromNick != null) {
            stmt.bindString(12, fromNick);
        }

        String fromLogo = entity.getFooter();
        if (fromLogo != null) {
            stmt.bindString(13, fromLogo);
        }

        String toEid = entity.getAuthor();
        if (toEid != null) {
            stmt.bindString(14, toEid);
        }

        String toUsername = entity.getIcon();
        if (toUsername != null) {
            stmt.bindString(15, toUsername);
        }

        String toNick = entity.getUrl();
        if (toNick != null) {
            stmt.bindString(16, toNick);
        }

        String toLogo = entity.getCoverUrl();
        if (toLogo != null) {
            stmt.bindString(17, toLogo);
        }
    }

    /**
     * Same bindings as the SQLiteStatement overload, written through greenDAO's DatabaseStatement
     * wrapper; the two bodies must change together, or rows written by the two paths will differ.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ListItem entity) {
        stmt.clearBindings();

        String message = entity.getTitle();
        if (message != null) {
            stmt.bindString(1, message);
        }
        stmt.bindLong(2, entity.getSpanSize());
        stmt.bindLong(3, entity.getStyle());
        stmt.bindLong(4, entity.getOrder());
        stmt.bindLong(5, entity.getViewType());

        String msgId = entity.getContent();
        if (msgId != null) {
            stmt.bindString(6, msgId);
        }
        stmt.bindLong(7, entity.getTimestamp());
        stmt.bindLong(8, entity.isExpanded() ? 1l: 0l);
        stmt.bindLong(9, entity.isSelected() ? 1l: 0l);

        String fromEid = entity.getName();
        if (fromEid != null) {
            stmt.bindString(10, fromEid);
        }

        String fromUsername = entity.getSummary();
        if (fromUsername != null) {
            stmt.bindString(11, fromUsername);
        }

        String fromNick = entity.getHint();
        if (fromNick != null) {
            stmt.bindString(12, fromNick);
        }

        String fromLogo = entity.getFooter();
        if (fromLogo != null) {
            stmt.bindString(13, fromLogo);
        }

        String toEid = entity.getAuthor();
        if (toEid != null) {
            stmt.bindString(14, toEid);
        }

        String toUsername = entity.getIcon();
        if (toUsername != null) {
            stmt.bindString(15, toUsername);
        }

        String toNick = entity.getUrl();
        if (toNick != null) {
            stmt.bindString(16, toNick);
        }

        String toLogo = entity.getCoverUrl();
        if (toLogo != null) {
            stmt.bindString(17, toLogo);
        }
    }

    /**
     * offset is the first column of this entity in the cursor row, so the key sits at offset + 5,
     * and a NULL key yields null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }

    /**
     * Arguments follow column order 0 to 16. A NULL text column becomes null, integer columns are
     * read directly because the schema forbids NULL there, and any nonzero flag value reads as
     * true.
     */
    @Override
    public ListItem readEntity(Cursor cursor, int offset) {
        ListItem entity = new ListItem(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // message
                cursor.getInt(offset + 1), // chatType
                cursor.getInt(offset + 2), // directType
                cursor.getInt(offset + 3), // statusType
                cursor.getInt(offset + 4), // messageType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // msgId
                cursor.getLong(offset + 6), // msgTime
                cursor.getShort(offset + 7) != 0, // unread
                cursor.getShort(offset + 8) != 0, // offline
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fromEid
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fromUsername
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fromNick
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // fromLogo
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // toEid
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // toUsername
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // toNick
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // toLogo
        );

        return entity;
    }

    /**
     * Refreshes an existing instance by building a fresh ListItem from the row and copying all
     * seventeen fields onto it, so callers holding the old reference see the new values.
     */
    @Override
    protected void readEntity(Cursor cursor, ListItem entity, int offset) {
        ListItem read = readEntity(cursor, offset);
        entity.title = read.title;
        entity.spanSize = read.spanSize;
        entity.style = read.style;
        entity.order = read.order;
        entity.viewType = read.viewType;
        entity.content = read.content;
        entity.timestamp = read.timestamp;
        entity.expanded = read.expanded;
        entity.selected = read.selected;
        entity.name = read.name;
        entity.summary = read.summary;
        entity.hint = read.hint;
        entity.footer = read.footer;
        entity.author = read.author;
        entity.icon = read.icon;
        entity.url = read.url;
        entity.coverUrl = read.coverUrl;
    }

    /**
     * Ignores the row id, because the key is the content string that was already bound, not a
     * generated number.
     */
    @Override
    public final String updateKeyAfterInsert(ListItem entity, long rowId) {
        return entity.getContent();
    }

    @Override
    public String getKey(ListItem entity) {
        if (entity != null) {
            return entity.getContent();
        } else {
            return null;
        }
    }

    /**
     * A null content means the entity has no key yet.
     */
    @Override
    protected boolean hasKey(ListItem entity) {
        return entity.getContent() != null;
    }

    /**
     * Returning true tells AbstractDao that entities of this type may be changed in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
