/*
 * Shows the dictation settings as radio groups, restores each group's checked button from integers
 * stored through Persist, and writes a new integer back whenever the view model reports a choice.
 * initParam fills showType, data and dataType from the arguments, and initData then reads them, so
 * it must run after initParam. Each uc event carries the chosen button's label text, and the
 * observers compare it with the bound buttons' texts to pick the constant to store. The auto or
 * manual change type enables or greys out the reading-interval group, and the "from" argument
 * decides whether the reading-order group is enabled.
 */
package com.baidu.dict.activity.dictation.settings

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentDictationSettingsBinding
import com.baidu.dict.network.model.TextbookDetailV3
import com.baidu.dict.utils.Persist
import com.baidu.kc.framework.base.BaseFragment

class DictationSettingsFragment : BaseFragment<FragmentDictationSettingsBinding, DictationSettingsViewModel>() {
    /**
     * Matched in initView against "card", "ready" and "list"; any other value leaves the confirm
     * text and the reading-order group as the layout set them.
     */
    private var showType: String = "list"
    /**
     * Null when the "data" argument is absent or is not a TextbookDetailV3, because of the safe
     * cast as?.
     */
    private var data: TextbookDetailV3? = null
    /**
     * Stays 0 when the argument key is missing, since getInt falls back to 0.
     */
    private var dataType: Int = 0

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_dictation_settings
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun initParam() {
        arguments?.run {
            // The keys and the default are the literal forms of BUNDLE_KEY_FROM_PAGE and
            // BUNDLE_VALUE_FROM_LIST_PAGE, so renaming one side alone breaks the match.
            showType = getString("from", "list")
            data = getSerializable("data") as? TextbookDetailV3
            dataType = getInt("data_type")
        }
    }

    override fun initData() {
        // Hands the lesson data to the view model before initView checks any buttons from storage.
        viewModel.setLessonData(data, dataType)
        initView()
    }

    override fun initViewObservable() {
        // Matching is done by visible label text, so two buttons with identical text would both
        // match the first branch, and an event string that matches no button stores nothing.
        // Choosing auto also re-enables the interval group.
        viewModel.uc.changeTypeEvent.observe(this, Observer {
            when {
                it == binding.changeTypeAutoRb.text.toString() -> {
                    setReadingIntervalEnable(true)
                    Persist.set(Persist.Keys.KEY_DICTATION_SETTINGS_CHANGE_TYPE, VALUE_DICTATION_SETTINGS_CHANGE_TYPE_AUTO)
                }
                it == binding.changeTypeManualRb.text.toString() -> {
                    setReadingIntervalEnable(false)
                    Persist.set(Persist.Keys.KEY_DICTATION_SETTINGS_CHANGE_TYPE, VALUE_DICTATION_SETTINGS_CHANGE_TYPE_MANUAL)
                }
            }
        })
        // The stored value is the number of seconds itself: the "4s" button stores 4.
        viewModel.uc.readingIntervalEvent.observe(this, Observer {
            when {
                it == binding.readingInterval2sRb.text.toString() -> {
                    Persist.set(Persist.Keys.KEY_DICTATION_READING_INTERVAL, VALUE_DICTATION_SETTINGS_READING_INTERVAL_2S)
                }
                it == binding.readingInterval4sRb.text.toString() -> {
                    Persist.set(Persist.Keys.KEY_DICTATION_READING_INTERVAL, VALUE_DICTATION_SETTINGS_READING_INTERVAL_4S)
                }
                it == binding.readingInterval6sRb.text.toString() -> {
                    Persist.set(Persist.Keys.KEY_DICTATION_READING_INTERVAL, VALUE_DICTATION_SETTINGS_READING_INTERVAL_6S)
                }
                it == binding.readingInterval10sRb.text.toString() -> {
                    Persist.set(Persist.Keys.KEY_DICTATION_READING_INTERVAL, VALUE_DICTATION_SETTINGS_READING_INTERVAL_10S)
                }
            }
        })
        // Stores the repeat count directly, 1 to 3.
        viewModel.uc.readingTimesEvent.observe(this, Observer {
            when {
                it == binding.readingTimes1Rb.text.toString() -> {
                    Persist.set(Persist.Keys.KEY_DICTATION_READING_TIMES, VALUE_DICTATION_SETTINGS_READING_TIMES_1)
                }
                it == binding.readingTimes2Rb.text.toString() -> {
                    Persist.set(Persist.Keys.KEY_DICTATION_READING_TIMES, VALUE_DICTATION_SETTINGS_READING_TIMES_2)
                }
                it == binding.readingTimes3Rb.text.toString() -> {
                    Persist.set(Persist.Keys.KEY_DICTATION_READING_TIMES, VALUE_DICTATION_SETTINGS_READING_TIMES_3)
                }
            }
        })
        // Stores 0 for in-order reading and 1 for random reading, under a key separate from the
        // change type, which also uses 0.
        viewModel.uc.readingOrderEvent.observe(this, Observer {
            when {
                it == binding.readingOrderRb.text.toString() -> {
                    Persist.set(Persist.Keys.KEY_DICTATION_READING_ORDER, VALUE_DICTATION_SETTINGS_READING_ORDER)
                }
                it == binding.readingRandomRb.text.toString() -> {
                    Persist.set(Persist.Keys.KEY_DICTATION_READING_ORDER, VALUE_DICTATION_SETTINGS_READING_RANDOM)
                }
            }
        })
    }

