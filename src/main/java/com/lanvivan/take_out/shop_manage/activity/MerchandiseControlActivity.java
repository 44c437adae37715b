/*
 * Shows a shop's product categories in a left list and the products of the selected category in a
 * right list, and lets the user reorder products or change their sale status through HTTP posts.
 * Each onResume reloads categories through getData, whose result goes to setData; setData picks
 * the selected row and calls getRight, which fills the product list through setRightData. The
 * right adapter keeps the very mRightList the activity edits, so that list is cleared and refilled
 * in place before each notify. Sort mode is tracked by commodity_sort together with the tvSort
 * label: sorting shows drag handles and attaches an ItemTouchHelper, and doSort posts the new id
 * order.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.shop_manage.adapter.CommodityCategoryListAdapter;
import com.lanvivan.take_out.shop_manage.bean.CommodityLeftBean;
import com.lanvivan.take_out.shop_manage.bean.CommodityLeftResponseBean;
import com.lanvivan.take_out.shop_manage.bean.CommodityRightResponseBean;
import com.lanvivan.take_out.shop_manage.bean.DeletSortResponseBean;
import com.lanvivan.take_out.shop_manage.bean.SaleProductResponseBean;
import com.lanvivan.take_out.ui.DividerItemDecoration;
import com.lanvivan.take_out.ui.OnRecyclerItemClickListener;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.utils.OkLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商品管理
 */

