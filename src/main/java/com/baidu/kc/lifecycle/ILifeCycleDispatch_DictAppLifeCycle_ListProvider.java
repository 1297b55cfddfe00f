/*
 * Supplies the lifecycle dispatchers that DictAppLifeCycle hands to its monitor, building a new
 * list with two new dispatcher instances on every get call.
 */
package com.baidu.kc.lifecycle;

import com.baidu.dict.detail.lifecycle.DetailLifeCycleDispatch;
import com.baidu.dict.detail.lifecycle.DetailPageLifeCycleDispatch;
import com.baidu.pyramid.annotation.e;

import java.util.ArrayList;
import java.util.List;

public class ILifeCycleDispatch_DictAppLifeCycle_ListProvider implements e {

    @Override
    public Object get() {
        List<ILifeCycleDispatch> list = new ArrayList<>();
        list.add(new DetailLifeCycleDispatch());
        list.add(new DetailPageLifeCycleDispatch());
        return list;
    }
}
