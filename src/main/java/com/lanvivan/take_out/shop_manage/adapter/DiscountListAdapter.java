/*
 * Shows amount tiers with their discounts as editable rows and checks each discount edit as it is
 * typed. getView copies the discounts into change_list whenever that list's size differs from
 * list. It then attaches a fresh watcher to the row, which writes the typed value back into list
 * and records in changeDis either an empty string or a message, keyed by row position. isCanSubmit
 * reads changeDis to report the first failure. getData serialises the current start amounts and
 * discounts in list to JSON with Gson.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.lanvivan.R;
import com.lanvivan.take_out.shop_manage.bean.GetDiscountIndexBean;
import com.lanvivan.take_out.shop_manage.bean.ShopJoinDataBean;
import com.lanvivan.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DiscountListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference from the constructor, and the watchers write edited discounts straight
     * into these beans, so getData sees every accepted edit.
     */
    private List<GetDiscountIndexBean.DataBean.ShopJoinbuydisListBean> list;
    /**
     * Discounts as they stood when the list was first seen at its current size; an edit may not
     * raise a tier above its entry here. It is rebuilt only on a size change, so same-size
     * replacements of list contents keep the old values.
     */
    private List<String> change_list = new ArrayList<>();
    private boolean changeMoney = false;
    /**
     * Per tier position: empty means that tier's last edit passed every check; otherwise it holds
     * the message to show instead of submitting.
     */
    private SparseArray<String> changeDis = new SparseArray<>();

    public DiscountListAdapter(Context mContext, List<GetDiscountIndexBean.DataBean.ShopJoinbuydisListBean> list) {
        super();
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Remember the original discounts so edits can be checked against them
        if (change_list.size() != list.size()) {
            change_list.clear();
            for (int j = 0; j < list.size(); j++) {
                change_list.add(list.get(j).getDiscount());
            }
        }
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_discount, parent, false);
            holder = new ViewHolder();
            holder.et_money = (EditText) convertView.findViewById(R.id.et_money);
            holder.tv_money = (EditText) convertView.findViewById(R.id.tv_money);
            holder.et_discount = (EditText) convertView.findViewById(R.id.et_discount);
            holder.tv_discount = (EditText) convertView.findViewById(R.id.tv_discount);
            holder.line = convertView.findViewById(R.id.view_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String startamount = list.get(position).getStartamount();
        holder.et_money.setText("" + startamount);
        // Drops the last character of the start amount for display, so the value must be non-empty
        // or substring throws.
        holder.tv_money.setText(startamount.substring(0, startamount.length() - 1));
        String discount = list.get(position).getDiscount();
        // A recycled row's watcher belongs to the tier it showed before; it is removed first, so
        // showing this tier's discount does not write it into that tier.
        if (holder.watcher != null) {
            holder.et_discount.removeTextChangedListener(holder.watcher);
        }
        // Set while no watcher is attached, so filling a row neither validates nor writes back.
        holder.et_discount.setText("" + discount);
        holder.tv_discount.setText(discount.substring(0, discount.length() - 1));
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty field or exactly "0" is caught here; text like "0.0" or "00" goes
                // on to the numeric checks.
                if (s.length() <= 0 || s.toString().equals("0")) {
                    changeDis.put(position, "折扣不能为0");
                } else {
                    try {
                        // Parsed only to reject non-numeric text; on failure list keeps its
                        // previous discount.
                        Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        changeDis.put(position, "请输入正确的折扣");
                        return;
                    }
                    // Written back before validation, so a rejected value is still kept in list;
                    // its message then holds back the submission.
                    list.get(position).setDiscount(s.toString());
                    // A value above the original fails: original 9.5 and new 9.8 gives 9.5 < 9.8.
                    // An equal value passes.
                    if (Double.parseDouble(change_list.get(position)) < Double.parseDouble(s.toString())) {
                        changeDis.put(position, "折扣力度需大于当前折扣");
                        ToastUtil.shortShowStr(mContext, changeDis.get(position));
                    } else {
                        // A tier may not be below the next one: 8 here with 8.5 in the following
                        // tier fails. The last tier has no neighbour and passes, and the tier
                        // above the edited one is not rechecked.
                        if (position != list.size() - 1) {
                            if (Double.parseDouble(list.get(position).getDiscount()) < Double.parseDouble(list.get(position + 1).getDiscount())) {
                                ToastUtil.shortShowStr(mContext, "当前折扣力度需小于下一个折扣");
                                changeDis.put(position, "折扣力度需小于下一个折扣");
                            } else {
                                changeDis.put(position, "");
                            }
                        }else {
                            changeDis.put(position, "");
                        }
                    }
                }
            }
        };
        holder.et_discount.addTextChangedListener(holder.watcher);

        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Builds one ShopJoinDataBean per tier from list as it now stands, including values whose
     * edits failed; isCanSubmit is what reports those.
     */
    public String getData() {
        List<ShopJoinDataBean> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list1.add(new ShopJoinDataBean(list.get(i).getStartamount(), list.get(i).getDiscount()));
        }
        return new Gson().toJson(list1);
    }

    /**
     * Views of one recycled row plus the watcher now on et_discount, kept so getView can detach it
     * before rebinding.
     */
    class ViewHolder {
        EditText et_money;
        EditText tv_money;
        EditText et_discount;
        EditText tv_discount;
        View line;
        TextWatcher watcher;
    }

    /**
     * Returns the message of the first tier whose last edit failed, or an empty string when every
     * edit passed.
     */
    public String isCanSubmit() {
        // SparseArray iterates in key order, so the message returned is that of the lowest failing
        // position; positions never edited have no entry and count as passing.
        for (int i = 0; i < changeDis.size(); i++) {
            if (!"".equals(changeDis.valueAt(i))) {
                return changeDis.valueAt(i);
            }
        }
        return "";
    }
}
