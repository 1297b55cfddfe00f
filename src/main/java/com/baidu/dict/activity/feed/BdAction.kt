package com.baidu.dict.activity.feed

/**
 * The action a like/collect request carries (submit/userbehavior `action`) and the flag the feed
 * data reports (isLike/isCollect): 1 adds, 2 takes back.
 */
enum class BdAction(val type: Int) {
    Add(1),
    Delete(2)
}
