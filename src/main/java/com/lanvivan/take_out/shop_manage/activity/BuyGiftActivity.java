/*
 * Runs a screen where a shop creates or edits a buy-and-gift promotion: a product, a gift name,
 * buy and gift counts, a date range and an inventory choice. initView reads the activity id from
 * the intent, and any id other than "0" loads the saved activity. In that case showData fills the
 * form and update is set, so ConfirmToCreate later posts to the update endpoint instead of the add
 * endpoint. Clicks arrive through onViewClicked, and the create button runs isCheck, then a
 * confirm dialog, then ConfirmToCreate, which finishes the screen when the server answers "True".
 * mName links the picked product to the gift fields: the gift-way popup and the gift-name watcher
 * both compare against it.
 */
package com.lanvivan.take_out.shop_manage.activity;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.take_out.responseBean.SuccessBaseBean;
import com.lanvivan.take_out.shop_manage.bean.GetBuyGiftBean;
import com.lanvivan.take_out.shop_manage.bean.ProdductDetailResponseBean;
import com.lanvivan.take_out.ui.QuitDialog;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @描述 买赠活动
 */
public class BuyGiftActivity extends BaseActivity {

    /**
     * Filled by the generated binder before any method here reads them.
     */
    @Bind(R.id.tv_create_read)
    TextView tvCreateRead;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_create)
    TextView tvCreate;
    @Bind(R.id.cb_agree)
    CheckBox cbAgree;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * etBuyShop and etGift are declared as TextView. The code writes their text from the product
     * pick and the gift-way popup, and isCheck treats empty text as not chosen.
     */
    @Bind(R.id.et_buy_shop)
    TextView etBuyShop;
    @Bind(R.id.et_gift)
    TextView etGift;
    @Bind(R.id.et_gift_name)
    EditText etGiftName;
    @Bind(R.id.et_full_num)
    EditText etFullNum;
    @Bind(R.id.et_gift_num)
    EditText etGiftNum;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rg_num)
    RadioGroup rgNum;
    @Bind(R.id.et_custom_num)
    EditText etCustomNum;
    @Bind(R.id.ll_custom_repertory)
    LinearLayout llCustomRepertory;
    @Bind(R.id.ll_select_good)
    LinearLayout llSelectGood;
    @Bind(R.id.ll_gift_good)
    LinearLayout llGiftGood;

    /**
     * Becomes true only after a saved activity loads with non-null data. ConfirmToCreate reads it
     * to choose the update URL with key id; otherwise it uses the add URL with key shopId.
     */
    private boolean update = false;
    /**
     * Sent as productid on save. Set from the loaded activity in showData or from the
     * SelectGoodActivity result.
     */
    private String mId;             //商品Id
    /**
     * An empty string means no product is chosen yet, which showGiftWayPop refuses. It is also the
     * name the gift-name watcher compares against to choose the gift-way label.
     */
    private String mName = "";      //商品名称
    /**
     * Read from the intent extra activityId. The value "0" marks a new activity, and in update
     * mode this id is sent under the key id.
     */
    private String mActivityId;
    /**
     * Read from shared preferences under shop_id, defaulting to an empty string. Sent with the
     * load request, and as shopId when adding.
     */
    private String shopID;

    /**
     * Both pickers are built once in initTimePicker with the same default date and selectable
     * range.
     */
    private TimePickerView tpv_start;
    private TimePickerView tpv_end;

    @Override
    protected int getLayout() {
        return R.layout.activity_buy_gift;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);

        // The default texts come from DateUtils.getOldDate with 1 and 30. They stay until a loaded
        // activity or a picker choice replaces them.
        tvStartTime.setText(DateUtils.getOldDate(1));
        tvEndTime.setText(DateUtils.getOldDate(30));
        shopID = (String) SPutils.getParam(this, "shop_id", "");

        // Expects the launching intent to carry extras with an activityId string.
        mActivityId = getIntent().getExtras().getString("activityId");
        if(!mActivityId.equals("0")){
            getActivityData(mActivityId);
        }
        // Pickers are built whether or not an activity is being loaded, and they never read the
        // loaded dates.
        initTimePicker();
    }

    /**
     * Loads a saved activity for this shop. A "True" reply with non-null data switches the screen
     * into update mode, a "True" reply with null data leaves it in add mode, and any other reply
     * shows the server's message.
     */
    private void getActivityData(String  mActivityId) {
        OkGo.post("http://api.takeout.example/shop/V030000/Activity/getBuyGiftActivity")
                .tag(this)
                .params("shopid", shopID)
                .params("activityid", mActivityId)
                .execute(new DialogCallback<GetBuyGiftBean>(this) {
            @Override
            public void onSuccess(final GetBuyGiftBean getBuyGiftBean, Call call, Response response) {
                if(getBuyGiftBean.getSuccess().equals("True")){
                    if(getBuyGiftBean.getData()!=null){
                        update = true;
                        showData(getBuyGiftBean.getData());
                    }
                }else{
                    ToastUtil.shortShowStr(App.appliction,getBuyGiftBean.getMsg());
                }
            }
        });
    }


    /**
     * Fills the form from the first entry of buyGiftActivity. Counts and inventory are written at
     * once, but the product name needs a second request, so etBuyShop, etGiftName and etGift keep
     * their old text until that reply arrives.
     */
    private void showData(GetBuyGiftBean.DataBean data) {

        tvStartTime.setText(data.getStartTime());
        tvEndTime.setText(data.getEndTime());

        final GetBuyGiftBean.DataBean.BuyGiftActivityBean buyGiftActivityBean = data.getBuyGiftActivity().get(0);

        // mId is taken from the loaded entry here, whatever the name request later returns.
        mId = buyGiftActivityBean.getProductid();
        //获取商品名称
        OkGo.post("http://api.takeout.example/shop/V030000/product/getProductInfo")
                .tag(this)
                .params("productid", buyGiftActivityBean.getProductid())
                .execute(new DialogCallback<ProdductDetailResponseBean>(this) {
            @Override
            public void onSuccess(ProdductDetailResponseBean prodductDetailResponseBean, Call call, Response response) {
                if(prodductDetailResponseBean.getSuccess().equals("True")){
                    if(prodductDetailResponseBean.getData()!=null){
                        // mName is assigned before etGiftName changes. setText fires the gift-name
                        // watcher, which compares against mName, so with the order reversed the
                        // watcher would label the gift against the old name.
                        mName = prodductDetailResponseBean.getData().getProductname();
                        etBuyShop.setText(mName);
                        // A gift name equal to the product name gets the this-product label. For
                        // example, product A with gift name A gets that label, while gift name B
                        // gets the other-product label.
                        if(buyGiftActivityBean.getGiftname().equals(mName)){
                            etGiftName.setText(buyGiftActivityBean.getGiftname());
                            etGift.setText("赠送本商品");
                        }else{
                            etGiftName.setText(buyGiftActivityBean.getGiftname());
                            etGift.setText("赠送非本商品");
                        }

                    }
                }else{
                    ToastUtil.shortShowStr(App.appliction,prodductDetailResponseBean.getMsg());
                }
            }
        });

        etFullNum.setText(""+buyGiftActivityBean.getFullcount());
        etGiftNum.setText(""+ buyGiftActivityBean.getGiftcount());

        int inventory = buyGiftActivityBean.getInventory();
        // 999999999 is the inventory ConfirmToCreate sends when rb1 is chosen, so that value maps
        // back to rb1. Any other value selects rb2 and is shown in etCustomNum. Checking a button
        // in rgNum also fires its change listener, which shows or hides llCustomRepertory.
        if(inventory == 999999999){
            rb1.setChecked(true);
        }else{
            rb2.setChecked(true);
            etCustomNum.setText(""+inventory);
        }
    }

    /*
     * 获取时间控件*/
    private void initTimePicker() {

        // 可选范围：从今天起到十年后的年底
        Calendar  calendar =  Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Setting year, month and day to their current values leaves calendar at now. It serves as
        // both the default date and the lower bound of both pickers.
        calendar.set(year, calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        Calendar calendar1 = Calendar.getInstance();
        // Example: opened in year Y, the pickers allow dates from today through December 31 of
        // Y+10.
        calendar1.set(year + 10, Calendar.DECEMBER, 31);
        tpv_start = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A pick is applied only when DateUtils.compareDate accepts it against the current
                // end text. Otherwise the label keeps its old date and a toast explains why. v is
                // the view passed to show, which onViewClicked sets to tvStartTime.
                String startTime = getTime(date);
                if(!DateUtils.compareDate(startTime,tvEndTime.getText().toString())){
                    showToast("开始时间不可大于结束时间");
                }else{
                    ((TextView) v).setText(startTime);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年","月","日","","","")
                .setDividerColor(Color.parseColor("#48dacc"))
                .setContentSize(15)
                .setCancelColor(Color.parseColor("#8d8d8d"))
                .setDate(calendar)
                .setRangDate(calendar, calendar1)//起始终止年月日设定
                .build();

        tpv_end = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String endTime = getTime(date);
                // Mirror of the start picker: the new end date is compared against the current
                // start text, and v is tvEndTime.
                if(!DateUtils.compareDate(tvStartTime.getText().toString(),endTime)){
                    showToast("结束时间不可小于开始时间");
                }else{
                    ((TextView) v).setText(endTime);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年","月","日","","","")
                .setDividerColor(Color.parseColor("#48dacc"))
                .setContentSize(15)
                .setCancelColor(Color.parseColor("#8d8d8d"))
                .setDate(calendar)
                .setRangDate(calendar, calendar1)//起始终止年月日设定
                .build();
    }

    /**
     * Formats the picked date as a four-digit year, a two-digit month and a two-digit day joined
     * by hyphens. This is the text that compareDate and the save request later read from the
     * labels.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows a confirm-quit dialog and consumes the key, so the default back handling
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            QuitDialog.Builder builder = new QuitDialog.Builder(BuyGiftActivity.this);
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the confirm button ends the screen, and nothing entered in the form is
                    // sent.
                    BuyGiftActivity.this.finish();
                }
            });
            builder.create().show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // The toolbar's back arrow shows the same quit confirmation as the hardware back key in
        // onKeyDown.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     QuitDialog.Builder builder = new QuitDialog.Builder(BuyGiftActivity.this);
                                                     builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                         @Override
                                                         public void onClick(DialogInterface dialog, int which) {
                                                             dialog.dismiss();
                                                         }
                                                     });
                                                     builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                         @Override
                                                         public void onClick(DialogInterface dialog, int which) {
                                                             BuyGiftActivity.this.finish();
                                                         }
                                                     });
                                                     builder.create().show();
                                                 }
                                             }
        );

        // Keeps the two radio buttons exclusive and shows the custom inventory row only for rb2.
        // isCheck validates etCustomNum only when rb2 is checked.
        rgNum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        rb1.setChecked(true);
                        rb2.setChecked(false);
                        llCustomRepertory.setVisibility(View.GONE);
                        break;
                    case R.id.rb2:
                        rb1.setChecked(false);
                        rb2.setChecked(true);
                        llCustomRepertory.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });

        etGiftName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Relabels etGift on every change of the gift name. Text exactly equal to mName marks
            // the gift as this product; anything else, including an empty name, marks it as
            // another product.
            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().equals(mName)){
                    etGift.setText("赠送非本商品");
                }else{
                    etGift.setText("赠送本商品");
                }
            }
        });

    }


    @OnClick({R.id.tv_create_read, R.id.tv_create, R.id.tv_agreement, R.id.tv_start_time, R.id.tv_end_time, R.id.et_gift, R.id.ll_select_good, R.id.ll_gift_good})
    public void onViewClicked(View view) {
        // One handler serves all clickable views, switched on the view id.
        switch (view.getId()) {
            case R.id.tv_create_read:
                showCreateReadPop();
                break;
            case R.id.tv_create:
                // The confirmation dialog opens only when isCheck passes, and isCheck shows its
                // own toast when it fails.
                if(isCheck()){
                    createActivity();
                }
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, MerchantAgreementActivity.class));
                break;
            case R.id.tv_start_time:
                tpv_start.show(tvStartTime);
                break;
            case R.id.tv_end_time:
                tpv_end.show(tvEndTime);
                break;
            case R.id.et_gift:
                showGiftWayPop();
                break;
            case R.id.ll_select_good:
                Intent intent = new Intent(this, SelectGoodActivity.class);
                intent.putExtra("activity","buyGift");
                // Request code 400 pairs with onActivityResult, which accepts the reply only with
                // result code 401.
                startActivityForResult(intent, 400);
                break;

        }
    }



    /**
     * Shows the must-read notice filling the window. A tap anywhere on its content dismisses it.
     */
    private void showCreateReadPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_buy_gift_must_read, null, true);
        final PopupWindow readPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable is set so that outside touches can dismiss the popup on platform
        // versions that need one.
        readPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        readPop.setOutsideTouchable(true);
        readPop.setTouchable(true);
        readPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readPop.isShowing()) {
                    readPop.dismiss();
                }
            }
        });
    }


    /**
     * Lets the user choose whether the gift is the chosen product or another one. It refuses to
     * open until a product is chosen, because the this-product option copies mName.
     */
    private void showGiftWayPop() {

        if(mName.equals("")){
            ToastUtil.shortShowStr(this,"请先选择商品");
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.pop_gift_way, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_present_this_commodity = (Button) view.findViewById(R.id.btn_present_this_commodity);
        Button btn_present_other_commodity = (Button) view.findViewById(R.id.btn_present_other_commodity);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        btn_present_this_commodity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the name to mName fires the watcher, which already sets this label. The
                // explicit setText keeps the label either way.
                etGiftName.setText(mName);
                etGift.setText("赠送本商品");
                popupWindow.dismiss();
            }
        });

        btn_present_other_commodity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the name fires the watcher too. Because mName is non-empty here, the
                // watcher chooses the same other-product label.
                etGift.setText("赠送非本商品");
                etGiftName.setText("");
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Only result code 401 for request 400 updates the product. A cancel or any other code leaves
     * mId and mName unchanged. etGift and etGiftName are not touched, so a gift set up for the
     * previous product keeps its text until it is edited.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 400 && resultCode == 401) {
            //获取从商品列表返回过来的参数
            mId = data.getExtras().getString("id");
            // Expects the reply's extras to carry strings named id and name.
            mName = data.getExtras().getString("name");
            etBuyShop.setText(mName);
        }
    }

    //--------------------------------------------------创建活动---------------------------------------------------------------------------------
    private void createActivity() {
        // Asks for confirmation before sending, and only the confirm button calls ConfirmToCreate.
        QuitDialog.Builder builder = new QuitDialog.Builder(this);
        builder.setMessage("确认创建这项活动吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ConfirmToCreate();
                dialog.dismiss();

            }
        });
        builder.create().show();

    }

    /**
     * Builds one save request from the current form. update decides the endpoint and which id is
     * sent with it.
     */
    private void ConfirmToCreate() {
        String url;
        String mId_key;
        String mId_value;
        if(update){
            url = "http://api.takeout.example/shop/V030000/Activity/updateBuyGift";
            mId_key = "id";
            mId_value = mActivityId;
        }else{
            url = "http://api.takeout.example/shop/V030000/Activity/addBuyGift";
            mId_key = "shopId";
            mId_value = shopID;
        }
        int checkedRadioButtonId = rgNum.getCheckedRadioButtonId();

        // Example: with rb1 checked this sends 999999999, and with rb2 checked and 50 in
        // etCustomNum it sends 50.
        int inventory = checkedRadioButtonId == R.id.rb1?999999999:Integer.parseInt(etCustomNum.getText().toString());

        // Each params() call returns the PostRequest itself, so the chain can continue.
        OkGo.post(url)
                .tag(this)
                .params(mId_key,mId_value)
                .params("productid",mId)
                .params("startTime",tvStartTime.getText().toString())
                .params("endTime",tvEndTime.getText().toString())
                .params("fullcount",etFullNum.getText().toString())
                .params("giftcount",etGiftNum.getText().toString())
                .params("giftname",etGiftName.getText().toString())
                .params("inventory",inventory)
                .execute(new DialogCallback<SuccessBaseBean>(this) {
            @Override
            public void onSuccess(SuccessBaseBean successBaseBean, Call call, Response response) {
                // Success closes the screen. Any other reply keeps the form open so the user can
                // correct it and send again.
                if(successBaseBean.getSuccess().equals("True")){
                    BuyGiftActivity.this.finish();
                }else{
                    ToastUtil.shortShowStr(App.appliction,successBaseBean.getMsg());
                }
            }
        });
    }

    /**
     * Runs the checks in order and stops at the first failure, which shows its own toast. The
     * empty-text tests come before the parseInt tests, so empty count text never reaches parseInt.
     * Example: buy count 3 and gift count 0 pass the empty test and fail the greater-than-zero
     * test.
     */
    private boolean isCheck() {
        if(!DateUtils.compareDate(tvStartTime.getText().toString(),tvEndTime.getText().toString())){
            ToastUtil.shortShowStr(this,"结束时间不可小于开始时间");
            return false;
        }else if(etBuyShop.getText().toString().equals("")){
            ToastUtil.shortShowStr(this,"请选择商品");
            return false;
        }else if(etGift.getText().toString().equals("")){
            ToastUtil.shortShowStr(this,"请选择赠品");
            return false;
        }else if(etGiftName.getText().toString().equals("")){
            ToastUtil.shortShowStr(this,"请输入赠品名称");
            return false;
        }else if(etFullNum.getText().toString().equals("")||etGiftNum.getText().toString().equals("")){
            ToastUtil.shortShowStr(this,"请输入买赠数量");
            return false;
        }else if(Integer.parseInt(etFullNum.getText().toString())<=0||Integer.parseInt(etGiftNum.getText().toString())<=0){
            ToastUtil.shortShowStr(this,"买赠数量必须大于0");
            return false;
        }else if(rb2.isChecked()){
            if(etCustomNum.getText().toString().equals("")){
                ToastUtil.shortShowStr(this,"请输入自定义数量");
                return false;
            }else if( Integer.parseInt(etCustomNum.getText().toString())<=0 ){
                ToastUtil.shortShowStr(this,"自定义数量必须大于0");
                return false;
            }
        }
        // The agreement checkbox is tested last, after every field check has passed.
        if (!cbAgree.isChecked()){
            ToastUtil.shortShowStr(this,"请阅读商家自营销协议");
            return false;
        }
        return true;
    }



}
