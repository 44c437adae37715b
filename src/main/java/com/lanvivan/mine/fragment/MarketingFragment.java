/*
 * Runs a shop's marketing page: it fills the shop header, toggles badge icons and one section from
 * server data, and routes taps on the page's tiles to other screens. Three POST requests fill the
 * page, and each sends the uid stored under "unique". initShopType runs from initData, while
 * getGroupAndShareCount and initShopInfo run on every onStart, so badges and shop name refresh
 * whenever the fragment starts again. initShopInfo also caches shop details and a pay-password
 * flag in SPutils, and OnClick reads that flag back to choose between the wallet and password
 * setup. Requests are tagged with the fragment so onDestroyView and onDestroy can cancel them.
 */
package com.lanvivan.mine.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.adv_shop.activity.LifeCenterActivity;
import com.lanvivan.app.App;
import com.lanvivan.app.ConvertDouble;
import com.lanvivan.cash_pledge.activity.UpCashPledgeActivity;
import com.lanvivan.chat.uikit.common.util.sys.ScreenUtil;
import com.lanvivan.dialog.CallPhoneDialog;
import com.lanvivan.dialog.CashPledgeDialog;
import com.lanvivan.dialog.NoCloseCashPledgeDialog;
import com.lanvivan.groupbooking_manage.activity.GroupBookingManageActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.mine.activity.SecurityCenterActivity;
import com.lanvivan.mine.activity.SettingActivity;
import com.lanvivan.mine.activity.WalletActivity;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.mine.bean.GroupAndShareMsgInfo;
import com.lanvivan.mine.bean.ShopBaseInfo;
import com.lanvivan.mine.bean.ShopTypeInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.partner_manager.PartnerManagerActivity;
import com.lanvivan.poster_feedback_center.activity.PosterFeedBackCenterActivity;
import com.lanvivan.scan_qr.ScanQRActivity;
import com.lanvivan.share_monthly_manage.activity.ShareMonthlyManageActivity;
import com.lanvivan.speciality.activity.MerchantsSaidActivity;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.activity.CouponManagementActivity;
import com.lzy.okgo.OkGo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;
import okhttp3.Response;

