/*
 * Shows one notebook's detail screen: it reads the book id and type from the arguments, loads the
 * book through the view model and hosts a tabbed ViewPager2 of pages. Observers copy the loaded
 * reader data into a CollectBookItem for the view model and open an edit popup when asked. While
 * the activity-scoped edit view model reports editing, they hide the header and lock paging. They
 * also react to delete, rename and batch-delete events, but only for this book.
 */
package com.baidu.dict.fragment.notebook.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentNoteBookBinding
import com.baidu.dict.fragment.notebook.NoteBookEditPopupWindow
import com.baidu.dict.fragment.notebook.list.NoteBookListEditViewModel
import com.baidu.dict.network.model.common.CollectBookItem
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.StatusBarUtil
import com.baidu.rp.lib.base.BaseAACFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class NoteBookDetailFragment : BaseAACFragment<FragmentNoteBookBinding, NoteBookDetailViewModel>() {

    /**
     * Created on the first edit event and reused for later ones.
     */
    var editPopupWindow: NoteBookEditPopupWindow? = null

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        arguments?.let {
            val type = it.getInt("BOOK_TYPE")
            // Bundle.getInt returns 0 when the key is missing, so an absent type is logged as
            // "custom"; any non-zero value counts as "default".
            logger.addArg("element_type", if (type == 0) "custom" else "default")
        }
        logger.setModule(StatisticsModule.NOTE_BOOK_DETAIL).withPv()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(activity, resources.getColor(R.color.dict_main_bg), 0)
        StatusBarUtil.setLightMode(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPagerAndTablayout()
    }

    override fun initData() {
        super.initData()

        arguments?.let {
            // A missing BOOK_ID reads as 0L, which the operate observers below treat as "no book".
            viewModel.bookId = it.getLong("BOOK_ID")
        }

        viewModel.loadData()
        activity?.let {
            // Scoped to the activity, so every component using the same activity gets this same
            // instance and its editing state.
            viewModel.editViewModel = ViewModelProvider(it).get(NoteBookListEditViewModel::class.java)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Copies five fields of the loaded data into a fresh CollectBookItem, which becomes the
        // book info the edit popup uses.
        viewModel.mainReader().data.observe(this, Observer {
            it?.let {
                val bookInfo = CollectBookItem()
                bookInfo.bookId = it.bookId
                bookInfo.bookName = it.bookName
                bookInfo.bookType = it.bookType
                bookInfo.amount = it.amount
                bookInfo.createTime = it.createTime
                viewModel.setBookInfo(bookInfo)
            }
        })

        viewModel.editLiveEvent.observe(this, Observer {
            logger().setValue("edit").logClick()
            if (editPopupWindow == null) {
                editPopupWindow = activity?.let {
                    // Falls back to an empty item if the book info has not loaded yet.
                    NoteBookEditPopupWindow(it, viewModel.bookInfo.value ?: CollectBookItem())
                }
            }
            editPopupWindow?.show(binding.noteBookEdit)
        })

        // The safe call registers this observer only if editViewModel is already set when this
        // runs.
        viewModel.editViewModel?.isEditing?.observe(this, Observer {
            // While editing, the header is hidden and swiping is disabled so the user stays on the
            // current page.
            viewModel.showHead.value = !it
            binding.viewPager.isUserInputEnabled = !it
        })

        viewModel.operateModel.getDeleteBook().observe(this , Observer {
            //只处理当前笔记本
            if (it != 0L && it == viewModel.bookId) {
                activity?.finish()
            }
        })

        viewModel.operateModel.getReNameBook().observe(this, Observer {
            //只处理当前笔记本
            if (it != 0L && it == viewModel.bookId) {
                // Reloads so the shown name and count reflect the rename.
                viewModel.loadData()
            }
        })

        viewModel.operateModel.getBookBatchDelete().observe(this, Observer {
            //只处理当前笔记本
            if (it != 0L && it == viewModel.bookId) {
                viewModel.loadData()
            }
        })
    }

    /**
     * 初始化ViewPager及TabLayout
     */
    private fun setupViewPagerAndTablayout() {
        binding.viewPager.adapter =
            NoteBookDetailPagerAdapter(this, viewModel)
        (binding.viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(5)

        TabLayoutMediator(binding.tabLayout, binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.view.setBackgroundColor(0)
                // The tab position indexes Tab.values(), so the adapter's page order must match
                // the enum order.
                tab.setText(resources.getString(NoteBookDetailPagerAdapter.Tab.values()[position].title))
            }).attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Logs the tab's type, again looked up by position in Tab.values().
                    logger().setValue("tab").addArg("type", NoteBookDetailPagerAdapter.Tab.values()[it.position].type)
                        .logClick()
                }
            }
        })
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_note_book
    }

    override fun initVariableId() = 9
}
