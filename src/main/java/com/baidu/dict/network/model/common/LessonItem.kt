/*
 * Models a lesson as three Int settings plus a list of ShiTiItem. Each ShiTiItem holds an id, a
 * question and a list of ChoiceItem, and each ChoiceItem holds a description and a checked flag.
 * Each of the three classes has its own static `$ic` hook. Getters return the hook's intValue,
 * booleanValue or objValue when its result is non-null, and otherwise the stored value. Setters
 * store only when no hook is set or the hook returns null. Both nested classes are static nested
 * classes, so neither keeps a reference to an enclosing instance.
 */
package com.baidu.dict.network.model.common

import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.InterceptResult
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime

import java.util.ArrayList

/**
 * Unlike the other models shown here, this class is not Serializable.
 */
class LessonItem {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null
    /**
     * Int properties start at 0, and the hook's result is read through intValue instead of
     * objValue.
     */
    var hdType = 0
        get() {
            val interceptable: Interceptable? = `$ic`
            if (interceptable != null) {
                val interceptRes: InterceptResult? = interceptable.invokeV(1048576, this)
                if (interceptRes != null) {
                    return interceptRes.intValue
                }
            }
            return field
        }
        set(hdType) {
            val interceptable: Interceptable? = `$ic`
            // invokeI carries the primitive int to the hook, while invokeL is used for object
            // values; the store happens only when the hook returns null.
            if (interceptable == null || interceptable.invokeI(1048580, this, hdType) == null) {
                field = hdType
            }
        }
    var judgeType = 0
        get() {
            val interceptable: Interceptable? = `$ic`
            if (interceptable != null) {
                val interceptRes: InterceptResult? = interceptable.invokeV(1048577, this)
                if (interceptRes != null) {
                    return interceptRes.intValue
                }
            }
            return field
        }
        set(judgeType) {
            val interceptable: Interceptable? = `$ic`
            if (interceptable == null || interceptable.invokeI(1048581, this, judgeType) == null) {
                field = judgeType
            }
        }
    var time = 0
        get() {
            val interceptable: Interceptable? = `$ic`
            if (interceptable != null) {
                val interceptRes: InterceptResult? = interceptable.invokeV(1048579, this)
                if (interceptRes != null) {
                    return interceptRes.intValue
                }
            }
            return field
        }
        set(time) {
            val interceptable: Interceptable? = `$ic`
            if (interceptable == null || interceptable.invokeI(1048583, this, time) == null) {
                field = time
            }
        }
    /**
     * Starts as a new empty ArrayList for each LessonItem, so two lessons never share one list
     * object unless a setter is given the same one.
     */
    var shitiList: ArrayList<ShiTiItem> = ArrayList<ShiTiItem>()
        get() {
            val interceptable: Interceptable? = `$ic`
            if (interceptable != null) {
                val interceptRes: InterceptResult? = interceptable.invokeV(1048578, this)
                if (interceptRes != null) {
                    // This cast is not checked against the element type, so a hook returning an
                    // ArrayList of another type fails only when an element is read.
                    return interceptRes.objValue as ArrayList<ShiTiItem>
                }
            }
            return field
        }
        set(shitiList) {
            val interceptable: Interceptable? = `$ic`
            if (interceptable == null || interceptable.invokeL(1048582, this, shitiList) == null) {
                field = shitiList
            }
        }

    /**
     * Inside this class, `$ic` resolves to ShiTiItem's own companion field, so setting
     * LessonItem's hook has no effect on ShiTiItem accessors.
     */
    class ShiTiItem {
        @Transient
        @JvmField
        var `$fh`: FieldHolder? = null
        /**
         * Both string properties default to the empty string, and the non-null cast in the getter
         * requires any hook result to carry a non-null string.
         */
        var shitiId: String = ""
            get() {
                val interceptable: Interceptable? = `$ic`
                if (interceptable != null) {
                    val interceptRes: InterceptResult? = interceptable.invokeV(1048578, this)
                    if (interceptRes != null) {
                        return interceptRes.objValue as String
                    }
                }
                return field
            }
            set(shitiId) {
                val interceptable: Interceptable? = `$ic`
                if (interceptable == null || interceptable.invokeL(1048581, this, shitiId) == null) {
                    field = shitiId
                }
            }
        var question: String = ""
            get() {
                val interceptable: Interceptable? = `$ic`
                if (interceptable != null) {
                    val interceptRes: InterceptResult? = interceptable.invokeV(1048577, this)
                    if (interceptRes != null) {
                        return interceptRes.objValue as String
                    }
                }
                return field
            }
            set(question) {
                val interceptable: Interceptable? = `$ic`
                if (interceptable == null || interceptable.invokeL(1048580, this, question) == null) {
                    field = question
                }
            }
        /**
         * Each ShiTiItem gets its own empty choice list; the getter returns the stored list object
         * itself, so adding to it changes the item directly.
         */
        var choice: ArrayList<ChoiceItem> = ArrayList<ChoiceItem>()
            get() {
                val interceptable: Interceptable? = `$ic`
                if (interceptable != null) {
                    val interceptRes: InterceptResult? = interceptable.invokeV(1048576, this)
                    if (interceptRes != null) {
                        return interceptRes.objValue as ArrayList<ChoiceItem>
                    }
                }
                return field
            }
            set(choice) {
                val interceptable: Interceptable? = `$ic`
                if (interceptable == null || interceptable.invokeL(1048579, this, choice) == null) {
                    field = choice
                }
            }