public class MarketingFragment extends BaseFragment {
   @Bind(R.id.index_center_tv)
   TextView indexCenterTv;
   @Bind(R.id.iv_head)
   ImageView ivHead;
   @Bind(R.id.tv_shopname)
   TextView tvShopname;
   @Bind(R.id.rl_fensi)
   AutoRelativeLayout rlFensi;
   @Bind(R.id.rl_youhuiquan)
   AutoRelativeLayout rlYouhuiquan;
   @Bind(R.id.rl_hezuo)
   AutoRelativeLayout rlHezuo;
   @Bind(R.id.rl_anquan)
   AutoRelativeLayout rlAnquan;
   @Bind(R.id.rl_call_phone)
   AutoRelativeLayout rlCallPhone;
   @Bind(R.id.tv_number)
   TextView tvNumber;
   @Bind(R.id.money_partner_part)
   AutoLinearLayout mMoneyPart;
   @Bind(R.id.view)
   View view;
   @Bind(R.id.iv_share_monthly_msg)
   ImageView ivShareMonthlyMsg;
   @Bind(R.id.iv_group_booking_msg)
   ImageView ivGroupBookingMsg;
   @Bind(R.id.iv_poster_feedback_msg)
   ImageView ivPosterFeedbackMsg;
   /**
    * Set from the first shop record's TjtCount by initShopInfo; it stays an empty string until
    * that request succeeds.
    */
   String number = "";
   @Override
   public int getLayout() {
      return R.layout.fragment_marketing;
   }
   @Override
   protected void initAllMembersView(Bundle savedInstanceState) {
   }
   /**
    * Sizes the top placeholder view to the status bar height so the content starts below it, then
    * asks the server for the shop type.
    */
   @Override
   public void initData() {
      // The cast requires view to sit directly inside an AutoLinearLayout in fragment_marketing;
      // any other parent would throw ClassCastException here.
      AutoLinearLayout.LayoutParams params = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
      params.height = ConvertDouble.getStatusHeight(getActivity());
      view.setLayoutParams(params);
      initShopType();
   }
   /**
    * 获取是否有拼团审核 和 海报反馈
    */
   private void getGroupAndShareCount() {
      String uid = (String) SPutils.getParam(App.appliction, "unique", "");
      OkGo.<GroupAndShareMsgInfo>post("http://shop-api.example/api/V020702/Shop/Groupon/getGrouponProductAndHaiBaoCount")
            .tag(this)
            .params("uid", uid)
            .execute(new DialogCallback<GroupAndShareMsgInfo>(getActivity()) {
               @Override
               public void onSuccess(GroupAndShareMsgInfo groupAndShareMsgInfo, Call call, Response response) {
                  // Only a success value of exactly "True" touches the badges; any other value
                  // leaves them as they were.
                  if ("True".equals(groupAndShareMsgInfo.getSuccess())) {
                     // Each count drives one badge: nonzero shows it, zero hides it with GONE so
                     // it frees its space. The poster product count drives ivShareMonthlyMsg,
                     // while ivPosterFeedbackMsg follows getFankuiCount.
                     if (groupAndShareMsgInfo.getData().getGrouponProductCount() != 0) {
                        ivGroupBookingMsg.setVisibility(View.VISIBLE);
                     } else {
                        ivGroupBookingMsg.setVisibility(View.GONE);
                     }
                     if (groupAndShareMsgInfo.getData().getPosterProductCount() != 0) {
                        ivShareMonthlyMsg.setVisibility(View.VISIBLE);
                     } else {
                        ivShareMonthlyMsg.setVisibility(View.GONE);
                     }
                     if (groupAndShareMsgInfo.getData().getFankuiCount() != 0) {
                        ivPosterFeedbackMsg.setVisibility(View.VISIBLE);
                     } else {
                        ivPosterFeedbackMsg.setVisibility(View.GONE);
                     }
                  }
               }
            });
   }
   /**
    * 判断是合作商或者加盟商
    */
   private void initShopType() {
      String uid = (String) SPutils.getParam(App.appliction, "unique", "");
      OkGo.<ShopTypeInfo>post("http://shop-api.example/api/V020702/Shop/Groupon/getShopPattern")
            .tag(this)
            .params("uid", uid)
            .execute(new DialogCallback<ShopTypeInfo>(getActivity()) {
               @Override
               public void onSuccess(ShopTypeInfo shopTypeInfo, Call call, Response response) {
                  // A data value of "1" hides the mMoneyPart section, and any other value shows
                  // it. Because equals is called on the literal, a null data value shows the
                  // section instead of throwing.
                  if ("1".equals(shopTypeInfo.getData())) {
                     mMoneyPart.setVisibility(View.GONE);
                  } else {
                     mMoneyPart.setVisibility(View.VISIBLE);
                  }
               }
            });
   }
   /**
    * Reads the first shop record, caches its name, logo and address plus the pay-password flag in
    * SPutils, then fills the header image, shop name and number.
    */
   private void initShopInfo() {
      String uid = (String) SPutils.getParam(App.appliction, "unique", "");
      OkGo.<ShopBaseInfo>post("http://shop-api.example/api/V020702/Shop/Shop/GetShopInfo")
            .tag(this)
            .params("uid", uid)
            .execute(new DialogCallback<ShopBaseInfo>(getActivity()) {
               @Override
               public void onSuccess(ShopBaseInfo shopBaseInfo, Call call, Response response) {
                  if (shopBaseInfo.getSuccess().equals("True")) {
                     // Only the first record is used; an empty list leaves the header, the cache
                     // and number untouched.
                     if (shopBaseInfo.getData().size() > 0) {
                        // A null field is skipped rather than written, so a value cached by an
                        // earlier response survives a response that lacks it.
                        if (shopBaseInfo.getData().get(0).getShopName() != null) {
                           SPutils.setParam(getContext(), "user_name", shopBaseInfo.getData().get(0).getShopName());
                        }
                        if (shopBaseInfo.getData().get(0).getShopLogo() != null) {
                           SPutils.setParam(getContext(), "user_photo", shopBaseInfo.getData().get(0).getShopLogo());
                        }
                        if (shopBaseInfo.getData().get(0).getShopAddress() != null) {
                           SPutils.setParam(getContext(), "store_address", shopBaseInfo.getData().get(0).getShopAddress());
                        }
                        // The flag is always rewritten: "1" stores true, and anything else, null
                        // included, stores false.
                        if ("1".equals(shopBaseInfo.getData().get(0).getISPayPassNum())) {
                           SPutils.setParam(getContext(), "is_paypaw", true);
                        } else {
                           SPutils.setParam(getContext(), "is_paypaw", false);
                        }
                        // The logo is cropped to a circle and faded in over 1000 ms; a failed load
                        // shows user_defalt_photo_icon1 instead.
                        Glide.with(App.appliction).load(shopBaseInfo.getData().get(0).getShopLogo())
                              .bitmapTransform(new CropCircleTransformation(App.appliction))
                              .crossFade(1000).error(R.drawable.user_defalt_photo_icon1).into(ivHead);
                        tvShopname.setText(shopBaseInfo.getData().get(0).getShopName());
                        number = shopBaseInfo.getData().get(0).getTjtCount();
                     }
                  } else {
                     // On failure the server's message is shown as a toast and nothing is cached
                     // or displayed.
                     ToastUtil.shortShowStr(App.appliction, shopBaseInfo.getMsg());
                  }
               }
            });
   }
   @Override
   public void onStart() {
      super.onStart();
      getGroupAndShareCount();
      initShopInfo();
   }
   /**
    * Sets the same placeholder height as initData, but takes the status bar height from ScreenUtil
    * instead of ConvertDouble.
    */
   @Override
   public void initView() {
      AutoLinearLayout.LayoutParams params = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
      params.height = ScreenUtil.getStatusBarHeight(getContext());
      view.setLayoutParams(params);
   }
   @Override
   public void initListener() {
   }
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The root view comes from the base class; binding straight after it makes every @Bind field
      // usable before the view is returned.
      View view = super.onCreateView(inflater, container, savedInstanceState);
      ButterKnife.bind(this, view);
      // Any isYJ value other than 3 shows the expiry toast each time the view is created. For
      // example, both 1 and 2 show it, but only 1 also blocks the tuijian tile in OnClick.
      if (App.isYJ != 3) {
         ToastUtil.shortShowStr(getContext(), "您的合作已到期，请联系您的市场经理及时处理");
      }
      return view;
   }
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Pending requests are cancelled before unbinding, so no callback arrives afterwards to
      // write to fields that unbind has just nulled.
      OkGo.getInstance().cancelTag(this);
      ButterKnife.unbind(this);
   }
   /**
    * Each of the thirteen ids has its own case below; most cases only start the matching activity.
    */
   @OnClick({R.id.rl_fensi, R.id.rl_youhuiquan, R.id.tuijian, R.id.rl_hezuo, R.id.rl_anquan, R.id.rl_call_phone, R.id.iv_head, R.id.rl_waimai, R.id.rl_voucher_manager_rl, R.id.marking_scan_qr_btn, R.id.rl_pintuanguanli, R.id.rl_share_monthly, R.id.rl_poster_feedback})
   public void OnClick(View v) {
      switch (v.getId()) {
         case R.id.iv_head:
            startActivity(new Intent(App.appliction, SettingActivity.class));
            break;
         case R.id.rl_fensi:
            startActivity(new Intent(App.appliction, PartnerManagerActivity.class));
            break;
         case R.id.rl_youhuiquan:
            // is_paypaw is cached by initShopInfo. Until that request has succeeded, the default
            // false sends the user to ForgetPwdCheckPhoneActivity instead of WalletActivity.
            if ((Boolean) SPutils.getParam(getActivity(), "is_paypaw", false)) {
               startActivity(new Intent(App.appliction, WalletActivity.class));
            } else {
               startActivity(new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class));
            }
            break;
         case R.id.rl_hezuo:
            startActivity(new Intent(getActivity(), LifeCenterActivity.class));
            break;
         case R.id.rl_anquan:
            startActivity(new Intent(App.appliction, SecurityCenterActivity.class));
            break;
         case R.id.rl_call_phone:
            // Both numbers come from SPutils and default to empty strings. They are final so the
            // dialog listeners below can capture them.
            final String mRunMangagerPhone = (String) SPutils.getParam(getContext(), "manager_phone_num", "");
            final String mBusiniessManagerPhone = (String) SPutils.getParam(getContext(), "yunying_phone_num", "");
            CallPhoneDialog.Builde builde = new CallPhoneDialog.Builde(getActivity(), mRunMangagerPhone, mBusiniessManagerPhone);
            // The close button leads to the first number and the confirm button to the second.
            // Each opens a second dialog that asks before calling, rather than dialing at once.
            builde.setCloseListener(new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                  initTelPhoneDialog(mRunMangagerPhone);
                  dialog.dismiss();
               }
            });
            builde.setConfireListener(new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                  initTelPhoneDialog(mBusiniessManagerPhone);
                  dialog.dismiss();
               }
            });
            builde.create().show();
            break;
         case R.id.rl_waimai:
            startActivity(new Intent(getActivity(), TakeOutActivity.class));
            break;
         case R.id.rl_voucher_manager_rl:
            //代金券管理
            startActivity(new Intent(getActivity(),CouponManagementActivity.class));
            break;
         case R.id.tuijian:
            // Only an isYJ of 1 blocks this screen with the expiry toast; every other value opens
            // MerchantsSaidActivity.
            if (App.isYJ == 1) {
               ToastUtil.shortShowStr(getContext(), "您的合作已到期，请联系您的市场经理及时处理");
            } else {
               startActivity(new Intent(getContext(), MerchantsSaidActivity.class));
            }
            break;
         case R.id.marking_scan_qr_btn:
            //扫一扫
            startActivity(new Intent(getContext(), ScanQRActivity.class));
            break;
         case R.id.rl_pintuanguanli:
            //拼团管理
            startActivity(new Intent(getActivity(), GroupBookingManageActivity.class));
            break;
         case R.id.rl_share_monthly:
            //分享包月管理
            startActivity(new Intent(getActivity(), ShareMonthlyManageActivity.class));
            break;
         case R.id.rl_poster_feedback:
            //海报反馈中心
            Intent intent1 = new Intent(getActivity(), PosterFeedBackCenterActivity.class);
            // Passes whatever name the header currently shows: the name initShopInfo last set, or
            // the layout's own text if that request has not yet succeeded.
            intent1.putExtra("name", tvShopname.getText().toString());
            startActivity(intent1);
            break;
      }
   }
   /**
    * Shows the given number with cancel and call buttons. ACTION_CALL dials straight away rather
    * than opening the dialer, so it needs the CALL_PHONE permission.
    */
   private void initTelPhoneDialog(final String mRunMangagerPhone) {
      NotTitleDialog.Builder builde = new NotTitleDialog.Builder(getContext());
      builde.setMessage(mRunMangagerPhone);
      builde.setNegativeButton("取消", new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
         }
      });
      builde.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mRunMangagerPhone));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            dialog.dismiss();
         }
      });
      builde.create().show();
   }
   /**
    * Builds the cash pledge dialog with HomeStoreFragment's header image. On confirm, it opens
    * UpCashPledgeActivity when a pay password is cached. Otherwise it opens password setup with
    * come_from set to goUpCashPledge.
    */
   private void initnoYj() {
      CashPledgeDialog.Builde builde1 = new CashPledgeDialog.Builde(getActivity(), HomeStoreFragment.dialogheadimg);
      builde1.create().setCanceledOnTouchOutside(false);
      builde1.setCloseListener(new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
         }
      });
      builde1.setConfireListener(new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            if ((Boolean) SPutils.getParam(getActivity(), "is_paypaw", false)) {
               Intent intent = new Intent();
               intent.setClass(getActivity(), UpCashPledgeActivity.class);
               startActivity(intent);
               dialog.dismiss();
            } else {
               Intent intent = new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);
               intent.putExtra("come_from", "goUpCashPledge");
               startActivity(intent);
               dialog.dismiss();
            }
         }
      });
      builde1.create().show();
   }
   /**
    * Builds the NoCloseCashPledgeDialog; its confirm button opens PartnerManagerActivity, the same
    * screen the rl_fensi tile opens.
    */
   private void initchongzhi1() {
      NoCloseCashPledgeDialog.Builde builde = new NoCloseCashPledgeDialog.Builde(getActivity(), HomeStoreFragment.dialogheadimg);
      builde.create().setCanceledOnTouchOutside(false);
      builde.setCloseListener(new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
         }
      });
      builde.setConfireListener(new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(App.appliction, PartnerManagerActivity.class);
            startActivity(intent);
            dialog.dismiss();
         }
      });
      builde.create().show();
   }
   @Override
   public void onDestroy() {
      super.onDestroy();
      // Cancels any request still tagged with this fragment; if onDestroyView already cancelled
      // them, nothing is left to cancel.
      OkGo.getInstance().cancelTag(this);
   }
}
