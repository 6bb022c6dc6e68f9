package com.ss.nima.database.gen;

import com.ss.nima.bean.FileDownloadEntity;
import com.ss.nima.bean.KeyWordEntity;
import com.ss.nima.bean.LinkEntity;
import com.ss.nima.database.bean.Video;

import app.list.DeviceInfo;
import app.list.ListItem;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session over the nima database, holding a DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fileDownloadEntityDaoConfig;
    private final DaoConfig keyWordEntityDaoConfig;
    private final DaoConfig linkEntityDaoConfig;
    private final DaoConfig videoDaoConfig;
    private final DaoConfig eMMessageDaoConfig;
    private final DaoConfig eMUserDaoConfig;

    private final FileDownloadEntityDao fileDownloadEntityDao;
    private final KeyWordEntityDao keyWordEntityDao;
    private final LinkEntityDao linkEntityDao;
    private final VideoDao videoDao;
    private final EMMessageDao eMMessageDao;
    private final EMUserDao eMUserDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        fileDownloadEntityDaoConfig = daoConfigMap.get(FileDownloadEntityDao.class).clone();
        fileDownloadEntityDaoConfig.initIdentityScope(type);

        keyWordEntityDaoConfig = daoConfigMap.get(KeyWordEntityDao.class).clone();
        keyWordEntityDaoConfig.initIdentityScope(type);

        linkEntityDaoConfig = daoConfigMap.get(LinkEntityDao.class).clone();
        linkEntityDaoConfig.initIdentityScope(type);

        videoDaoConfig = daoConfigMap.get(VideoDao.class).clone();
        videoDaoConfig.initIdentityScope(type);

        eMMessageDaoConfig = daoConfigMap.get(EMMessageDao.class).clone();
        eMMessageDaoConfig.initIdentityScope(type);

        eMUserDaoConfig = daoConfigMap.get(EMUserDao.class).clone();
        eMUserDaoConfig.initIdentityScope(type);

        fileDownloadEntityDao = new FileDownloadEntityDao(fileDownloadEntityDaoConfig, this);
        keyWordEntityDao = new KeyWordEntityDao(keyWordEntityDaoConfig, this);
        linkEntityDao = new LinkEntityDao(linkEntityDaoConfig, this);
        videoDao = new VideoDao(videoDaoConfig, this);
        eMMessageDao = new EMMessageDao(eMMessageDaoConfig, this);
        eMUserDao = new EMUserDao(eMUserDaoConfig, this);

        registerDao(FileDownloadEntity.class, fileDownloadEntityDao);
        registerDao(KeyWordEntity.class, keyWordEntityDao);
        registerDao(LinkEntity.class, linkEntityDao);
        registerDao(Video.class, videoDao);
        registerDao(ListItem.class, eMMessageDao);
        registerDao(DeviceInfo.class, eMUserDao);
    }

    public void clear() {
        fileDownloadEntityDaoConfig.clearIdentityScope();
        keyWordEntityDaoConfig.clearIdentityScope();
        linkEntityDaoConfig.clearIdentityScope();
        videoDaoConfig.clearIdentityScope();
        eMMessageDaoConfig.clearIdentityScope();
        eMUserDaoConfig.clearIdentityScope();
    }

    public FileDownloadEntityDao getFileDownloadEntityDao() {
        return fileDownloadEntityDao;
    }

    public KeyWordEntityDao getKeyWordEntityDao() {
        return keyWordEntityDao;
    }

    public LinkEntityDao getLinkEntityDao() {
        return linkEntityDao;
    }

    public VideoDao getVideoDao() {
        return videoDao;
    }

    public EMMessageDao getEMMessageDao() {
        return eMMessageDao;
    }

    public EMUserDao getEMUserDao() {
        return eMUserDao;
    }
}
