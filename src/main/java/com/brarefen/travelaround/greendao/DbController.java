/*
 * Opens the app's SQLite database through greenDAO once per process and runs read queries over
 * ScenicEntity rows. The constructor builds the open helper, opens a writable database, wraps it
 * in a DaoMaster, starts one session and caches its ScenicEntityDao. Every search method then
 * builds its query on that cached DAO.
 */
package com.brarefen.travelaround.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.greendao.gen.ScenicEntityDao;

import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 数据库控制管理器
 */

public class DbController {
    /** 保存数据库的名字 */
    public static final String DB_NAME = "chuquwanwanba.db";
    /** 声明一个DbController类型的变量 */
    private static volatile DbController mDbController;
    /** 声明一个上下文对象 */
    private Context context;
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private ScenicEntityDao scenicEntityDao;


    /**
     * 获取单例引用
     */
    public static DbController getInstance(Context context) {
        if (mDbController == null) {
            synchronized (DbController.class) {
                if (mDbController == null) {
                    mDbController = new DbController(context);
                }
            }
        }
        return mDbController;
    }



    /**
     * 实例化创建
     */
    public DbController(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        scenicEntityDao = mDaoSession.getScenicEntityDao();
    }

    /**
     * Both database getters rebuild the helper lazily when it is null before asking it for a
     * database.
     */
    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        }
        return mHelper.getReadableDatabase();
    }

    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        }
        return mHelper.getWritableDatabase();
    }


    /**
     * Plain query with no conditions, so it returns every stored ScenicEntity row.
     */
    public List<ScenicEntity> searchAll() {
        return scenicEntityDao.queryBuilder().list();
    }

    /**
     * Matches rows whose kind or tag contains the word anywhere: for example "sea" becomes LIKE
     * '%sea%' on both columns. Any % or _ in the input acts as a SQL wildcard.
     */
    public List<ScenicEntity> searchByOr(String kindOrTag) {

        return scenicEntityDao.queryBuilder().
                whereOr(ScenicEntityDao.Properties.kind.like("%" + kindOrTag + "%"), ScenicEntityDao.Properties.tag.like("%" + kindOrTag + "%")).
                build().list();
    }

    /**
     * Exact-equality OR of two properties chosen by the caller, for example kind = A OR tag = B;
     * both values are passed as strings.
     */
    public List<ScenicEntity> searchByOr(Property property1,String value1, Property property2,String value2) {
        QueryBuilder<ScenicEntity> queryBuilder=scenicEntityDao.queryBuilder();
        queryBuilder.whereOr(property1.eq(value1),property2.eq(value2));
        return queryBuilder.build().list();
    }


}
