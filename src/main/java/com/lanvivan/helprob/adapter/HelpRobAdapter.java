/*
 * Feeds a list of HelpListBean.DataBean entries into a list widget, one inflated item_help_rob row
 * per entry. getView reuses rows through a ViewHolder kept in the view's tag and restyles the row
 * by the entry's active status string. It then fills the text fields from the bean and attaches
 * click listeners that start other activities with the entry's ID. The context Activity is shared
 * by every listener for starting activities and transitions. Two private helpers build cash-pledge
 * dialogs whose confirm buttons route to other screens.
 */
package com.lanvivan.helprob.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.cash_pledge.activity.UpCashPledgeActivity;
import com.lanvivan.dialog.CashPledgeDialog;
import com.lanvivan.dialog.NoCloseCashPledgeDialog;
import com.lanvivan.helprob.activity.ChangeListItemActivity;
import com.lanvivan.helprob.activity.HelpNumberActivity;
import com.lanvivan.helprob.bean.HelpListBean;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.partner_manager.PartnerManagerActivity;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class HelpRobAdapter extends BaseAdapter{
    /**
     * Used both as the origin of each Intent and for overridePendingTransition, so it has to be an
     * Activity rather than a plain Context.
     */
    Activity context;
    /**
     * The constructor stores the caller's reference and getCount and getView read it directly. It
     * must be non-null, and when its contents change the adapter has to be told through
     * notifyDataSetChanged.
     */
    List<HelpListBean.DataBean> list;
    public HelpRobAdapter(Activity context, List<HelpListBean.DataBean> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the bean itself, typed as Object; callers cast it back to HelpListBean.DataBean.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so an id stays stable only while the list order does
        // not change.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        HelpRobAdapter.ViewHolder viewHolder;
        // A null view means no recycled row is available, so a new row is inflated and gets a
        // holder whose constructor binds all child views. Otherwise the holder stored in the tag
        // is reused and only the content below changes.
        if (view==null){
            view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_help_rob,null);
            viewHolder=new HelpRobAdapter.ViewHolder(view);
            // Storing the holder in the tag is what lets the else branch recover it without
            // repeating the id lookups.
            view.setTag(viewHolder);
        }else {
            viewHolder= (HelpRobAdapter.ViewHolder) view.getTag();
        }
        // A String switch compares with equals, so a null status throws NullPointerException. A
        // status outside "1" to "5" matches no case and leaves whatever styling the recycled row
        // last had.
        switch (list.get(position).getActiveStatus()){
            // Status "1" shows the get-count part and the detail block and hides the ended panel.
            // It applies green top and bottom backgrounds and gives the four count texts and the
            // change button their active colours.
            case "1":
                viewHolder.mGetNumPart.setVisibility(View.VISIBLE);
                viewHolder.llFather.setVisibility(View.VISIBLE);
                viewHolder.rllJieshu.setVisibility(View.GONE);
                viewHolder.mTopPart.setBackgroundResource(R.drawable.help_rob_item_top_green);
                viewHolder.mButtomPart.setBackgroundResource(R.drawable.help_rob_item_buttom_green);
                viewHolder.llJinxing.setBackgroundResource(R.drawable.a_zhengzaijinxingzhong);
                viewHolder.tvLing.setTextColor(Color.parseColor("#3fd4c1"));
                viewHolder.tvCanyu.setTextColor(Color.parseColor("#3fd4c1"));
                viewHolder.tvDacheng.setTextColor(Color.parseColor("#3fd4c1"));
                viewHolder.tvZhuli.setTextColor(Color.parseColor("#3fd4c1"));
                // The change button's background and text colour are set again here because
                // statuses "3" to "5" give it the help_list_change_bg2 look, which a recycled row
                // would otherwise keep.
                viewHolder.mChangeSharedHelpBtn.setBackgroundResource(R.drawable.help_list_change_bg);
                viewHolder.mChangeSharedHelpBtn.setTextColor(Color.parseColor("#676767"));
                // A new listener is set on every bind because a recycled row may come from another
                // position; each listener captures the position of this call.
                viewHolder.mChangeSharedHelpBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The status is read again at click time, so if the entry's status is no
                        // longer "1" or "2" by then, the click does nothing.
                        if ("1".equals(list.get(position).getActiveStatus())||"2".equals(list.get(position).getActiveStatus())){
                            // Values 1, 2 and 4 of App.isYJ all show the same toast and stop
                            // there; any other value goes on to ChangeListItemActivity.
                            if (App.isYJ==1){
                                ToastUtil.shortShowStr(context,"您的合作已到期，请联系您的市场经理及时处理");
                            }else if (App.isYJ==2){
                                ToastUtil.shortShowStr(context,"您的合作已到期，请联系您的市场经理及时处理");
                            }else if (App.isYJ==4){
                                ToastUtil.shortShowStr(context,"您的合作已到期，请联系您的市场经理及时处理");
                            }else {
                                // The entry's ID travels under the key helpRobId, which
                                // ChangeListItemActivity has to read under the same key.
                                Intent intent = new Intent(context, ChangeListItemActivity.class);
                                intent.putExtra("helpRobId", list.get(position).getID());
                                context.startActivity(intent);
                                // Passing 0 as the exit animation means only the incoming activity
                                // animates, with activity_translate_in.
                                context.overridePendingTransition(R.anim.activity_translate_in,0);
                            }
                        }

                    }
                });
                break;
            // Status "2" uses the same layout as "1", except that the get-count part is hidden and
            // yellow backgrounds and the a_dengdaizhongbiao badge are used. The change button gets
            // the same click logic as in "1".
            case "2":

                viewHolder.tvCanyu.setTextColor(Color.parseColor("#000000"));
                viewHolder.tvDacheng.setTextColor(Color.parseColor("#000000"));
                viewHolder.tvZhuli.setTextColor(Color.parseColor("#000000"));
                viewHolder.mGetNumPart.setVisibility(View.GONE);
                viewHolder.llFather.setVisibility(View.VISIBLE);
                viewHolder.rllJieshu.setVisibility(View.GONE);
                viewHolder.mTopPart.setBackgroundResource(R.drawable.help_rob_item_top_yellow);
                viewHolder.mButtomPart.setBackgroundResource(R.drawable.help_rob_item_buttom_yellow);
                viewHolder.llJinxing.setBackgroundResource(R.drawable.a_dengdaizhongbiao);
                viewHolder.mChangeSharedHelpBtn.setBackgroundResource(R.drawable.help_list_change_bg);
                viewHolder.mChangeSharedHelpBtn.setTextColor(Color.parseColor("#676767"));
                viewHolder.mChangeSharedHelpBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("1".equals(list.get(position).getActiveStatus())||"2".equals(list.get(position).getActiveStatus())){
                            if (App.isYJ==1){
                                ToastUtil.shortShowStr(context,"您的合作已到期，请联系您的市场经理及时处理");
                            }else if (App.isYJ==2){
                                ToastUtil.shortShowStr(context,"您的合作已到期，请联系您的市场经理及时处理");
                            }else if (App.isYJ==4){
                                ToastUtil.shortShowStr(context,"您的合作已到期，请联系您的市场经理及时处理");
                            }else {
                                Intent intent = new Intent(context, ChangeListItemActivity.class);
                                intent.putExtra("helpRobId", list.get(position).getID());
                                context.startActivity(intent);
                                context.overridePendingTransition(R.anim.activity_translate_in,0);
                            }
                        }

                    }
                });
                break;
            // Status "3": the ended panel replaces the detail block (llFather), with the grey
            // ended styling. The change button listener is left untouched.
            case "3":
                viewHolder.tvLing.setTextColor(Color.parseColor("#000000"));
                viewHolder.tvCanyu.setTextColor(Color.parseColor("#000000"));
                viewHolder.tvDacheng.setTextColor(Color.parseColor("#000000"));
                viewHolder.tvZhuli.setTextColor(Color.parseColor("#000000"));
                viewHolder.mGetNumPart.setVisibility(View.VISIBLE);
                viewHolder.llFather.setVisibility(View.GONE);
                viewHolder.rllJieshu.setVisibility(View.VISIBLE);
                viewHolder.mTopPart.setBackgroundResource(R.drawable.help_rob_item_top_gray);
                viewHolder.mButtomPart.setBackgroundResource(R.drawable.help_rob_item_buttom_gray);
                viewHolder.llJinxing.setBackgroundResource(R.drawable.a_yijieshuyi);
                viewHolder.mChangeSharedHelpBtn.setBackgroundResource(R.drawable.help_list_change_bg2);
                viewHolder.mChangeSharedHelpBtn.setTextColor(Color.parseColor("#dcdcdc"));
                break;
            // Status "4" matches "3" in colours and badge, but keeps the detail block visible and
            // the ended panel hidden.
            case "4":
                viewHolder.tvLing.setTextColor(Color.parseColor("#000000"));
                viewHolder.tvCanyu.setTextColor(Color.parseColor("#000000"));
                viewHolder.tvDacheng.setTextColor(Color.parseColor("#000000"));
                viewHolder.tvZhuli.setTextColor(Color.parseColor("#000000"));
                viewHolder.mGetNumPart.setVisibility(View.VISIBLE);
                viewHolder.llFather.setVisibility(View.VISIBLE);
                viewHolder.rllJieshu.setVisibility(View.GONE);
                viewHolder.mTopPart.setBackgroundResource(R.drawable.help_rob_item_top_gray);
                viewHolder.mButtomPart.setBackgroundResource(R.drawable.help_rob_item_buttom_gray);
                viewHolder.llJinxing.setBackgroundResource(R.drawable.a_yijieshuyi);
                viewHolder.mChangeSharedHelpBtn.setBackgroundResource(R.drawable.help_list_change_bg2);
                viewHolder.mChangeSharedHelpBtn.setTextColor(Color.parseColor("#dcdcdc"));
                break;
            // Status "5" is styled like "4" except for the a_uijieshuer badge.
            case "5":
                viewHolder.tvLing.setTextColor(Color.parseColor("#000000"));
                viewHolder.tvCanyu.setTextColor(Color.parseColor("#000000"));
                viewHolder.tvDacheng.setTextColor(Color.parseColor("#000000"));
                viewHolder.tvZhuli.setTextColor(Color.parseColor("#000000"));
                viewHolder.mGetNumPart.setVisibility(View.VISIBLE);
                viewHolder.llFather.setVisibility(View.VISIBLE);
                viewHolder.rllJieshu.setVisibility(View.GONE);
                viewHolder.mTopPart.setBackgroundResource(R.drawable.help_rob_item_top_gray);
                viewHolder.mButtomPart.setBackgroundResource(R.drawable.help_rob_item_buttom_gray);
                viewHolder.llJinxing.setBackgroundResource(R.drawable.a_uijieshuer);
                viewHolder.mChangeSharedHelpBtn.setBackgroundResource(R.drawable.help_list_change_bg2);
                viewHolder.mChangeSharedHelpBtn.setTextColor(Color.parseColor("#dcdcdc"));
                break;
        }

        viewHolder.mSendNum.setText(list.get(position).getFfNum());

        // Concatenating with "" turns the count into a String, so the text overload of setText is
        // used.
        viewHolder.tvLing.setText(list.get(position).getLqCount()+"");//已领
        // The slash prefix makes tvLing and tvZong read as a pair: with getLqCount 3 and
        // getAwardNum 10 they show "3" and "/10".
        viewHolder.tvZong.setText("/"+list.get(position).getAwardNum());//总共

        viewHolder.tvQName.setText(list.get(position).getCouponName());
        viewHolder.tvDate.setText(list.get(position).getEffectType());
        // With an assist number of 5 this shows "5人/张".
        viewHolder.tvNumber.setText((list.get(position).getAssistNum())+"人/张");
        // Start and end are joined with a hyphen; by Java string concatenation, a null getter
        // result is printed as the text "null".
        viewHolder.tvTime.setText(list.get(position).getStartDate()+"-"+list.get(position).getEndDate());


        viewHolder.tvCanyu.setText(list.get(position).getCyCount()+"");
        viewHolder.tvDacheng.setText(list.get(position).getDbCount()+"");
        viewHolder.tvZhuli.setText(list.get(position).getZlCount()+"");

        // A null shared-coupon name becomes empty text, so a recycled row does not keep the name
        // from the entry it showed before.
        if (list.get(position).getFxCouponName() != null) {
            viewHolder.mSharedHelpName.setText(list.get(position).getFxCouponName());
        }else {
            viewHolder.mSharedHelpName.setText("");
        }
        // The three count areas all open HelpNumberActivity with the entry's ID under listId. Only
        // the position extra differs: 0 for rlCanyu, 1 for rlDacheng and 2 for rlZhuli.
        viewHolder.rlCanyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,HelpNumberActivity.class);
                intent.putExtra("listId", list.get(position).getID());
                intent.putExtra("position", 0);
                context.startActivity(intent);
            }
        });
        viewHolder.rlDacheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,HelpNumberActivity.class);
                intent.putExtra("listId", list.get(position).getID());
                intent.putExtra("position", 1);
                context.startActivity(intent);
            }
        });
        viewHolder.rlZhuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,HelpNumberActivity.class);
                intent.putExtra("listId", list.get(position).getID());
                intent.putExtra("position", 2);
                context.startActivity(intent);
            }
        });
        return view;
    }
    /**
     * Builds a CashPledgeDialog with HomeStoreFragment.dialogheadimg as its image. Close only
     * dismisses the dialog, and confirm routes by the is_paypaw flag.
     */
    private void initnoYj() {

        CashPledgeDialog.Builde builde = new CashPledgeDialog.Builde(context, HomeStoreFragment.dialogheadimg);
        builde.create().setCanceledOnTouchOutside(false);
        builde.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builde.setConfireListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The flag is read with false passed as the default and cast to Boolean. When
                // true, UpCashPledgeActivity opens directly; otherwise ForgetPwdCheckPhoneActivity
                // opens with come_from set to goUpCashPledge. In both branches the dialog is
                // dismissed after the activity is started.
                if ((Boolean) SPutils.getParam(context,"is_paypaw",false)){
                    Intent intent = new Intent();
                    intent.setClass(context, UpCashPledgeActivity.class);
                    context.startActivity(intent);
                    dialogInterface.dismiss();
                }else {
                    Intent intent=new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);
                    intent.putExtra("come_from", "goUpCashPledge");
                    context.startActivity(intent);
                    dialogInterface.dismiss();
                }
            }
        });
        builde.create().show();

    }

    /**
     * Follows the same pattern as initnoYj but with NoCloseCashPledgeDialog.
     */
    private void initchongzhi() {
        NoCloseCashPledgeDialog.Builde builde = new NoCloseCashPledgeDialog.Builde(context, HomeStoreFragment.dialogheadimg);
        builde.create().setCanceledOnTouchOutside(false);
        builde.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builde.setConfireListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Confirm always opens PartnerManagerActivity and then dismisses, without reading
                // any saved flag.
                Intent intent = new Intent(App.appliction, PartnerManagerActivity.class);
                context.startActivity(intent);
                dialogInterface.dismiss();
            }
        });
        builde.create().show();
    }


    static class ViewHolder {
        @Bind(R.id.ll_jinxing)
        AutoLinearLayout llJinxing;
        @Bind(R.id.tv_ling)
        TextView tvLing;
        @Bind(R.id.tv_zong)
        TextView tvZong;
        @Bind(R.id.tv_q_name)
        TextView tvQName;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_canyu)
        TextView tvCanyu;
        @Bind(R.id.rl_canyu)
        AutoRelativeLayout rlCanyu;
        @Bind(R.id.tv_dacheng)
        TextView tvDacheng;
        @Bind(R.id.rl_dacheng)
        AutoRelativeLayout rlDacheng;
        @Bind(R.id.tv_zhuli)
        TextView tvZhuli;
        @Bind(R.id.rl_zhuli)
        AutoRelativeLayout rlZhuli;
        @Bind(R.id.ll_father)
        AutoLinearLayout llFather;
        @Bind(R.id.rll_jieshu)
        AutoRelativeLayout rllJieshu;
        @Bind(R.id.shared_help_award_tv)
        TextView mSharedHelpName;
        @Bind(R.id.help_rob_list_change_btn)
        TextView mChangeSharedHelpBtn;
        @Bind(R.id.item_get_num_part)
        AutoLinearLayout mGetNumPart;
        @Bind(R.id.help_rob_list_item_buttom_part)
        AutoRelativeLayout mButtomPart;
        @Bind(R.id.help_rob_item_top_part)
        AutoLinearLayout mTopPart;
        @Bind(R.id.tv_send_num)
        TextView mSendNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);//绑定ID
        }
    }
}
