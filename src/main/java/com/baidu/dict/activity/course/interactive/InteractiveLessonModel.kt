/*
 * Loads the lesson list from a JSON file under the interactive course resource path. The file is
 * parsed as a list of these models, and only the first entry's `list` is returned.
 */
package com.baidu.dict.activity.course.interactive

import com.baidu.dict.network.model.common.LessonItem
import com.baidu.kc.tools.utils.FileUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class InteractiveLessonModel {
    var list: ArrayList<LessonItem> = ArrayList()

    companion object {
        fun getLessonList() : ArrayList<LessonItem> {
            try {
                val path = InteractiveCourseViewModel.getResoursePath() + "/data/lesson.json"
                val txtContent = String(FileUtils.read(path), Charsets.UTF_8)
                val gson = Gson()
                // The file's top level is treated as a JSON array of objects, each holding a
                // `list` of lessons.
                val type = object : TypeToken<List<InteractiveLessonModel>>() {
                }.type
                val list = gson.fromJson<Any>(txtContent, type) as List<InteractiveLessonModel>
                return if (list.isEmpty())
                    arrayListOf()
                else
                    list.get(0).list
            } catch (e:Exception) {
                e.printStackTrace()
            }
            return arrayListOf()
        }
    }
}
