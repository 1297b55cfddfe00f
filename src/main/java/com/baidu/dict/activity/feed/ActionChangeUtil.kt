/*
 * Maps true to BdAction Add and false to Delete; any other code reads back as false.
 */
package com.baidu.dict.activity.feed

fun actionChange(b:Boolean):Int{
    return if (b){
        BdAction.Add.type
    }else{
        BdAction.Delete.type
    }
}

fun actionGet(i:Int):Boolean{
    return i == BdAction.Add.type
}