        // A Titan patch may take over the constructor body
        init {
            // The shitiId, question and choice defaults have already been stored by the time this
            // hook runs.
            val interceptable: Interceptable? = `$ic`
            if (interceptable != null) {
                val context: InitContext = TitanRuntime.newInitContext()
                interceptable.invokeUnInit(65536, context)
                val flag = context.flag
                if ((flag and 1) != 0) {
                    val i = flag and 2
                    context.thisArg = this
                    interceptable.invokeInitBody(65536, context)
                }
            }
        }

        /**
         * Inside ChoiceItem, `$ic` refers to the innermost companion, so this class's hook is
         * independent of both the ShiTiItem hook and the LessonItem hook.
         */
        class ChoiceItem {
            @Transient
            @JvmField
            var `$fh`: FieldHolder? = null
            var desc: String = ""
                get() {
                    val interceptable: Interceptable? = `$ic`
                    if (interceptable != null) {
                        val interceptRes: InterceptResult? = interceptable.invokeV(1048577, this)
                        if (interceptRes != null) {
                            return interceptRes.objValue as String
                        }
                    }
                    return field
                }
                set(desc) {
                    val interceptable: Interceptable? = `$ic`
                    if (interceptable == null || interceptable.invokeL(1048579, this, desc) == null) {
                        field = desc
                    }
                }
            /**
             * Starts unchecked. The getter reads booleanValue from a non-null hook result.
             */
            var checked = false
                get() {
                    val interceptable: Interceptable? = `$ic`
                    if (interceptable != null) {
                        val interceptRes: InterceptResult? = interceptable.invokeV(1048576, this)
                        if (interceptRes != null) {
                            return interceptRes.booleanValue
                        }
                    }
                    return field
                }
                set(checked) {
                    val interceptable: Interceptable? = `$ic`
                    // invokeZ carries the primitive boolean, and a non-null result leaves the
                    // previous checked value in place.
                    if (interceptable == null || interceptable.invokeZ(1048578, this, checked) == null) {
                        field = checked
                    }
                }

            // A Titan patch may take over the constructor body
            init {
                // desc and checked already hold their defaults when the constructor body is
                // offered to the hook.
                val interceptable: Interceptable? = `$ic`
                if (interceptable != null) {
                    val context: InitContext = TitanRuntime.newInitContext()
                    interceptable.invokeUnInit(65536, context)
                    val flag = context.flag
                    if ((flag and 1) != 0) {
                        val i = flag and 2
                        context.thisArg = this
                        interceptable.invokeInitBody(65536, context)
                    }
                }
            }

            companion object {
                @JvmField
                var `$ic`: Interceptable? = null
            }
        }

        /**
         * A static hook for every ShiTiItem, separate from the hooks of the other two classes.
         */
        companion object {
            @JvmField
            var `$ic`: Interceptable? = null
        }
    }

    // A Titan patch may take over the constructor body
    init {
        // The hdType, judgeType and time defaults and the empty shitiList are already in place
        // before this block runs.
        val interceptable: Interceptable? = `$ic`
        if (interceptable != null) {
            val context: InitContext = TitanRuntime.newInitContext()
            interceptable.invokeUnInit(65536, context)
            val flag = context.flag
            if ((flag and 1) != 0) {
                val i = flag and 2
                context.thisArg = this
                interceptable.invokeInitBody(65536, context)
            }
        }
    }

    /**
     * A static hook for every LessonItem. While it is null, every accessor reads and writes its
     * backing field directly.
     */
    companion object {
        @JvmField
        var `$ic`: Interceptable? = null
    }
}
