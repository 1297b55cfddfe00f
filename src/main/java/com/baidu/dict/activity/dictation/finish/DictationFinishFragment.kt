/*
 * Shows the end-of-dictation result screen: the word list and the title, days, duration and sid
 * are read from the fragment arguments, handed to the view model, and each word is drawn as its
 * own grid view. initData depends on wordListData, which initParam fills. The view model then
 * drives the screen through two events. A share click opens the share dialog and logs it. A finish
 * event fades the window and then closes through the view model.
 */
package com.baidu.dict.activity.dictation.finish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.activity.dictation.TianZiGeTextView
import com.baidu.dict.activity.dictation.card.DictationCardItemViewModel
import com.baidu.dict.activity.dictation.share.DictationShareDialog
import com.baidu.dict.activity.dictation.share.DictationShareDialogViewModel
import com.baidu.dict.databinding.FragmentDictationFinishBinding
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.StatusBarUtil

class DictationFinishFragment : BaseFragment<FragmentDictationFinishBinding, DictationFinishViewModel>() {

    var wordListData: MutableList<DictationCardItemViewModel>? = null

    companion object {
        fun newInstance(args: Bundle?): DictationFinishFragment {
            val fragment = DictationFinishFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.DICTATION_RESULT)
    }

    override fun initParam() {
        // If the arguments have no "data" list, the whole activity is closed instead of showing an
        // empty result.
        wordListData = arguments ?.getParcelableArrayList("data")
        if (wordListData == null) {
            // 直接finished
            activity ?.finish()
        }
    }

    override fun initData() {
        wordListData ?.apply {
            // When arguments are missing these all become null. A missing "days" or "duration" key
            // reads as 0.
            viewModel.setData(this, arguments ?.getString("title"),
                    arguments ?.getInt("days"), arguments ?.getLong("duration"),
                    arguments ?.getString("sid"))
        }
        // initView reads viewModel.wordsData, so it has to come after setData.
        initView()

        Statistics.logPv(this)
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_dictation_finish
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun initViewObservable() {
        viewModel.uc.shareBtnClickedEvent.observe(this, Observer {
            openShareDialog(it)
            Statistics.logClick(Logger()
                    .setModule(StatisticsModule.DICTATION_RESULT_SHARE_BUTTON)
                    .setValue("dictationShare"))
        })
        viewModel.uc.finishDelayEvent.observe(this, Observer {

            activity ?.apply {
                // The isFinishing check stops both delayed steps from being scheduled on an
                // activity that is already closing.
                if (!isFinishing) {
                    // The window turns transparent at 500 ms and the view model finishes at 600
                    // ms. This way the screen is hidden about 100 ms before it closes.
                    binding.root.postDelayed({
                        window.attributes = window.attributes.apply {
                            alpha = 0f
                        }
                    }, 500)

                    binding.root.postDelayed({
                        viewModel.finish()
                    }, 600)
                }
            }
        })
    }
    
    private fun initView() {
        viewModel.wordsData ?.apply {
            setWordsList(this)
        }
        // Posting puts reportDictation on the view's message queue, so it runs after initView
        // returns and not during it.
        binding.root.post {
            viewModel.reportDictation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity ?.let {
            StatusBarUtil.setLightMode(it)
        }
    }

    private fun setWordsList(words: List<DictationCardItemViewModel>) {
        // Clearing first means each call replaces the shown words rather than appending to them.
        binding.wordsLayout.removeAllViews()

        if (words.isEmpty()) {
            return
        }
        for (cardItemVM in words) {
            // Items with no card data or no name are skipped. Pinyin is optional per word.
            val cardItem = cardItemVM.cardItemData.get() ?: continue
            cardItem.name ?.apply {
                // The view is inflated without attaching and then added by hand. The cast below
                // requires the layout's root to be a TianZiGeTextView.
                val view = LayoutInflater.from(context).inflate(
                        R.layout.layout_dictation_text_list_item_word_view, binding.wordsLayout, false)
                view as TianZiGeTextView
                binding.wordsLayout.addView(view)

                view.setWord(this)

                cardItemVM.pinyin ?.let {
                    view.setPinyin(it)
                }

                // updateView is called after both the word and any pinyin are set.
                view.updateView()
            }
        }
    }

    fun openShareDialog(shareData: DictationShareDialogViewModel) {
        activity ?.let {

            val shareDialog = DictationShareDialog(it, shareData).apply {
                show()
            }

            // Only successful shares are logged, with the share type as element_type and the
            // fragment's logger as parent.
            shareDialog.setResultCallback { isSuc, type ->
                if (isSuc) {

                    Statistics.logClick(Logger()
                            .setParentLogger(logger())
                            .setValue("dictationShareSuc")
                            .addArg("element_type", type))
                }
            }
        }
    }

    override fun supportTintStatusBar(): Boolean {
        return true
    }
}
