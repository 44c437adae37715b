/*
 * Shows a list of ShopCouponInfo items as editable coupon rows in a RecyclerView and writes each
 * typed value straight back into the item that the row shows. onBindViewHolder fills a recycled
 * holder from the item at its position. Through bindText it attaches text watchers for that row,
 * and it also attaches fresh check-box and delete listeners. The watchers change the item in
 * place. Check-box changes and delete clicks only pass the bound position on to whichever listener
 * the screen has set. The list is shared with the caller by reference, so the caller reads the
 * edited values from its own list, and it must update the check flags itself and rebind.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.shop_manage.bean.ShopCouponInfo;

import java.util.List;

/**
 * Editable coupons of the 店内领券 screen: threshold and amount, and under 高级设置 the stock,
 * the validity in days and the customers (新客/老客). Typed values are written straight into the
 * ShopCouponInfo items; delete and the three check boxes are handed to the screen's listeners.
 */
public class SetCouponAdapter extends RecyclerView.Adapter<SetCouponAdapter.SetCouponHolder> {

    private Context mContext;
    /**
     * Held by reference rather than copied. Items are read with get and changed through their
     * setters, so the caller's list holds every edit.
     */
    private List<ShopCouponInfo> list;
    /**
     * The four listener fields are optional. Each callback checks its field for null when it
     * fires, so a listener set after rows were bound still receives later events.
     */
    private DeleteItemListener deleteItemListener;
    private HighConfigListener highConfigListener;
    private NewCheckListener newCheckListener;
    private OldCheckListener oldCheckListener;

    public SetCouponAdapter(Context context, List<ShopCouponInfo> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public SetCouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // passed only so the row's layout params resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_set_coupon, parent, false);
        return new SetCouponHolder(view);
    }

    @Override
    public void onBindViewHolder(final SetCouponHolder holder, final int position) {
        // final so the anonymous watchers and listeners below keep this row's item. Each of them
        // writes to, or reports about, the item that was bound here.
        final ShopCouponInfo info = list.get(position);
        // The title counts from 1, so position 0 shows "优惠券 1" and position 2 shows "优惠券 3".
        holder.tv_coupon_name.setText("优惠券 " + (position + 1));
        bindText(holder.et_threshold, info.getStartprice(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                info.setStartprice(s.toString());
            }
        });
        bindText(holder.et_money, info.getDiscountprice(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                info.setDiscountprice(s.toString());
            }
        });
        bindText(holder.et_inventory, info.getInventory(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                info.setInventory(s.toString());
            }
        });
        bindText(holder.et_validity, info.getTermofvalidity(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                info.setTermofvalidity(s.toString());
            }
        });

        // The boxes are set with their listeners off, so binding a row reports nothing
        holder.cb_high_config.setOnCheckedChangeListener(null);
        holder.cb_high_config.setChecked(info.isCheck());
        // The panel follows the item's flag only at bind time. Ticking the box does not show or
        // hide it here; the item and the row must be updated and rebound.
        holder.ll_high_config.setVisibility(info.isCheck() ? View.VISIBLE : View.GONE);
        holder.cb_new.setOnCheckedChangeListener(null);
        holder.cb_new.setChecked(info.isNew());
        holder.cb_old.setOnCheckedChangeListener(null);
        holder.cb_old.setChecked(info.isOld());

        // Only reports the new state. Neither info.isCheck nor the panel is changed here, and the
        // same holds for the two customer boxes below.
        holder.cb_high_config.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (highConfigListener != null) {
                    // position is the value captured at bind time. It matches the list only while
                    // rows are rebound after items are added or removed.
                    highConfigListener.onHighConfigListener(position, isChecked);
                }
            }
        });
        holder.cb_new.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (newCheckListener != null) {
                    newCheckListener.onNewCheckListener(position, isChecked);
                }
            }
        });
        holder.cb_old.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (oldCheckListener != null) {
                    oldCheckListener.onOldCheckListener(position, isChecked);
                }
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteItemListener != null) {
                    deleteItemListener.onDeleteItemListener(position);
                }
            }
        });
    }

    /**
     * Shows the value and swaps in this row's watcher; the watcher of the row the holder showed
     * before is removed first.
     */
    private void bindText(EditText editText, String text, TextWatcher watcher) {
        // On the holder's first bind the tag is still unset, so nothing is removed. On later binds
        // the tag holds the watcher of the item shown before, which must go so it no longer writes
        // into that item.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // The text is set while no watcher is attached. Showing the stored value therefore writes
        // nothing back into any item.
        editText.setText(text);
        editText.addTextChangedListener(watcher);
        // Keeps the watcher so the next bind of this holder can find and remove it.
        editText.setTag(watcher);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return list == null ? 0 : list.size();
    }

    public class SetCouponHolder extends RecyclerView.ViewHolder {
        public TextView tv_coupon_name, tv_delete;
        public EditText et_threshold, et_money, et_inventory, et_validity;
        public CheckBox cb_high_config, cb_new, cb_old;
        public LinearLayout ll_high_config;

        /**
         * Looks up each view once per inflated row, so rebinding does no findViewById calls.
         */
        public SetCouponHolder(View itemView) {
            super(itemView);
            tv_coupon_name = (TextView) itemView.findViewById(R.id.tv_coupon_name);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            et_threshold = (EditText) itemView.findViewById(R.id.et_threshold);
            et_money = (EditText) itemView.findViewById(R.id.et_money);
            et_inventory = (EditText) itemView.findViewById(R.id.et_inventory);
            et_validity = (EditText) itemView.findViewById(R.id.et_validity);
            cb_high_config = (CheckBox) itemView.findViewById(R.id.cb_high_config);
            cb_new = (CheckBox) itemView.findViewById(R.id.cb_new);
            cb_old = (CheckBox) itemView.findViewById(R.id.cb_old);
            ll_high_config = (LinearLayout) itemView.findViewById(R.id.ll_high_config);
        }
    }

    public void setDeleteItemListener(DeleteItemListener deleteItemListener) {
        this.deleteItemListener = deleteItemListener;
    }

    public void setHighConfigListener(HighConfigListener highConfigListener) {
        this.highConfigListener = highConfigListener;
    }

    public void setNewCheckListener(NewCheckListener newCheckListener) {
        this.newCheckListener = newCheckListener;
    }

    public void setOldCheckListener(OldCheckListener oldCheckListener) {
        this.oldCheckListener = oldCheckListener;
    }

    public interface DeleteItemListener {
        void onDeleteItemListener(int position);
    }

    public interface HighConfigListener {
        void onHighConfigListener(int position, boolean isChecked);
    }

    public interface NewCheckListener {
        void onNewCheckListener(int position, boolean isChecked);
    }

    public interface OldCheckListener {
        void onOldCheckListener(int position, boolean isChecked);
    }
}