    /**
     * Any stored value that matches no constant falls to an else branch, giving a 2 s interval,
     * manual change, 2 readings and in-order reading.
     */
    private fun initView() {
        // 朗读间隔
        when (Persist.getInt(Persist.Keys.KEY_DICTATION_READING_INTERVAL)) {
            VALUE_DICTATION_SETTINGS_READING_INTERVAL_2S -> binding.readingInterval2sRb.isChecked = true
            VALUE_DICTATION_SETTINGS_READING_INTERVAL_4S -> binding.readingInterval4sRb.isChecked = true
            VALUE_DICTATION_SETTINGS_READING_INTERVAL_6S -> binding.readingInterval6sRb.isChecked = true
            VALUE_DICTATION_SETTINGS_READING_INTERVAL_10S -> binding.readingInterval10sRb.isChecked = true
            else -> binding.readingInterval2sRb.isChecked = true
        }

        // 进入下一个内容模式
        when (Persist.getInt(Persist.Keys.KEY_DICTATION_SETTINGS_CHANGE_TYPE)) {
            // Only 0 selects auto. Both 1 and any unknown value select manual, which also disables
            // the interval group.
            VALUE_DICTATION_SETTINGS_CHANGE_TYPE_AUTO -> {
                binding.changeTypeAutoRb.isChecked = true
                setReadingIntervalEnable(true)
            }
            else -> {
                binding.changeTypeManualRb.isChecked = true
                setReadingIntervalEnable(false)
            }
        }

        // 朗读遍数
        when (Persist.getInt(Persist.Keys.KEY_DICTATION_READING_TIMES)) {
            VALUE_DICTATION_SETTINGS_READING_TIMES_1 -> binding.readingTimes1Rb.isChecked = true
            VALUE_DICTATION_SETTINGS_READING_TIMES_2 -> binding.readingTimes2Rb.isChecked = true
            VALUE_DICTATION_SETTINGS_READING_TIMES_3 -> binding.readingTimes3Rb.isChecked = true
            else -> binding.readingTimes2Rb.isChecked = true
        }

        // 朗读顺序
        when (Persist.getInt(Persist.Keys.KEY_DICTATION_READING_ORDER)) {
            // Only 1 selects random, so a stored 0 or an unknown value checks in-order reading.
            VALUE_DICTATION_SETTINGS_READING_RANDOM -> binding.readingRandomRb.isChecked = true
            else -> binding.readingOrderRb.isChecked = true
        }

        // All three branches set the same text. In "ready" the text is set only when data is
        // non-null, while reading order stays enabled either way, and "card" is the only case that
        // disables it.
        when (showType) {
            "card" -> {
                binding.confirmButton.text = "确定"
                setReadingOrderEnable(false)
            }
            "ready" -> {
                data?.run {
                    binding.confirmButton.text = "确定"
                }
                setReadingOrderEnable(true)
            }
            "list" -> {
                binding.confirmButton.text = "确定"
                setReadingOrderEnable(true)
            }
        }
    }

    /**
     * Disables the group and every button one by one, because disabling an Android RadioGroup does
     * not disable its child views. The label turns grey (#D1D1D1) when disabled and black when
     * enabled.
     */
    private fun setReadingIntervalEnable(isEnable: Boolean) {
        binding.readingIntervalRg.isEnabled = isEnable
        binding.readingInterval2sRb.isEnabled = isEnable
        binding.readingInterval4sRb.isEnabled = isEnable
        binding.readingInterval6sRb.isEnabled = isEnable
        binding.readingInterval10sRb.isEnabled = isEnable
        binding.readingIntervalTv.setTextColor(Color.parseColor(if (isEnable) "#000000" else "#D1D1D1"))
    }

    /**
     * Follows the same pattern for the two reading-order buttons and their label.
     */
    private fun setReadingOrderEnable(isEnable: Boolean) {
        binding.readingOrderRg.isEnabled = isEnable
        binding.readingOrderRb.isEnabled = isEnable
        binding.readingRandomRb.isEnabled = isEnable
        binding.readingOrderTv.setTextColor(Color.parseColor(if (isEnable) "#000000" else "#D1D1D1"))
    }

    companion object {
        /**
         * These are the key and the three values that initParam and initView compare as plain
         * strings.
         */
        const val BUNDLE_KEY_FROM_PAGE = "from"
        const val BUNDLE_VALUE_FROM_LIST_PAGE = "list"
        const val BUNDLE_VALUE_FROM_READY_PAGE = "ready"
        const val BUNDLE_VALUE_FROM_CARD_PAGE = "card"

        const val VALUE_DICTATION_SETTINGS_READING_INTERVAL_2S = 2
        const val VALUE_DICTATION_SETTINGS_READING_INTERVAL_4S = 4
        const val VALUE_DICTATION_SETTINGS_READING_INTERVAL_6S = 6
        const val VALUE_DICTATION_SETTINGS_READING_INTERVAL_10S = 10

        /**
         * These are the values stored under KEY_DICTATION_SETTINGS_CHANGE_TYPE. initView treats
         * anything other than 0 as manual.
         */
        const val VALUE_DICTATION_SETTINGS_CHANGE_TYPE_AUTO = 0
        const val VALUE_DICTATION_SETTINGS_CHANGE_TYPE_MANUAL = 1

        const val VALUE_DICTATION_SETTINGS_READING_TIMES_1 = 1
        const val VALUE_DICTATION_SETTINGS_READING_TIMES_2 = 2
        const val VALUE_DICTATION_SETTINGS_READING_TIMES_3 = 3

        const val VALUE_DICTATION_SETTINGS_READING_ORDER = 0
        const val VALUE_DICTATION_SETTINGS_READING_RANDOM = 1

        /**
         * Callers put "from", "data" and "data_type" into args. With a null bundle every field
         * keeps its default, so showType is "list", data is null and dataType is 0.
         */
        fun newInstance(args: Bundle?): DictationSettingsFragment {
            val fragment = DictationSettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
