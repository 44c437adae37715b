/*
 * Edits a list of FullReduceInfo pairs, a full amount and a reduce amount, in RecyclerView rows.
 * Each bind detaches the watchers a recycled holder carries in its EditText tags, shows the stored
 * values, then attaches new watchers. These limit input to two decimals, repair a leading point or
 * leading zero, toast a warning when reduce exceeds full, and write the text back into the bean.
 * Delete clicks pass the row position to DeleteItemListener, which does the removal.
 */
package com.lanvivan.take_out.shop_manage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.shop_manage.bean.FullReduceInfo;
import com.lanvivan.utils.ToastUtil;

import java.util.List;

public class FullReduceAdapter extends RecyclerView.Adapter<FullReduceAdapter.FullReduceHolder> {

    private Context mContext;
    private List<FullReduceInfo> list;
    /**
     * While this is null, delete clicks do nothing.
     */
    private DeleteItemListener deleteItemListener;

    public void setDeleteItemListener(DeleteItemListener deleteItemListener) {
        this.deleteItemListener = deleteItemListener;
    }

    public FullReduceAdapter(Context context, List<FullReduceInfo> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public FullReduceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout width and height attributes are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_full_reduce_create, null);
        return new FullReduceHolder(view);
    }

    @Override
    public void onBindViewHolder(final FullReduceHolder holder, final int position) {
        // A single row hides its divider; with two or more, every row shows one.
        if (list.size() == 1) {
            holder.v_line.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }
        // The title is 1-based: position 0 shows content 1.
        holder.tv_full_reduce_name.setText("设置满减内容 " + (position + 1));
        // Drop the watchers of a recycled holder before filling in new text
        if (holder.et_full.getTag() instanceof TextWatcher) {
            holder.et_full.removeTextChangedListener((TextWatcher) holder.et_full.getTag());
        }
        if (holder.et_reduce.getTag() instanceof TextWatcher) {
            holder.et_reduce.removeTextChangedListener((TextWatcher) holder.et_reduce.getTag());
        }
        // Runs before the new watchers are attached, so showing the stored values neither warns
        // nor writes back; getFullcase must not be null.
        if (!list.get(position).getFullcase().equals("")) {
            // The stored value is shown as plain text, the same text the watcher then sees.
            holder.et_full.setText(list.get(position).getFullcase());
        } else {
            holder.et_full.setText("");
        }
        if (!list.get(position).getReducecase().equals("")) {
            holder.et_reduce.setText(list.get(position).getReducecase());
        } else {
            holder.et_reduce.setText("");
        }
        // The listener reports the position captured at this bind.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteItemListener != null) {
                    deleteItemListener.onDelete(position);
                }
            }
        });
        TextWatcher fullWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // More than two digits after the point are cut: "12.345" becomes "12.34", with the
                // cursor moved to the end.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        holder.et_full.setText(charSequence);
                        holder.et_full.setSelection(charSequence.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the point.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    holder.et_full.setText(charSequence);
                    holder.et_full.setSelection(2);
                }
                // A leading zero followed by anything but a point collapses to "0": typing "05"
                // leaves "0", while "0.5" is kept.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        holder.et_full.setText(charSequence.subSequence(0, 1));
                        holder.et_full.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A warning only: full 20 with reduce 30 gives 20 < 30 and toasts, but the value
                // is still stored below.
                if (!list.get(position).getReducecase().equals("") && !s.toString().equals("")) {
                    // Text that is not a plain number, such as a lone ".", skips the check.
                    try {
                        if (Double.parseDouble(s.toString()) < Double.parseDouble(list.get(position).getReducecase())) {
                            ToastUtil.shortShowStr(mContext, "消费金额不可低于优惠金额");
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
                // Stored whatever the checks said, so list holds the text even after a warning.
                list.get(position).setFullcase(s.toString());
            }
        };
        // Applies the same input rules as fullWatcher to the reduce field.
        TextWatcher reduceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        holder.et_reduce.setText(charSequence);
                        holder.et_reduce.setSelection(charSequence.length());
                    }
                }
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    holder.et_reduce.setText(charSequence);
                    holder.et_reduce.setSelection(2);
                }
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        holder.et_reduce.setText(charSequence.subSequence(0, 1));
                        holder.et_reduce.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!list.get(position).getFullcase().equals("") && !s.toString().equals("")) {
                    try {
                        // Reduce 30 against full 20 gives 30 > 20 and toasts; the reduce value is
                        // still saved.
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(list.get(position).getFullcase())) {
                            ToastUtil.shortShowStr(mContext, "优惠金额不可高于消费金额");
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
                list.get(position).setReducecase(s.toString());
            }
        };
        // Each watcher is also saved in its field's tag, so the next bind of this holder can
        // remove it.
        holder.et_full.addTextChangedListener(fullWatcher);
        holder.et_full.setTag(fullWatcher);
        holder.et_reduce.addTextChangedListener(reduceWatcher);
        holder.et_reduce.setTag(reduceWatcher);
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters here, the list is read without a null check.
        return list.size();
    }

    public class FullReduceHolder extends RecyclerView.ViewHolder {
        public TextView tv_full_reduce_name, tv_delete;
        public EditText et_full, et_reduce;
        public ImageView v_line;

        public FullReduceHolder(View itemView) {
            super(itemView);
            tv_full_reduce_name = (TextView) itemView.findViewById(R.id.tv_full_reduce_name);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            et_full = (EditText) itemView.findViewById(R.id.et_full);
            et_reduce = (EditText) itemView.findViewById(R.id.et_reduce);
            v_line = (ImageView) itemView.findViewById(R.id.v_line);
        }
    }

    public interface DeleteItemListener {
        void onDelete(int position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so they change when rows before them are deleted.
        return position;
    }
}
