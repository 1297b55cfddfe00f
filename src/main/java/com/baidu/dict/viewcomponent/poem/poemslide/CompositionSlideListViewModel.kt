/*
 * Wraps a HomeIndex.Zuowen pojo as the model that CompositionSlideListViewComponent binds.
 */
package com.baidu.dict.viewcomponent.poem.poemslide

import com.baidu.dict.network.model.HomeIndex
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class CompositionSlideListViewModel constructor(composition: HomeIndex.Zuowen) :
        ViewComponentPojoModel<HomeIndex.Zuowen>(composition)
