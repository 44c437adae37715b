/*
 * Lets the user tick one or more category names in a list and returns them as one comma-joined
 * string. initView builds SortAdapter from two intent extras: "sort_list" supplies the row labels,
 * and "sort_name" supplies the names that start ticked. The adapter keeps one Boolean per row in
 * cb_list, and row clicks update it. Save joins the ticked names and returns them under "sort"
 * with RESULT_OK, or shows a toast if nothing is ticked.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.main.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SortNameActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.lv_sort)
    ListView lvSort;
    private SortAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The launching intent must carry both extras; if it has no extras, getExtras() returns
        // null and this line throws. "A,B" splits into [A, B]. The resulting fixed-size list is
        // only used for contains checks.
        String sort_name = extras.getString("sort_name");
        List<String> aLL = Arrays.asList(sort_name.split(","));
        // The unchecked cast assumes the Serializable extra is a list of strings. These become the
        // row labels.
        List<String> sort_list = (List<String>) intent.getExtras().getSerializable("sort_list");
        // The rows come from sort_list and the ticked set from aLL, matching the constructor's
        // (list, sort_list) parameter order.
        mAdapter = new SortAdapter(this, sort_list, aLL);
        lvSort.setAdapter(mAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sort_name;
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // getCheck builds the string anew on each call. An empty string means no row is ticked.
        if (mAdapter.getCheck().length() > 0) {
            // The launching intent is reused as the result, so the caller gets its original extras
            // back plus "sort".
            Intent sort_intent = getIntent();
            sort_intent.putExtra("sort", mAdapter.getCheck());
            setResult(RESULT_OK, sort_intent);
            finish();
        } else {
            showToast("最少选择一个商品分类");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // This exit calls no setResult, so the caller sees the default RESULT_CANCELED.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    class SortAdapter extends BaseAdapter {

        private Context mContext;
        private List<String> list;
        /**
         * A parallel list: index i records whether row i is ticked. The constructor fills one
         * entry per label, so its size starts equal to list.size().
         */
        private List<Boolean> cb_list;
        private List<String> sort_list;

        public SortAdapter(Context mContext, List<String> list, List<String> sort_list) {
            this.mContext = mContext;
            this.list = list;
            this.sort_list = sort_list;
            this.cb_list = new ArrayList<>();
            for (String name : list) {
                // Membership is tested with String.equals. For example, labels [A, B, C] with
                // preset [B] give [false, true, false].
                cb_list.add(sort_list.contains(name));
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call and convertView is ignored. Each rebuilt row
            // therefore takes its ticked state from cb_list.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_sort_name, parent, false);
            final CheckBox cb_sort = (CheckBox) inflate.findViewById(R.id.cb_sort);
            TextView tv_sort_name = (TextView) inflate.findViewById(R.id.tv_sort_name);
            tv_sort_name.setText(list.get(position));
            if (position < cb_list.size()) {
                // keep the state already recorded for this row
                cb_sort.setChecked(cb_list.get(position));
            } else if (sort_list.contains(list.get(position))) {
                cb_sort.setChecked(true);
                cb_list.add(position, true);
            } else {
                cb_sort.setChecked(false);
                cb_list.add(position, false);
            }

            // The listener captures this row's position and writes the toggled state back to
            // cb_list. That keeps the state across redrawn rows and lets getCheck see it.
            cb_sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cb_sort.isChecked()) {
                        cb_list.set(position, true);
                    } else {
                        cb_list.set(position, false);
                    }
                }
            });
            return inflate;
        }

        /**
         * 返回已选的商品分类
         */
        public String getCheck() {
            // Collects ticked names in list order, each followed by a comma. Ticks on A and C give
            // "A,C,", which is then trimmed to "A,C".
            String str_sort_name = "";
            for (int i = 0; i < cb_list.size(); i++) {
                if (cb_list.get(i)) {
                    str_sort_name += list.get(i) + ",";
                }
            }

            // The trim is skipped when nothing is ticked, so substring never receives -1 and "" is
            // returned.
            if (str_sort_name.length() > 0) {
                str_sort_name = str_sort_name.substring(0, str_sort_name.length() - 1);
            }
            return str_sort_name;
        }
    }

}
