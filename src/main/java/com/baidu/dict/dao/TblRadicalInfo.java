/*
 * A greenDAO entity for one radical_info row with three nullable boxed fields. Calls to delete,
 * update and refresh work only once setDaoSession has received a non-null session; otherwise myDao
 * is null and they throw DaoException. TblRadicalInfoDao.attachEntity supplies the session when it
 * reads or stores an entity.
 */
package com.baidu.dict.dao;

import de.greenrobot.dao.DaoException;

/**
 * Entity row for TblRadicalInfoDao (table radical_info): a radical and its stroke count.
 */
public class TblRadicalInfo {
    /**
     * The key is kept as read and bound by the DAO; insert does not replace a null id with the row
     * id.
     */
    public Integer id;
    public String radical;
    public Integer strokeCount;

    public transient DaoSession daoSession;

    /**
     * The DAO is looked up from the session and never set directly; transient keeps it out of
     * serialization.
     */
    public transient TblRadicalInfoDao myDao;

    public TblRadicalInfo() {
    }

    public TblRadicalInfo(Integer id) {
        this.id = id;
    }

    public TblRadicalInfo(Integer id, String radical, Integer strokeCount) {
        this.id = id;
        this.radical = radical;
        this.strokeCount = strokeCount;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null clears the link, which makes later DAO calls throw.
        myDao = daoSession != null ? daoSession.getTblRadicalInfoDao() : null;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRadical() {
        return radical;
    }

    public void setRadical(String radical) {
        this.radical = radical;
    }

    public Integer getStrokeCount() {
        return strokeCount;
    }

    public void setStrokeCount(Integer strokeCount) {
        this.strokeCount = strokeCount;
    }

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }
}
