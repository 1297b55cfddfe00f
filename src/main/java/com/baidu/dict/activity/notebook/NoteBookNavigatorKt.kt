/*
 * Bundle keys shared by NoteBookNavigator's book id and type setters.
 */
@file:JvmName("NoteBookNavigatorKt")

package com.baidu.dict.activity.notebook

const val BOOK_ID = "BOOK_ID"

const val BOOK_TYPE = "BOOK_TYPE"
