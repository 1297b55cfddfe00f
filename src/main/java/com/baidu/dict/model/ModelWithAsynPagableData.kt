/*
 * Base for models holding one main record and one paged list, both as async containers. Subclasses
 * fill them through loadData and loadListNextPage, while readers and editors give access to the
 * containers.
 */
package com.baidu.dict.model

import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.data.AsyncPageableData

abstract class ModelWithAsynPagableData<MainData, ListItemType, Error> {
    var listData: AsyncPageableData<ListItemType, Error> = AsyncPageableData()

    var mainData: AsyncData<MainData, Error> = AsyncData()

    abstract fun loadData()

    abstract fun loadListNextPage()

    /**
     * Loading the first page is delegated to loadData, so a subclass's loadData must also load the
     * list's first page.
     */
    fun loadListFirstPage() = loadData()

    fun getMainReader(): AsyncData<MainData, Error>.Reader = mainData.reader()

    fun getMainEditor(): AsyncData<MainData, Error>.Editor = mainData.editor()

    fun getListReader(): AsyncPageableData<ListItemType, Error>.Reader = listData.reader()

    fun getListEditor(): AsyncPageableData<ListItemType, Error>.Editor = listData.editor()

}
