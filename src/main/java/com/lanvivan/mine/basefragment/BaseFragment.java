package com.lanvivan.mine.basefragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment 基类: inflates getLayout, binds the @Bind fields, then runs initAllMembersView,
 * initView, initData and initListener before the view is handed back. Subclasses that bind
 * again after super.onCreateView get the same views.
 */
public abstract class BaseFragment extends Fragment implements BaseUiInterface {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        // Bound before the init hooks, so they can use the @Bind fields.
        ButterKnife.bind(this, view);
        // savedInstanceState is null on the first creation.
        initAllMembersView(savedInstanceState);
        initView();
        initData();
        initListener();
        return view;
    }

    protected abstract void initAllMembersView(Bundle savedInstanceState);
}
