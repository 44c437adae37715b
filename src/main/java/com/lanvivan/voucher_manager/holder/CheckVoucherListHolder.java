/*
 * Builds one row of the voucher check-record list. initView inflates the row layout and lets
 * ButterKnife fill the annotated view fields, then bindData writes a
 * CheckVoucherRecordlistInfo.DataBean into those views. bindData relies on the fields initView
 * bound, so it must run after initView on the same holder, or the first setText meets a null
 * field. A later bindData call overwrites each view it sets.
 */
package com.lanvivan.voucher_manager.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.holder.BaseHolder;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.voucher_manager.bean.CheckVoucherRecordlistInfo;

public class CheckVoucherListHolder extends BaseHolder {
    private boolean flag;


    @Bind(R.id.mine_c_v_r_lv_item_voucher_type)
    TextView mineCVRLvItemVoucherType;
    @Bind(R.id.mine_c_v_r_lv_item_voucher_name)
    TextView mineCVRLvItemVoucherName;
    @Bind(R.id.mine_c_v_r_lv_item_voucher_number)
    TextView mineCVRLvItemVoucherNumber;
    @Bind(R.id.mine_c_v_r_lv_item_user_name)
    TextView mineCVRLvItemUserName;
    @Bind(R.id.mine_c_v_r_lv_item_time)
    TextView mineCVRLvItemTime;
    @Bind(R.id.mine_c_v_r_lv_item_down_ll)
    LinearLayout mineCVRLvItemDownLl;
    @Bind(R.id.line)
    LinearLayout line;
    @Bind(R.id.mine_c_v_r_lv_item_from)
    TextView mineCVRLvItemFrom;

    public CheckVoucherListHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        // Inflating with a null parent returns the row's root view directly; ButterKnife.bind then
        // assigns the eight @Bind fields from it through the generated binder.
        View view = View.inflate(App.appliction, R.layout.mine_check_voucher_record_lv_item, null);
        ButterKnife.bind(this, view);
        flag = false;
        return view;
    }

    public void bindData(CheckVoucherRecordlistInfo.DataBean dataBean) {
        // Appending an empty string turns the coupon type into text whatever its declared type, so
        // a null becomes "null" and matches no branch below.
        String type = dataBean.getCouponType() + "";
        // Codes 1 to 6 each select a background drawable and a label; any other code leaves the
        // type view with whatever background and text it had before.
        if (type.equals("2")) {
            mineCVRLvItemVoucherType.setBackgroundResource(R.drawable.voucher_bg_yellow);
            mineCVRLvItemVoucherType.setText("折扣券");
        } else if (type.equals("3")) {
            mineCVRLvItemVoucherType.setBackgroundResource(R.drawable.voucher_bg_red);
            mineCVRLvItemVoucherType.setText("代金券");
        } else if (type.equals("4")) {
            mineCVRLvItemVoucherType.setBackgroundResource(R.drawable.voucher_bg_blue);
            mineCVRLvItemVoucherType.setText("产品券");
        }else if ("1".equals(type)) {
            mineCVRLvItemVoucherType.setBackgroundResource(R.drawable.voucher_bg_eeblue);
            mineCVRLvItemVoucherType.setText("满减券");
        }else if ("5".equals(type)) {
            mineCVRLvItemVoucherType.setBackgroundResource(R.drawable.voucher_bg_free);
            mineCVRLvItemVoucherType.setText("免费券");
        }else if ("6".equals(type)) {
            mineCVRLvItemVoucherType.setBackgroundResource(R.drawable.voucher_bg_tehui);
            mineCVRLvItemVoucherType.setText("特惠券");
        }
        mineCVRLvItemVoucherName.setText(dataBean.getCouponName());
        mineCVRLvItemVoucherNumber.setText(dataBean.getCouponNum());
        mineCVRLvItemUserName.setText(dataBean.getAPPNickName());
        // A check time longer than 19 characters is cut by hand: characters 0-9 and 11-18 are
        // joined by two spaces, so yyyy-MM-ddTHH:mm:ss.SSS (23 chars) becomes yyyy-MM-dd
        // HH:mm:ss. Shorter values go through DateUtils instead, and a null check time throws at
        // length().
        if (dataBean.getCheckTime().length()>19){
            String checkTime=dataBean.getCheckTime().substring(0,10)+"  "+dataBean.getCheckTime().substring(11,19);
            mineCVRLvItemTime.setText(checkTime);
        }else {
            mineCVRLvItemTime.setText(DateUtils.fromServiceTimeToApp(dataBean.getCheckTime()));
        }
        mineCVRLvItemFrom.setText(dataBean.getFromType());
    }


}
