/*
 * Builds the sentence for the detail screen from an Intent, then fetches its full record by id
 * through SentenceDetailModel and exposes that model's reader to observers. parseIntent must run
 * before loadData, because loadData takes the id from the current sentence and sends 0 while none
 * is set.
 */
package com.baidu.dict.activity.sentence

import android.content.Intent
import com.baidu.dict.network.model.common.Sentence
import com.baidu.kc.framework.data.AsyncData
import java.text.SimpleDateFormat
import java.util.Locale

class SentenceDetailViewModel : SentenceBaseViewModel() {

    val model = SentenceDetailModel()

    fun loadData() {
        model.id = sentence?.id ?: 0
        model.loadData()
    }

    fun dataReader(): AsyncData<Sentence, String>.Reader = model.getMainReader()

    fun updateSentence(sentence: Sentence) {
        this.sentence = sentence
        likeModel.updateStatusCount(sentence.id, sentence.liked, sentence.likeCount)
        collectModel.update(sentence.id, sentence.collected)
        updateData()
    }

    fun parseIntent(intent: Intent) {
        val sentence: Sentence? = intent.getParcelableExtra(SentenceNavigator.SENTENCE)
        if (sentence != null) {
            setup(sentence)
            return
        }
        val s = Sentence()
        s.title = intent.getStringExtra("title")
        s.author = intent.getStringExtra("author")
        val idStr = intent.getStringExtra("id")
        // The id may arrive as a string or an int extra. A missing or empty string falls back to
        // the int extra, defaulting to -1; a non-numeric string throws.
        s.id = if (idStr.isNullOrEmpty()) {
            intent.getIntExtra("id", -1)
        } else
            Integer.parseInt(idStr)

        // A non-positive result, such as from a string "0" or the -1 default, is read again as an
        // int extra that defaults to 0.
        if (s.id <= 0) {
            s.id = intent.getIntExtra("id", 0)
        }
        s.img = intent.getStringExtra("cover_url")
        s.imgHd = (intent.getStringExtra("cover_url"))

        val dateStr = intent.getStringExtra("pub_date")
        if (!dateStr.isNullOrEmpty()) {
            // A "yyyy-MM-dd" string parses to midnight in the device's default locale, in
            // milliseconds. A string that does not match makes parse throw.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateStr).time
            // sentence dates are kept in seconds
            s.date = date / 1000
        }

        // With no usable string date, pub_date is read as a long extra and stored as is, with no
        // division by 1000.
        if (s.date <= 0) {
            s.date = intent.getLongExtra("pub_date", 0)
        }
        setup(s)
    }

    /**
     * Fetches the sentence again by the same id once login completes.
     */
    override fun afterLogin() {
        super.afterLogin()
        loadData()
    }

}
