package com.baidu.dict.fragment.notebook.list

/**
 * Key string "type", kept top-level so other files can share it.
 */
const val PARAM_TYPE = "type"
