/*
 * Holds one row of a greenDAO-mapped word table as public fields with a getter and setter for
 * each, plus delete, update and refresh calls that pass this entity to a DAO taken from the
 * session given to setDaoSession. Every constructor and method first checks the static $ic hook.
 * When the hook is set and claims the call, its result replaces the method body; otherwise the
 * body runs as plain field access. Both constructors leave the entity detached, so setDaoSession
 * must receive a non-null session before delete, update or refresh, or they throw DaoException.
 */
package com.baidu.dict.dao;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import de.greenrobot.dao.DaoException;

public class TblDataWord {
    public transient FieldHolder $fh;
    /**
     * Static hook shared by all instances. While it is null, every method below runs only its
     * plain body; once set, it is offered each call first and can answer in place of the body.
     */
    public static Interceptable $ic;
    public String name;
    public String type;
    public String pinyin;
    public String sid;
    public String unicode;
    public String wubi;
    /**
     * pv, pinyinCount, netComp, klevel and buwai are boxed Integers that may hold null, while
     * strokeCount below is a primitive int that defaults to 0 and can never be null.
     */
    public Integer pv;
    public int strokeCount;
    public Integer pinyinCount;
    public String img;
    public String radicals;
    public String condensing;
    public String definition;
    public String structType;
    public String lineType;
    public String variants;
    public String relatedTerm;
    public String py;
    public String sugPy;
    public Integer netComp;
    public Integer klevel;
    public Integer buwai;
    public String traditional;
    public String updateTime;

    /**
     * Written only by setDaoSession. Like myDao it is transient, so Java serialization drops it
     * and a deserialized entity comes back detached, with myDao null.
     */
    public transient DaoSession daoSession;

    /** Used for active entity operations. */
    public transient TblDataWordDao myDao;

