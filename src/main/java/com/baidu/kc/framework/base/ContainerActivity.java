/*
 * Builds the fragment named in the launch intent once and puts it in the window's content, reusing
 * the fragment the manager restores after recreation.
 */
package com.baidu.kc.framework.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Shows one fragment: the extra "fragment" names its class, the extra "bundle" gives its
 * arguments. It fills the window's content; the fragment manager keeps it across recreation.
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    private static final String FRAGMENT_TAG = "content_fragment_tag";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager has already restored the fragment under this tag,
        // so a second copy is not added.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = initFromIntent(getIntent());
            // commitNow adds the fragment synchronously, before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment, FRAGMENT_TAG)
                    .commitNow();
        }
    }

    /**
     * Throws on a missing or empty name; the class must have a public no-argument constructor for
     * newInstance.
     */
    protected Fragment initFromIntent(Intent data) {
        String fragmentName = data.getStringExtra(FRAGMENT);
        if (fragmentName == null || fragmentName.isEmpty()) {
            throw new IllegalArgumentException("can not find page fragmentName");
        }
        try {
            Fragment fragment = (Fragment) Class.forName(fragmentName).newInstance();
            // Without a bundle extra the fragment gets no arguments at all.
            Bundle args = data.getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            // Reflection failures surface as an unchecked exception that ends onCreate.
            throw new RuntimeException("can not create fragment " + fragmentName, e);
        }
    }
}
