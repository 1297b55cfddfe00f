/*
 * Runs the home screen, which is a collapsible app bar header above a tabbed ViewPager, backed by
 * HomeViewModel for data and by activity-scoped view models for state shared across screens.
 * onViewCreated pads the header below the status bar, registers with MainTabViewModel, builds the
 * tabs and starts the first load. initViewObservable turns view model events into navigation,
 * login prompts, a dialog and click statistics. App bar scrolling is fed back as collapsed and
 * toolbar flags into both view models, and the collapsed flag drives the tabs' sticky styling.
 * Extra data loads once, after the header reader first finishes.
 */
package com.baidu.dict.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.baidu.dict.R
import com.baidu.dict.activity.NewSearchActivity
import com.baidu.dict.activity.PhotoActivity
import com.baidu.dict.activity.grade.GradeSelectDialog
import com.baidu.dict.activity.main.MainStatusBarUtils
import com.baidu.dict.activity.main.tab.MainTabViewModel
import com.baidu.dict.databinding.FragmentMainHomeBinding
import com.baidu.dict.databinding.ViewHomeTabItemBinding
import com.baidu.dict.utils.act.ActUtils
import com.baidu.dict.utils.checkin.CheckInUtils
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.humkit.router.BhkRouter
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.login.AccountManager
import com.baidu.kc.rxbus.RxBus
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.rp.lib.base.BaseAACFragment
import com.baidu.rp.lib.util.NetUtil
import com.baidu.sapi2.shell.listener.WebAuthListener
import com.baidu.sapi2.shell.result.WebAuthResult
import com.google.android.material.appbar.AppBarLayout

class HomeFragment : BaseAACFragment<FragmentMainHomeBinding, HomeViewModel>() {

    /**
     * Activity-scoped, so every fragment of the same activity shares this instance; it stays null
     * only if no activity was attached when it was fetched.
     */
    internal var interactViewModel: HomeInteractViewModel? = null

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        // Tags this page's logger with the INDEX module and a page view, before the fragment is
        // created.
        logger.setModule(StatisticsModule.INDEX).withPv()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // ViewModelProvider keyed on the activity returns the same object on later calls, so
            // the second fetch in onViewCreated yields this same instance.
            interactViewModel = ViewModelProvider(it).get(HomeInteractViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MainStatusBarUtils.updatePaddingTopStatusBar(binding.homeHeaderContainer)

        activity?.let {
            // Hands this fragment's view model and its collapsed flag to the activity-wide tab
            // model, so the main tabs can react to home-screen state.
            ViewModelProvider(it).get(MainTabViewModel::class.java).run {
                addTabSelectedListener(viewModel)
                addHomeBackTopSource(viewModel.isCollapsed)
            }

            interactViewModel =
                ViewModelProvider(it).get(HomeInteractViewModel::class.java)
        }
        // Tabs are built before HomeHeaderHelper and loadData run.
        setupTabLayoutAndViewPager()

        HomeHeaderHelper(this, binding.homeHeaderList, viewModel)
        loadData()
    }



    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.searchClickEvent.observe(this, object : Observer<Void?> {
            override fun onChanged(v: Void?) {
                Statistics.logClick(Logger().setParentLogger(logger()).setValue("searchBox"))
                // The choice depends on connectivity: when offline, the native NewSearchActivity
                // opens; when online, the Flutter "search" page is routed to instead.
                if (!NetUtil.isNetworkAvailable()) {
                    startActivity(Intent(activity, NewSearchActivity::class.java))
                } else {
                    BhkRouter.openFlutter("search")
                }
            }
        })

        viewModel.cameraClickEvent.observe(this, object : Observer<Void?> {
            override fun onChanged(v: Void?) {
                val intent = Intent(activity, PhotoActivity::class.java)
                intent.putExtra("defaultPage", 0)
                startActivity(intent)
                Statistics.logClick(Logger().setParentLogger(logger()).setValue("searchCamera"))
            }
        })

        viewModel.getHeadReader().status.observe(this,
            object : Observer<AsyncData.Status> {
                override fun onChanged(status: AsyncData.Status?) {
                    // LOADING and null are ignored. Both SUCCESS and ERROR count as finished, so a
                    // failed header load still unlocks the extra data.
                    if (status == AsyncData.Status.SUCCESS || status == AsyncData.Status.ERROR) {
                        initAfterPageLoaded()
                    }
                }
            })

        viewModel.scrollToTopEvent.observe(this, object : Observer<Void?> {
            override fun onChanged(v: Void?) {
                // Scrolling to top here means fully expanding the app bar with animation.
                binding.appBarLayout.setExpanded(true, true)
            }
        })

        viewModel.lotteryLiveEvent.observe(this, object : Observer<Void?> {
            override fun onChanged(v: Void?) {
                AccountManager.getInstance().apply {
                    // A logged-in user goes straight to the lottery URL. Otherwise a login prompt
                    // opens and routes there only after it succeeds.
                    if (isLogin) {
                        activity?.let {
                            RouterUtils.router(
                                it,
                                ActUtils.lotteryUrl
                            )
                        }
                    } else {
                        login(object : WebAuthListener() {
                            override fun onSuccess(p0: WebAuthResult?) {
                                activity?.let {
                                    RouterUtils.router(
                                        it,
                                        ActUtils.lotteryUrl
                                    )
                                }
                            }

                            // A failed or cancelled login leaves the user on this page with no
                            // message.
                            override fun onFailure(result: WebAuthResult?) {
                            }
                        })
                    }
                }
                // The click is logged on every tap, whatever the login outcome.
                Statistics.logClick(
                    Logger().setParentLogger(logger()).setValue("hotActivity").addArg(
                        "element_param",
                        ActUtils.lotteryUrl
                    )
                )
            }
        })

