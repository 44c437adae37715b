/*
 * Lets the user edit a list of SortRequestBean rows received in the serializable "list" extra,
 * with one blank row appended, and returns the edited rows as a JSON string. normList backs
 * NormEditListAdapter, whose getView copies it into mList and whose text watchers write each row's
 * spenname, price, lunchboxnum and lunchboxfee into those beans as the user types. Each button
 * handler (add, delete, submit) first serializes mList through getEditString and parses it back
 * into fresh beans before changing normList and notifying the adapter. Submit returns RESULT_OK
 * with the JSON in the "json" extra only when every row has all four fields filled; leaving
 * through back or the toolbar asks for confirmation and returns result code 99.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.take_out.shop_manage.bean.SortRequestBean;
import com.lanvivan.ui.MyListView;
import com.lanvivan.take_out.ui.QuitDialog;
import com.lanvivan.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.utils.OkLogger;

import java.util.ArrayList;
import java.util.List;

public class CommodityNormEditActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.toolbar_text)
    TextView toolbarText;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.m_list_view)
    MyListView mListView;
    @Bind(R.id.bt_add)
    LinearLayout btAdd;
    @Bind(R.id.bt_submit)
    TextView btSubmit;

    /**
     * Rows shown by the adapter; the adapter keeps this same list object, so clearing and
     * refilling it here changes what it displays after notifyDataSetChanged.
     */
    List<SortRequestBean> normList = new ArrayList<>();
    NormEditListAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_norm_edit;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        Gson gson = new Gson();
        String json = gson.toJson((List<SortRequestBean>) intent.getSerializableExtra("list"));
        // The "list" extra must hold a List of SortRequestBean; its entries are copied into
        // normList in order.
        normList.addAll((List<SortRequestBean>) getIntent().getSerializableExtra("list"));
        //新建空数据
        SortRequestBean bean = new SortRequestBean();
        bean.setPrice("");
        bean.setSpenname("");
        // Count starts at "1", matching the value getView shows for an empty count and the lower
        // limit of the minus button.
        bean.setLunchboxnum("1");
        bean.setLunchboxfee("");
        normList.add(bean);
        // The activity is passed as both the Context and the delete-click listener.
        mAdapter = new NormEditListAdapter(this, this, normList);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        // The toolbar back icon asks for confirmation with the same dialog as the hardware back
        // key in onKeyDown.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuitDialog.Builder builder = new QuitDialog.Builder(CommodityNormEditActivity.this);
                builder.setMessage("退出后修改内容将不被保存，是否退出？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Result code 99, not RESULT_OK, with no "json" extra, marks an edit that
                        // was discarded.
                        setResult(99);
                        finish();
                    }
                });
                builder.create().show();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields of this activity from its content view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_add, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.bt_add:
                // Before the list changes, the current edits are read from mList as JSON and
                // parsed into new beans, so text typed so far survives the rebuild. A bare new
                // bean is then appended as the next row, and getView shows its empty fields as
                // blank with a count of "1".
                String json1 = mAdapter.getEditString();
                List<SortRequestBean> list = new Gson().fromJson(json1, new TypeToken<List<SortRequestBean>>() {
                }.getType());
                SortRequestBean bean = new SortRequestBean();
                normList.clear();
                normList.addAll(list);
                normList.add(bean);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.bt_submit:
                String json = mAdapter.getEditString();
                List<SortRequestBean> list1 = new Gson().fromJson(json, new TypeToken<List<SortRequestBean>>() {
                }.getType());
                // b ends false if any row, including the trailing blank one, has an empty
                // spenname, price, lunchboxnum or lunchboxfee; for example, two rows where the
                // second lacks a price block the submit and show a toast.
                boolean b = true;
                for (int i = 0; i < list1.size(); i++) {
                    if (TextUtils.isEmpty(list1.get(i).getLunchboxfee()) ||
                            TextUtils.isEmpty(list1.get(i).getLunchboxnum()) ||
                            TextUtils.isEmpty(list1.get(i).getPrice()) ||
                            TextUtils.isEmpty(list1.get(i).getSpenname())) {
                        b = false;
                    }
                }
                if (b) {
                    // The same JSON from getEditString is returned in the "json" extra of the
                    // launching intent.
                    setResult(RESULT_OK, getIntent().putExtra("json", json));
                    finish();
                } else {
                    ToastUtil.showCenterStr(this, "请输入完成规格信息");
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_delete:
                // The tag is the row position set in getView; row 0 never shows its delete view,
                // so pos is at least 1.
                int pos = (int) v.getTag();
                String json2 = mAdapter.getEditString();

                OkLogger.e(json2 + "...");
                List<SortRequestBean> list2 = new Gson().fromJson(json2, new TypeToken<List<SortRequestBean>>() {
                }.getType());
                normList.clear();
                normList.addAll(list2);
                // Edits are re-read first, as in the add case; then the row at pos is removed by
                // index, e.g. rows [A, B, C] with pos 1 become [A, C], and the titles are
                // renumbered 1 and 2.
                normList.remove(pos);
                mAdapter.notifyDataSetChanged();
                break;

        }

    }


    /**
     * Renders each SortRequestBean in list as an editable row and keeps mList as the list whose
     * beans the text watchers update and getEditString serializes.
     */
    public class NormEditListAdapter extends BaseAdapter {

        private Context context;
        private List<SortRequestBean> list;
        /**
         * Refilled from list at the start of every getView, so it holds the same bean objects as
         * list rather than copies; setters called through mList therefore change the beans in
         * normList too.
         */
        private List<SortRequestBean> mList = new ArrayList<>();
        private View.OnClickListener listener;

        public NormEditListAdapter(Context mContext, View.OnClickListener mListener, List<SortRequestBean> mList) {
            context = mContext;
            list = mList;
            listener = mListener;

        }

        @Override
        public int getCount() {
            // A null list shows no rows.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a fresh row on every call without reusing convertView, then wires four text
         * watchers, the count buttons and the delete view before filling the texts.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            mList.clear();
            mList.addAll(list);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_norm_edit, parent, false);
            final ViewHolder viewHolder = new ViewHolder(convertView);
            viewHolder.tvNormName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Guards against a position past the end of mList, which getView refills from
                    // list on each call.
                    if (position <= mList.size() - 1) {

                        // Every change is written back, including clearing the field, so the
                        // bean always matches the text shown.
                        mList.get(position).setSpenname(viewHolder.tvNormName.getText().toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            viewHolder.tvPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (position <= mList.size() - 1) {

                        mList.get(position).setPrice(viewHolder.tvPrice.getText().toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            viewHolder.tvCanheCount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (position <= mList.size() - 1) {

                        // An empty count text is never written, so the bean keeps its last count.
                        if (!TextUtils.isEmpty(viewHolder.tvCanheCount.getText().toString())) {
                            mList.get(position).setLunchboxnum(viewHolder.tvCanheCount.getText().toString());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            viewHolder.tvCanhePrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (position <= mList.size() - 1) {

                        mList.get(position).setLunchboxfee(viewHolder.tvCanhePrice.getText().toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            convertView.setTag(viewHolder);
            // The watchers are attached before these setText calls, so each setText also fires
            // onTextChanged for this position; null or empty values are normalised to "" in both
            // the view and the bean.
            if (TextUtils.isEmpty(list.get(position).getSpenname())) {
                viewHolder.tvNormName.setText("");
                mList.get(position).setSpenname("");
            } else {
                viewHolder.tvNormName.setText(list.get(position).getSpenname() + "");
                mList.get(position).setSpenname(list.get(position).getSpenname() + "");
            }
            if (TextUtils.isEmpty(list.get(position).getPrice())) {
                viewHolder.tvPrice.setText("");
                mList.get(position).setPrice("");
            } else {
                mList.get(position).setPrice(list.get(position).getPrice() + "");
                viewHolder.tvPrice.setText(list.get(position).getPrice() + "");
            }
            // An empty count becomes "1" here, so a new row starts with a count of 1 instead of an
            // empty value.
            if (TextUtils.isEmpty(list.get(position).getLunchboxnum())) {
                viewHolder.tvCanheCount.setText("1");
                mList.get(position).setLunchboxnum("1");
            } else {
                mList.get(position).setLunchboxnum(list.get(position).getLunchboxnum() + "");
                viewHolder.tvCanheCount.setText(list.get(position).getLunchboxnum() + "");
            }
            if (TextUtils.isEmpty(list.get(position).getLunchboxfee())) {
                viewHolder.tvCanhePrice.setText("");
                mList.get(position).setLunchboxfee("");
            } else {
                mList.get(position).setLunchboxfee(list.get(position).getLunchboxfee() + "");
                viewHolder.tvCanhePrice.setText(list.get(position).getLunchboxfee() + "");
            }
            viewHolder.btAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count steps by one and stops at "999"; e.g. "5" becomes "6", and the
                    // count watcher then stores "6" in the bean.
                    if (viewHolder.tvCanheCount.getText().toString().equals("999")) {
                        return;
                    } else {
                        int i = Integer.parseInt(viewHolder.tvCanheCount.getText().toString());
                        int n = i + 1;
                        viewHolder.tvCanheCount.setText(n + "");
                    }

                }
            });
            viewHolder.btJian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lower limit is "1"; pressing minus at 1 leaves the text and the bean
                    // unchanged.
                    if (viewHolder.tvCanheCount.getText().toString().equals("1")) {
                        return;
                    } else {
                        int i = Integer.parseInt(viewHolder.tvCanheCount.getText().toString());
                        int n = i - 1;
                        viewHolder.tvCanheCount.setText(n + "");
                    }
                }
            });
            // The first row has no delete view, so at least one row always remains.
            if (position == 0) {
                viewHolder.tvDelete.setVisibility(View.GONE);
            } else {
                viewHolder.tvDelete.setVisibility(View.VISIBLE);
            }
            // Titles are 1-based: position 0 shows the prefix followed by 1.
            viewHolder.tvTitle.setText("规格" + (position + 1) + "");
            viewHolder.tvDelete.setOnClickListener(listener);
            // onClick reads this position tag to decide which row to remove.
            viewHolder.tvDelete.setTag(position);
            return convertView;
        }

        /**
         * Serializes mList, which carries the text typed into the rows, to a JSON array of
         * SortRequestBean; the activity parses it back in each button handler.
         */
        public String getEditString() {
            Gson gson = new Gson();
            OkLogger.e("" + gson.toJson(mList));
            String json = gson.toJson(mList);
            return json;
        }


        class ViewHolder {
            @Bind(R.id.tv_norm_name)
            EditText tvNormName;
            @Bind(R.id.tv_price)
            EditText tvPrice;
            @Bind(R.id.bt_jian)
            ImageView btJian;
            @Bind(R.id.tv_canhe_count)
            TextView tvCanheCount;
            @Bind(R.id.bt_add)
            ImageView btAdd;
            @Bind(R.id.tv_canhe_price)
            EditText tvCanhePrice;
            @Bind(R.id.tv_delete)
            TextView tvDelete;
            @Bind(R.id.tv_title)
            TextView tvTitle;

            /**
             * Binds the row's eight views from the inflated row layout into these fields.
             */
            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Back opens the same confirm dialog as the toolbar icon; confirming returns result 99 and
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            QuitDialog.Builder builder = new QuitDialog.Builder(CommodityNormEditActivity.this);
            builder.setMessage("退出后修改内容将不被保存，是否退出？");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    setResult(99);
                    finish();
                }
            });
            builder.create().show();
            // Returning true consumes the back key, so back alone does not close the activity;
            // only confirming in the dialog does.
            return true;
        }
        // Other keys are passed on to super for the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
