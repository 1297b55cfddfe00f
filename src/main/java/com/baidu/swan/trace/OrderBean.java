/*
 * Record of one traced method call. It holds a thread id and name, a level, an ordering number,
 * entry and exit times on a per-thread clock and on a global clock, and the MethodInfo of the
 * called method. Each setter first offers the call to the shared static $ic hook and stores the
 * value only when there is no hook or the hook returns null. Getters likewise return the hook's
 * non-null answer in place of the field. The two cost methods derive durations from the entry and
 * exit pairs, and compareTo orders records by mOrder.
 */
package com.baidu.swan.trace;

import com.baidu.android.ddmlib.tools.perflib.vmtrace.MethodInfo;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class OrderBean implements Comparable<OrderBean> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Entry and exit times come in pairs, one pair per clock. The cost methods subtract entry from
     * exit within a pair, so both fields of a pair must use the same unit.
     */
    public long mEntGlobalTime;
    public long mEntThreadTime;
    public long mExtGlobalTime;
    public long mExtThreadTime;
    public MethodInfo mInfo;
    public int mLevel;
    /**
     * Sort key for compareTo; records with smaller values sort first.
     */
    public long mOrder;
    public int mThreadId;
    public String mThreadName;

    /**
     * With a hook that sets bit 1 of the flag, construction returns right after the init body;
     * otherwise every field starts at zero or null.
     */
    public OrderBean() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int i = context.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    public int getLevel() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048584, this)) != null) {
            return result.intValue;
        }
        return this.mLevel;
    }

    public void setLevel(int mLevel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048594, this, mLevel) == null) {
            this.mLevel = mLevel;
        }
    }

    public long getEntThreadTime() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048579, this)) != null) {
            return result.longValue;
        }
        return this.mEntThreadTime;
    }

    /**
     * Takes an int and widens it to the long field, so a time passed here is limited to the int
     * range even though getEntThreadTime returns a long; 5 is stored as 5L.
     */
    public void setEntThreadTime(int mEntThreadTime) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048590, this, mEntThreadTime) == null) {
            this.mEntThreadTime = (long) mEntThreadTime;
        }
    }

    public long getExtThreadTime() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048581, this)) != null) {
            return result.longValue;
        }
        return this.mExtThreadTime;
    }

    /**
     * Same int-to-long widening as the entry setter. Set both fields so getThreadCostTime works
     * from a real pair.
     */
    public void setExtThreadTime(int mExtThreadTime) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048592, this, mExtThreadTime) == null) {
            this.mExtThreadTime = (long) mExtThreadTime;
        }
    }

    public long getEntGlobalTime() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048578, this)) != null) {
            return result.longValue;
        }
        return this.mEntGlobalTime;
    }

    /**
     * The int argument is widened to long, like the thread-time setters.
     */
    public void setEntGlobalTime(int mEntGlobalTime) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048589, this, mEntGlobalTime) == null) {
            this.mEntGlobalTime = (long) mEntGlobalTime;
        }
    }

    public long getExtGlobalTime() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048580, this)) != null) {
            return result.longValue;
        }
        return this.mExtGlobalTime;
    }

    public void setExtGlobalTime(int mExtGlobalTime) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048591, this, mExtGlobalTime) == null) {
            this.mExtGlobalTime = (long) mExtGlobalTime;
        }
    }

    /**
     * Subtracts entry from exit on the thread clock and clamps the result at zero. Entry 120 and
     * exit 150 give 30; an unset exit of 0 with entry 120 gives -120, so 0 is returned.
     */
    public long getThreadCostTime() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048586, this)) != null) {
            return result.longValue;
        }
        long cost = this.mExtThreadTime - this.mEntThreadTime;
        if (cost < 0) {
            return 0;
        }
        return cost;
    }

    /**
     * Same clamp on the global clock: entry 1000 and exit 1250 give 250, and an exit earlier than
     * the entry gives 0 rather than a negative cost.
     */
    public long getGlobalCostTime() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048582, this)) != null) {
            return result.longValue;
        }
        long cost = this.mExtGlobalTime - this.mEntGlobalTime;
        return cost < 0 ? 0 : cost;
    }

    public int getThreadId() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048587, this)) != null) {
            return result.intValue;
        }
        return this.mThreadId;
    }

    public void setThreadId(int mThreadId) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048596, this, mThreadId) == null) {
            this.mThreadId = mThreadId;
        }
    }

    public String getThreadName() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048588, this)) != null) {
            return (String) result.objValue;
        }
        return this.mThreadName;
    }

    /**
     * The argument is an object, so it goes to the hook through invokeL. The name is stored as
     * passed, null included.
     */
    public void setThreadName(String mThreadName) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048597, this, mThreadName) == null) {
            this.mThreadName = mThreadName;
        }
    }

    public long getOrder() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048585, this)) != null) {
            return result.longValue;
        }
        return this.mOrder;
    }

    /**
     * Unlike the time setters, this takes a long and goes to the hook through invokeJ, so the full
     * long range is kept.
     */
    public void setOrder(long mOrder) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeJ(1048595, this, mOrder) == null) {
            this.mOrder = mOrder;
        }
    }

    public MethodInfo getInfo() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048583, this)) != null) {
            return (MethodInfo) result.objValue;
        }
        return this.mInfo;
    }

    public void setInfo(MethodInfo mInfo) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048593, this, mInfo) == null) {
            this.mInfo = mInfo;
        }
    }

    /**
     * Returns the difference of the two order numbers cast to int: order 3 compared against order
     * 7 yields -4, so this record sorts first. The other record's order is read through getOrder,
     * which the hook may answer, while this record's field is read directly.
     */
    @Override
    public int compareTo(OrderBean another) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeL(1048576, this, another)) != null) {
            return result.intValue;
        }
        return (int) (this.mOrder - another.getOrder());
    }
}
