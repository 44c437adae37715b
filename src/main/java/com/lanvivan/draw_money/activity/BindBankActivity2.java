/*
 * Collects a bank card number and the phone number held by the bank, looks up the card's bank
 * name, and submits a card binding for the identity name and number passed in the intent. The
 * number can be typed or captured with the camera. onClick starts the camera with request 112, and
 * onActivityResult runs OCR on the saved image. A debit card opens a confirmation screen with
 * request 123, and its result fills the number field and starts the bank-name lookup. The text
 * watchers and the lookup callback share mBankNum, mBankPhoneNum and isValid, which together
 * decide the confirm button's background. initData must obtain the OCR token before recognition
 * can succeed.
 */
package com.lanvivan.draw_money.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.lanvivan.R;
import com.lanvivan.app.AES;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.app.MD5;
import com.lanvivan.draw_money.bean.BankCardMoudel;
import com.lanvivan.draw_money.bean.BankNameInfo;
import com.lanvivan.draw_money.bean.ParamInfo;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.ui.BankExplainDialog;
import com.lanvivan.ui.BindBankErrorDialog;
import com.lanvivan.ui.NotSuportBankDialog;
import com.lanvivan.utils.FileUtil;
import com.lanvivan.utils.RegexUtils;
import com.lanvivan.utils.RegularUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import de.greenrobot.event.EventBus;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class BindBankActivity2 extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.bind_bank_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.bind_bank2_que)
    ImageView mBindBankQue;
    @Bind(R.id.bank_name_icon)
    ImageView mBankIcon;
    @Bind(R.id.shoot_iv2)
    ImageView mShootIv;
    @Bind(R.id.bank_card_view_et)
    EditText mBankNumView;
    @Bind(R.id.bind_bank_name_tv)
    TextView mBankNameView;
    @Bind(R.id.bind_bank_next_btn2)
    Button mConfirmBtn;
    @Bind(R.id.bank_phone_num_et)
    EditText mBankPhoneEt;

    /**
     * Set to true only by a bank-name lookup that returns at least one entry. The phone watcher
     * and the lookup callback read it to decide whether the confirm button turns green.
     */
    private boolean isValid = false;
    private String idCardName;
    private String idCardNum;
    private Intent intent;
    private String mBankNum;
    private String mBankName;
    private String mBankPhoneNum;
    private Gson gson;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_bank2;
    }

    @Override
    protected void initListener() {
        mBindBankQue.setOnClickListener(this);
        mShootIv.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        // Only digits can be typed here. A number placed by setText from the confirmation screen
        // can still hold spaces, which is why later reads strip " ".
        mBankNumView.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
        mBankNumView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBankNum = s.toString().trim();
                // A lookup fires when the text is exactly 15 characters long. Typing a 19-digit
                // card sends one request, as the 15th digit goes in. Going below 12 characters
                // hides the icon and clears the bank name, and lengths 12 to 14 or 16 and up leave
                // them unchanged.
                if(s.toString().length() == 15){
                    getBankNameById(s.toString());
                }else if(s.toString().length() < 12){
                    mBankIcon.setVisibility(View.GONE);
                    mBankNameView.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBankPhoneEt.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
        mBankPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBankPhoneNum = s.toString().trim();
                // Green needs all three: a card number has been entered, the phone matches the
                // mobile pattern, and the lookup succeeded. The colour is only a hint, because
                // onClick checks the input again before sending anything.
                if(mBankNum != null && RegularUtils.isMobileNO(mBankPhoneNum) && isValid){
                    mConfirmBtn.setBackgroundResource(R.drawable.green_bg_10);
                }else{
                    mConfirmBtn.setBackgroundResource(R.drawable.gray_btn_bg10);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
        // The same Gson instance serializes both the card model and its encrypted wrapper in
        // addBankCard.
        gson = new Gson();
        intent = getIntent();
        // Both values are only forwarded into the binding request. If either extra is missing,
        // null is sent.
        idCardName = intent.getStringExtra("idcard_name");
        idCardNum = intent.getStringExtra("idcard_num");
        // The token is fetched asynchronously, and initWithToken runs only when it arrives. A
        // recognition started before then, or after a token error, which is ignored here, ends in
        // the OCR error branch and shows the error dialog.
        OCR.getInstance().initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                OCR.getInstance().initWithToken(getApplicationContext(), token);
            }

            @Override
            public void onError(OCRError error) {

            }
        }, getApplicationContext());
    }

    /**
     * Filled in initView from the display metrics and passed to the explanation dialog builder.
     */
    int densityDpi;

    @Override
    protected void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        densityDpi = dm.densityDpi;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bind_bank2_que:
                BankExplainDialog.Builde build = new BankExplainDialog.Builde(this,densityDpi);
                build.setCloseListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                BankExplainDialog dialog = build.create();
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                // Stretches the explanation dialog to the full display width, while its height
                // follows its content.
                lp.width = display.getWidth();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(lp);
                dialog.show();
                break;
            case R.id.bind_bank_next_btn2:
                // The checks run in order, and the first one that fails shows its toast and
                // returns without sending a request. The card number is checked with its spaces
                // removed, and the phone number is checked as typed.
                if (mBankNumView.getText().toString().isEmpty()){
                    ToastUtil.showCenterStr(this,"请输入银行卡号");
                    return;
                }
                if (mBankPhoneEt.getText().toString().isEmpty()){
                    ToastUtil.showCenterStr(this,"请输入预留手机号");
                    return;
                }
                if (!RegexUtils.isBankCardNum(mBankNumView.getText().toString().replace(" ",""))){
                    ToastUtil.showCenterStr(this,"请输入正确的银行卡号");
                    return;
                }
                if (!RegexUtils.checkMobile(mBankPhoneEt.getText().toString())){
                    ToastUtil.showCenterStr(this,"请输入正确的预留手机号");
                    return;
                }
                addBankCard();
                break;
            case R.id.bind_bank_next_btn:
                startActivity(new Intent(this, BindBankBankSuccessActivity.class));
                break;
            case R.id.shoot_iv2:
                // The camera writes to the same FileUtil save file that onActivityResult later
                // reads back, so both sides must agree on that path.
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,FileUtil.getSaveFile(getApplication()).getAbsolutePath());                //修改文件保存的路径
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,CameraActivity.CONTENT_TYPE_BANK_CARD);                //修改证件的类型（此处是银行卡）
                startActivityForResult(intent,112);
                break;
            default:
                break;

        }
    }

    private void addBankCard() {
        // The argument order is phone, the stored "unique" preference (empty if absent), the card
        // number without spaces, the bank name currently shown, "2", then the identity name and
        // number.
        BankCardMoudel bankCardMoudel = new BankCardMoudel(
                mBankPhoneEt.getText().toString().trim()
                , (String)SPutils.getParam(App.appliction,"unique","")
                ,mBankNumView.getText().toString().replace(" ","")
                ,mBankNameView.getText().toString()
                ,"2"
                ,idCardName
                ,idCardNum
        );
        String paramj = gson.toJson(bankCardMoudel);
        String paramAES = null;
        String param = null;
        try {
            // The model JSON is AES-encrypted, wrapped in ParamInfo and serialized again, so param
            // is the outer JSON. If encryption throws, the exception is only printed and the
            // request is still sent.
            paramAES = AES.getInstance().encrypt(paramj);
            ParamInfo paramInfo = new ParamInfo(paramAES);
            param = gson.toJson(paramInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sign value is the MD5 of param followed by a fixed suffix. tag(this) lets onDestroy
        // cancel the request, and DialogCallback is built with this activity for the request.
        OkGo.post("http://shop-api.example/api/Nshop/Common/bindBankInfo")
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .params("sign",MD5.GetMD5Code(param + "YOUR_SIGN_KEY"))
                .params("param",param)
                .execute(new DialogCallback<IsRegisterInfo>(this) {
                    @Override
                    public void onSuccess(IsRegisterInfo timeOutLoginInfo, Call call, Response response) {
                        // Success is matched against the exact string "True". On success the
                        // activity finishes and posts the close constant on EventBus, and any
                        // other value shows the server's message in the error dialog.
                        if ("True".equals(timeOutLoginInfo.getSuccess()))
                        {
                            finish();
                            EventBus.getDefault().post(Constant.CLOSE_CREATE_VOUCHER_ACTIVITY);
                        }else {
                            ErrorDialogInit(timeOutLoginInfo.getMsg());
                        }
                    }

                });
    }

    /**
     * Shows typeName in a custom dialog layout whose commit button dismisses it. The dialog is
     * sized after show(), because the window only holds usable attributes once it has been shown.
     */
    public void ErrorDialogInit(String typeName){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bink_error,null,false);
        TextView tv_bank_type = (TextView) view.findViewById(R.id.tv_bank_type);
        Button btn_bank_commit = (Button) view.findViewById(R.id.btn_bank_commit);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        tv_bank_type.setText(typeName);
        //设置显示视图
        builder.setView(view);
        //显示对话框
        final AlertDialog dlg = builder.show();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes(); // 获取对话框当前的参数值
        // On a 1080x1920 display this gives a 864x768 window. The transparent background set below
        // lets the layout's own shape show instead of the default frame.
        lp.height = (int) (d.getHeight() * 0.4); // 高度设置为屏幕的0.4
        lp.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dlg.getWindow().setAttributes(lp);
        /**
         * 设置透明背景
         */
        dlg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        btn_bank_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image path is rebuilt from FileUtil rather than read from data, so it relies on the
        // same save file the camera was given.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK){

            final String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            BankCardParams param = new BankCardParams();
            param.setImageFile(new File(filePath));

            // 调用银行卡识别服务

            OCR.getInstance().recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                @Override
                public void onResult(BankCardResult result) {
                    // 调用成功，返回BankCardResult对象

                    if (result.getBankCardType() == BankCardResult.BankCardType.Unknown){
                        //未知
                        initDialog();
                    }else if(result.getBankCardType() == BankCardResult.BankCardType.Debit){
                        //借记卡
                        Intent i = new Intent(BindBankActivity2.this, BindBankBankSuccessActivity2.class);
                        i.putExtra("bankcard_num", result.getBankCardNumber());
                        i.putExtra("bitmap", filePath);
                        BindBankActivity2.this.startActivityForResult(i, 123);
                    }else if(result.getBankCardType() == BankCardResult.BankCardType.Credit){
                        //贷记卡
                        initNotSupportDialog();
                    }else{
                        initDialog();
                    }

                }

                @Override
                public void onError(OCRError error) {
                    // 调用失败，返回OCRError对象
                    initDialog();
                }
            });



        }else if(requestCode == 123 && resultCode == Activity.RESULT_OK){
            // The returned number may contain spaces. setText also runs the card-number watcher,
            // and the explicit lookup sends the number with the spaces stripped.
            mBankNum = data.getStringExtra("bankcard_num");
            mBankNumView.setText(mBankNum);
            getBankNameById(mBankNum.replace(" ",""));
        }
    }

    private void initNotSupportDialog() {
        NotSuportBankDialog.Builde build = new NotSuportBankDialog.Builde(this);
        build.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        NotSuportBankDialog dialog = build.create();
        dialog.show();
    }

    private void  initDialog()
    {
        BindBankErrorDialog.Builde build = new BindBankErrorDialog.Builde(BindBankActivity2.this);
        build.setIsShow(true);
        build.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        BindBankErrorDialog dialog = build.create();
        dialog.show();
    }

    private void getBankNameById(String cardNum){
        OkGo.post("http://shop-api.example/api/Nshop/Common/getBankNameByCardBin")
                .tag(this)
                .params("cardNum",cardNum)
                .execute(new JsonCallback<BankNameInfo>() {
                    @Override
                    public void onSuccess(BankNameInfo timeOutLoginInfo, Call call, Response response) {
                        // An empty data list leaves the screen unchanged. A failed lookup shows a
                        // toast and clears the name and icon but does not reset isValid. On
                        // success the button turns green at once if the phone number is already
                        // valid, which covers a phone entered before the card.
                        if ("True".equals(timeOutLoginInfo.getSuccess()))
                        {
                            if (timeOutLoginInfo.getData().size() > 0){
                                mBankNameView.setText(timeOutLoginInfo.getData().get(0).getBankName());
                                mBankIcon.setVisibility(View.VISIBLE);
                                isValid = true;
                                if(mBankPhoneNum != null && RegularUtils.isMobileNO(mBankPhoneNum)){
                                    mConfirmBtn.setBackgroundResource(R.drawable.green_bg_10);
                                }
                            }
                        }else{
                            ToastUtil.showCenterStr(BindBankActivity2.this,"请检查是否输入正确或绑定其它借记卡");
                            mBankIcon.setVisibility(View.GONE);
                            mBankNameView.setText("");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, both the lookup and the binding, so
        // their callbacks do not run against views that are being torn down.
        OkGo.getInstance().cancelTag(this);
    }
}
