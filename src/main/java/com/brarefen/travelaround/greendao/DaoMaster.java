/*
 * Creates the scenic table, registers its DAO and opens sessions over it. OpenHelper seeds a new
 * database: on first open it creates the table and inserts every row of assets/scenic.json,
 * failing the whole creation if the asset cannot be read or parsed.
 */
package com.brarefen.travelaround.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import com.brarefen.travelaround.greendao.gen.ScenicEntityDao;

import java.io.InputStream;
import java.util.Scanner;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        // Passing ifNotExists as false makes the CREATE fail if the table already exists.
        ScenicEntityDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        registerDaoClass(ScenicEntityDao.class);
    }

    public DaoSession newSession() {
        // Session scope keeps one object per row id within the session, so loading the same row
        // twice returns the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** 建表后写入 assets/scenic.json 中自带的数据 */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        private final Context context;

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            this.context = context;
        }

        @Override
        public void onCreate(Database db) {
            // SQLiteOpenHelper runs onCreate inside a transaction, so an exception below also
            // rolls back the table and the next open tries again.
            createAllTables(db, false);
            try (InputStream in = context.getAssets().open("scenic.json")) {
                // The \A delimiter makes the whole stream one token; an empty file makes next()
                // throw.
                JSONArray rows = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                for (int i = 0; i < rows.length(); i++) {
                    // Each row needs the keys title, desc, img, kind, tag and content, or
                    // getString throws JSONException; _id is left out, so AUTOINCREMENT numbers
                    // the rows in array order, from 1 on a fresh table.
                    JSONObject row = rows.getJSONObject(i);
                    // 参数绑定写入，不拼接 SQL
                    db.execSQL("INSERT INTO \"SCENIC_ENTITY\" (\"TITLE\",\"DESC\",\"IMG\",\"KIND\",\"TAG\",\"CONTENT\")"
                            + " VALUES (?,?,?,?,?,?)", new Object[]{row.getString("title"), row.getString("desc"),
                            row.getString("img"), row.getString("kind"), row.getString("tag"), row.getString("content")});
                }
            } catch (Exception e) {
                // Wrapping makes any read, parse or insert failure abort database creation.
                throw new RuntimeException(e);
            }
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }
    }
}
