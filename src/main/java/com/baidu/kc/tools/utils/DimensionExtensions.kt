/*
 * Reads screen size in pixels from a context and converts between dp and pixels. The conversions
 * use the system display metrics, not those of any particular context.
 */
package com.baidu.kc.tools.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

val Context.screenHeight: Int
    get() {
        return this.resources.displayMetrics.heightPixels
    }

val Context.screenWidth: Int
    get() {
        return this.resources.displayMetrics.widthPixels
    }

val Int.toPx: Int
    get() {
        // toInt truncates: at density 2.75, 10 dp gives 27.5 and returns 27.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                this.toFloat(), Resources.getSystem().displayMetrics).toInt()
    }

val Float.toPx: Float
    get() {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                this, Resources.getSystem().displayMetrics)
    }

val Float.toDp: Float
    get() {
        return this / Resources.getSystem().displayMetrics.density
    }

val Int.toDp: Int
    get() {
        // Also truncates: at density 3, 10 px gives 3.33 and returns 3.
        return (this / Resources.getSystem().displayMetrics.density).toInt()
    }
