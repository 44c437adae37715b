/*
 * Lets a shop create a product discount activity or edit one that already exists. The merchant
 * picks a product through SelectGoodActivity, a date range through two pickers and a price mode.
 * In mode 1 a typed discount rate gives the final price; in mode 2 a typed final price gives the
 * rate. The two values are kept together in discount and discount_amount. When the launching
 * intent carries an activity id other than "0", getActivityData and showData load the saved
 * activity into the form and switch submission to the update request. Submitting runs isCheck,
 * then a confirm dialog, then ConfirmToCreate, which posts the form and closes the screen on
 * success.
 */
package com.lanvivan.take_out.shop_manage.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.take_out.shop_manage.bean.GetDiscountGoodsCreateBean;
import com.lanvivan.take_out.shop_manage.bean.ProdductDetailResponseBean;
import com.lanvivan.take_out.ui.QuitDialog;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class DiscountGoodsCreateActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.tv_price_way)
    TextView tvPriceWay;
    @Bind(R.id.et_active_intensity)
    EditText etActiveIntensity;
    @Bind(R.id.et_custom_num)
    EditText etCustomNum;
    @Bind(R.id.et_restriction)
    EditText etRestriction;
    @Bind(R.id.cb_agree)
    CheckBox cbAgree;

    /**
     * Built in initTimePicker before any click can show them. Each picker writes the chosen date
     * into the TextView it was shown for.
     */
    private TimePickerView tpv_start;
    private TimePickerView tpv_end;
    /**
     * Original price of the chosen product. It comes from the SelectGoodActivity result or, when
     * editing, from the product-info response in showData. It is the base of both price
     * conversions and the upper bound that isCheck compares discount_amount against.
     */
    private double mPrice;
    /**
     * Read from the intent extra "activityId". "0" means a new activity; any other value is loaded
     * in initView and, once loaded, sent as "id" when updating.
     */
    private String mActivityId;
    /**
     * Starts as "" so that showSetPriceWayPop can tell that no product has been chosen yet.
     */
    private String mName = "";
    /**
     * Product id sent as productId. It is set by the product chooser result or by showData.
     */
    private String mId;
    /**
     * Read through SPutils under the key "shop_id" in initView. It is sent with the load request
     * and, when creating, as shopId.
     */
    private String shopID;
    @Bind(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @Bind(R.id.tv_no_choose_product)
    TextView tvNoChooseProduct;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.tv_after_unit)
    TextView tvAfterUnit;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.cb_new)
    CheckBox cbNew;
    @Bind(R.id.cb_old)
    CheckBox cbOld;
    @Bind(R.id.rb_infinite)
    RadioButton rbInfinite;
    @Bind(R.id.rb_custom)
    RadioButton rbCustom;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.ll_custom_repertory)
    LinearLayout llCustomRepertory;

    /**
     * Turns true only when getActivityData receives data. From then on ConfirmToCreate uses the
     * update request with the activity id instead of the create request with the shop id.
     */
    private boolean update = false;
    /**
     * 0 means no price mode chosen yet, 1 means the user types a discount rate, 2 means the user
     * types the final price. It picks the formula in the intensity watcher and in
     * updateDiscountInfo, and it is sent as priceType.
     */
    private int price_type = 0;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.tv_create)
    TextView tvCreate;
    @Bind(R.id.rl_choose_product)
    RelativeLayout rlChooseProduct;
    @Bind(R.id.rl_set_price_way)
    RelativeLayout rlSetPriceWay;
    /**
     * discount holds the rate and discount_amount the final price, both as text. In each mode one
     * of them is the user's input and the other is derived from it, and ConfirmToCreate sends
     * both.
     */
    private String discount= "";
    private String discount_amount = "";
    @Bind(R.id.switch_high)
    CheckBox switchHigh;
    @Bind(R.id.rl_high_config)
    RelativeLayout rlHighConfig;
    @Bind(R.id.tv_default)
    TextView tvDefault;
    @Bind(R.id.ll_not_set)
    TextView llNotSet;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.tv_create_read)
    TextView tvCreateRead;


    @Override
    protected int getLayout() {
        return R.layout.activity_discount_goods_create;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initListener() {
        // Toolbar back does not leave at once. Only the dialog's positive button finishes the
        // activity, and the negative button just closes the dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuitDialog.Builder materialDialog = new QuitDialog.Builder(DiscountGoodsCreateActivity.this);
                materialDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                materialDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
                materialDialog.create().show();
            }
        });
        // This changes only the visibility of rlHighConfig; no input values are reset when the
        // section is hidden.
        switchHigh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rlHighConfig.setVisibility(View.VISIBLE);

                } else {
                    rlHighConfig.setVisibility(View.GONE);
                }
            }
        });

        // The custom quantity row is shown only while rb_custom is checked. Checking a button from
        // code, as showData does, also fires this listener.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_infinite:
                        llCustomRepertory.setVisibility(View.GONE);
                        break;
                    case R.id.rb_custom:
                        llCustomRepertory.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        etCustomNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text that is exactly "0" triggers this warning, so input such as "00"
                // passes here. isCheck still rejects it at submit, because parseInt gives 0 there.
                if (s.toString().equals("0")) {
                    ToastUtil.shortShowStr(DiscountGoodsCreateActivity.this, "数量不可为0");
                }
            }
        });

        etRestriction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tvDefault hint is hidden once the limit reads exactly "1". This watcher also
                // runs when showData fills the field from the server.
                if (s.toString().equals("1")) {
                    tvDefault.setVisibility(View.GONE);
                }
                if (s.toString().equals("0")) {
                    ToastUtil.shortShowStr(DiscountGoodsCreateActivity.this, "数量不可为0");
                }
            }
        });

        etActiveIntensity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or a lone "." resets only the displayed hint; discount and
                // discount_amount keep their last values, so isCheck blocks such input by reading
                // the field itself.
                if (s.toString().length() > 0 && !s.toString().equals(".")) {
                    // Mode 1 treats the input as a rate in tenths. For example, with mPrice 20 and
                    // input "8", 20 * 8 / 10 = 16 formats as "16.00". discount keeps the raw input
                    // and discount_amount keeps the formatted result.
                    if (price_type == 1) {
                        // The numberDecimal input type keeps out other non-numeric text, such as
                        // "-", on which parseDouble would throw.
                        double v = Double.parseDouble(s.toString());
                        DecimalFormat df = new DecimalFormat("0.00");
                        String format = df.format(mPrice * v / 10);
                        tvAfterUnit.setText("(折后" + format + "元)");
                        discount = s.toString();
                        discount_amount = format;
                        // This only warns and leaves the values as they are; isCheck rejects the
                        // same case at submit. The mPrice != 0 test skips the warning before any
                        // product price is known.
                        if (Double.parseDouble(discount_amount)>=mPrice&&mPrice!=0){
                            showToast("优惠后价格必须低于原价");
                        }
                    } else if (price_type == 2) {
                        // Mode 2 works the other way round. For example, with mPrice 20 and input
                        // "15", 15 / 20 * 10 = 7.5 formats as "7.50" for discount, and
                        // discount_amount keeps the raw "15".
                        double v = Double.parseDouble(s.toString());
                        DecimalFormat df = new DecimalFormat("0.00");
                        String format = df.format(v / mPrice * 10);
                        tvAfterUnit.setText("(约等于" + format + "折)");
                        discount = format;
                        discount_amount = s.toString();
                        if (Double.parseDouble(discount_amount)>=mPrice&&mPrice!=0){
                            showToast("优惠后价格必须低于原价");
                        }
                    }
                } else {
                    // price_type 0 also falls into the else branch and shows the mode-2 text.
                    if(price_type==1){
                        tvAfterUnit.setText("(折后0.00元)");
                    }else {
                        tvAfterUnit.setText("(约等于0折)");
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The title is cleared so that the toolbar set as the action bar shows no title text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);

        // shopID must be read before getActivityData below, which sends it.
        shopID = (String) SPutils.getParam(this, "shop_id", "");
        // The pickers must exist before OnClick can show them.
        initTimePicker();

        tvStartTime.setText(DateUtils.getOldDate(1));
        tvEndTime.setText(DateUtils.getOldDate(30));

        // A new form starts with both user groups checked, which ConfirmToCreate maps to applytype
        // 3. showData overwrites this when editing.
        cbNew.setChecked(true);
        cbOld.setChecked(true);

        // The intent must carry extras with "activityId". Any value other than "0" loads that
        // activity into the form.
        mActivityId = getIntent().getExtras().getString("activityId");
        if (!mActivityId.equals("0")){
            getActivityData(mActivityId);
        }
    }

    /**
     * Posts the shop id and the activity id. The request is tagged with the activity, so it can be
     * cancelled by that tag. On a "True" result with data it marks the form as an update and fills
     * it through showData.
     */
    private void getActivityData(String activityId) {
        PostRequest request = OkGo.post("https://api.takeout.example/shop/V030000/Activity/getDiscountActivityByShopIdAndActId")
                .tag(this)//
                .params("shopid", shopID)
                .params("activityid", activityId);
        request.execute(new DialogCallback<GetDiscountGoodsCreateBean>(this) {
            @Override
            public void onSuccess(GetDiscountGoodsCreateBean bean, Call call, Response response) {
                // Success is a string compared with "True"; any other value shows the server
                // message through the application context.
                if (bean.getSuccess().equals("True")) {
                    if (bean.getData() != null) {
                        update = true;
                        showData(bean.getData());
                    }
                } else {
                    ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                }
            }
        });
    }

    /**
     * Fills the dates and reads only the first entry of getDiscountActivity. It then asks for
     * product info asynchronously to get the name and price. Meanwhile it sets the price mode, the
     * user groups, the buy limit and the inventory straight from the saved activity.
     */
    private void showData(GetDiscountGoodsCreateBean.DataBean data) {
        tvStartTime.setText(data.getStartTime());
        tvEndTime.setText(data.getEndTime());
        GetDiscountGoodsCreateBean.DataBean.DiscountActivityBean discountActivityBean = data.getDiscountActivity().get(0);
        mId = discountActivityBean.getProductid();
        // The product name and mPrice arrive later in this callback. The price-mode code below may
        // therefore run while mPrice still holds 0 or an older value.
        PostRequest request = OkGo.post("https://api.takeout.example/shop/V030000/product/getProductInfo")
                .tag(this)//
                .params("productid", discountActivityBean.getProductid());
        request.execute(new DialogCallback<ProdductDetailResponseBean>(this) {
            @Override
            public void onSuccess(ProdductDetailResponseBean productDetailBean, Call call, Response response) {
                if (productDetailBean.getSuccess().equals("True")) {
                    if (productDetailBean.getData() != null) {
                        mName = productDetailBean.getData().getProductname();

                        tvProductName.setText(mName);

                        // The product's low price becomes the base of the discount conversions
                        // from here on.
                        mPrice = productDetailBean.getData().getLowPrice();
                        tvOriginalPrice.setText("¥"+mPrice);
                    }
                } else {
                    ToastUtil.shortShowStr(App.appliction, productDetailBean.getMsg());
                }
            }
        });

        // Price type arrives as text "1" or "2". Any other value leaves price_type and the not-set
        // layout as they were.
        switch (discountActivityBean.getPriceType()) {
            case "1":
                //打折
                price_type = 1;
                tvPriceWay.setText("按折扣");
                llNotSet.setVisibility(View.GONE);
                ll3.setVisibility(View.VISIBLE);
                ll.setVisibility(View.VISIBLE);
                etActiveIntensity.setHint("请设置活动折扣");
                double intensity = Double.parseDouble(discountActivityBean.getDiscount());
                DecimalFormat df = new DecimalFormat("0.00");
                etActiveIntensity.setText(df.format(intensity));
                double v = Double.parseDouble(discountActivityBean.getDiscountamount());
                String format = df.format(v);
                tvAfterUnit.setText("(折后" + format + "元)");
                // These assignments must come after setText. setText runs the intensity watcher,
                // and with price_type already 1 that watcher recomputes discount_amount from the
                // current mPrice, giving 0.00 if the product price has not arrived yet. Assigning
                // afterwards keeps the server's values.
                discount =discountActivityBean.getDiscount();
                discount_amount = discountActivityBean.getDiscountamount();
                tvUnit.setText("折");
                break;
            case "2":
                //优惠后金额
                price_type = 2;
                tvPriceWay.setText("按优惠后价格");
                llNotSet.setVisibility(View.GONE);
                ll3.setVisibility(View.VISIBLE);
                ll.setVisibility(View.VISIBLE);
                etActiveIntensity.setHint("请设置活动金额");
                double intensity2 = Double.parseDouble(discountActivityBean.getDiscountamount());
                DecimalFormat df2 = new DecimalFormat("0.00");
                etActiveIntensity.setText(df2.format(intensity2));
                double v2 = Double.parseDouble(discountActivityBean.getDiscount());
                String format2 = df2.format(v2);
                tvAfterUnit.setText("(约等于" + format2 + "折)");
                // As in case 1, these assignments follow setText so that the server's values
                // replace whatever the watcher computed from the current mPrice.
                discount=discountActivityBean.getDiscount();
                discount_amount =discountActivityBean.getDiscountamount();
                tvUnit.setText("元");
                break;
        }

        // Applytype 1 means new users only, 2 means old users only and 3 means both. This is the
        // same mapping that ConfirmToCreate builds when sending.
        switch (discountActivityBean.getApplytype()) {
            case 1:
                cbNew.setChecked(true);
                cbOld.setChecked(false);
                break;
            case 2:
                cbOld.setChecked(true);
                cbNew.setChecked(false);
                break;
            case 3:
                cbOld.setChecked(true);
                cbNew.setChecked(true);
                break;
        }

        // The limit number is turned into text by concatenation. Setting it runs the etRestriction
        // watcher.
        etRestriction.setText(discountActivityBean.getBuylimit()+"");

        // This is the same value that ConfirmToCreate sends for rb_infinite, so it restores the
        // unlimited choice. Any other value restores the custom choice with that number.
        if(discountActivityBean.getInventory()==999999999){
            rbInfinite.setChecked(true);
        }else {
            rbCustom.setChecked(true);
            etCustomNum.setText(discountActivityBean.getInventory()+"");
        }

    }

    /**
     * One handler serves all seven views that the ViewBinder wires, and it dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.tv_create_read,R.id.tv_agreement, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_create,
            R.id.rl_choose_product, R.id.rl_set_price_way
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create_read://创建必读
                showCreateReadPop();
                break;
            case R.id.tv_start_time:
                // The view passed to show is the one that the picker's select listener receives
                // and writes into.
                tpv_start.show(tvStartTime);
                break;
            case R.id.tv_end_time:
                tpv_end.show(tvEndTime);
                break;
            case R.id.tv_create:
                // The confirm dialog and the request happen only when every check in isCheck
                // passes.
                if (isCheck()){
                    createActivity();
                }
                break;
            case R.id.rl_choose_product:
                Intent intent = new Intent(this, SelectGoodActivity.class);
                intent.putExtra("activity","discount");
                // Request code 400 is matched in onActivityResult, which also requires result code
                // 401.
                startActivityForResult(intent,400);
                break;
            case R.id.tv_agreement://商家自营销协议
                Intent intent1 = new Intent(this, MerchantAgreementActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_set_price_way:
                showSetPriceWayPop();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, result code or a cancel leaves the chosen product unchanged. An
        // accepted result must carry extras with id, name and price.
        if (requestCode == 400 && resultCode==401) {
            mId = data.getExtras().getString("id");
            mName = data.getExtras().getString("name");
            mPrice = data.getExtras().getDouble("price");
            tvProductName.setText(mName);
            tvOriginalPrice.setText("¥"+mPrice);
            tvNoChooseProduct.setVisibility(View.GONE);
            // If a mode is already chosen, the derived value is recomputed against the new price.
            // For example, discount "8" with a new price of 30 gives discount_amount "24.00".
            if(price_type!=0){
                updateDiscountInfo();
            }
        }
    }

    /**
     * Refreshes the label text and recomputes the derived discount or discount_amount against the
     * current price.
     */
    private void updateDiscountInfo() {
        if(price_type==1){
            // nothing entered yet, nothing to recalculate
            if (discount.equals("")) {
                return;
            }
            double v = Double.parseDouble(discount);
            DecimalFormat df = new DecimalFormat("0.00");
            String format = df.format(mPrice * v / 10);
            tvAfterUnit.setText("(折后" + format + "元)");
            discount_amount = format;
        }else if(price_type==2){
            if (discount_amount.equals("")) {
                return;
            }
            double v3 = Double.parseDouble( discount_amount);
            DecimalFormat df = new DecimalFormat("0.00");
            String format = df.format(v3 / mPrice * 10);
            tvAfterUnit.setText("(约等于" + format + "折)");
            discount = format;
        }
    }


    /**
     * A product is required first because both conversions use mPrice; an empty mName means none
     * has been chosen yet.
     */
    private void showSetPriceWayPop() {
        if (mName.equals("")){
            ToastUtil.shortShowStr(this, "请先选择商品");
            return;
        }
        View pop_view = LayoutInflater.from(this).inflate(R.layout.pop_set_price_way, null);
        // A focusable full-screen popup. A transparent background is set along with
        // outside-touchable, so a touch outside the content closes the window.
        final PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        Button cancel = (Button) pop_view.findViewById(R.id.btn_cancel);
        Button btn_price = (Button) pop_view.findViewById(R.id.btn_price);
        Button btn_discount = (Button) pop_view.findViewById(R.id.btn_discount);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        View rootview = getWindow().getDecorView();
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        btn_price.setOnClickListener(new View.OnClickListener() {//按价格
            @Override
            public void onClick(View view) {
                // Switching mode clears the input, so the value must be typed again in the new
                // unit. The label and hint change to match.
                price_type = 2;
                tvPriceWay.setText("按优惠后价格");
                popupWindow.dismiss();
                llNotSet.setVisibility(View.GONE);
                ll3.setVisibility(View.VISIBLE);
                ll.setVisibility(View.VISIBLE);
                etActiveIntensity.setHint("请设置活动金额");
                etActiveIntensity.setText("");
                tvAfterUnit.setText("(约等于0折)");

                tvUnit.setText("元");
            }
        });
        btn_discount.setOnClickListener(new View.OnClickListener() {//按折扣
            @Override
            public void onClick(View view) {
                price_type = 1;
                tvPriceWay.setText("按折扣");
                popupWindow.dismiss();
                llNotSet.setVisibility(View.GONE);
                ll3.setVisibility(View.VISIBLE);
                ll.setVisibility(View.VISIBLE);
                etActiveIntensity.setHint("请设置活动折扣");
                etActiveIntensity.setText("");
                tvAfterUnit.setText("(折后0.00元)");

                tvUnit.setText("折");
            }
        });
    }

    /**
     * Shows a confirm dialog; only its positive button calls ConfirmToCreate.
     */
    private void createActivity() {
        QuitDialog.Builder materialDialog = new QuitDialog.Builder(DiscountGoodsCreateActivity.this);
        materialDialog.setMessage("确认创建这项活动吗？");
        materialDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        materialDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ConfirmToCreate();
                dialogInterface.dismiss();
            }
        });
        materialDialog.create().show();
    }

    /**
     * An update sends the activity id as "id" to the update request; a create sends the shop id as
     * "shopId" to the create request. All other parameters are the same.
     */
    private void ConfirmToCreate() {
        String url;
        String id;
        String textName;
        if (update) {
            url = "https://api.takeout.example/shop/V030000/Activity/updateDiscountActivity";
            id = mActivityId;
            textName = "id";
        } else {
            url = "https://api.takeout.example/shop/V030000/Activity/addActivityDiscount";
            id = shopID;
            textName = "shopId";
        }
        // Any checked id other than rb_infinite is read as the custom quantity from etCustomNum.
        // When rbCustom is checked, isCheck has already required that text to be a positive
        // number.
        int checkedRadioButtonId = rg.getCheckedRadioButtonId();
        int inventory = 0;
        switch (checkedRadioButtonId){
            case R.id.rb_infinite:
                inventory=999999999;
                break;
            default:
                inventory = Integer.parseInt(etCustomNum.getText().toString());
                break;
        }
        // Both groups checked gives 3, only new users gives 1 and only old users gives 2. The
        // leftover 0 is not sent after isCheck, because isCheck rejects having neither group
        // checked.
        int applyType=0;
        boolean check = cbNew.isChecked();
        boolean check1 = cbOld.isChecked();
        if (check && check1){
            applyType =3;
        }else if (check && !check1){
            applyType = 1;
        }else if(!check && check1){
            applyType = 2;
        }

        // buylimit is sent as the raw text. priceType is 1 or 2 by the time this runs, because
        // isCheck rejects 0.
        PostRequest request = OkGo.post(url).tag(this)//
                .params(textName, id)
                .params("startTime", tvStartTime.getText().toString())
                .params("endTime", tvEndTime.getText().toString())
                .params("productId", mId)
                .params("discount", discount)
                .params("discountamount", discount_amount)
                .params("inventory", inventory)
                .params("applytype", applyType)
                .params("buylimit", etRestriction.getText().toString())
                .params("priceType", price_type);

        request.execute(new DialogCallback<SuccessBaseBean>(this) {
            @Override
            public void onSuccess(SuccessBaseBean bean, Call call, Response response) {
                // Only a "True" result closes the screen. On failure the form stays as it is and
                // the server message is shown.
                if (bean.getSuccess().equals("True")) {
                    finish();
                } else {
                    ToastUtil.shortShowStr(App.appliction, bean.getMsg());
                }
            }
        });
    }

    /**
     * Runs the checks in order. The first one that fails shows a toast and returns false, so the
     * user sees one problem at a time.
     */
    private boolean isCheck() {
        boolean compareDate = DateUtils.compareDate(tvStartTime.getText().toString(), tvEndTime.getText().toString());
        if (!compareDate) {
            ToastUtil.shortShowStr(this, "结束时间不可小于开始时间");
            return false;
        }
        if (tvProductName.getText().toString().equals("")) {
            ToastUtil.shortShowStr(this, "请选择商品");
            return false;
        }
        // price_type 0 catches the case where a product was chosen but no price mode was picked.
        if (tvPriceWay.getText().toString().equals("")||price_type==0) {
            ToastUtil.shortShowStr(this, "请选择价格设置方式");
            return false;
        }
        if (etActiveIntensity.getText().toString().equals("") || etActiveIntensity.getText().toString().equals(".")) {
            ToastUtil.shortShowStr(this, "请输入活动力度");
            return false;
        }
        // This parse runs only on text that is neither "" nor ".".
        if (Double.parseDouble(etActiveIntensity.getText().toString())<=0){
            ToastUtil.shortShowStr(this, "活动折扣必须大于0");
            return false;
        }
        // Compares the final price, whether typed or derived, with the original price. For
        // example, with price 20 and rate "10" the final price is 20.00, which is not below 20, so
        // it is rejected.
        if (Double.parseDouble(discount_amount)>=mPrice){
            ToastUtil.shortShowStr(this, "优惠后价格必须低于原价");
            return false;
        }
        if (etRestriction.getText().toString().equals("")) {
            ToastUtil.shortShowStr(this, "请输入限购份数");
            return false;
        }
        if (Integer.parseInt(etRestriction.getText().toString())<=0){
            ToastUtil.shortShowStr(this, "限购份数必须大于0");
            return false;
        }
        if (!cbNew.isChecked()&&!cbOld.isChecked()){
            ToastUtil.shortShowStr(this, "请选择面向用户类型");
            return false;
        }
        // The custom quantity is checked only when the custom option is chosen; unlimited
        // inventory needs no number.
        if (rbCustom.isChecked()){
            if (etCustomNum.getText().toString().equals("")){
                ToastUtil.shortShowStr(this, "请输入自定义数量");
                return false;
            }
            if (Integer.parseInt(etCustomNum.getText().toString())<=0){
                ToastUtil.shortShowStr(this, "自定义数量必须大于0");
                return false;
            }
        }
        // The agreement box must be checked last, after all form fields are valid.
        if (!cbAgree.isChecked()){
            ToastUtil.shortShowStr(this, "请阅读商家自营销协议");
            return false;
        }
        return true;

    }


    /**
     * Shows the must-read text as a full-screen popup. A tap anywhere on its root view closes it.
     */
    private void showCreateReadPop() {
        View pop_view = LayoutInflater.from(this).inflate(R.layout.pop_discount_must_read, null, true);
        final PopupWindow popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        View rootview = getWindow().getDecorView();
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        pop_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks the views up in the activity's window, so the layout must already be set when
        // this line runs.
        ButterKnife.bind(this);
    }

    /**
     * Both pickers allow dates from today up to 31 December ten years ahead; Calendar months are
     * zero-based, so month index 11 is December. Both open on today.
     */
    private void initTimePicker() {
        Calendar calendar1 = Calendar.getInstance();
        int year = calendar1.get(Calendar.YEAR);
        int month = calendar1.get(Calendar.MONTH);
        int day = calendar1.get(Calendar.DAY_OF_MONTH);
        // Setting only the year, month and day leaves the current time of day in place.
        calendar1.set(year, month, day);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(year + 10, 11, 31);
        tpv_start = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                // A start date that compareDate does not accept against the current end date
                // leaves the old start text unchanged.
                boolean compareDate = DateUtils.compareDate(time, tvEndTime.getText().toString());
                if (!compareDate) {
                    showToast("开始时间不可大于结束时间");
                } else {
                    ((TextView) v).setText(time);
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.parseColor("#48dacc"))
                .setContentSize(15)
                .setCancelColor(Color.parseColor("#8d8d8d"))
                .setDate(calendar1)
                .setRangDate(calendar1, calendar2)
                .build();

        tpv_end = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                String time = getTime(date);
                // The end picker checks the same way but from the other side, comparing the
                // current start with the new end date.
                boolean compareDate = DateUtils.compareDate(tvStartTime.getText().toString(), time);
                if (!compareDate) {
                    showToast("结束时间不可小于开始时间");
                } else {
                    ((TextView) view).setText(time);
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.parseColor("#48dacc"))
                .setContentSize(15)
                .setCancelColor(Color.parseColor("#8d8d8d"))
                .setDate(calendar1)
                .setRangDate(calendar1, calendar2)
                .build();

    }

    /**
     * Formats dates as yyyy-MM-dd. This is the text shown in both date views and sent as startTime
     * and endTime.
     */
    private String getTime(Date date) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The confirm dialog is shown and the back key is consumed, so only the dialog decides
        // whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            QuitDialog.Builder materialDialog = new QuitDialog.Builder(DiscountGoodsCreateActivity.this);
            materialDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            materialDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            });
            materialDialog.create().show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
