/*
 * Runs before the lifecycle and visibility methods of androidx Fragment and turns them into
 * create, resume, pause and destroy calls on PageFollow. A fragment counts as visible only when it
 * is not hidden, its userVisibleHint is true and every ancestor's hint is true. When a fragment
 * shows or hides, the same change is passed down the child fragment tree. Only fragments whose
 * class lies under the app's package are followed, except for onDestroy, which is always
 * forwarded.
 */
package com.baidu.kc.ubc

import androidx.fragment.app.Fragment

import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Before
import org.aspectj.lang.annotation.Pointcut

@Aspect
class FragmentFollow {

    companion object {
        private fun onFragmentDestroyed(fragment: Fragment) {
            PageFollow.onDestroyed(fragment)
        }

        private fun onFragmentShow(fragment: Fragment) {
            // A fragment that becomes visible before PageFollow has a record for it gets one here
            // first. Later shows of the same fragment only resume.
            if (PageFollow.getPageInfo(fragment) == null) {
                PageFollow.onCreate(fragment)
            }
            PageFollow.onResume(fragment)
        }

        private fun onFragmentHide(fragment: Fragment) {
            PageFollow.onPause(fragment)
        }

        /**
         * 判断是否需要收集
         * 规则：
         * 1、配置包名的Fragment才进行收集；
         */
        private fun shouldFollow(fragment: Fragment): Boolean {
            // Anonymous and local classes have no canonical name, so they are never followed.
            // Nothing is followed until PageFollow.application is set.
            val canonicalName = fragment.javaClass.canonicalName ?: return false
            val app = PageFollow.application ?: return false
            // This is a plain prefix test. With package com.example.app,
            // com.example.app.home.HomeFragment matches and androidx.fragment.app.DialogFragment
            // does not.
            return canonicalName.startsWith(app.packageName)
        }

        /**
         * Walks up to the root and returns false at the first ancestor whose hint is false. A
         * top-level fragment returns true.
         */
        private fun checkParentUserVisibleHint(self: Fragment): Boolean {
            var parent = self.parentFragment
            while (parent != null) {
                if (!parent.userVisibleHint) {
                    return false
                }
                parent = parent.parentFragment
            }
            return true
        }

        private fun onFragmentVisibleChange(fragment:Fragment, isVisibleToUser:Boolean){
            if (isVisibleToUser) {
                onFragmentShow(fragment)
            } else {
                onFragmentHide(fragment)
            }
            // The parent is handled before its children, so a parent is shown or hidden ahead of
            // its children.
            dispatchVisibleChange(fragment, isVisibleToUser)
        }

        private fun dispatchVisibleChange(fragment: Fragment, isVisibleToUser:Boolean){
            val childFragmentManager = fragment.childFragmentManager
            val fragments = childFragmentManager.fragments
            if (fragments.isEmpty()) {
                return
            }

            for (child in fragments) {
                // Children whose own hint is false are skipped, so an unselected pager page stays
                // hidden when its parent appears. The recursion through onFragmentVisibleChange
                // also reaches grandchildren.
                if (child.userVisibleHint) {
                    onFragmentVisibleChange(child, isVisibleToUser)
                }
            }
        }

        /**
         * 预留的回调，暂无处理逻辑
         *
         * @param fragment
         */
        private fun onFragmentCreate(fragment: Fragment) {
        }

    }

    /**
     * 在创建Fragment的实例之后调用(对应Fragment的onCreate方法)
     */
    @Before("execution(void androidx.fragment.app.Fragment.onCreate(..)) && within(androidx.fragment.app.Fragment) && target(fragment)")
    fun onCreate( fragment: Fragment?) {
        if (fragment != null) {
            onFragmentCreate(fragment)
        }
    }

    /**
     * Fragment销毁
     * 生命周期结束，进行Fragment的清理工作
     */
    @Before("execution(void androidx.fragment.app.Fragment.onDestroy()) && within(androidx.fragment.app.Fragment) && target(fragment)")
    fun onDestroyed(fragment: Fragment) {
        // This has no shouldFollow check, so every fragment's onDestroy reaches PageFollow.
        onFragmentDestroyed(fragment)
    }

    /**
     * Fragment执行resume
     */
    @Before("onResume(fragment)")
    fun beforeOnResume( fragment: Fragment) {
        if (!shouldFollow(fragment)) {
            return
        }
        // beforeOnPause repeats this exact test. That way a fragment reported on resume is the one
        // reported on pause, and hidden or unselected fragments produce neither.
        if (!fragment.isHidden) {
            if (fragment.userVisibleHint && checkParentUserVisibleHint(fragment)) {
                onFragmentShow(fragment)
            }
        }
    }

    /**
     * Fragment闭合操作
     */
    @Before("onPause(fragment)")
    fun beforeOnPause( fragment: Fragment) {
        if (!shouldFollow(fragment)) {
            return
        }

        if (!fragment.isHidden) {
            if (fragment.userVisibleHint && checkParentUserVisibleHint(fragment)) {
                onFragmentHide(fragment)
            }
        }
    }

    /**
     * Fragment的可见性发生变化
     * （如同fragmentviewpage中的一个页面滚动选中另一个页面时）
     */
    @Before("setUserVisibleHint(fragment, isVisibleToUser)")
    fun beforeSetUserVisibleHint( fragment: Fragment, isVisibleToUser: Boolean) {
        if (!shouldFollow(fragment)) {
            return
        }

        // Before resume, hint changes are ignored, and beforeOnResume reads the final hint later.
        // The advice runs before the setter, so the new value comes only through isVisibleToUser.
        if (fragment.isResumed) {
            // For example, a hint of true under a parent whose hint is false produces a hide.
            onFragmentVisibleChange(fragment, isVisibleToUser && checkParentUserVisibleHint(fragment))
        }
    }

    /**
     * Fragment的隐藏状态发生变化
     *
     * @param hidden 如果fragment现在被隐藏，那么为true
     */
    @Before("onHiddenChanged(fragment, hidden)")
    fun beforeFragmentOnHiddenChanged( fragment: Fragment, hidden: Boolean) {
        if (!shouldFollow(fragment)) {
            return
        }
        if (hidden) {
            onFragmentHide(fragment)
        } else {
            onFragmentShow(fragment)
        }
        // The children receive !hidden, so unhiding the parent shows each child whose hint is
        // true.
        dispatchVisibleChange(fragment, !hidden)
    }

    /**
     * These are named pointcuts, and their empty bodies never run. The annotation binds the target
     * and args to the advice that names these methods.
     */
    @Pointcut("execution(void androidx.fragment.app.Fragment.onHiddenChanged(boolean)) && within(androidx.fragment.app.Fragment) && target(fragment) && args(hidden)")
    fun onHiddenChanged(fragment:Fragment, hidden: Boolean){

    }

    @Pointcut("execution(void androidx.fragment.app.Fragment.onPause()) && within(androidx.fragment.app.Fragment) && target(fragment)")
    fun onPause(fragment: Fragment){

    }

    @Pointcut("execution(void androidx.fragment.app.Fragment.onResume()) && within(androidx.fragment.app.Fragment) && target(fragment)")
    fun onResume(fragment:Fragment){

    }

    @Pointcut("execution(void androidx.fragment.app.Fragment.setUserVisibleHint(..)) && within(androidx.fragment.app.Fragment) && target(fragment)&& args(isVisibleToUser)")
    fun setUserVisibleHint(fragment:Fragment, isVisibleToUser:Boolean){

    }



}
