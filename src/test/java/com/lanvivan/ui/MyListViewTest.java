/*
 * Measures a MyListView of six 50-px rows as a ScrollView would, with an exact width and an
 * UNSPECIFIED height. The list must report the full height of all its rows. Divider height is set
 * to 0 so that total is exactly 6 × 50.
 */
package com.lanvivan.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order cards list their dishes in a MyListView inside a scrolling card: every row must show. */
@RunWith(RobolectricTestRunner.class)
public class MyListViewTest {

    @Test
    public void inAScrollingParentItIsAsTallAsAllItsRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyListView list = new MyListView(activity, null);
        list.setDividerHeight(0);
        // The resource id 0 is never used, because getView is overridden and builds each row
        // itself. Each row has no text, only a fixed 50-px height.
        list.setAdapter(new ArrayAdapter<String>(activity, 0, new String[]{"a", "b", "c", "d", "e", "f"}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return row;
            }
        });

        // A ScrollView measures its child with an UNSPECIFIED height.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 6 rows × 50 px plus 0 for dividers gives 300.
        assertEquals(300, list.getMeasuredHeight());
    }
}
