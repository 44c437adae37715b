/*
 * Adds no behaviour of its own: it forwards the context and rule list to
 * CreatVoucherUseRuleAdapter, which does all the binding.
 */
package com.lanvivan.new_person_voucher.adapter;

import android.content.Context;

import com.lanvivan.voucher_manager.adapter.CreatVoucherUseRuleAdapter;
import com.lanvivan.voucher_manager.bean.VoucherUseRuleBean;

import java.util.ArrayList;

/**
 * 粉丝福利券的使用规则列表，与发券向导的规则列表相同。
 */
public class GuiZeAdapter extends CreatVoucherUseRuleAdapter {

    public GuiZeAdapter(Context context, ArrayList<VoucherUseRuleBean.DataBean> lists) {
        super(context, lists);
    }
}
