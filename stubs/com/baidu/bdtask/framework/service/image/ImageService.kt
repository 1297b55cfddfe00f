// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask.framework.service.image

interface ImageService {
    fun loadImageWithURL(url: String, callback: ImageLoadCallback)
}
