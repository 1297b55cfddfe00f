package com.baidu.dict.activity.course.picturebook

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.baidu.kc.toast.ToastHelper

/**
 * Shows the string as a long toast; nothing when the fragment is no longer attached.
 */
fun Fragment.showLongToast(@StringRes resId: Int) {
    val ctx = context ?: return
    ToastHelper.longToast(ctx, ctx.getString(resId))
}
