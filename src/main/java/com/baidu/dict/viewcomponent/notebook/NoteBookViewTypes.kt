/*
 * Registers five notebook list item kinds with a list adapter and tags view models with those
 * kinds. Each ViewComponentType pairs a view model class with the component class that renders it.
 * addAllTypes gives the adapter a builder for each type. The wrapViewModel overloads attach the
 * same type objects to models, so the type inside a wrapper is what pairs it with a registered
 * builder.
 */
package com.baidu.dict.viewcomponent.notebook

import com.baidu.dict.viewcomponent.collect.sentence.SentenceCollectItemViewComponent
import com.baidu.dict.viewcomponent.collect.sentence.SentenceCollectItemViewModel
import com.baidu.dict.viewcomponent.notebook.bookitem.NoteBookItemViewComponent
import com.baidu.dict.viewcomponent.notebook.bookitem.NoteBookItemViewModel
import com.baidu.dict.viewcomponent.notebook.create.CreateNoteBookViewComponent
import com.baidu.dict.viewcomponent.notebook.create.CreateNoteBookViewModel
import com.baidu.dict.viewcomponent.notebook.poem.VocabPoemViewComponent
import com.baidu.dict.viewcomponent.notebook.poem.VocabPoemViewModel
import com.baidu.dict.viewcomponent.notebook.word.VocabWordViewComponent
import com.baidu.dict.viewcomponent.notebook.word.VocabWordViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

object NoteBookViewTypes {

    @JvmField
    val VOCAB_WORD_ITEM = ViewComponentType.create<VocabWordViewModel, VocabWordViewComponent>()

    @JvmField
    val VOCAB_POEM_ITEM = ViewComponentType.create<VocabPoemViewModel, VocabPoemViewComponent>()

    @JvmField
    val VOCAB_SENTENCE_ITEM =
        ViewComponentType.create<SentenceCollectItemViewModel, SentenceCollectItemViewComponent>()

    /**
     * 书本创建按钮
     */
    @JvmField
    val CREATE_BOOKS =
        ViewComponentType.create<CreateNoteBookViewModel, CreateNoteBookViewComponent>()

    /**
     * 书本列表内各个书本
     */
    @JvmField
    val NOTE_BOOK_ITEM = ViewComponentType.create<NoteBookItemViewModel, NoteBookItemViewComponent>()

    /**
     * Every builder gets the same context. A type constant left out here would still be wrapped by
     * its overload below, but it would have no registered builder.
     */
    fun addAllTypes(
        adapter: ViewComponentListAdapter, context: ViewComponentContext
    ) {
        adapter.addType(VOCAB_WORD_ITEM, VocabWordViewComponent.Builder(context))
        adapter.addType(VOCAB_POEM_ITEM, VocabPoemViewComponent.Builder(context))
        adapter.addType(VOCAB_SENTENCE_ITEM, SentenceCollectItemViewComponent.Builder(context))
        adapter.addType(CREATE_BOOKS, CreateNoteBookViewComponent.Builder(context))
        adapter.addType(NOTE_BOOK_ITEM, NoteBookItemViewComponent.Builder(context))
    }

    /**
     * Kotlin picks among these overloads at compile time by the argument's declared type. Each
     * overload returns a wrapper holding the matching type constant and the model.
     */
    fun wrapViewModel(model: VocabWordViewModel): ViewModelTypeWrapper<VocabWordViewModel> {
        return ViewModelTypeWrapper(VOCAB_WORD_ITEM, model)
    }

    fun wrapViewModel(model: VocabPoemViewModel): ViewModelTypeWrapper<VocabPoemViewModel> {
        return ViewModelTypeWrapper(VOCAB_POEM_ITEM, model)
    }

    fun wrapViewModel(model: SentenceCollectItemViewModel): ViewModelTypeWrapper<SentenceCollectItemViewModel> {
        return ViewModelTypeWrapper(VOCAB_SENTENCE_ITEM, model)
    }

    fun wrapViewModel(model: CreateNoteBookViewModel): ViewModelTypeWrapper<CreateNoteBookViewModel> {
        return ViewModelTypeWrapper(CREATE_BOOKS, model)
    }

    fun wrapViewModel(model: NoteBookItemViewModel): ViewModelTypeWrapper<NoteBookItemViewModel> {
        return ViewModelTypeWrapper(NOTE_BOOK_ITEM, model)
    }
}
