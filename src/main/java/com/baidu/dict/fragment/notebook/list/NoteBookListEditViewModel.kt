/*
 * Holds a shared editing flag; the list fragment fetches it from its activity's ViewModelProvider,
 * so other components of that activity observe one instance.
 */
package com.baidu.dict.fragment.notebook.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils

class NoteBookListEditViewModel : ViewModel() {
    var isEditing: MutableLiveData<Boolean> = MutableLiveData()

    fun setIsEditing(isEditing: Boolean) {
        isEditing.let { LiveDataUtils.setValueSafelyIfUnequal(this.isEditing, it) }
    }
}
