/*
 * greenDAO mapping between ScenicEntity and the SCENIC_ENTITY table. Properties fixes the column
 * order, and createTable, bindValues and both readEntity variants use that same order: id, title,
 * desc, img, kind, tag, content. The DAO also holds the fixed display strings for the search and
 * home screens. Their lengths of six, three, four and two match the label counts in
 * ActivitySearchBinding and FragmentHomeBinding.
 */
package com.brarefen.travelaround.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCENIC_ENTITY".
 */
public class ScenicEntityDao extends AbstractDao<ScenicEntity, Long> {

    /**
     * Must match the table name in createTable and in the seed insert in DaoMaster.
     */
    public static final String TABLENAME = "SCENIC_ENTITY";

    /** 搜索页的热门搜索 */
    public static final String[] search_hots = {"海岛", "古镇", "日本", "自驾", "美食", "亲子"};
    /** 首页热门标签 */
    public static final String[] tags_hot = {"周末游", "爬山", "海边"};
    /** 首页热门分类，第一个为默认分类 */
    public static final String[] kind_hots = {"国内旅游", "自由行攻略", "国外旅游", "美食攻略"};
    /** 首页两个标签页 */
    public static final String[] kinds_home_name = {"旅游", "攻略"};

    /**
     * Each property's ordinal is its column position: readEntity reads it at offset plus ordinal,
     * and bindValues binds it at ordinal plus one. id maps to column _id and is the primary key.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property img = new Property(3, String.class, "img", false, "IMG");
        public final static Property kind = new Property(4, String.class, "kind", false, "KIND");
        public final static Property tag = new Property(5, String.class, "tag", false, "TAG");
        public final static Property content = new Property(6, String.class, "content", false, "CONTENT");
    }

    public ScenicEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as is instead of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id uses AUTOINCREMENT, so SQLite never reuses the id of a deleted row; DESC is quoted
        // because it is an SQL keyword.
        db.execSQL("CREATE TABLE " + constraint + "\"SCENIC_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TITLE\" TEXT," +
                "\"DESC\" TEXT," +
                "\"IMG\" TEXT," +
                "\"KIND\" TEXT," +
                "\"TAG\" TEXT," +
                "\"CONTENT\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScenicEntity entity) {
        // greenDAO reuses statements, so clearing first makes every field left unbound below NULL
        // instead of the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(4, img);
        }
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(5, kind);
        }
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(6, tag);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ScenicEntity entity) {
        // Wraps the raw statement so both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the entity's first column in the cursor; for a plain query it is 0, so the key
        // is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ScenicEntity readEntity(Cursor cursor, int offset) {
        // Example with offset 0: column 1 gives title and column 6 gives content; a NULL column
        // becomes a null field.
        ScenicEntity entity = new ScenicEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ScenicEntity entity, int offset) {
        // Fills an existing entity in place, as when refreshing it, using the same offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKind(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(ScenicEntity entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so it equals SQLite's rowid; storing it makes hasKey true
        // for this entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ScenicEntity entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScenicEntity entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update and refresh these entities after loading.
        return true;
    }

}
