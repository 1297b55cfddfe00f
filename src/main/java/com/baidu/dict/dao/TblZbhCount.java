/*
 * A greenDAO entity for one zbh_count row. zbh is an Integer, not text like the pinyin key of the
 * matching py_count entity. Each of the four fields is boxed and may be null when the column is
 * NULL. The DAO methods need setDaoSession with a non-null session first;
 * TblZbhCountDao.attachEntity does this.
 */
package com.baidu.dict.dao;

import de.greenrobot.dao.DaoException;

/**
 * Entity row for TblZbhCountDao (table zbh_count): how many characters, and how many common ones,
 * a stroke count has.
 */
public class TblZbhCount {
    public Integer id;
    /**
     * Key value of the row, read from the ZBH-named column; null when the column is NULL.
     */
    public Integer zbh;
    public Integer commonCount;
    public Integer count;

    /**
     * Both links are transient, so they do not travel with a serialized copy; such a copy must be
     * attached again before delete, update or refresh.
     */
    public transient DaoSession daoSession;

    public transient TblZbhCountDao myDao;

    public TblZbhCount() {
    }

    public TblZbhCount(Integer id) {
        this.id = id;
    }

    public TblZbhCount(Integer id, Integer zbh, Integer commonCount, Integer count) {
        this.id = id;
        this.zbh = zbh;
        this.commonCount = commonCount;
        this.count = count;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // With a null session, myDao also becomes null, and the next delete, update or refresh
        // throws DaoException.
        myDao = daoSession != null ? daoSession.getTblZbhCountDao() : null;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getZbh() {
        return zbh;
    }

    public void setZbh(Integer zbh) {
        this.zbh = zbh;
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

    /**
     * refresh reloads the fields from the database through the DAO, replacing any unsaved changes
     * made by the setters.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }
}
