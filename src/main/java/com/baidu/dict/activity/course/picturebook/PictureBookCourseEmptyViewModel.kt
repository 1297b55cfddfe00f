/*
 * Empty view model that supplies the view model type the picture book activity's base class needs.
 */
package com.baidu.dict.activity.course.picturebook

import android.app.Application
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel

class PictureBookCourseEmptyViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

}
