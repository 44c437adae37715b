package com.lanvivan.ui;

/**
 * One bottom tab of a FragmentTabHost: the fragment class it shows, its title (string resource)
 * and its icon (drawable resource).
 */
public class Tab {

    /**
     * A Class, not an instance: the tab host creates the fragment itself. title and icon are
     * resource ids.
     */
    private Class fragment;
    private int title;
    private int icon;

    public Tab(Class fragment, int title, int icon) {
        this.fragment = fragment;
        this.title = title;
        this.icon = icon;
    }

    public Class getFragment() {
        return fragment;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
