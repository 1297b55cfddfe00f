/*
 * Turns a list adapter into a loading, empty or error placeholder screen. Construction registers
 * the three placeholder view types on the adapter. Each state call clears the shared list, adds
 * one LoadViewModel wrapped with the matching type, and resubmits the list, so any earlier items
 * are discarded. Click handling goes through the clickEvent of the default empty and error models,
 * observed against the context's lifecycle owner.
 */
package com.baidu.dict.viewcomponent.load

import androidx.lifecycle.Observer

import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

class LoadHelper(
    val context: ViewComponentContext,
    val listAdapter: ViewComponentListAdapter,
    val list: MutableList<ViewModelTypeWrapper<*>>
) {
    /**
     * These are the default models used by the no-argument state calls; only the empty and error
     * defaults, not models passed in by callers, receive the observers set below.
     */
    private var errorViewModel: LoadViewModel = LoadViewModel()
    private var emptyViewModel: LoadViewModel = LoadViewModel()
    private var loadingViewModel: LoadViewModel = LoadViewModel()

    init {
        addAllTypes(listAdapter, context)
    }

    fun loading() {
        list.clear()
        list.add(wrapLoadingViewModel(loadingViewModel))
        listAdapter.submitList(list)
    }

    fun loadEmpty() {
        loadEmpty(emptyViewModel)
    }

    /**
     * A caller-supplied model replaces the default one, so it does not carry observers registered
     * through setEmptyObserver.
     */
    fun loadEmpty(model: LoadViewModel) {
        list.clear()
        list.add(wrapEmptyViewModel(model))
        listAdapter.submitList(list)
    }

    fun loadError() {
        loadError(errorViewModel)
    }

    fun loadError(model: LoadViewModel) {
        list.clear()
        list.add(wrapErrorViewModel(model))
        listAdapter.submitList(list)
    }

    fun setEmptyObserver(observer: Observer<Void>) {
        emptyViewModel.clickEvent.observe(context.lifecycleOwner, observer)
    }

    fun setErrorObserver(observer: Observer<Void>) {
        errorViewModel.clickEvent.observe(context.lifecycleOwner, observer)
    }


    companion object {
        val LOAD_ERROR = ViewComponentType.create<LoadViewModel, LoadErrorViewComponent>()
        val LOAD_LOADING = ViewComponentType.create<LoadViewModel, LoadingViewComponent>()
        val LOAD_EMPTY = ViewComponentType.create<LoadViewModel, LoadEmptyViewComponent>()

        /**
         * Must run before any wrapped model reaches the adapter; init does so for this helper's
         * own adapter.
         */
        fun addAllTypes(adapter: ViewComponentListAdapter, context: ViewComponentContext) {
            adapter.addType(LOAD_ERROR, LoadErrorViewComponent.Builder(context))
            adapter.addType(LOAD_LOADING, LoadingViewComponent.Builder(context))
            adapter.addType(LOAD_EMPTY, LoadEmptyViewComponent.Builder(context))
        }

        fun wrapEmptyViewModel(model: LoadViewModel): ViewModelTypeWrapper<LoadViewModel> {
            return ViewModelTypeWrapper(LOAD_EMPTY, model)
        }

        fun wrapLoadingViewModel(model: LoadViewModel): ViewModelTypeWrapper<LoadViewModel> {
            return ViewModelTypeWrapper(LOAD_LOADING, model)
        }

        fun wrapErrorViewModel(model: LoadViewModel): ViewModelTypeWrapper<LoadViewModel> {
            return ViewModelTypeWrapper(LOAD_ERROR, model)
        }
    }
}