        viewModel.homeBarViewModel.checkInLiveEvent.observe(
            this,
            object : Observer<Void?> {
                override fun onChanged(v: Void?) {
                    AccountManager.getInstance().apply {
                        if (isLogin) {
                            // Follows the same login-then-route pattern as the lottery event, but
                            // uses the check-in URL.
                            activity?.let { RouterUtils.router(it, CheckInUtils.checkInUrl) }
                        } else {
                            login(object : WebAuthListener() {
                                override fun onSuccess(p0: WebAuthResult?) {
                                    activity?.let {
                                        RouterUtils.router(
                                            it,
                                            CheckInUtils.checkInUrl
                                        )
                                    }
                                }

                                override fun onFailure(result: WebAuthResult?) {
                                }
                            })
                        }
                    }
                    Statistics.logClick(
                        Logger().setParentLogger(logger()).setLogId("2538").setValue("checkIn")
                    )
                }
            })

        viewModel.homeBarViewModel.selectGradeLiveEvent.observe(
            this,
            object : Observer<Void?> {
                override fun onChanged(v: Void?) {
                    // The dialog gets a ViewComponentContext built on this fragment.
                    GradeSelectDialog(ViewComponentContext(this@HomeFragment)).show()
                    Statistics.logClick(
                        Logger().setParentLogger(logger()).setValue("gradeSelectEnt")
                    )
                }

            })

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                // The offset is 0 when fully expanded and goes down to -totalScrollRange. With a
                // range of 300, an offset of -300 gives collapsed=true, while -299 gives false.
                val target =
                    Math.abs(i) >= appBarLayout.totalScrollRange
                viewModel.setIsCollapsed(target)
                interactViewModel?.setIsCollapsed(target)
                // The toolbar shows once the scroll reaches the search box's top. With top=120, an
                // offset of -150 shows it and -100 hides it.
                viewModel.setIsShowToolBar(Math.abs(i) >= binding.searchContainer.root.top)
            }

        })

        viewModel.homeBarViewModel.getGradeLiveData().observe(
            this,
            object : Observer<Int?> {
                override fun onChanged(t: Int?) {
                    // Every grade change reloads home data and counts a new page view. LiveData
                    // also delivers any value already held when observation starts.
                    viewModel.loadData()
                    logger().logPagePv()
                }
            })

        interactViewModel?.isCanFixedTop?.observe(
            this,
            object : Observer<Boolean> {
                override fun onChanged(b: Boolean) {
                    // canFixTop is driven entirely by the shared interact model.
                    binding.appBarLayout.canFixTop = b
                }

            })

        interactViewModel?.expandedEvent()?.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                // This lets other screens expand (true) or collapse (false) the header, always
                // with animation.
                binding.appBarLayout.setExpanded(b, true)
            }

        })
    }

    /**
     * Home data is reloaded on each view creation.
     */
    private fun loadData() {
        viewModel.loadData()
    }

    fun initAfterPageLoaded() {
        // The flag lives in the view model, so recreating the view does not repost the bus key or
        // reload extra data. Because the flag is set after the calls, a re-entrant call during
        // loadExtraData would run them again.
        if (viewModel.isInitAfterPageLoaded) return
        RxBus.getDefault().postKey(6200)
        viewModel.loadExtraData()
        viewModel.isInitAfterPageLoaded = true
    }

    private fun setupTabLayoutAndViewPager() {
        // setupWithViewPager creates one tab per adapter page. The loop then swaps in custom
        // views, and getTabAt returns null past the last tab, which the safe calls skip.
        val adapter = HomePagerAdapter(this)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in 0..adapter.count) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.setCustomView(getTabView(i))

            // A color of 0 is fully transparent, which removes the default tab background.
            tab?.view?.setBackgroundColor(0)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The title is resolved from the same Tabs list the adapter and tab views use, so
                // positions must stay aligned across all three.
                viewModel.setSelectedTabName(getString(HomePagerAdapter.Tab.Tabs.get(position).titleRes))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // onPageSelected does not fire for the initial page, so tab 0's name is seeded here.
        viewModel.setSelectedTabName(getString(HomePagerAdapter.Tab.Tabs.get(0).titleRes))
    }

    private fun getTabView(pos: Int): View {
        // Each tab view binds the LiveData values selectedTabName and isCollapsed rather than
        // snapshots, so selection and sticky styling update without rebuilding tabs.
        val tabViewBinding = ViewHomeTabItemBinding.inflate(LayoutInflater.from(context))
        tabViewBinding.title = getString(HomePagerAdapter.Tab.Tabs.get(pos).titleRes)
        // Without a lifecycle owner, the bound LiveData values would never refresh the tab view.
        tabViewBinding.lifecycleOwner = this
        tabViewBinding.selectedName = viewModel.selectedTabName
        tabViewBinding.isStickyTop = viewModel.isCollapsed
        return tabViewBinding.root
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // This is the layout that FragmentMainHomeBinding is generated from.
        return R.layout.fragment_main_home
    }

    override fun initVariableId(): Int {
        // Returns the data-binding variable id that the base fragment uses for the view model.
        return 9
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
