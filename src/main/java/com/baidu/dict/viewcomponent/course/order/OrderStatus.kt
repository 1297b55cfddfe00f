/*
 * Names the order status codes. CANCEL equals the literal 3 that the item component checks.
 */
package com.baidu.dict.viewcomponent.course.order

object OrderStatus {
    const val SUCCESS = 1
    const val CANCEL = 3
}
