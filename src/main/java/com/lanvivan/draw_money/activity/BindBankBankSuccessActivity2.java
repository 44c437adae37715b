/*
 * Confirms a bank card number. It shows the card photo loaded from a file path, lets the user edit
 * the number, and returns it as the activity result once its length is 16 to 19 characters. The
 * button turns green under the same length rule as the text changes, and a close event posted on
 * the EventBus finishes the screen.
 */
package com.lanvivan.draw_money.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.Constant;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.utils.ToastUtil;

import de.greenrobot.event.EventBus;

public class BindBankBankSuccessActivity2 extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.bind_bank_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.bank_card_num_bind_bank_et)
    EditText mBankNum;    //用户输入银行号
    @Bind(R.id.bind_bank_success2_iv)
    ImageView mBankCardPhoto;    //银行卡照片
    @Bind(R.id.bind_bank_next_btn)
    Button mComfirmBtn;  //提交

    private Intent intent;
    private String bankCardNum;
    /**
     * Holds a file path taken from the "bitmap" extra, not image data.
     */
    private String bankCardPhoto;

    @Override
    protected void initListener() {
        mComfirmBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
        EventBus.getDefault().register(this);
        // The watcher is attached before the number is filled in, so the setText below already
        // colours the button for the incoming value.
        mBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts characters of any kind, spaces included, not just digits. A length of 16
                // or 19 gives green; 15 or 20 gives gray.
                if (charSequence.length() >= 16 && charSequence.length() <= 19) {
                    mComfirmBtn.setBackgroundResource(R.drawable.green_bg_10);
                } else {
                    mComfirmBtn.setBackgroundResource(R.drawable.gray_btn_bg10);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        intent = getIntent();
        bankCardNum = intent.getStringExtra("bankcard_num");
        mBankNum.setText(bankCardNum);
        bankCardPhoto = intent.getStringExtra("bitmap");
        // decodeFile returns null when the path is missing or cannot be decoded, and the image
        // view then shows nothing.
        Bitmap bitmap = BitmapFactory.decodeFile(bankCardPhoto);
        mBankCardPhoto.setImageBitmap(bitmap);
    }

    @Override
    protected void initView() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_bank_next_btn:
                // Same inclusive 16 to 19 length rule as the watcher. For example, an 18-character
                // entry is accepted and a 15-character one gets the toast.
                if (mBankNum.getText().toString().length() <= 19 && 16 <= mBankNum.getText().toString().length()) {
                    // Reuses the incoming intent as the result, so its existing extras return
                    // together with the updated bankcard_num.
                    Intent intent = getIntent();
                    intent.putExtra("bankcard_num", mBankNum.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showCenterStr(this, "请输入正确的银行卡号");
                }
                break;
            default:
                break;
        }

    }

    public void onEventMainThread(Integer integer) {
        if (integer == Constant.CLOSE_CREATE_VOUCHER_ACTIVITY) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_bank_bank_success2;
    }


}
