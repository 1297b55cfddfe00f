/*
 * String constants naming vocabulary categories, plus an all value.
 */
package com.baidu.dict.fragment.notebook

object VocabType {
    const val WORD: String = "word"
    const val TERM: String = "term"
    const val SENTENCE: String = "sentence"
    const val IDIOM: String = "idiom" // 成语
    const val POEM: String = "poem"
    const val ALL = "all"
}
