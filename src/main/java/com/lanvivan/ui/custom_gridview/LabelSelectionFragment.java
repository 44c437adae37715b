/*
 * Holds the list behind a three-column grid and wires dragging and pull refresh around it. The
 * host fills the list through removeAllData and addData, and ends the pull gestures with
 * finishRefresh. The adapter works on that same list and calls back onStarDrag to begin a drag and
 * onEditFinish with the final order. ItemTouchHelper moves items within the list, and onEditFinish
 * posts the ordered ids. Requests are tagged with the fragment and cancelled in onDestroy.
 */
package com.lanvivan.ui.custom_gridview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.R;
import com.lanvivan.main.bean.LoginInfoMoudle;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.speciality.SpecialListActivity;
import com.lanvivan.speciality.bean.SpecialListMoudle;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 特色推荐九宫格: the grid of SpecialListActivity (an upload tile first, then the shop's items).
 * Pull down reloads, pull up loads the next page through the activity; in edit mode an item is
 * dragged to a new place, and leaving edit mode saves the new order.
 */
public class LabelSelectionFragment extends Fragment implements OnItemDragListener, OnEditFinishListener {

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * The adapter is given this very list, so reorders and reloads made here appear in the grid
     * after a notify call.
     */
    private ArrayList<SpecialListMoudle.DataBean> mData = new ArrayList<>();
    private LabelSelectionAdapter mAdapter;
    private ItemTouchHelper mItemTouchHelper;
    private RefreshListener mRefreshListener;

    public static LabelSelectionFragment newInstance() {
        return new LabelSelectionFragment();
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.mRefreshListener = refreshListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_label_selection, container, false);
        mRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.label_selection_srf);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.label_selection_rv);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mAdapter = new LabelSelectionAdapter(mData, getActivity(), mRefreshLayout);
        mAdapter.setOnChannelDragListener(this);
        mAdapter.setOnEditFinishListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // The upload tile (position 0) neither moves nor takes another item's place.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Zero flags tell ItemTouchHelper not to pick up this holder. Other items may be
                // dragged in all four directions, and no swipe direction is given, so onSwiped is
                // never reached.
                if (viewHolder.getAdapterPosition() == 0) {
                    return 0;
                }
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                if (to == 0) {
                    return false;
                }
                // Remove-then-insert matches notifyItemMoved. Dragging from 2 over 5 takes item 2
                // out, items 3 to 5 shift down by one, and the item lands at 5.
                SpecialListMoudle.DataBean item = mData.remove(from);
                mData.add(to, item);
                mAdapter.notifyItemMoved(from, to);
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mRefreshListener != null) {
                    mRefreshListener.refresh();
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (mRefreshListener != null) {
                    // Load-more asks for the page after the host's current one. The host must
                    // therefore be a SpecialListActivity that keeps its page index up to date, or
                    // this cast fails.
                    mRefreshListener.loadMore(((SpecialListActivity) getActivity()).getNowPageIndex() + 1);
                }
            }
        });
        return view;
    }

    @Override
    public void onStarDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * 保存特殊推荐位位置: the items' ids in their new order, comma separated (the upload tile has
     * none).
     */
    @Override
    public void onEditFinish(List<SpecialListMoudle.DataBean> data) {
        // A comma goes only between ids, so items with a null id leave no empty slot: ids 7, null
        // and 3 give "7,3".
        StringBuilder tids = new StringBuilder();
        for (SpecialListMoudle.DataBean item : data) {
            if (item.getID() != null) {
                if (tids.length() > 0) {
                    tids.append(",");
                }
                tids.append(item.getID());
            }
        }
        // The user id is the value stored under "unique". Tagging the request with the fragment
        // lets onDestroy cancel it if it is still pending.
        OkGo.post("http://shop-api.example/api/V020702/Shop/Shop/SaveTSTJOrder")
                .tag(this)
                .params("uid", String.valueOf(SPutils.getParam(getActivity(), "unique", "")))
                .params("tids", tids.toString())
                .execute(new DialogCallback<LoginInfoMoudle>(getActivity()) {
                    @Override
                    public void onSuccess(LoginInfoMoudle loginInfoMoudle, Call call, Response response) {
                        // Only a success field equal to exactly "True" counts as saved. Any other
                        // value shows the server's message, while a success shows nothing.
                        if (!"True".equals(loginInfoMoudle.getSuccess())) {
                            ToastUtil.showCenterStr(getActivity(), loginInfoMoudle.getMsg());
                        }
                    }
                });
    }

    public void removeAllData() {
        mData.clear();
        // mAdapter stays null until onCreateView runs. The list still changes before that, and the
        // grid shows it once it is created.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void addData(List<SpecialListMoudle.DataBean> list) {
        mData.addAll(list);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void finishRefresh() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        // Both endings are called because one method closes either a pull-down refresh or a
        // pull-up load. It needs onCreateView to have run, since mRefreshLayout is set there.
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        // The adapter is taken off the default EventBus only if it is registered, so the bus does
        // not hold it past the fragment.
        if (mAdapter != null && EventBus.getDefault().isRegistered(mAdapter)) {
            EventBus.getDefault().unregister(mAdapter);
        }
    }

    /**
     * The host loads the pages: refresh reloads the first, loadMore the given one.
     */
    public interface RefreshListener {
        void refresh();

        void loadMore(int pageNum);
    }
}
