/*
 * Lets a shop view and edit its discount tiers. initView reads the shop id from preferences and
 * creates the adapter over the shared list. initData then posts the shop id, and a non-empty reply
 * is sorted by start amount and copied into that list. The save button posts the adapter's data
 * string back after a confirmation dialog. initView has to run before initData and before any save
 * click, since it sets shopID and creates mListAdapter. The visibility of rlWait doubles as screen
 * state: leaving by the toolbar or the back key asks for confirmation only when rlWait is gone.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.take_out.shop_manage.adapter.DiscountListAdapter;
import com.lanvivan.take_out.shop_manage.bean.GetDiscountIndexBean;
import com.lanvivan.take_out.ui.QuitDialog;
import com.lanvivan.ui.MyListView;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DiscountActivity extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.lv_discount)
    MyListView lvDiscount;
    @Bind(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.recycler_wait)
    RelativeLayout rlWait;

    /**
     * This list is owned by this activity and handed to DiscountListAdapter in initView. setData
     * refills it in place rather than replacing it, so the adapter keeps seeing the same list
     * object.
     */
    private List<GetDiscountIndexBean.DataBean.ShopJoinbuydisListBean> list = new ArrayList<>();
    private DiscountListAdapter mListAdapter;
    /**
     * Read from preferences in initView with an empty-string default, and sent as shopid with both
     * the load request and the save request.
     */
    private String shopID;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initListener() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initData makes rlWait gone only when it shows a non-empty tier list. In that
                // state, leaving asks for confirmation first; otherwise the screen closes
                // directly.
                if (rlWait.getVisibility() == View.GONE) {
                    final QuitDialog.Builder builder = new QuitDialog.Builder(DiscountActivity.this);
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.setPositiveButton("确认",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                    builder.create().show();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        OkGo.post("http://takeout.example/shop/V030000/ShopBase/getDiscountIndexInfo")
                .tag(this)
                .params("shopid", shopID)
                .execute(new DialogCallback<GetDiscountIndexBean>(this) {
                    @Override
                    public void onSuccess(GetDiscountIndexBean getDiscountIndexBean, Call call, Response response) {
                        // Success is signalled by the exact string "True"; any other value shows
                        // the server's msg as a toast and leaves the views unchanged. A successful
                        // reply with null data also changes nothing.
                        if (getDiscountIndexBean.getSuccess().equals("True")) {
                            if (getDiscountIndexBean.getData() != null) {
                                // A non-empty list shows the save button and the scroll view and
                                // hides rlWait. An empty list does the reverse, leaving nothing to
                                // save.
                                if (getDiscountIndexBean.getData().getShop_joinbuydisList().size() > 0) {
                                    tvSave.setVisibility(View.VISIBLE);
                                    scroll.setVisibility(View.VISIBLE);
                                    rlWait.setVisibility(View.GONE);
                                    setData(getDiscountIndexBean.getData().getShop_joinbuydisList());
                                } else {
                                    tvSave.setVisibility(View.GONE);
                                    scroll.setVisibility(View.GONE);
                                    rlWait.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ToastUtil.shortShowStr(App.appliction, getDiscountIndexBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Sorts the incoming list in place before copying it into the shared list, then tells both the
     * adapter and lvDiscount to redraw.
     */
    private void setData(List<GetDiscountIndexBean.DataBean.ShopJoinbuydisListBean> data) {
        Collections.sort(data, new discount());
        list.clear();
        list.addAll(data);
        mListAdapter.notifyDataSetChanged();
        lvDiscount.notifyChange();
    }

    /**
     * 优惠信息按照开始金额的从小到大排序
     */
    public class discount implements Comparator<GetDiscountIndexBean.DataBean.ShopJoinbuydisListBean> {
        @Override
        public int compare(GetDiscountIndexBean.DataBean.ShopJoinbuydisListBean o1, GetDiscountIndexBean.DataBean.ShopJoinbuydisListBean o2) {
            // Compares start amounts as Double values. For example, tiers starting at 100, 20 and
            // 50 end up in the order 20, 50, 100.
            return Double.valueOf(o1.getStartamount()).compareTo(Double.valueOf(o2.getStartamount()));
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);

        shopID = (String) SPutils.getParam(this, "shop_id", "");


        // The adapter receives the same list instance that setData later refills, which is why
        // setData only clears and adds.
        mListAdapter = new DiscountListAdapter(this, list);
        lvDiscount.setAdapter(mListAdapter);
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // isCanSubmit returns an empty string when the entries can be saved and a message
        // otherwise; the else branch shows that message as a toast.
        if (mListAdapter.isCanSubmit().equals("")) {
            // The data string is captured before the dialog opens, so a confirmed save sends the
            // values as they were at the moment of the click.
            final String data = mListAdapter.getData();
            final QuitDialog.Builder builder = new QuitDialog.Builder(this);
            builder.setMessage("修改后立即生效，是否确认保存修改？");
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.setPositiveButton("确认",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Posts shopid and the captured data. Only a "True" success closes the
                            // screen; a failure keeps it open with the server's message, so the
                            // edits can be retried.
                            OkGo.post("http://takeout.example/shop/V030000/ShopBase/updateShopJoinBuyDis")
                                    .tag(this)
                                    .params("shopid", shopID)
                                    .params("data", data)
                                    .execute(new DialogCallback<SuccessBaseBean>(DiscountActivity.this) {
                                        @Override
                                        public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                                            if (successBaseBean.getSuccess().equals("True")) {

                                                finish();
                                            } else {
                                                ToastUtil.shortShowStr(App.appliction, successBaseBean.getMsg());
                                            }
                                        }
                                    });
                            // The dialog is dismissed as soon as the request is started, without
                            // waiting for its response.
                            dialog.dismiss();
                        }
                    });
            builder.create().show();

        } else {
            ToastUtil.shortShowStr(this, mListAdapter.isCanSubmit());
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back mirrors the toolbar navigation handler: it asks for confirmation when tiers are
        // shown and closes directly otherwise.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rlWait.getVisibility() == View.GONE) {
                final QuitDialog.Builder builder = new QuitDialog.Builder(DiscountActivity.this);
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                builder.create().show();
            } else {
                finish();
            }
            // Returning true consumes the back press, so the default handling does not also finish
            // the activity behind the confirmation dialog.
            return true;
        }
        // Back is consumed by the branch above; other keys are passed to super for the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_discount;
    }


}
