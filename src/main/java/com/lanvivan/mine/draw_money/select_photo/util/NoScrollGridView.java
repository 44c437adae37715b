/*
 * Lets a grid sit inside a scrolling parent by measuring it with an AT_MOST height far beyond any
 * screen, so GridView grows to show every row and never scrolls itself.
 */
package com.lanvivan.mine.draw_money.select_photo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/****

 自定义的GridView，高度按全部内容展开，自身不滚动

 ****/
public class NoScrollGridView extends GridView {

	public NoScrollGridView(Context context)
	{
		super(context);
		
	}
	
	public NoScrollGridView(Context mContext, AttributeSet att)
	{
		super(mContext, att);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 以AT_MOST和极大高度测量，使所有条目都被完整显示
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		
		
		// Only the height spec is replaced; the width spec from the parent passes through
		// unchanged. The size is shifted right by two because a MeasureSpec keeps its mode in the
		// top two bits.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
