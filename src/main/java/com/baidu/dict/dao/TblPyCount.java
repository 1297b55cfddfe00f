/*
 * A greenDAO entity whose four boxed fields mirror the py_count columns, so any of them may be
 * null. TblPyCountDao.attachEntity calls setDaoSession, which links the entity to its DAO. delete,
 * update and refresh forward to that DAO. Before linking, or after a null session, they throw
 * DaoException.
 */
package com.baidu.dict.dao;

import de.greenrobot.dao.DaoException;

/**
 * Entity row for TblPyCountDao (table py_count): how many characters, and how many common ones,
 * a pinyin has.
 */
public class TblPyCount {
    /**
     * Primary key. When an entity is inserted with a null id, the id stays null, because
     * updateKeyAfterInsert returns this field instead of the row id.
     */
    public Integer id;
    public String py;
    public Integer commonCount;
    public Integer count;

    /**
     * transient keeps the session and DAO links out of Java serialization and Gson output.
     */
    public transient DaoSession daoSession;

    public transient TblPyCountDao myDao;

    public TblPyCount() {
    }

    public TblPyCount(Integer id) {
        this.id = id;
    }

    public TblPyCount(Integer id, String py, Integer commonCount, Integer count) {
        this.id = id;
        this.py = py;
        this.commonCount = commonCount;
        this.count = count;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also nulls myDao, which detaches the entity, so the three DAO methods
        // below then throw.
        myDao = daoSession != null ? daoSession.getTblPyCountDao() : null;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public Integer getCommonCount() {
        return commonCount;
    }

    public void setCommonCount(Integer commonCount) {
        this.commonCount = commonCount;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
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
