package com.baidu.dict.flutter

/**
 * Method names shared with Flutter, so a renamed value no longer matches the Flutter-side call.
 */
object FlutterBridgeKeys {
    const val BRIDGE_F_APP_CONFIG = "fAppConfig" // flutter 获取 app config
    const val BRIDGE_F_COPY = "fCopy" // flutter 拷贝
    const val BRIDGE_F_GET_GRADE = "fGetGrade" // flutter 获取年级信息
    const val BRIDGE_LOGIN = "login"
    const val BRIDGE_LOGOUT = "logout"
    const val BRIDGE_GET_ACCOUNT_INFO = "getAccountInfo"
    const val BRIDGE_SET_ACCOUNT_INFO = "setAccountInfo"
}
