/*
 * Base for view holders: the constructor checks the context, asks the subclass for its view
 * through initView and tags that view with the holder, so the holder can be found again from the
 * view.
 */
package com.lanvivan.main.holder;

import android.content.Context;
import android.view.View;

import com.lanvivan.utils.Assert;

public abstract class BaseHolder<T> {
    public final View rootView;
    private final Context mContext;
    private BaseHolderSendClickEventsListener listener;

    public BaseHolder(Context context) {
        Assert.notNull(context); // 如果Context为null,抛出NullPointException
        mContext = context;
        // initView runs inside this constructor, before subclass field initialisers and
        // constructor bodies, so it must not rely on subclass fields.
        rootView = initView();
        rootView.setTag(this); // 将holder绑定给view,一个view 持有一个holder
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 发送事件监听者
     */
    public interface BaseHolderSendClickEventsListener {
        public void onClickListener(View v, int position);
    }

    public void setListener(BaseHolderSendClickEventsListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化view 子类需要实现
     */
    protected abstract View initView();

    /**
     * 初始化数据 子类可重写 按需实现绑定数据
     */
    public void bindData(T t) {
    }

}
