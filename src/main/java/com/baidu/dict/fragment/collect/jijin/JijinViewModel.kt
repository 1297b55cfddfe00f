/*
 * View model for the jijin screen that carries a public, initially null NoteBookListEditViewModel
 * on top of BaseViewModel.
 */
package com.baidu.dict.fragment.collect.jijin

import android.app.Application

import com.baidu.dict.fragment.notebook.list.NoteBookListEditViewModel
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel

class JijinViewModel(application: Application) :
    BaseViewModel<BaseModel>(application) {

    var editViewModel: NoteBookListEditViewModel? = null
}
