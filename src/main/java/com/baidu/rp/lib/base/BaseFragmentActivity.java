package com.baidu.rp.lib.base;

/**
 * The base of the pages that hold fragments: a {@link BaseActivity} (FragmentActivity with the
 * API-26 orientation fix, fixed font scale, statistics and task registration).
 */
public class BaseFragmentActivity extends BaseActivity {
}
