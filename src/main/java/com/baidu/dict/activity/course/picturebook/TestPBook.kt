/*
 * Immutable value holding an id, an image string and an audio string.
 */
package com.baidu.dict.activity.course.picturebook

data class TestPBook(val id: Int, val img: String, val audio: String)
