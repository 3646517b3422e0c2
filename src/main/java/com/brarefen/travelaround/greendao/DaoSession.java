/*
 * Holds the greenDAO session for the single ScenicEntity table. The constructor copies that DAO's
 * config from the map, gives the copy an identity scope of the requested type, builds the DAO on
 * it and registers it under the entity class; clear() empties that same scope.
 */
package com.brarefen.travelaround.greendao;

import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.greendao.gen.ScenicEntityDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig daoConfig;

    private final ScenicEntityDao scenicEntityDao;


    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the shared map entry; a map with
        // no ScenicEntityDao entry throws a NullPointerException here.
        daoConfig = daoConfigMap.get(ScenicEntityDao.class).clone();
        daoConfig.initIdentityScope(type);

        scenicEntityDao = new ScenicEntityDao(daoConfig, this);


        registerDao(ScenicEntity.class, scenicEntityDao);
    }

    public void clear() {
        daoConfig.clearIdentityScope();
    }

    public ScenicEntityDao getScenicEntityDao() {
        return scenicEntityDao; 
    }

}
