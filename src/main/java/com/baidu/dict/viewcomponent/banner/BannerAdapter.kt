package com.baidu.dict.viewcomponent.banner

import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

class BannerAdapter: ViewComponentListAdapter() {
    // With more than one banner the list pretends to be endless so it can be scrolled in a loop.
    override fun getItemCount(): Int {
        return if (currentList.size > 1) {
                Integer.MAX_VALUE
            } else {
                currentList.size
            }
    }

    override fun getItem(position: Int): ViewModelTypeWrapper<*>? {
        val size = currentList.size
        return if (size > 1) {
            // Map the endless position back to a real banner. With 3 banners, position 7 shows
            // banner 1 (7 % 3).
            super.getItem(position % size)
        } else {
            super.getItem(position)
        }
    }
}
