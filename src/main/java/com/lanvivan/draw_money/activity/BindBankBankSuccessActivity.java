/*
 * Confirms identity details taken from an ID card. It shows the card image with an editable name
 * and ID number, and the next button is green only while both pass the checks; the edited values
 * go back to the caller as the activity result. initData fills the fields from intent extras, the
 * two watchers keep idName and idCardNum in step with edits, and onClick applies the same rule
 * before finishing. A close event on the EventBus also finishes it.
 */
package com.lanvivan.draw_money.activity;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.lanvivan.utils.RegularUtils;
import com.lanvivan.utils.ToastUtil;

import de.greenrobot.event.EventBus;

public class BindBankBankSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.bind_bank_toolbar)
    Toolbar mToolBar;
    @Bind(R.id.bind_bank_success_next_btn)
    Button mNextBtn;
    @Bind(R.id.bind_bank_idcard_name)
    EditText mIdCardName;
    @Bind(R.id.bind_bank_idcard_num)
    EditText mIdCardNum;
    @Bind(R.id.bind_bank_id_card_iv)
    ImageView mIdCardIv;


    /**
     * idName and idCardNum hold the trimmed text of the two fields. They start from the extras and
     * are overwritten on each edit, and onClick reads them rather than the views.
     */
    private Intent intent;
    private String idName;
    private String idCardNum;


    /**
     * Each watcher updates only its own copy, then judges the pair, so the button colour reflects
     * the latest value of both fields.
     */
    @Override
    protected void initListener() {
        mNextBtn.setOnClickListener(this);
        mIdCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                idName = charSequence.toString().trim();
                // The name test uses the untrimmed length, so a name of only spaces counts as
                // entered here, while idName stores the trimmed form.
                if (charSequence.toString().length() > 0 && RegularUtils.isIDCard(idCardNum)) {
                    mNextBtn.setBackgroundResource(R.drawable.green_bg_10);
                } else {
                    mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg10);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mIdCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                idCardNum = charSequence.toString().trim();
                if (RegularUtils.isIDCard(idCardNum) && idName.length() > 0) {
                    mNextBtn.setBackgroundResource(R.drawable.green_bg_10);
                } else {
                    mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg10);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    protected void initData() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
        // Registered here so the integer 520 posted on the bus closes this screen; unregistered
        // in onDestroy.
        EventBus.getDefault().register(this);
        // Both strings are read before either setText call. setText fires the watchers, which then
        // already see the other field's value when they recolour the button.
        intent = getIntent();
        idName = intent.getStringExtra("idcard_name");
        idCardNum = intent.getStringExtra("idcard_num");
        Bitmap bitmap = intent.getParcelableExtra("bitmap");
        mIdCardIv.setImageBitmap(bitmap);
        mIdCardName.setText(idName);
        mIdCardNum.setText(idCardNum);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_bank_success_next_btn:
                if (idName.length() > 0 && RegularUtils.isIDCard(idCardNum)) {
                    // The incoming intent is reused as the result, so its other extras, such as
                    // the bitmap, return along with the untrimmed name and number text.
                    Intent intent = getIntent();
                    intent.putExtra("idcard_name", mIdCardName.getText().toString());
                    intent.putExtra("idcard_num", mIdCardNum.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (!RegularUtils.isIDCard(idCardNum)) {
                    ToastUtil.showCenterStr(this, "请输入正确的身份证号");
                } else {
                    ToastUtil.showCenterStr(this, "请输入用户姓名");
                }
                break;
        }

    }

    /**
     * EventBus delivers posted Integer events here on the main thread. Any value other than the
     * close constant is ignored.
     */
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
        return R.layout.activity_bind_bank_bank_success;
    }

}
