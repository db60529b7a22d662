/*
 * Gives each DAO a per-session copy of its configuration from DaoMaster's map, with its own
 * identity scope of the given type. It then creates one LabelDao and one MaterialLabelDao bound to
 * this session. Each DAO is registered under its entity class, so the base session can route
 * generic entity calls to the right DAO.
 */
package com.braterex.app.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.braterex.app.bean.Label;
import com.braterex.app.bean.MaterialLabel;

/**
 * Holds one DAO per entity of the schema, each with its own identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig labelDaoConfig;
    private final DaoConfig materialLabelDaoConfig;

    private final LabelDao labelDao;
    private final MaterialLabelDao materialLabelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that the identity scope set next belongs to this session only, while the
        // master's shared config stays as it was.
        labelDaoConfig = daoConfigMap.get(LabelDao.class).clone();
        labelDaoConfig.initIdentityScope(type);

        materialLabelDaoConfig = daoConfigMap.get(MaterialLabelDao.class).clone();
        materialLabelDaoConfig.initIdentityScope(type);

        labelDao = new LabelDao(labelDaoConfig, this);
        materialLabelDao = new MaterialLabelDao(materialLabelDaoConfig, this);

        registerDao(Label.class, labelDao);
        registerDao(MaterialLabel.class, materialLabelDao);
    }

    public LabelDao getLabelDao() {
        return labelDao;
    }

    public MaterialLabelDao getMaterialLabelDao() {
        return materialLabelDao;
    }

}
