/*
 * Holds one greenDAO session over an open SQLiteDatabase, exposing a DAO for each of four tables.
 * The constructor clones each DAO's config from the supplied map, gives each clone an identity
 * scope of the requested type, creates the DAOs against this session and registers them by entity
 * class so the base session can find them. clear() empties those identity scopes, and the getters
 * return the DAOs built in the constructor. Each method first offers its call to the static $ic
 * interceptor and returns its result when that is non-null.
 */
package com.baidu.dict.dao;

import android.database.sqlite.SQLiteDatabase;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Per-session copies of the configs passed in; each holds this session's identity scope for
     * its table.
     */
    public DaoConfig tblDataWordDaoConfig;
    public DaoConfig tblPyCountDaoConfig;
    public DaoConfig tblRadicalInfoDaoConfig;
    public DaoConfig tblZbhCountDaoConfig;

    public TblDataWordDao tblDataWordDao;
    public TblPyCountDao tblPyCountDao;
    public TblRadicalInfoDao tblRadicalInfoDao;
    public TblZbhCountDao tblZbhCountDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends de.greenrobot.dao.AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);
        // Titan hotfix hook: a patch may replace the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{db, type, daoConfigMap};
            interceptable.invokeUnInit(65536, context);
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                // When the interceptor supplies the body, this return skips all default setup,
                // leaving the config and DAO fields as that body sets them.
                return;
            }
        }

        // The map must hold an entry for each of the four DAO classes; a missing one makes get
        // return null and this line throw. Cloning keeps the identity scope set up below private
        // to this session instead of attaching it to the caller's shared config.
        tblDataWordDaoConfig = daoConfigMap.get(TblDataWordDao.class).clone();
        tblDataWordDaoConfig.initIdentityScope(type);

        tblPyCountDaoConfig = daoConfigMap.get(TblPyCountDao.class).clone();
        tblPyCountDaoConfig.initIdentityScope(type);

        tblRadicalInfoDaoConfig = daoConfigMap.get(TblRadicalInfoDao.class).clone();
        tblRadicalInfoDaoConfig.initIdentityScope(type);

        tblZbhCountDaoConfig = daoConfigMap.get(TblZbhCountDao.class).clone();
        tblZbhCountDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have identity scopes, since each DAO
        // receives its config here.
        tblDataWordDao = new TblDataWordDao(tblDataWordDaoConfig, this);
        tblPyCountDao = new TblPyCountDao(tblPyCountDaoConfig, this);
        tblRadicalInfoDao = new TblRadicalInfoDao(tblRadicalInfoDaoConfig, this);
        tblZbhCountDao = new TblZbhCountDao(tblZbhCountDaoConfig, this);

        // Registering maps each entity class to its DAO so entity-level calls on the session reach
        // the right table.
        registerDao(TblDataWord.class, tblDataWordDao);
        registerDao(TblPyCount.class, tblPyCountDao);
        registerDao(TblRadicalInfo.class, tblRadicalInfoDao);
        registerDao(TblZbhCount.class, tblZbhCountDao);
    }

    /**
     * Drops every cached entity from the four identity scopes, so later loads build fresh objects
     * from the database instead of returning cached instances.
     */
    public void clear() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        tblDataWordDaoConfig.getIdentityScope().clear();
        tblPyCountDaoConfig.getIdentityScope().clear();
        tblRadicalInfoDaoConfig.getIdentityScope().clear();
        tblZbhCountDaoConfig.getIdentityScope().clear();
    }

    public TblDataWordDao getTblDataWordDao() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return (TblDataWordDao) invokeV.objValue;
        }
        return tblDataWordDao;
    }

    public TblPyCountDao getTblPyCountDao() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048578, this)) != null) {
            return (TblPyCountDao) invokeV.objValue;
        }
        return tblPyCountDao;
    }

    public TblRadicalInfoDao getTblRadicalInfoDao() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048579, this)) != null) {
            return (TblRadicalInfoDao) invokeV.objValue;
        }
        return tblRadicalInfoDao;
    }

    public TblZbhCountDao getTblZbhCountDao() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048580, this)) != null) {
            return (TblZbhCountDao) invokeV.objValue;
        }
        return tblZbhCountDao;
    }

}
