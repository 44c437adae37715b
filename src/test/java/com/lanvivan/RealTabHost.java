package com.lanvivan;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow puts the tab indicators into the TabHost rather than its
 * TabWidget, so the app's FragmentTabHost screens (TakeOutActivity, MainActivity), which style
 * their tabs through getTabWidget().getChildTabViewAt(i), find no tab. These empty shadows
 * (listed in robolectric.properties) let the real TabHost code run instead.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /**
     * This nested shadow takes the place of Robolectric's TabSpec shadow; being empty, it leaves
     * the real TabSpec code running.
     */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
