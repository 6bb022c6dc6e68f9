package com.ss.nima.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ss.nima.bean.LinkEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping of LinkEntity to table LINK_ENTITY, keyed by the link string.
 */
public class LinkEntityDao extends AbstractDao<LinkEntity, String> {

    public static final String TABLENAME = "LINK_ENTITY";

    public static class Properties {
        public final static Property Link = new Property(0, String.class, "link", true, "LINK");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(4, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property IsLike = new Property(5, int.class, "isLike", false, "IS_LIKE");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property OptionDisable = new Property(7, int.class, "optionDisable", false, "OPTION_DISABLE");
    }

    public LinkEntityDao(DaoConfig config) {
        super(config);
    }

    public LinkEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LINK_ENTITY\" (" +
                "\"LINK\" TEXT PRIMARY KEY NOT NULL ," + // 0: link
                "\"NAME\" TEXT," + // 1: name
                "\"ICON\" TEXT," + // 2: icon
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 4: updateTime
                "\"IS_LIKE\" INTEGER NOT NULL ," + // 5: isLike
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"OPTION_DISABLE\" INTEGER NOT NULL );"); // 7: optionDisable
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINK_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LinkEntity entity) {
        stmt.clearBindings();

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(1, link);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getUpdateTime());
        stmt.bindLong(6, entity.getIsLike());
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getOptionDisable());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LinkEntity entity) {
        stmt.clearBindings();

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(1, link);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getUpdateTime());
        stmt.bindLong(6, entity.getIsLike());
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getOptionDisable());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public LinkEntity readEntity(Cursor cursor, int offset) {
        LinkEntity entity = new LinkEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LinkEntity entity, int offset) {
        entity.setLink(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setUpdateTime(cursor.getLong(offset + 4));
        entity.setIsLike(cursor.getInt(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setOptionDisable(cursor.getInt(offset + 7));
    }

    @Override
    protected final String updateKeyAfterInsert(LinkEntity entity, long rowId) {
        return entity.getLink();
    }

    @Override
    public String getKey(LinkEntity entity) {
        if (entity != null) {
            return entity.getLink();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LinkEntity entity) {
        return entity.getLink() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