    /**
     * Leaves every field at its default: null for the object fields and 0 for strokeCount. The
     * hook may still take over construction.
     */
    public TblDataWord() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // invokeUnInit lets the hook see the call before the object is set up. If it sets bit
            // 1 of flag, the hook receives this object through thisArg and runs invokeInitBody
            // instead of the constructor body.
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    /**
     * Copies all arguments straight into the fields of the same name with no checks, so null is
     * stored as given, including for the Integer columns.
     */
    public TblDataWord(
            String name,
            String type,
            String pinyin,
            String sid,
            String unicode,
            String wubi,
            Integer pv,
            int strokeCount,
            Integer pinyinCount,
            String img,
            String radicals,
            String condensing,
            String definition,
            String structType,
            String lineType,
            String variants,
            String relatedTerm,
            String py,
            String sugPy,
            Integer netComp,
            Integer klevel,
            Integer buwai,
            String traditional,
            String updateTime) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            // Arguments are packed in parameter order, so index k of initArgs is the k-th
            // parameter. For example, strokeCount is boxed to an Integer at index 7 and updateTime
            // sits at index 23.
            Object[] os = new Object[24];
            context.initArgs = os;
            os[0] = name;
            os[1] = type;
            os[2] = pinyin;
            os[3] = sid;
            os[4] = unicode;
            os[5] = wubi;
            os[6] = pv;
            os[7] = strokeCount;
            os[8] = pinyinCount;
            os[9] = img;
            os[10] = radicals;
            os[11] = condensing;
            os[12] = definition;
            os[13] = structType;
            os[14] = lineType;
            os[15] = variants;
            os[16] = relatedTerm;
            os[17] = py;
            os[18] = sugPy;
            os[19] = netComp;
            os[20] = klevel;
            os[21] = buwai;
            os[22] = traditional;
            os[23] = updateTime;
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            // When the hook claims construction, the return skips the assignments below. Every
            // field then keeps its default unless invokeInitBody sets it.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        // Reached only when there is no hook, or the hook left bit 1 of flag clear.
        this.name = name;
        this.type = type;
        this.pinyin = pinyin;
        this.sid = sid;
        this.unicode = unicode;
        this.wubi = wubi;
        this.pv = pv;
        this.strokeCount = strokeCount;
        this.pinyinCount = pinyinCount;
        this.img = img;
        this.radicals = radicals;
        this.condensing = condensing;
        this.definition = definition;
        this.structType = structType;
        this.lineType = lineType;
        this.variants = variants;
        this.relatedTerm = relatedTerm;
        this.py = py;
        this.sugPy = sugPy;
        this.netComp = netComp;
        this.klevel = klevel;
        this.buwai = buwai;
        this.traditional = traditional;
        this.updateTime = updateTime;
    }

    /**
     * A non-null session attaches the entity by supplying the DAO used by delete, update and
     * refresh. A null session clears myDao, so those calls throw again.
     */
    public void setDaoSession(DaoSession daoSession) {
        Interceptable interceptable = $ic;
        // As in every setter, any non-null answer from the hook counts as handled, and the fields
        // are left unchanged.
        if (interceptable != null
                && interceptable.invokeL(1048604, this, daoSession) != null) {
            return;
        }

        this.daoSession = daoSession;
        // myDao is stored here rather than looked up on each call. If the entity moves to another
        // session, this method must run again for the DAO to follow.
        myDao = daoSession != null ? daoSession.getTblDataWordDao() : null;
    }

    /**
     * A hook result replaces the field value. Its objValue is cast to String, so a value of
     * another type fails with ClassCastException.
     */
    public String getName() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048583, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return name;
    }

    /**
     * Only changes the field in memory; nothing reaches the DAO until update is called.
     */
    public void setName(String name) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048609, this, name) != null) {
            return;
        }

        this.name = name;
    }

    /**
     * Same pattern as getName: the hook's objValue wins when a result is returned, and the field
     * is read only when there is none.
     */
    public String getType() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048596, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return type;
    }

    public void setType(String type) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048622, this, type) != null) {
            return;
        }

        this.type = type;
    }

    /**
     * Returns the stored text as is, with no normalising of case or tone marks.
     */
    public String getPinyin() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048585, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return pinyin;
    }

    public void setPinyin(String pinyin) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048611, this, pinyin) != null) {
            return;
        }

        this.pinyin = pinyin;
    }

    /**
     * Read as a String, so any hook value must also be a String for the cast to succeed.
     */
    public String getUnicode() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048597, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return unicode;
    }

    public void setUnicode(String unicode) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048623, this, unicode) != null) {
            return;
        }

        this.unicode = unicode;
    }

    /**
     * The plain path returns the field, which is null until set by the full constructor, this
     * setter or the hook.
     */
    public String getWubi() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048600, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return wubi;
    }

    public void setWubi(String wubi) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048626, this, wubi) != null) {
            return;
        }

        this.wubi = wubi;
    }

    /**
     * May return null. A caller that unboxes the result to int would then throw
     * NullPointerException.
     */
    public Integer getPv() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048587, this);
            if (result != null) {
                return (Integer) result.objValue;
            }
        }

        return pv;
    }

    /**
     * Accepts null, which clears the value rather than setting it to zero.
     */
    public void setPv(Integer pv) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048613, this, pv) != null) {
            return;
        }

        this.pv = pv;
    }

    /**
     * Unlike the object getters, this one returns the hook's intValue, because the return type is
     * primitive and cannot carry null.
     */
    public int getStrokeCount() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048592, this);
            if (result != null) {
                return result.intValue;
            }
        }

        return strokeCount;
    }

    /**
     * Goes through invokeI instead of invokeL to match the primitive int parameter; a plain call
     * just stores the number with no range check, so negative values are kept.
     */
    public void setStrokeCount(int strokeCount) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeI(1048618, this, strokeCount) != null) {
            return;
        }

        this.strokeCount = strokeCount;
    }

    /**
     * Boxed like pv, so the result can be null even though strokeCount, a similar count, cannot.
     */
    public Integer getPinyinCount() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048586, this);
            if (result != null) {
                return (Integer) result.objValue;
            }
        }

        return pinyinCount;
    }

    /**
     * A hook answer skips the assignment, so a caller cannot tell from this method whether the
     * field actually changed.
     */
    public void setPinyinCount(Integer pinyinCount) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048612, this, pinyinCount) != null) {
            return;
        }

        this.pinyinCount = pinyinCount;
    }

    /**
     * Holds whatever string was stored; this class neither loads nor checks it.
     */
    public String getImg() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048580, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return img;
    }

    public void setImg(String img) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048606, this, img) != null) {
            return;
        }

        this.img = img;
    }

    /**
     * Follows the shared getter shape: consult the hook, cast objValue on a result, otherwise
     * return the field.
     */
    public String getRadicals() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048589, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return radicals;
    }

    public void setRadicals(String radicals) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048615, this, radicals) != null) {
            return;
        }

        this.radicals = radicals;
    }

    /**
     * With no hook set, this is a direct read of the field.
     */
    public String getCondensing() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048578, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return condensing;
    }

    public void setCondensing(String condensing) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048603, this, condensing) != null) {
            return;
        }

        this.condensing = condensing;
    }

    /**
     * The text is returned exactly as stored, with no trimming or formatting.
     */
    public String getDefinition() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048579, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return definition;
    }

    /**
     * A null argument is stored as null rather than rejected.
     */
    public void setDefinition(String definition) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048605, this, definition) != null) {
            return;
        }

        this.definition = definition;
    }

    /**
     * Cast to String from the hook's objValue whenever the hook answers.
     */
    public String getStructType() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048593, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return structType;
    }

    public void setStructType(String structType) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048619, this, structType) != null) {
            return;
        }

        this.structType = structType;
    }

    /**
     * Falls back to the field only when the hook is absent or returns null.
     */
    public String getLineType() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048582, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return lineType;
    }

    public void setLineType(String lineType) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048608, this, lineType) != null) {
            return;
        }

        this.lineType = lineType;
    }

    /**
     * Returned as one string; any splitting into separate values is left to callers.
     */
    public String getVariants() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048599, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return variants;
    }

    public void setVariants(String variants) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048625, this, variants) != null) {
            return;
        }

        this.variants = variants;
    }

    /**
     * Same interception pattern as the other String getters.
     */
    public String getRelatedTerm() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048590, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return relatedTerm;
    }

    public void setRelatedTerm(String relatedTerm) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048616, this, relatedTerm) != null) {
            return;
        }

        this.relatedTerm = relatedTerm;
    }

    /**
     * py and sugPy are kept apart from pinyin and can be set separately, so this class keeps no
     * link between them.
     */
    public String getPy() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048588, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return py;
    }

    public void setPy(String py) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048614, this, py) != null) {
            return;
        }

        this.py = py;
    }

    /**
     * Read with the same hook-then-field order as every other getter.
     */
    public String getSugPy() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048594, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return sugPy;
    }

    public void setSugPy(String sugPy) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048620, this, sugPy) != null) {
            return;
        }

        this.sugPy = sugPy;
    }

    /**
     * Boxed like pv, so null is a possible result on the plain path.
     */
    public Integer getNetComp() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048584, this);
            if (result != null) {
                return (Integer) result.objValue;
            }
        }

        return netComp;
    }

    public void setNetComp(Integer netComp) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048610, this, netComp) != null) {
            return;
        }

        this.netComp = netComp;
    }

    /**
     * May return null. Callers comparing it with == against another Integer compare references,
     * not values.
     */
    public Integer getKlevel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048581, this);
            if (result != null) {
                return (Integer) result.objValue;
            }
        }

        return klevel;
    }

    public void setKlevel(Integer klevel) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048607, this, klevel) != null) {
            return;
        }

        this.klevel = klevel;
    }

    /**
     * Boxed Integer read with the same hook-first rule; a hook objValue of another type fails the
     * cast.
     */
    public Integer getBuwai() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return (Integer) result.objValue;
            }
        }

        return buwai;
    }

    public void setBuwai(Integer buwai) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048602, this, buwai) != null) {
            return;
        }

        this.buwai = buwai;
    }

    /**
     * A plain String getter; the value is independent of name and not derived from it here.
     */
    public String getTraditional() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048595, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return traditional;
    }

    public void setTraditional(String traditional) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048621, this, traditional) != null) {
            return;
        }

        this.traditional = traditional;
    }

    /**
     * Deletes this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void delete() {
        // The hook is consulted before the attachment check, so a claimed call returns without
        // needing a DAO.
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }

        // myDao is null until setDaoSession receives a non-null session, and again after it
        // receives null.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Updates this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void update() {
        // As in delete, a claimed call skips the DAO entirely.
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048627, this) != null) {
            return;
        }

        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Setters only change fields in memory. This call is what hands the current values of
        // every column to the DAO.
        myDao.update(this);
    }

    /**
     * Reloads this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void refresh() {
        // Same hook check first, then the same detached-entity guard as delete and update.
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048601, this) != null) {
            return;
        }

        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // greenDAO reloads the stored row into this same object, so setter changes not yet saved
        // with update are replaced.
        myDao.refresh(this);
    }

    /**
     * Returns the sid field through the same hook-then-field path as the other getters.
     */
    public String getSid() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048591, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return sid;
    }

    /**
     * A null argument is stored as null rather than rejected.
     */
    public void setSid(String sid) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048617, this, sid) != null) {
            return;
        }

        this.sid = sid;
    }

    /**
     * Kept as a String with no parsing or format check, so any text stored is returned unchanged.
     */
    public String getUpdateTime() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048598, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        return updateTime;
    }

    /**
     * Storing a value here does not stamp anything automatically; the caller supplies the whole
     * string.
     */
    public void setUpdateTime(String updateTime) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeL(1048624, this, updateTime) != null) {
            return;
        }

        this.updateTime = updateTime;
    }
}
