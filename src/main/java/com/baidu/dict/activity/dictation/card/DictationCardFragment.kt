/*
 * Shows a swipeable deck of dictation word cards behind a start countdown. initParam reads a data
 * type and its matching payload from the arguments, initData passes that payload to the view model
 * and then builds the pager, so initParam must run first. Until the countdown event reports zero,
 * isCountDown keeps the progress bar at zero and leaves the navigation buttons alone. After that,
 * each page change plays that card's audio, clears tips on the neighbouring cards and refreshes
 * progress and buttons. View model events move the pager, re-enable buttons and fade out and
 * finish the screen.
 */
package com.baidu.dict.activity.dictation.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentDictationCardBinding
import com.baidu.dict.network.model.TextbookDetailV3
import com.baidu.dict.network.model.TextbookGlossary
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.StatusBarUtil

class DictationCardFragment : BaseFragment<FragmentDictationCardBinding, DictationCardViewModel>() {

    private var lessonWords: TextbookDetailV3? = null
    private var parseWords: List<DictationCardItemViewModel>? = null
    private var glossaryWords: TextbookGlossary? = null
    /**
     * Stays -1 unless the arguments hold a data type, and -1 makes initParam close the screen.
     */
    private var dataType: Int? = -1
    var adapter = DictationCardAdapter()
    /**
     * Cleared only when the countdown event reports zero, and it changes how page changes update
     * the progress bar and buttons.
     */
    var isCountDown = true

    companion object {
        const val DATA_TYPE_TEXTBOOK = 0
        const val DATA_TYPE_CARD_REPEAT = 1
        const val DATA_TYPE_GLOSSARY = 2

        fun newInstance(args: Bundle?): DictationCardFragment {
            val dictationCardFragment = DictationCardFragment()
            dictationCardFragment.arguments = args
            return dictationCardFragment
        }
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.DICTATION_LESSON)
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_dictation_card
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun initParam() {
        dataType = arguments?.getInt("data_type", -1)
        // With no arguments or no "data_type" entry the type is null or -1, so the host activity
        // is closed.
        if (dataType == null || dataType == -1) {
            activity?.finish()
            return
        }
        if (dataType == DATA_TYPE_TEXTBOOK) {
            lessonWords = arguments?.getSerializable("data") as? TextbookDetailV3
        } else if (dataType == DATA_TYPE_CARD_REPEAT) {
            parseWords = arguments?.getParcelableArrayList<DictationCardItemViewModel>("parse_data")
        } else if (dataType == DATA_TYPE_GLOSSARY) {
            glossaryWords = arguments?.getSerializable("data") as? TextbookGlossary
        }

        // A type outside the three constants, or a payload of the wrong class, leaves all three
        // fields null and closes the activity.
        if (lessonWords == null && parseWords == null && glossaryWords == null) {
            activity?.finish()
        }
    }

    override fun initData() {
        if (lessonWords != null) {
            viewModel.setData(lessonWords!!)
        } else if (parseWords != null) {
            val title = arguments?.getString("title")
            viewModel.setData(parseWords!!, title, arguments?.getString("sid"))
        } else if (glossaryWords != null) {
            viewModel.setData(glossaryWords!!)
        }
        initView()
        Statistics.logPv(this)
    }