public class MerchandiseControlActivity extends BaseActivity {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_text)
    TextView toolbarText;
    @Bind(R.id.list_a)
    ListView listA;
    @Bind(R.id.list_b)
    RecyclerView listB;
    @Bind(R.id.ll_bottom_a)
    LinearLayout llBottomA;
    @Bind(R.id.ll_bottom_b)
    LinearLayout llBottomB;
    @Bind(R.id.ll_bottom_c)
    LinearLayout llBottomC;
    private String shopID;
    @Bind(R.id.tv_sort)
    TextView tvSort;
    /**
     * One row per server category, rebuilt by setData; isSelect "0" marks the selected row and "1"
     * marks every other row.
     */
    List<CommodityLeftBean> mLeftList = new ArrayList<>();
    /**
     * Products of the category whose id is mID; MyAdapter reads this same list, so changes show
     * once the adapter is notified.
     */
    List<CommodityRightResponseBean.DataBean> mRightList = new ArrayList<>();
    CommodityCategoryListAdapter mLeftAdapter;
    MyAdapter mRightAdapter;
    /**
     * Index in mLeftList of the selected category; it survives reloads, so onResume restores the
     * same selection when the category still exists.
     */
    private int left_position = 0;
    /**
     * Category id last passed to getRight; the status-change callbacks reload this category after
     * a successful post.
     */
    private String mID;
    /**
     * Created anew on each sorting call; the long-press handler installed by sorting starts drags
     * through this field.
     */
    private ItemTouchHelper mItemTouchHelper;
    //正在排序的分类位置，-1表示未在排序
    private int commodity_sort = -1;

    @Override
    protected void initListener() {
        // Tapping a category marks only that row selected and replaces the products with that
        // category's products. The index is saved first because setRightData compares it with
        // commodity_sort.
        listA.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                left_position = position;
                for (int a = 0; a < mLeftList.size(); a++) {
                    if (position == a) {
                        mLeftList.get(a).setIsSelect("0");
                    } else {
                        mLeftList.get(a).setIsSelect("1");
                    }
                }
                mLeftAdapter.notifyDataSetChanged();
                getRight(mLeftList.get(position).getId());
            }
        });
    }

    @Override
    protected void initData() {
        // Both adapters start over the empty shared lists; the network callbacks fill those lists
        // later and notify.
        mLeftAdapter=new CommodityCategoryListAdapter(MerchandiseControlActivity.this, mLeftList);
        listA.setAdapter(mLeftAdapter);
        listB.setLayoutManager(new LinearLayoutManager(this));
        listB.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRightAdapter = new MyAdapter(MerchandiseControlActivity.this, mRightList);
        listB.setAdapter(mRightAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads categories whenever the screen comes back to the front, such as after the
        // screens started from the bottom bar, so their changes appear here.
        getData();
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        // Shop id from saved preferences; it is an empty string when none was saved and is sent
        // as-is with the category and ordering posts.
        shopID = (String) SPutils.getParam(this, "shop_id", "");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @Bind fields and the bottom-bar click handler through the generated view
        // binder.
        ButterKnife.bind(this);

    }

    private void getData() {
        OkGo.<CommodityLeftResponseBean>post("http://shop-api.example/app/V030000/product/getCategory")
                .tag(this)
                .params("shopid", shopID)
                .execute(new DialogCallback<CommodityLeftResponseBean>(this) {
                    @Override
                    public void onSuccess(CommodityLeftResponseBean responseBean, Call call, Response response) {
                        // Success is signalled by the string "True". An empty category list skips
                        // setData, so the old rows and products stay on screen.
                        if (responseBean.getSuccess().equals("True")) {
                            if (responseBean.getData().size() > 0) {
                                setData(responseBean.getData());
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, responseBean.getMsg());
                        }
                    }
                });

    }

    /**
     * Rebuilds the category rows from the server list, marking left_position as selected. If the
     * server now returns fewer categories than left_position + 1, the first category is selected
     * instead.
     */
    private void setData(List<CommodityLeftResponseBean.DataBean> data) {
        if (left_position >= data.size()) {
            left_position = 0;
        }
        mLeftList.clear();
        for (int a = 0; a < data.size(); a++) {
            CommodityLeftBean commodityLeftBean = new CommodityLeftBean();
            if (a == left_position) {
                commodityLeftBean.setIsSelect("0");
            } else {
                commodityLeftBean.setIsSelect("1");
            }
            commodityLeftBean.setName(data.get(a).getCategoryname());
            commodityLeftBean.setId(data.get(a).getId());
            mLeftList.add(commodityLeftBean);

        }
        mLeftAdapter.notifyDataSetChanged();
        // Loads products for the selected row. The reset above keeps left_position inside the
        // list, and getData only calls this method with a non-empty list, so the index is valid.
        getRight(mLeftList.get(left_position).getId());
    }

    private void getRight(String id) {
        // mID is set before the request, so status-change callbacks reload the most recently
        // chosen category.
        mID=id;
         // The old products are cleared at once, so another category's products are not left
         // showing while the request runs; if the server returns none, the list stays empty.
         mRightList.clear();
        mRightAdapter.notifyDataSetChanged();
        OkGo.<CommodityRightResponseBean>post("http://shop-api.example/app/V030000/product/getCategoryProduct")

                .tag(this)
                .params("categoryid", id)
                .execute(new DialogCallback<CommodityRightResponseBean>(this) {
                    @Override
                    public void onSuccess(CommodityRightResponseBean responseBean, Call call, Response response) {
                        if (responseBean.getSuccess().equals("True")) {
                            // With no products, setRightData is skipped, so the sort label and
                            // drag mode are not re-applied for this category.
                            if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                                setRightData(responseBean.getData());
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, responseBean.getMsg());
                        }
                    }
                });

    }

    private void setRightData(List<CommodityRightResponseBean.DataBean> data) {
        mRightList.clear();
        mRightList.addAll(data);
        // Every freshly loaded product starts with its drag handle hidden ("0").
        for (int a = 0; a < mRightList.size(); a++) {
            mRightList.get(a).setIsDrag("0");
        }
        mRightAdapter.notifyDataSetChanged();
        // A pending sort is re-entered only for the category being sorted. For example, with
        // commodity_sort 2, opening category 0 resets the label, and returning to category 2 turns
        // drag mode back on. commodity_sort keeps its value either way.
        if (commodity_sort!=-1){
            if (left_position==commodity_sort){
                tvSort.setText("完成");
                sorting();
            }else{
                tvSort.setText("商品排序");
            }
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchandise_control;
    }

    @OnClick({R.id.ll_bottom_a, R.id.ll_bottom_b, R.id.ll_bottom_c})
    public void onViewClicked(View view) {
        // The bars are told apart by view id: the first opens CommoditySortMannagerActivity, the
        // second toggles product sorting and the third opens CommodityCreateActivity.
        switch (view.getId()) {
            case R.id.ll_bottom_a:
                startActivity(new Intent(this,CommoditySortMannagerActivity.class));
                break;
            case R.id.ll_bottom_b:
//排序
                if (mRightList.size()<=0){
                    ToastUtil.showCenterStr(this,"请先添加商品");
                    return;
                }
                // The label text holds the sorting state. The idle text starts sorting the current
                // category, and any other text finishes the sort and posts the order.
                if (tvSort.getText().toString().equals("商品排序")) {
                    commodity_sort=left_position;
                    tvSort.setText("完成");
                    sorting();

                } else {
                    // commodity_sort is cleared before the post, so setRightData will not turn
                    // drag mode back on later, even if the post fails.
                    commodity_sort=-1;
                    doSort();
                }

                break;
            case R.id.ll_bottom_c:
//添加商品
                if (mLeftList.size()<=0){
                    ToastUtil.showCenterStr(this,"请先创建分类");
                    return;
                }

                startActivity(new Intent(new Intent(this, CommodityCreateActivity.class)));
                break;
        }
    }

    /**
     * 排序
     */
    private void sorting() {
        // Shows the drag handle on every row, then lets a long press on a row start dragging it.
        for (int a = 0; a < mRightList.size(); a++) {
            mRightList.get(a).setIsDrag("1");
        }
        mRightAdapter.notifyDataSetChanged();
        // Drags start only from this long press, because isLongPressDragEnabled returns false. The
        // listener reads mItemTouchHelper at press time, after the assignment below has run.
        listB.addOnItemTouchListener(new OnRecyclerItemClickListener(listB) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                mItemTouchHelper.startDrag(vh);
                Vibrator mVibrator = (Vibrator) MerchandiseControlActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                // A 70 ms vibration signals that the row has been picked up.
                mVibrator.vibrate(70);
            }
        });

        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            //返回允许拖动的方向
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // initData gives the list a LinearLayoutManager, so the second branch applies:
                // rows move only up and down. A swipe flag of 0 disables swiping.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    final int swipeFlags = 0;//不支持侧滑删除
                    return makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;//不支持侧滑删除
                    return makeMovementFlags(dragFlags, swipeFlags);
                }


            }

            //Item被拖动时回调
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder
                    viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                // Swapping one slot at a time keeps mRightList in the same order as the rows.
                // Dragging from 0 to 2 over [A,B,C] swaps 0 with 1, then 1 with 2, which gives
                // [B,C,A]; doSort later sends this order.
                if (fromPosition < toPosition) {
                    //分别把中间所有的item的位置重新交换 
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mRightList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mRightList, i, i - 1);
                    }
                }
                mRightAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            //被删除的时候
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // The picked-up row is tinted grey while it is dragged; clearView sets its
                // background back to 0, which is transparent, when the drag ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(0);

            }
        });

        mItemTouchHelper.attachToRecyclerView(listB);

    }

    /**
     * Binds each product to a row and connects the row's status buttons to the activity's status
     * posts. Its list is the activity's mRightList.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<CommodityRightResponseBean.DataBean> arrayList;
        private Context mContext;
        private LayoutInflater mLiLayoutInflater;

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView rightIcon;
            ImageView topPic;
            TextView tvName, tvPrice, tvSellCount;
            ImageView imYixiajia;

            TextView tvSellOut, tvChange, tvUndercarriage;

            RelativeLayout rlA;

            public ViewHolder(View v) {
                super(v);
                rightIcon = (ImageView) v.findViewById(R.id.right_icon);
                topPic = (ImageView) v.findViewById(R.id.top_pic);
                tvName = (TextView) v.findViewById(R.id.tv_name);
                tvPrice = (TextView) v.findViewById(R.id.tv_price);
                tvSellCount = (TextView) v.findViewById(R.id.tv_sell_count);
                imYixiajia = (ImageView) v.findViewById(R.id.im_yixiajia);
                rlA = (RelativeLayout) v.findViewById(R.id.rl_a);
                tvSellOut = (TextView) v.findViewById(R.id.tv_sell_out);
                tvChange = (TextView) v.findViewById(R.id.tv_change);
                tvUndercarriage = (TextView) v.findViewById(R.id.tv_undercarriage);


            }

        }

        public MyAdapter(Context mContext, List<CommodityRightResponseBean.DataBean> mLinkedList) {
            this.arrayList = mLinkedList;
            this.mContext = mContext;
            mLiLayoutInflater = LayoutInflater.from(this.mContext);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(mLiLayoutInflater.inflate(R.layout.item_commodity_category_right, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.tvName.setText(arrayList.get(position).getProductname());
            // The empty-string prefix turns the low price into text.
            holder.tvPrice.setText("" + arrayList.get(position).getLowPrice());
            holder.tvSellCount.setText("已售 " + arrayList.get(position).getProductsellnum());

            // The product logo value is a path appended to the fixed host prefix.
            Glide.with(mContext).load("http://shop-api.example/app" + arrayList.get(position).getProductlogo()).into(holder.topPic);

            // Status 1 offers setShouqing, edit and setXiajia. Status 3 shows the image marker and
            // a setShangjia button. Any other value shows a button that also calls setShangjia.
            if (arrayList.get(position).getProductstatus() == 1) {
                holder.imYixiajia.setVisibility(View.GONE);
                holder.tvSellOut.setVisibility(View.VISIBLE);
                holder.tvSellOut.setText("售罄");
                holder.tvChange.setVisibility(View.VISIBLE);
                holder.tvUndercarriage.setVisibility(View.VISIBLE);
                holder.tvUndercarriage.setText("下架");
                //售罄
                holder.tvSellOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks act on the product at the holder's current adapter position.
                        setShouqing(arrayList.get(holder.getAdapterPosition()).getId());
                    }
                });
                //修改
                holder.tvChange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(new Intent(MerchandiseControlActivity.this, CommodityCreateActivity.class));
                        // The product id is passed as a String extra under the key "id".
                        mIntent.putExtra("id",  arrayList.get(holder.getAdapterPosition()).getId() + "");
                        startActivity(mIntent);

                    }
                });
                //下架
                holder.tvUndercarriage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setXiajia(arrayList.get(holder.getAdapterPosition()).getId());
                    }
                });
            } else if (arrayList.get(position).getProductstatus() == 3) {
                holder.tvSellOut.setVisibility(View.INVISIBLE);
                holder.imYixiajia.setImageResource(R.drawable.a_yixiajia);
                holder.imYixiajia.setVisibility(View.VISIBLE);
                holder.tvSellOut.setText("售罄");
                holder.tvChange.setVisibility(View.INVISIBLE);
                holder.tvUndercarriage.setVisibility(View.VISIBLE);
                holder.tvUndercarriage.setText("上架");
                //上架
                holder.tvUndercarriage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setShangjia(arrayList.get(holder.getAdapterPosition()).getId());
                    }
                });
            } else {//2
                holder.tvSellOut.setVisibility(View.VISIBLE);
                holder.tvSellOut.setText("开售");
                holder.imYixiajia.setVisibility(View.VISIBLE);
                holder.imYixiajia.setImageResource(R.drawable.shouqing);
                holder.tvUndercarriage.setVisibility(View.INVISIBLE);
                holder.tvChange.setVisibility(View.INVISIBLE);
                holder.tvUndercarriage.setText("下架");
                //开售
                holder.tvSellOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setShangjia(arrayList.get(holder.getAdapterPosition()).getId());
                    }
                });
                //修改
                holder.tvChange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                holder.tvUndercarriage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            // Position 0 gets one icon, the last row another and middle rows a third. A single-row
            // list gets the position-0 icon, because that test comes first.
            if (position == 0) {
                holder.rightIcon.setImageResource(R.drawable.a_xaituodong);
            } else if (position == arrayList.size() - 1) {
                holder.rightIcon.setImageResource(R.drawable.a_shangtuodong);
            } else {
                holder.rightIcon.setImageResource(R.drawable.a_shangxiatuodong);
            }
            // isDrag "0" hides the handle; any other value, such as the "1" that sorting sets,
            // shows it.
            if (arrayList.get(position).getIsDrag().equals("0")) {
                holder.rightIcon.setVisibility(View.GONE);
            } else {
                holder.rightIcon.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            return arrayList == null ? 0 : arrayList.size();
        }

    }

    /**
     * 排序完成
     */
    private void doSort() {
        // Joins the product ids in their current dragged order. Ids 5, 9 and 3 give "5,9,3,", and
        // the trailing comma is cut before posting. onViewClicked returns early when mRightList is
        // empty, so the string is not empty here.
        List<String> id = new ArrayList<String>();
        String string = "";
        for (int a = 0; a < mRightList.size(); a++) {
            id.add(mRightList.get(a).getId() + "");
            string = string + mRightList.get(a).getId() + ",";

        }
        // Logs the ids as a JSON array; only the comma-joined string is sent.
        OkLogger.e(JSONArray.toJSONString(id) + "");
        OkGo.<DeletSortResponseBean>post("http://shop-api.example/app/V030000/product/orderProduct")
                .tag(this)
                .params("productid", string.substring(0,string.length()-1))
                .params("shopid", shopID)
                .execute(new DialogCallback<DeletSortResponseBean>(this) {
                    @Override
                    public void onSuccess(DeletSortResponseBean responseBean, Call call, Response response) {

                        // Only a successful post hides the handles and restores the idle label; on
                        // failure the rows keep their handles and the label keeps its finish text.
                        if (responseBean.getSuccess().equals("True")) {
                            for (int a = 0; a < mRightList.size(); a++) {
                                mRightList.get(a).setIsDrag("0");
                            }
                            mRightAdapter.notifyDataSetChanged();
                            listB.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                                @Override
                                public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                                    return false;
                                }

                                @Override
                                public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                                }

                                @Override
                                public void onRequestDisallowInterceptTouchEvent(boolean b) {

                                }
                            });
                            tvSort.setText("商品排序");
                        } else {
                            ToastUtil.shortShowStr(App.appliction, responseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 上架
     */
    private void setShangjia(String id) {
        // After a successful change, the current category (mID) is fetched again, so the row shows
        // its new status; a failure only shows the server's message.
        OkGo.<SaleProductResponseBean>post("http://shop-api.example/app/V030000/product/saleProduct")
                .tag(this)
                .params("productid", id)
                .execute(new DialogCallback<SaleProductResponseBean>(this) {
                    @Override
                    public void onSuccess(SaleProductResponseBean responseBean, Call call, Response response) {
                        if (responseBean.getSuccess().equals("True")) {
                            getRight(mID);
                        } else {
                            ToastUtil.shortShowStr(App.appliction, responseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 下架
     */
    private void setXiajia(String id) {
        // Same flow as setShangjia, posting to the take-down endpoint and then reloading mID.
        OkGo.<DeletSortResponseBean>post("http://shop-api.example/app/V030000/product/soldOutProduct")
                .tag(this)
                .params("productid", id)
                .execute(new DialogCallback<DeletSortResponseBean>(this) {
                    @Override
                    public void onSuccess(DeletSortResponseBean responseBean, Call call, Response response) {
                        if (responseBean.getSuccess().equals("True")) {
                         getRight(mID);
                        } else {
                            ToastUtil.shortShowStr(App.appliction, responseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 售罄
     */
    private void setShouqing(String id) {
        // Same flow as setShangjia, posting to the sold-out endpoint and then reloading mID.
        OkGo.<SaleProductResponseBean>post("http://shop-api.example/app/V030000/product/soldOverProduct")
                .tag(this)
                .params("productid", id)
                .execute(new DialogCallback<SaleProductResponseBean>(this) {
                    @Override
                    public void onSuccess(SaleProductResponseBean responseBean, Call call, Response response) {
                        if (responseBean.getSuccess().equals("True")) {
                            getRight(mID);

                        } else {
                            ToastUtil.shortShowStr(App.appliction, responseBean.getMsg());
                        }

                    }
                });
    }

    /**
     * 开售
     */
    private void setKaishou(String id) {
        // Posts to the same endpoint as setShouqing and reloads mID on success.
        OkGo.<SaleProductResponseBean>post("http://shop-api.example/app/V030000/product/soldOverProduct")
                .tag(this)
                .params("productid", id)
                .execute(new DialogCallback<SaleProductResponseBean>(this) {
                    @Override
                    public void onSuccess(SaleProductResponseBean responseBean, Call call, Response response) {
                        if (responseBean.getSuccess().equals("True")) {
                            getRight(mID);
                        } else {
                            ToastUtil.shortShowStr(App.appliction, responseBean.getMsg());
                        }
                    }
                });
    }
}
