// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library, not served): a ListView that refreshes
// when pulled at its top and, in Mode.BOTH, loads more when pulled at its end.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * As in the library, the list takes the tag's attributes (divider, selector...) and the loading layouts are
     * its own first and last rows, so the adapter's rows start at position 1 in item click callbacks. Each sits in
     * a frame, so that the row takes no room while the layout is hidden.
     */
    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        FrameLayout headerFrame = new FrameLayout(context);
        headerFrame.addView(mHeaderLayout);
        listView.addHeaderView(headerFrame, null, false);
        FrameLayout footerFrame = new FrameLayout(context);
        footerFrame.addView(mFooterLayout);
        listView.addFooterView(footerFrame, null, false);
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }
}