    override fun initViewObservable() {
        viewModel.uc.countdownEvent.observe(this, Observer { time: Int? ->
            if (time != 0) {
                binding.countdownTv.text = time.toString()
                if (binding.countdownLayout.visibility != View.VISIBLE) {
                    binding.countdownLayout.visibility = View.VISIBLE
                }
            } else {
                isCountDown = false
                binding.countdownLayout.visibility = View.GONE
                // The first card counts as step 1 once the countdown ends, since progress was held
                // at 0 until then.
                binding.progressBarPb.progress = 1
                setBottomBtnEnable()
            }
        })
        viewModel.uc.jumpToNextEvent.observe(this, Observer { pos: Int? ->
            binding.wordCardLayout.currentItem = if ((pos ?: 0) >= 0) pos ?: 0 else 0
        })
        viewModel.uc.finishDelayEvent.observe(this, Observer {
            activity?.let {
                if (!it.isFinishing) {
                    // After 500 ms the window becomes fully transparent, and 100 ms later the view
                    // model finishes, so the screen vanishes before it closes.
                    binding.root.postDelayed({
                        val lp = it.window.attributes
                        lp.alpha = 0f
                        it.window.attributes = lp
                    }, 500)
                    binding.root.postDelayed({ viewModel.finish() }, 600)
                }
            }
        })
        viewModel.uc.playAllCompletedEvent.observe(this, Observer {
            setBottomBtnEnable()
        })
    }

    private fun initView() {
        //拦截倒计时层的点击
        binding.countdownLayout.setOnClickListener { }
        // The overlay eats clicks, so the cards can't be used during this 3-step countdown.
        viewModel.startCountdown(3)
        binding.wordCardLayout.offscreenPageLimit = 1
        binding.wordCardLayout.adapter = adapter
        binding.wordCardLayout.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // During the countdown progress stays 0; afterwards position 2 shows 3 of max,
                // where max is the word count.
                binding.progressBarPb.progress = if (isCountDown) 0 else position + 1
                viewModel.playNewAudio(position)
                // getHolder returns null out of range, so at position 0 the call with -1 does
                // nothing.
                getHolder(position - 1)?.resetTip()
                if (position + 1 < adapter.itemCount) {
                    getHolder(position + 1)?.resetTip()
                }
                if (!isCountDown) {
                    setBottomBtnEnable()
                }
            }
        })
        // The adapter gets this list and the progress bar's max becomes its size; with no list the
        // bar keeps its previous max.
        val dictationCardItemViewModels = viewModel?.wordListData
        dictationCardItemViewModels?.let {
            adapter.setData(it)
            this.binding.progressBarPb.max = it.size
        }

        adapter.notifyDataSetChanged()

        // Posted so the pager has laid out and the first card's holder can be found.
        binding.wordCardLayout.post {
            getHolder(0)?.hideTipBtn(false)
        }

        //加载听写天数
        binding.wordCardLayout.post {
            viewModel?.loadDictationDays()
        }
    }

    /**
     * Returns the card holder only when that position is in range and its view is currently bound.
     */
    fun getHolder(pos: Int): CardViewHolder? {
        if (pos >= 0 && pos < adapter.itemCount) {
            // The pager's first child is taken as its internal RecyclerView.
            val recyclerView = binding.wordCardLayout?.getChildAt(0) as RecyclerView
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(pos)
            if (null != viewHolder) {
                return viewHolder as CardViewHolder
            }
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            it.let { StatusBarUtil.setLightMode(it) }
        }
    }

    override fun supportTintStatusBar(): Boolean = true

    /**
     * Called only after the countdown, and it dims and disables the left button on the first card.
     */
    fun setBottomBtnEnable() {
        val currentItem = binding.wordCardLayout.currentItem
        if (currentItem == 0) {
            //第一个控件不可点击
            binding.leftBtn.alpha = 0.3f
            binding.leftBtn.isEnabled = false
        } else {
            binding.leftBtn.alpha = 1.0f
            binding.leftBtn.isEnabled = true
        }
        // With 5 cards, item 4 hides the right button and shows finish; with one card both ends
        // apply at once.
        if (currentItem == adapter.itemCount - 1) {
            //最后一个控件不可点击 下一个变完成
            binding.rightBtn.alpha = 0.3f
            binding.rightBtn.isEnabled = false
            binding.rightBtn.visibility = View.GONE
            binding.finishBtn.visibility = View.VISIBLE
        } else {
            binding.rightBtn.alpha = 1.0f
            binding.rightBtn.isEnabled = true
            binding.finishBtn.visibility = View.GONE
            binding.rightBtn.visibility = View.VISIBLE
        }
    }

}
