/*
 * Holds the banners that BannerViewComponent shows, one entry each.
 */
package com.baidu.dict.viewcomponent.banner

import com.baidu.dict.network.model.common.BannerItem

class BannerViewModel(val banners: List<BannerItem>): BaseBannerViewModel() {

}
