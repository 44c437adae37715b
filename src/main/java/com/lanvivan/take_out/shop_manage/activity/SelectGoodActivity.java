/*
 * Lets the user pick one product of a shop and passes it back to the screen that opened this one.
 * The shop id, read through SPutils under "shop_id", is used to request categories, which fill the
 * left list with the first one highlighted. Picking a category empties the right list and requests
 * that category's products. Each adapter wraps the activity's own list object, so every change is
 * made to the list and then followed by notifyDataSetChanged. The "activity" extra chooses which
 * select buttons are enabled and whether the reminder row shows.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.shop_manage.adapter.CommodityCategoryListAdapter;
import com.lanvivan.take_out.shop_manage.bean.CommodityLeftBean;
import com.lanvivan.take_out.shop_manage.bean.CommodityLeftResponseBean;
import com.lanvivan.take_out.shop_manage.bean.CommodityRightResponseBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//选择选择商品活动
public class SelectGoodActivity extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.list_a)
    ListView listA;
    @Bind(R.id.list_b)
    ListView listB;
    @Bind(R.id.ll_reminder)
    LinearLayout llReminder;

    /**
     * Both adapters are created in initView, so initListener and every network callback expect
     * them to be non-null.
     */
    CommodityCategoryListAdapter mLeftAdapter;
    RightListAdapter mRightAdapter;

    /**
     * Shared with mLeftAdapter; an isSelect of "0" marks the highlighted category and "1" marks
     * the rest.
     */
    List<CommodityLeftBean> mLeftList = new ArrayList<>();
    /**
     * Shared by reference with mRightAdapter, so getRight and setRightData change what the right
     * list shows.
     */
    List<CommodityRightResponseBean.DataBean> mRightList = new ArrayList<>();

    private String shopID;
    /**
     * Compared with "buyGift" both here and in RightListAdapter, so the caller must pass a
     * non-null "activity" extra.
     */
    private String mActivity = "";//来源于

    @Override
    protected int getLayout() {
        return R.layout.activity_select_good;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {
        //左部类型列表点击事件
        listA.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int itemIndex, long l) {
                // Exactly one category ends up as "0". For example, tapping index 2 of 4 leaves
                // the flags "1","1","0","1".
                for (int i = 0; i < mLeftList.size(); i++) {
                    if (itemIndex == i) {
                        mLeftList.get(i).setIsSelect("0");
                    } else {
                        mLeftList.get(i).setIsSelect("1");
                    }
                }
                mLeftAdapter.notifyDataSetChanged();
                // The tapped category's id is used to reload the right list, whose old rows
                // getRight clears first.
                String categoryId = mLeftList.get(itemIndex).getId();
                getRight(categoryId);
            }
        });

        // Uses mRightAdapter, which initView creates, so initView has to run before this method.
        mRightAdapter.setOnClick(new RightListAdapter.onClick() {
            @Override
            public void onSelectClick(int index) {
                // The index comes from the row whose button was tapped. Disabled buttons fire no
                // clicks, so only selectable products get this far.
                CommodityRightResponseBean.DataBean mDataBean = mRightList.get(index);
                Intent mIntent = new Intent();
                mIntent.putExtra("id", mDataBean.getId());
                mIntent.putExtra("name", mDataBean.getProductname());
                mIntent.putExtra("price", mDataBean.getLowPrice());
                // The caller reads "id", "name" and "price" from this intent under result code
                // 401.
                setResult(401, mIntent);
                finish();
            }
        });

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The request is tagged with this activity. DialogCallback is built with the activity, and
        // onSuccess only acts when the reply's success field equals "True".
        OkGo.<CommodityLeftResponseBean>post("http://wm.takeout.example/funstreet/V030000/product/getCategory")
                .tag(this)
                .params("shopid", shopID)
                .execute(new DialogCallback<CommodityLeftResponseBean>(this) {
                    @Override
                    public void onSuccess(CommodityLeftResponseBean entity, Call call, Response response) {
                        if (entity.getSuccess().equals("True")) {
                            // An empty category list adds nothing, so the right list is never
                            // requested and stays empty.
                            if (entity.getData().size() > 0) {
                                setData(entity.getData());
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, entity.getMsg());
                        }
                    }
                });
    }

    private void setData(List<CommodityLeftResponseBean.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            CommodityLeftBean mCommodityLeftBean = new CommodityLeftBean();
            // The first category starts out highlighted because its products are the ones loaded
            // below.
            if (i == 0) {
                mCommodityLeftBean.setIsSelect("0");
            } else {
                mCommodityLeftBean.setIsSelect("1");
            }
            mCommodityLeftBean.setName(data.get(i).getCategoryname());
            mCommodityLeftBean.setId(data.get(i).getId());
            // Items are appended to the existing entries; the list is not cleared first.
            mLeftList.add(mCommodityLeftBean);
        }
        mLeftAdapter.notifyDataSetChanged();

        // setData is only called with a non-empty list, so index 0 exists here.
        String categoryId = mLeftList.get(0).getId();
        getRight(categoryId);
    }

    /**
     * Clears the right list and shows it empty straight away, so the previous category's products
     * vanish before the new reply comes in.
     */
    private void getRight(String categoryId) {
        mRightList.clear();
        mRightAdapter.notifyDataSetChanged();
        OkGo.<CommodityRightResponseBean>post("http://wm.takeout.example/funstreet/V030000/product/getCategoryProduct")
                .tag(this)
                .params("categoryid", categoryId)
                .execute(new DialogCallback<CommodityRightResponseBean>(this) {
                    @Override
                    public void onSuccess(CommodityRightResponseBean mCommodityRightResponseBean, Call call, Response response) {
                        if (mCommodityRightResponseBean.getSuccess().equals("True")) {
                            // A null or empty product list leaves the right list empty after the
                            // clear above.
                            if (mCommodityRightResponseBean.getData() != null) {
                                if (mCommodityRightResponseBean.getData().size() > 0) {
                                    setRightData(mCommodityRightResponseBean.getData());
                                }
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, mCommodityRightResponseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Appends after getRight has already cleared the list, so only the chosen category's products
     * are shown.
     */
    private void setRightData(List<CommodityRightResponseBean.DataBean> data) {
        mRightList.addAll(data);
        mRightAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        // The empty string is the default passed to SPutils.getParam under the key "shop_id"; this
        // value is then sent as "shopid" in initData.
        shopID = (String) SPutils.getParam(SelectGoodActivity.this, "shop_id", "");
        // getExtras() must return a bundle that holds "activity"; the equals call below fails if
        // the string is null.
        mActivity = getIntent().getExtras().getString("activity");

        // The reminder row is hidden only for "buyGift"; any other value shows it.
        if (mActivity.equals("buyGift")) {//购买赠品
            llReminder.setVisibility(View.GONE);
        } else {
            llReminder.setVisibility(View.VISIBLE);
        }

        mLeftAdapter = new CommodityCategoryListAdapter(SelectGoodActivity.this, mLeftList);
        listA.setAdapter(mLeftAdapter);

        // The adapter gets mActivity so that each row can decide whether its select button is
        // enabled.
        mRightAdapter = new RightListAdapter(SelectGoodActivity.this, mRightList, mActivity);
        listB.setAdapter(mRightAdapter);
    }


    /**
     * Shows the products of one category. Every row has a select button, and clicks are reported
     * by row index through the onClick interface.
     */
    public static class RightListAdapter extends BaseAdapter {
        private Context context;
        private List<CommodityRightResponseBean.DataBean> arrayList;//数据
        private String activity;
        private onClick mOnClick;

        public RightListAdapter(Context context, List<CommodityRightResponseBean.DataBean> data, String activity) {
            this.context = context;
            this.activity = activity;
            // The list is kept by reference rather than copied, so changes made by the activity
            // show up after notifyDataSetChanged.
            this.arrayList = data;
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return arrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Positions double as ids, so an id is only valid until the list changes.
            return i;
        }

        @Override
        public View getView(final int index, View view, ViewGroup parent) {
            ViewHolder mViewHolder;
            // A recycled row keeps its ViewHolder in the tag, so binding runs only once per
            // inflated row.
            if (view == null) {
                view = View.inflate(context, R.layout.item_select_good_right, null);
                mViewHolder = new ViewHolder(view);
                view.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) view.getTag();
            }

            //名称
            mViewHolder.tvName.setText(arrayList.get(index).getProductname());

            //价格
            mViewHolder.tvPrice.setText("" + arrayList.get(index).getLowPrice());

            //图片
            Glide.with(context)
                    .load("http://wm.takeout.example/funstreet" + arrayList.get(index).getProductlogo())
                    .into(mViewHolder.ivPic);

            // Button rule: "buyGift" always enables it. Otherwise it is enabled only when
            // discountprostatus is 1 and isManySpec is false. For example, status 1 with many
            // specs gives a grey, disabled button.
            if (activity.equals("buyGift")) {//购买赠品,不管能不能选择属性都要显示

                mViewHolder.btnSelect.setBackgroundResource(R.drawable.blue_stroke_solid_6);
                mViewHolder.btnSelect.setEnabled(true);
            } else {//其他

                // Every branch sets both the background and the enabled state, so a recycled row
                // never keeps the look of its earlier product.
                if (arrayList.get(index).getDiscountprostatus() == 1) {//可以购买

                    if (arrayList.get(index).isManySpec()) {//有属性

                        mViewHolder.btnSelect.setBackgroundResource(R.drawable.gray_btn_bg6);
                        mViewHolder.btnSelect.setEnabled(false);
                    } else {//没有属性

                        mViewHolder.btnSelect.setBackgroundResource(R.drawable.blue_stroke_solid_6);
                        mViewHolder.btnSelect.setEnabled(true);
                    }
                } else {
                    mViewHolder.btnSelect.setBackgroundResource(R.drawable.gray_btn_bg6);
                    mViewHolder.btnSelect.setEnabled(false);
                }
            }

            // The listener is set again on each call so that the captured index matches the row's
            // current position, not the position it had before recycling.
            mViewHolder.btnSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Requires setOnClick to have been called before any enabled button is tapped.
                    mOnClick.onSelectClick(index);
                }
            });
            return view;
        }

        /**
         * Reports only the row index; the listener looks the product up in its own list.
         */
        public interface onClick {
            void onSelectClick(int index);
        }

        public void setOnClick(onClick onClick) {
            mOnClick = onClick;
        }

        /**
         * Holds the row's views, which the matching ViewBinder fills from the inflated row.
         */
        class ViewHolder {
            @Bind(R.id.iv_pic)
            ImageView ivPic;
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_price)
            TextView tvPrice;
            @Bind(R.id.btn_select)
            Button btnSelect;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen without setting a result; the key event is still passed on to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            finish();
        return super.onKeyDown(keyCode, event);
    }
}
