/*
 * Maps each tracked action, such as app start, page PV, sharing or an activity popup click, to the
 * numeric event ID, kept as a string, that statistics events report under.
 */
package com.baidu.kc.statistics

/**
 * ACT_POP_UP, ACT_POP_UP_CLOSE and ACT_POP_UP_IMG_CLK also exist in StatisticsValue with other
 * strings, so qualify them by object name.
 */
internal object StatisticsId {

    // 应用启动
    const val APP_START_ID = "1790"

    // 应用切换
    const val APP_SWITCH_ID = "1791"

    // 页面PV统计
    const val PAGE_PV_ID = "1793"

    // 页面停留时长
    const val PAGE_TIMING_ID = "1792"

    // 分享
    const val SHARE_ID = "1817"

    // 搜索按钮
    const val SEARCH_ID = "1940"

    // 语音咨询tip提示点击
    const val DICTATION_TIP_ID = "1942"

    // 转发语音口语二维码
    const val DICTATION_SHARE_ID = "1943"

    // 年级选择弹窗显示次数
    const val GRADE_SELECT_DIALOG_TIME_ID = "4122"

    // 主页访问次数
    const val MAIN_PAGE_ID = "4126"

    // 每日一题tab点击
    const val EVERY_IDIOM_CLICK = "2536"

    // 每日一题展示
    const val EVERY_IDIOM_VIEW = "2537"

    // 签到入口统计
    const val CHECK_IN_ENTRANCE = "2538"

    // 幸运卡抽入口统计
    const val LOTTERY_ENTRANCE = "2539"

    // 活动弹窗点击关闭
    const val ACT_POP_UP_CLOSE = "2493"

    // 活动弹窗点击
    const val ACT_POP_UP = "2491"

    // 活动弹窗图标
    const val ACT_POP_UP_IMG_CLK = "2492"
}
