package com.lanvivan.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 注意：使用GridDragView的adapter如果需要自定义1个可拷贝view，请继承于此类，
 *      如果只需要拖拽view，无拷贝的view，请继承于他的父类{@link BaseAdapter}
 * Function:  自定义的可拖拽的adapter,需要使用GridDragView的adapter，请继承于此类
 * 使用中必须要做的事情需要重写{@link #onDataModelMove(int, int)}来实现数据结构对应变化
 */
public abstract class DragAdapter extends BaseAdapter {
    /**
     * 如果返回多是copyView 需要自定义拷贝view的样式，需要重写此方法
     *
     * @param position
     * @param convertView
     * @param parent
     * @return 可以返回null
     */
    public View copyView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * 是否用拷贝的view作为拖动快照显示
     */
    public boolean isUseCopyView() {
        return false;
    }

    /**
     * 需要实现的方法，实现数据层次上的交换，使上下层view保持一致 <br/>
     * 当手指移动到引起位置变化时会回调此方法,应用中需要保持数据结构和view一致<br/>
     * 否则结束拖动新的view重新加载时数据就会不一致<br/>
     * 极端情况下会抛出数据越界异常
     *
     * @param oldPosition
     * @param newPosistion
     */
    public abstract void onDataModelMove(int oldPosition, int newPosistion);
}
