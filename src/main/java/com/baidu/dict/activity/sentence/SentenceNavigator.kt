/*
 * Builds an Intent for DailySentenceDetailActivity that carries a Sentence, then starts it.
 * navigator runs the given block on a fresh instance, so the block should call setSentence before
 * navigate.
 */
package com.baidu.dict.activity.sentence

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.baidu.dict.network.model.common.Sentence

class SentenceNavigator(val context: Context) {
    companion object {
        const val SENTENCE = "sentence"
        fun navigator(context: Context, body: SentenceNavigator.() -> Unit) {
            SentenceNavigator(context).body()
        }
    }

    val intent: Intent = Intent(context, DailySentenceDetailActivity::class.java)

    fun setSentence(sentence: Sentence) {
        intent.putExtra(SENTENCE, sentence as Parcelable)
    }

    fun navigate() {
        context.startActivity(intent)
    }
}
