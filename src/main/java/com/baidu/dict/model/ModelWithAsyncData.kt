/*
 * Base for models with one async main record, filled by a subclass's loadData and accessed through
 * a reader or an editor.
 */
package com.baidu.dict.model

import com.baidu.kc.framework.data.AsyncData

abstract class ModelWithAsyncData<MainData, Error> {

    var mainData: AsyncData<MainData, Error> = AsyncData()

    abstract fun loadData()

    fun getMainReader(): AsyncData<MainData, Error>.Reader = mainData.reader()

    fun getMainEditor(): AsyncData<MainData, Error>.Editor = mainData.editor()

}
