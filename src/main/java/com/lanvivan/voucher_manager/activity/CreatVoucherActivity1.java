/*
 * Drives a form for creating a voucher: the user picks one of five kinds from an options picker,
 * which sets tag, shows that kind's input section, clears it and resets the preview title. Text
 * watchers on the visible fields rebuild the preview in mVoucherTitle and color the next button
 * green or gray according to checks that depend on tag. Pressing next repeats the checks for the
 * current tag and, when they pass, starts CreatVoucherActivity2 with the preview title, a numeric
 * voucher_type and come_from. onStart and the rule click read static state held by
 * CreatVoucherActivity2 and CreatVoucherActivity3, and Integer events on EventBus between register
 * in initView and unregister in onDestroy can close the screen.
 */
package com.lanvivan.voucher_manager.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.app.Constant;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.mine.activity.VoucherRuleLocalActivity;
import com.lanvivan.ui.pickview.OptionsPickerView;
import com.lanvivan.ui.pickview.listener.OnDismissListener;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.KeyboardUtil;
import com.lanvivan.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CreatVoucherActivity1 extends BaseActivity implements View.OnClickListener {
  @Bind(R.id.create_voucher1_toolbar)
  Toolbar mToolBar;
  @Bind(R.id.create_voucher_title)
  TextView mVoucherTitle;
  @Bind(R.id.create_voucher_confirm_btn)
  Button mNextBtn;
  @Bind(R.id.create_voucher_cancel_btn)
  Button mCancelBtn;
  @Bind(R.id.daijin_part_rl)
  RelativeLayout mDiaJinPart;
  @Bind(R.id.zhekou_part_rl)
  RelativeLayout mZheKouPart;
  @Bind(R.id.manjian_part_rl)
  RelativeLayout mManjianPart;
  @Bind(R.id.daijin_voucher_money_num_et1)
  EditText mDaiJinEt1;
  @Bind(R.id.daijin_voucher_money_num_et)
  EditText mDiaJinEt;
  @Bind(R.id.zhekou_voucher_money_num_et)
  EditText mZheKouEt;
  @Bind(R.id.manjian_voucher_money_num_et2)
  EditText mManJianEt2;
  @Bind(R.id.manjian_voucher_money_num_et)
  EditText mManjianEt1;
  @Bind(R.id.create_voucher_rule)
  TextView mUseRule;
  @Bind(R.id.create_voucher_time)
  TextView mDurTime;
  @Bind(R.id.creat_voucher_down_iv)
  ImageView mTabView;
  @Bind(R.id.voucher_type_tv)
  TextView mVoucherName;
  @Bind(R.id.free_part_rl)
  RelativeLayout mFreePart;
  @Bind(R.id.free_voucher_money_num_et)
  EditText mFreeGoodEt;
  @Bind(R.id.tehui_part_rl)
  RelativeLayout mTeHuiPart;
  @Bind(R.id.tehui_money_num_et)
  EditText mTeHuiEt1;
  @Bind(R.id.tehui_voucher_money_num_et)
  EditText mTeHuiEt2;
  @Bind(R.id.tehui_good_et)
  EditText mTeHuiGood;
  @Bind(R.id.voucher_content_part_rl)
  RelativeLayout mVoucherContentPart;
  /**
   * Holds the voucher-kind options picker created by initTimePicker; onClick asks it whether it is
   * showing and opens it.
   */
  private OptionsPickerView pvTime;
  /**
   * The launching intent, stored by initData only so come_from can be read; onClick builds its own
   * local intents for navigation.
   */
  private Intent intent;
  /**
   * -1 means no kind chosen yet, and onClick refuses to proceed in that state. Otherwise it equals
   * the picker index 0 to 4, and every watcher checks it so that only the visible section can turn
   * the button green. onClick maps tags 0, 1, 2, 3, 4 to voucher_type 2, 3, 4, 5, 1.
   */
  private int tag = -1;
  /**
   * Taken from the come_from extra (0 when absent) and forwarded unchanged to
   * CreatVoucherActivity2.
   */
  private int comeFrom;
  /**
   * Picker labels filled in initView; their order defines the tag values, so reordering them
   * changes which section each index shows.
   */
  private List<String> voucherType = new ArrayList<>();
  /**
   * Reused buffer for the rule text sent to VoucherRuleLocalActivity; it is emptied at the start
   * of each rule click.
   */
  private StringBuffer rulesContent = new StringBuffer();

  @Override
  protected int getLayout() {
    return R.layout.activity_creat_voucher;
  }

  @Override
  protected void initListener() {
    mZheKouEt.addTextChangedListener(watcher1);
    mDiaJinEt.addTextChangedListener(watcher2);
    mManjianEt1.addTextChangedListener(watcher4);
    mManJianEt2.addTextChangedListener(watcher5);
    mCancelBtn.setOnClickListener(this);
    mNextBtn.setOnClickListener(this);
    mTabView.setOnClickListener(this);
    mDaiJinEt1.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The lone "." case is excluded because Double.valueOf(".") throws. With 80 here and 100
        // in mDiaJinEt the button goes green, since 100 > 80; 100 and 100 leave it gray.
        if (!".".equals(s.toString()) && s.toString().length() > 0 && mDiaJinEt.getText().toString().length() > 0 && tag == 1) {
          mVoucherTitle.setText(mDaiJinEt1.getText().toString() + "元代" + mDiaJinEt.getText().toString() + "元券");
          mDaiJinEt1.setBackgroundResource(R.drawable.gray_strok_write_center);
          if (Double.valueOf(mDiaJinEt.getText().toString()) > Double.valueOf(mDaiJinEt1.getText().toString())) {
            mNextBtn.setBackgroundResource(R.drawable.green_bg);
          } else {
            mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
          }
        } else {
          // Outside the full-input case the preview is still rebuilt from whatever the two fields
          // hold, and the button is forced gray.
          mVoucherTitle.setText(mDaiJinEt1.getText().toString() + "元代" + mDiaJinEt.getText().toString() + "元券");
          mDaiJinEt1.setBackgroundResource(R.drawable.gray_strok_write_center);
          mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);

        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        String temp = s.toString();
        int posDot = temp.indexOf(".");
        if (posDot < 0) {
          return;
        }
        if (posDot == 0) {
          s.delete(0, 1);
          return;
        }
        if (temp.length() - posDot - 1 > 2) {
          s.delete(posDot + 3, posDot + 4);
        }
      }
    });
    mDiaJinEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Same rule as the mDaiJinEt1 watcher, read from the other side: this field must be
        // strictly larger. It runs after watcher2 and only overrides watcher2's button color when
        // both amounts are filled and tag is 1; otherwise watcher2's result stands.
        if (!".".equals(s.toString()) && s.toString().length() > 0 && mDaiJinEt1.getText().toString().length() > 0 && tag == 1) {
          mVoucherTitle.setText(mDaiJinEt1.getText().toString() + "元代" + s.toString() + "元券");
          mDiaJinEt.setBackgroundResource(R.drawable.gray_strok_write_center);
          if (Double.valueOf(s.toString()) > Double.valueOf(mDaiJinEt1.getText().toString())) {
            mNextBtn.setBackgroundResource(R.drawable.green_bg);
          } else {
            mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
          }
        } else {
          mDiaJinEt.setBackgroundResource(R.drawable.gray_strok_write_center);

          mVoucherTitle.setText(mDaiJinEt1.getText().toString() + "元代" + s.toString() + "元券");
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Same two-decimal limiter as on mDaiJinEt1.
        String temp = s.toString();
        int posDot = temp.indexOf(".");
        if (posDot < 0) {
          return;
        }
        if (posDot == 0) {
          s.delete(0, 1);
          return;
        }
        if (temp.length() - posDot - 1 > 2) {
          s.delete(posDot + 3, posDot + 4);
        }
      }
    });

    mDiaJinEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Checks only when focus leaves the field and both amounts are filled. If mDaiJinEt1
        // exceeds mDiaJinEt, for example 120 against 100, a toast appears and this field gets the
        // hot outline; otherwise the outline returns to gray.
        if (!hasFocus) {
          if (mDaiJinEt1.getText().toString().length() > 0 && mDiaJinEt.getText().length() > 0) {
            if (Double.valueOf(mDaiJinEt1.getText().toString().trim()) > Double.valueOf(mDiaJinEt.getText().toString().trim())) {
              ToastUtil.shortShowStr(CreatVoucherActivity1.this, "优惠后金额不可大于总金额");
              mDiaJinEt.setBackgroundResource(R.drawable.hot_strok_write_center);
            } else {
              mDiaJinEt.setBackgroundResource(R.drawable.gray_strok_write_center);
            }
          }
        }
      }
    });

    mDaiJinEt1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Mirror of the check above, attached to mDaiJinEt1, so whichever of the two fields loses
        // focus is the one outlined.
        if (!hasFocus) {
          if (mDaiJinEt1.getText().toString().length() > 0 && mDiaJinEt.getText().length() > 0) {
            if (Double.valueOf(mDaiJinEt1.getText().toString().trim()) > Double.valueOf(mDiaJinEt.getText().toString().trim())) {
              ToastUtil.shortShowStr(CreatVoucherActivity1.this, "优惠后金额不可大于总金额");
              mDaiJinEt1.setBackgroundResource(R.drawable.hot_strok_write_center);
            } else {
              mDaiJinEt1.setBackgroundResource(R.drawable.gray_strok_write_center);
            }
          }
        }
      }
    });

    mManJianEt2.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Only rebuilds the preview and resets the outline; the button color for this field is set
        // by watcher5, which was registered earlier.
        if (s.toString().length() > 0) {
          mVoucherTitle.setText("每满" + mManjianEt1.getText().toString() + "减" + s.toString());
          mManJianEt2.setBackgroundResource(R.drawable.gray_strok_write_center);
        } else {
          mVoucherTitle.setText("每满" + mManjianEt1.getText().toString() + "减" + s.toString());
        }

      }

      @Override
      public void afterTextChanged(Editable s) {
        String temp = s.toString();
        int posDot = temp.indexOf(".");
        if (posDot < 0) {
          return;
        }
        if (posDot == 0) {
          s.delete(0, 1);
          return;
        }
        if (temp.length() - posDot - 1 > 2) {
          s.delete(posDot + 3, posDot + 4);
        }
      }
    });

    // Updates only the preview and outline; watcher1, added first, decides the button color and
    // the range of the value.
    mZheKouEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() > 0) {
          mVoucherTitle.setText(s.toString() + "折券");
          mZheKouEt.setBackgroundResource(R.drawable.gray_strok_write_center);
        } else {
          mVoucherTitle.setText(s.toString() + "折券");
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        String temp = s.toString();
        int posDot = temp.indexOf(".");
        if (posDot < 0) {
          return;
        }
        if (posDot == 0) {
          s.delete(0, 1);
          return;
        }
        if (temp.length() - posDot - 1 > 2) {
          s.delete(posDot + 3, posDot + 4);
        }
      }
    });

    // The only watcher on mFreeGoodEt, so it owns both the preview and the button: green for any
    // non-empty text while tag is 2.
    mFreeGoodEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() > 0) {
          mVoucherTitle.setText("免费享" + s.toString());
          mFreeGoodEt.setBackgroundResource(R.drawable.gray_strok_write_center);
        } else {
          mVoucherTitle.setText("免费享" + s.toString());
        }

        if (s.toString().length() > 0 && tag == 2) {
          mNextBtn.setBackgroundResource(R.drawable.green_bg);
        } else {
          mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Caps the text at 20 characters: a 23-character paste is cut back to 20 with a toast. The
        // deletion calls the watchers again with length 20, which passes without further action.
        if (s.length() > 20) {
          ToastUtil.shortShowStr(CreatVoucherActivity1.this, "输入内容已达上限");
          s.delete(20, s.length());
        }
      }
    });

    mTeHuiEt1.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The preview is rebuilt first from all three fields, so it follows each keystroke even
        // when the checks below fail.
        mVoucherTitle.setText(mTeHuiEt1.getText().toString() + "元享价值" + mTeHuiEt2.getText().toString() + "元" + mTeHuiGood.getText().toString());

        // Green needs tag 3, both amounts filled, this amount strictly below mTeHuiEt2 and a
        // non-empty mTeHuiGood. For example 9.9 against 30 with goods entered goes green, while 30
        // against 30 goes gray.
        if (!".".equals(s.toString()) && s.toString().length() > 0 && mTeHuiEt2.getText().toString().trim().length() > 0 && tag == 3) {
          if (!"".equals(mTeHuiEt2.getText().toString())) {
            if (Double.valueOf(s.toString().trim()) < Double.valueOf(mTeHuiEt2.getText().toString())) {
              if (mTeHuiGood.getText().toString().length() > 0) {
                mNextBtn.setBackgroundResource(R.drawable.green_bg);
                mVoucherTitle.setText(mTeHuiEt1.getText().toString() + "元享价值" + mTeHuiEt2.getText().toString() + "元" + mTeHuiGood.getText().toString());
              } else {
                mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
                mVoucherTitle.setText(mTeHuiEt1.getText().toString() + "元享价值" + mTeHuiEt2.getText().toString() + "元" + mTeHuiGood.getText().toString());
              }
            } else {
              mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
            }
          }
        }else{
          mTeHuiEt1.setBackgroundResource(R.drawable.gray_strok_write_center);
          mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        String temp = s.toString();
        int posDot = temp.indexOf(".");
        if (posDot < 0) {
          return;
        }
        if (posDot == 0) {
          s.delete(0, 1);
          return;
        }
        if (temp.length() - posDot - 1 > 2) {
          s.delete(posDot + 3, posDot + 4);
        }
      }
    });

    mTeHuiEt2.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        mVoucherTitle.setText(mTeHuiEt1.getText().toString() + "元享价值" + mTeHuiEt2.getText().toString() + "元" + mTeHuiGood.getText().toString());
        // The comparison here is inverted: only mTeHuiEt2 < mTeHuiEt1 is rejected, so equal
        // amounts reach the green branch. onClick applies its own >= check before proceeding.
        if (!".".equals(s.toString()) && s.toString().length() > 0 && mTeHuiEt1.getText().toString().trim().length() > 0 && tag == 3) {
          if (!"".equals(mTeHuiEt1.getText().toString())) {
            if (Double.valueOf(mTeHuiEt2.getText().toString()) < Double.valueOf(mTeHuiEt1.getText().toString().trim())) {
              mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
            } else {
              if (mTeHuiGood.getText().toString().length() > 0) {
                mNextBtn.setBackgroundResource(R.drawable.green_bg);
                mVoucherTitle.setText(mTeHuiEt1.getText().toString() + "元享价值" + mTeHuiEt2.getText().toString() + "元" + mTeHuiGood.getText().toString());
              } else {
                mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
                mVoucherTitle.setText(mTeHuiEt1.getText().toString() + "元享价值" + mTeHuiEt2.getText().toString() + "元" + mTeHuiGood.getText().toString());
              }
            }
          }
        } else {
          mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        String temp = s.toString();
        int posDot = temp.indexOf(".");
        if (posDot < 0) {
          return;
        }
        if (posDot == 0) {
          s.delete(0, 1);
          return;
        }
        if (temp.length() - posDot - 1 > 2) {
          s.delete(posDot + 3, posDot + 4);
        }
      }
    });

    mTeHuiGood.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        mVoucherTitle.setText(mTeHuiEt1.getText().toString() + "元享价值" + mTeHuiEt2.getText().toString() + "元" + mTeHuiGood.getText().toString());
        // Enabling needs the goods text, both amounts and mTeHuiEt1 strictly below mTeHuiEt2, so
        // typing the goods last can be what turns the button green.
        if (s.toString().length() > 0 && mTeHuiEt1.getText().toString().trim().length() > 0 && tag == 3) {
          if (!"".equals(mTeHuiEt1.getText().toString()) && !"".equals(mTeHuiEt2.getText().toString())) {
            if (Double.valueOf(mTeHuiEt1.getText().toString().trim()) < Double.valueOf(mTeHuiEt2.getText().toString())) {
              if (mTeHuiGood.getText().toString().length() > 0) {
                mNextBtn.setBackgroundResource(R.drawable.green_bg);
                mVoucherTitle.setText(mTeHuiEt1.getText().toString() + "元享价值" + mTeHuiEt2.getText().toString() + "元" + mTeHuiGood.getText().toString());
              } else {
                mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
                mVoucherTitle.setText(mTeHuiEt1.getText().toString() + "元享价值" + mTeHuiEt2.getText().toString() + "元" + mTeHuiGood.getText().toString());
              }
            } else {
              mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
            }
          } else {
            mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
          }
        } else {
          mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Caps the goods text at 14 characters in the same way as the 20-character cap on
        // mFreeGoodEt.
        if (s.length() > 14) {
          ToastUtil.shortShowStr(CreatVoucherActivity1.this, "输入内容已达上限");
          s.delete(14, s.length());
        }
      }
    });

    mTeHuiEt1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Same focus-loss check as the mDaiJinEt1 pair: if mTeHuiEt1 exceeds mTeHuiEt2 there is a
        // toast and a hot outline on the field that lost focus.
        if (!hasFocus) {
          if (mTeHuiEt1.getText().toString().length() > 0 && mTeHuiEt2.getText().length() > 0) {
            if (Double.valueOf(mTeHuiEt1.getText().toString().trim()) > Double.valueOf(mTeHuiEt2.getText().toString().trim())) {
              ToastUtil.shortShowStr(CreatVoucherActivity1.this, "优惠后金额不可大于总金额");
              mTeHuiEt1.setBackgroundResource(R.drawable.hot_strok_write_center);
            } else {
              mTeHuiEt1.setBackgroundResource(R.drawable.gray_strok_write_center);
            }
          }
        }
      }
    });

    mTeHuiEt2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          if (mTeHuiEt1.getText().toString().length() > 0 && mTeHuiEt2.getText().length() > 0) {
            if (Double.valueOf(mTeHuiEt1.getText().toString().trim()) > Double.valueOf(mTeHuiEt2.getText().toString().trim())) {
              ToastUtil.shortShowStr(CreatVoucherActivity1.this, "优惠后金额不可大于总金额");
              mTeHuiEt2.setBackgroundResource(R.drawable.hot_strok_write_center);
            } else {
              mTeHuiEt2.setBackgroundResource(R.drawable.gray_strok_write_center);
            }
          }
        }
      }
    });
  }

  /**
   * Button rule for mZheKouEt while tag is 0: a value in (0, 10] goes green, a value above 10 goes
   * gray, and 0 shows a toast and goes gray. For example "8.5" is green and "0" triggers the
   * toast.
   */
  TextWatcher watcher1 = new TextWatcher() {

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

      if (!".".equals(s.toString()) && s.toString().length() > 0 && tag == 0) {
        if (Double.valueOf(s.toString()) > 0) {
          if (Double.valueOf(s.toString()) > 10) {
            mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
          } else {
            mNextBtn.setBackgroundResource(R.drawable.green_bg);
          }
        } else {
          ToastUtil.shortShowStr(CreatVoucherActivity1.this, "优惠券内容应大于0折");
          mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
        }
      } else {
        mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
      }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // After the leading-dot and decimal trimming, any value of 10 or more has its second
      // character deleted, so typing "95" leaves "9"; the deletion re-runs the watchers on the
      // shorter text.
      String temp = s.toString();
      int posDot = temp.indexOf(".");
      if (posDot == 0) {
        s.delete(0, 1);
        return;
      }
      if (temp.length() - posDot - 1 > 2) {
        s.delete(posDot + 3, posDot + 4);
      }
      if (!"".equals(s.toString())) {
        if (Double.valueOf(s.toString()) >= 10)
          s.delete(1, 2);
      }

    }
  };
  /**
   * For mDiaJinEt any positive value while tag is 1 turns the button green; the comparing watcher
   * added in initListener runs afterwards and can turn it gray again.
   */
  TextWatcher watcher2 = new TextWatcher() {

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

      if (!".".equals(s.toString()) && s.toString().length() > 0 && tag == 1) {
        if (Double.valueOf(s.toString()) > 0) {
          mNextBtn.setBackgroundResource(R.drawable.green_bg);
        } else {
          mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
        }
      } else {
        mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
      }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  /**
   * Green only for non-empty text while tag is 2, the same rule the mFreeGoodEt watcher applies.
   */
  TextWatcher watcher3 = new TextWatcher() {

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


      if (s.toString().length() > 0 && tag == 2) {
        mNextBtn.setBackgroundResource(R.drawable.green_bg);
      } else {
        mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
      }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };


  TextWatcher watcher4 = new TextWatcher() {

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


      // Any input clears a hot outline left by onClick's empty-field warning.
      if (s.toString().length() > 0) {
        mManjianEt1.setBackgroundResource(R.drawable.gray_strok_write_center);
      }

      // The conditions short-circuit in order, so both Double.valueOf calls run only after
      // emptiness, the lone-dot check on this field and tag 4 have passed. For example 100 with 20
      // in mManJianEt2 goes green. This watcher does not compare the two amounts; watcher5 and
      // onClick do.
      if (!".".equals(s.toString()) && s.toString().length() > 0 && mManJianEt2.getText().toString().trim().length() > 0 && tag == 4 && Double.valueOf(mManjianEt1.getText().toString()) > 0 && Double.valueOf(mManJianEt2.getText().toString()) > 0) {
        mVoucherTitle.setText("每满" + mManjianEt1.getText().toString() + "减" + mManJianEt2.getText().toString());
        mNextBtn.setBackgroundResource(R.drawable.green_bg);
      } else {
        mVoucherTitle.setText("每满" + mManjianEt1.getText().toString() + "减" + mManJianEt2.getText().toString());
        mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
      }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      String temp = s.toString();
      int posDot = temp.indexOf(".");
      if (posDot < 0) {
        return;
      }
      if (posDot == 0) {
        s.delete(0, 1);
        return;
      }
      if (temp.length() - posDot - 1 > 2) {
        s.delete(posDot + 3, posDot + 4);
      }
    }
  };


  TextWatcher watcher5 = new TextWatcher() {

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

      // Uses the same entry conditions as watcher4, then rejects a reduction larger than the
      // threshold: 100 with 120 gives a toast and gray, while 100 with 100 goes green here even
      // though onClick requires the threshold to be strictly larger.
      if (!".".equals(s.toString()) && s.toString().length() > 0 && mManjianEt1.getText().toString().trim().length() > 0 && tag == 4 && Double.valueOf(mManjianEt1.getText().toString()) > 0 && Double.valueOf(mManJianEt2.getText().toString()) > 0) {
        if ((Double.valueOf(s.toString().trim())) > (Double.valueOf(mManjianEt1.getText().toString()))) {
          mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
          ToastUtil.shortShowStr(CreatVoucherActivity1.this, "优惠金额不可大于总金额");
        } else {
          mNextBtn.setBackgroundResource(R.drawable.green_bg);
        }
      } else {
        mNextBtn.setBackgroundResource(R.drawable.gray_btn_bg);
      }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  @Override
  protected void initData() {
    // Runs before initView, so comeFrom is ready before any click can forward it.
    intent = getIntent();
    comeFrom = intent.getIntExtra("come_from", 0);
  }

  @Override
  protected void initView() {
    // The toolbar's own title is cleared before it becomes the support action bar.
    mToolBar.setTitle("");
    setSupportActionBar(mToolBar);
    mToolBar.setNavigationIcon(R.drawable.nav_back);
    // Registration needs the onEventMainThread handler below and must be matched by the unregister
    // in onDestroy.
    EventBus.getDefault().register(this);
    voucherType.add("折扣券");
    voucherType.add("代金券");
    voucherType.add("免费券");
    voucherType.add("特惠券");
    voucherType.add("满减券");
    // Called after the list is filled because the picker takes voucherType as its options.
    initTimePicker();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs on every return to this screen, so selections stored in CreatVoucherActivity3's static
    // fields enable the rule entry as soon as they exist. Nothing here removes the listener or
    // green background once they are set.
    if ((CreatVoucherActivity3.datas != null && CreatVoucherActivity3.datas.size() > 0) || CreatVoucherActivity3.staticCustomRule != null) {
      mUseRule.setOnClickListener(this);
      mUseRule.setBackgroundResource(R.drawable.green_voucher_use_rule_icon);
    }
    if (CreatVoucherActivity2.staticDurTime != null) {
      mDurTime.setText(CreatVoucherActivity2.staticDurTime);
    }
  }

  @Override
  public void onClick(View v) {
    // The button backgrounds set by the watchers only change appearance; clicks always reach this
    // handler, so each case re-validates the input on its own.
    switch (v.getId()) {
      case R.id.creat_voucher_down_iv:
        // Opens the picker only when it is not already showing and hides the keyboard first, using
        // mDiaJinEt as the view that supplies the window. The arrow icon flips to up here and back
        // to down in the dismiss listener.
        if (pvTime.isShowing()) {
          mTabView.setImageResource(R.drawable.help_up);
        } else {
          pvTime.show();
          KeyboardUtil.closeKeybord(mDiaJinEt, this);
          mTabView.setImageResource(R.drawable.help_up);
        }
        break;

      case R.id.create_voucher_cancel_btn:
        finish();
        break;

      case R.id.create_voucher_confirm_btn:
        // tag stays -1 until the picker callback sets it, so the kind must be chosen before the
        // next button can proceed.
        if (tag == -1) {
          ToastUtil.shortShowStr(CreatVoucherActivity1.this, "请选择优惠券类型");
        } else {

          switch (tag) {
            case 0:
              if (mZheKouEt.getText().toString() == null || "".equals(mZheKouEt.getText().toString())) {
                ToastUtil.shortShowStr(CreatVoucherActivity1.this, "请输入优惠券内容");
                mZheKouEt.setBackgroundResource(R.drawable.hot_strok_write_center);
              } else if (Double.valueOf(mZheKouEt.getText().toString()) == 0) {
                ToastUtil.shortShowStr(CreatVoucherActivity1.this, "优惠券内容应大于0折");
              } else {
                // Only values below 10 start the next screen; 10 or more falls through with no
                // message.
                if (Double.valueOf(mZheKouEt.getText().toString()) < 10) {
                  Intent intent = new Intent(CreatVoucherActivity1.this, CreatVoucherActivity2.class);
                  intent.putExtra("voucher_title", mVoucherTitle.getText().toString());
                  intent.putExtra("voucher_type", 2);
                  intent.putExtra("come_from", comeFrom);
                  startActivity(intent);
                }
              }

              break;

            case 1:
              if (mDaiJinEt1.getText().toString() == null || "".equals(mDaiJinEt1.getText().toString())) {
                ToastUtil.shortShowStr(CreatVoucherActivity1.this, "请输入优惠券内容");
                mDaiJinEt1.setBackgroundResource(R.drawable.hot_strok_write_center);
              } else if (mDiaJinEt.getText().toString().length() > 0) {
                // Strict comparison: mDiaJinEt must be larger than mDaiJinEt1. For example 100 and
                // 80 proceed, while equal amounts give the toast.
                if (Double.valueOf(mDiaJinEt.getText().toString()) > Double.valueOf(mDaiJinEt1.getText().toString())) {
                  Intent intent = new Intent(CreatVoucherActivity1.this, CreatVoucherActivity2.class);
                  intent.putExtra("voucher_title", mVoucherTitle.getText().toString());
                  intent.putExtra("come_from", comeFrom);
                  intent.putExtra("voucher_type", 3);
                  startActivity(intent);
                } else {
                  ToastUtil.shortShowStr(CreatVoucherActivity1.this, "优惠后金额不可大于总金额");
                }
              } else {
                ToastUtil.shortShowStr(CreatVoucherActivity1.this, "请输入优惠券内容");
                mDiaJinEt.setBackgroundResource(R.drawable.hot_strok_write_center);
              }
              break;
            case 2:
              if (mFreeGoodEt.getText().toString() == null || "".equals(mFreeGoodEt.getText().toString())) {
                ToastUtil.shortShowStr(CreatVoucherActivity1.this, "请输入优惠券内容");
                mFreeGoodEt.setBackgroundResource(R.drawable.hot_strok_write_center);
              } else {
                Intent intent = new Intent(CreatVoucherActivity1.this, CreatVoucherActivity2.class);
                intent.putExtra("voucher_title", mVoucherTitle.getText().toString());
                intent.putExtra("voucher_type", 4);
                intent.putExtra("come_from", comeFrom);
                startActivity(intent);
              }

              break;
            case 3:
              // Checks run in order: missing first amount, missing or non-positive second amount,
              // first amount not below the second, then missing goods text. Only the first failing
              // check reports, and only the empty-field failures mark a field.
              if (mTeHuiEt1.getText().toString() == null || "".equals(mTeHuiEt1.getText().toString())) {
                ToastUtil.shortShowStr(CreatVoucherActivity1.this, "请输入优惠券内容");
                mTeHuiEt1.setBackgroundResource(R.drawable.hot_strok_write_center);
              } else if (mTeHuiEt2.getText().toString() == null || "".equals(mTeHuiEt2.getText().toString()) || Double.valueOf(mTeHuiEt2.getText().toString()) <= 0) {
                ToastUtil.shortShowStr(CreatVoucherActivity1.this, "请输入优惠券内容");
                mTeHuiEt2.setBackgroundResource(R.drawable.hot_strok_write_center);
              } else if (Double.valueOf(mTeHuiEt1.getText().toString().trim()) >= Double.valueOf(mTeHuiEt2.getText().toString().trim())) {
                ToastUtil.shortShowStr(CreatVoucherActivity1.this, "优惠后金额不可大于总金额");
              } else if (mTeHuiGood.getText().toString() == null || "".equals(mTeHuiGood.getText().toString())) {
                ToastUtil.shortShowStr(CreatVoucherActivity1.this, "请输入优惠券内容");
                mTeHuiGood.setBackgroundResource(R.drawable.hot_strok_write_center);
              } else {
                Intent intent = new Intent(CreatVoucherActivity1.this, CreatVoucherActivity2.class);
                intent.putExtra("voucher_title", mVoucherTitle.getText().toString());
                intent.putExtra("voucher_type", 5);
                intent.putExtra("come_from", comeFrom);
                startActivity(intent);
              }

              break;
            case 4:

              if (mManjianEt1.getText().toString() == null || "".equals(mManjianEt1.getText().toString())) {
                ToastUtil.shortShowStr(CreatVoucherActivity1.this, "请输入优惠券内容");
                mManjianEt1.setBackgroundResource(R.drawable.hot_strok_write_center);
              } else if (mManJianEt2.getText().toString() == null || "".equals(mManJianEt2.getText().toString()) || Double.valueOf(mManJianEt2.getText().toString()) <= 0) {
                ToastUtil.shortShowStr(CreatVoucherActivity1.this, "请输入优惠券内容");
                mManJianEt2.setBackgroundResource(R.drawable.hot_strok_write_center);
              } else {
                // The threshold must be strictly larger than the reduction: 100 and 20 proceed,
                // while 100 and 100 give the toast.
                if (Double.valueOf(mManjianEt1.getText().toString()) > Double.valueOf(mManJianEt2.getText().toString())) {
                  Intent intent = new Intent(CreatVoucherActivity1.this, CreatVoucherActivity2.class);
                  intent.putExtra("voucher_title", mVoucherTitle.getText().toString());
                  intent.putExtra("voucher_type", 1);
                  intent.putExtra("come_from", comeFrom);
                  startActivity(intent);
                } else {
                  ToastUtil.shortShowStr(CreatVoucherActivity1.this, "优惠金额不可大于总金额");
                }
              }
              break;
          }
        }
        break;
      case R.id.create_voucher_rule:
        // rebuild the rule text from scratch on every click
        rulesContent.setLength(0);
        // Each selected rule is appended with a trailing comma and the custom rule is added last
        // without one, so selected A and B plus custom C give "A,B,C", while A and B alone give
        // "A,B,".
        if (CreatVoucherActivity3.datas != null && CreatVoucherActivity3.datas.size() > 0) {
          for (int i = 0; i < CreatVoucherActivity3.datas.size(); i++) {
            if (CreatVoucherActivity3.datas.get(i).isSelect()) {
              rulesContent.append(CreatVoucherActivity3.datas.get(i).getTextRule() + ",");
            }
          }
        }
        if (CreatVoucherActivity3.staticCustomRule != null) {
          rulesContent.append(CreatVoucherActivity3.staticCustomRule);
        }
        Intent intent = new Intent(CreatVoucherActivity1.this, VoucherRuleLocalActivity.class);
        intent.putExtra("cid", rulesContent.toString());
        startActivity(intent);
        break;
    }
  }

  private void initTimePicker() {
    // Builds the kind picker. Its selection callback receives the index into voucherType as
    // options1, and that index becomes tag.
    pvTime = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // Each case stores tag before clearing its fields, so the watchers fired by setText("")
        // already see the new tag and, finding empty text, leave the button gray. The preview
        // placeholder is set after the clears, which overwrites the titles those watchers just
        // built.
        mVoucherName.setText(voucherType.get(options1));
        switch (options1) {
          case 0:
            ((LinearLayout.LayoutParams) mVoucherContentPart.getLayoutParams()).height = DensityUtils.dp2px(CreatVoucherActivity1.this, 47);
            tag = 0;
            mZheKouPart.setVisibility(View.VISIBLE);
            mZheKouEt.setText("");
            mDiaJinPart.setVisibility(View.GONE);
            mTeHuiPart.setVisibility(View.GONE);
            mFreePart.setVisibility(View.GONE);
            mManjianPart.setVisibility(View.GONE);
            mVoucherTitle.setText("优惠券信息预览");
            mZheKouEt.setBackgroundResource(R.drawable.gray_strok_write_center);
            break;

          case 1:
            ((LinearLayout.LayoutParams) mVoucherContentPart.getLayoutParams()).height = DensityUtils.dp2px(CreatVoucherActivity1.this, 47);
            tag = 1;
            mFreePart.setVisibility(View.GONE);
            mZheKouPart.setVisibility(View.GONE);
            mDiaJinPart.setVisibility(View.VISIBLE);
            mTeHuiPart.setVisibility(View.GONE);
            mDiaJinEt.setText("");
            mDaiJinEt1.setText("");
            mManjianPart.setVisibility(View.GONE);
            mVoucherTitle.setText("优惠券信息预览");
            mDiaJinEt.setBackgroundResource(R.drawable.gray_strok_write_center);
            mDaiJinEt1.setBackgroundResource(R.drawable.gray_strok_write_center);
            break;
          case 2:
            ((LinearLayout.LayoutParams) mVoucherContentPart.getLayoutParams()).height = DensityUtils.dp2px(CreatVoucherActivity1.this, 47);
            tag = 2;
            mZheKouPart.setVisibility(View.GONE);
            mDiaJinPart.setVisibility(View.GONE);
            mTeHuiPart.setVisibility(View.GONE);
            mFreePart.setVisibility(View.VISIBLE);
            mManjianPart.setVisibility(View.GONE);
            mFreeGoodEt.setText("");
            mVoucherTitle.setText("优惠券信息预览");
            mFreeGoodEt.setBackgroundResource(R.drawable.gray_strok_write_center);
            break;

          case 3:
            ((LinearLayout.LayoutParams) mVoucherContentPart.getLayoutParams()).height = DensityUtils.dp2px(CreatVoucherActivity1.this, 94);
            tag = 3;
            mTeHuiPart.setVisibility(View.VISIBLE);
            mFreePart.setVisibility(View.GONE);
            mZheKouPart.setVisibility(View.GONE);
            mDiaJinPart.setVisibility(View.GONE);
            mManjianPart.setVisibility(View.GONE);
            mTeHuiEt1.setText("");
            mTeHuiEt2.setText("");
            mTeHuiGood.setText("");
            mVoucherTitle.setText("优惠券信息预览");
            mTeHuiEt1.setBackgroundResource(R.drawable.gray_strok_write_center);
            mTeHuiEt2.setBackgroundResource(R.drawable.gray_strok_write_center);
            mTeHuiGood.setBackgroundResource(R.drawable.gray_strok_write_center);

            break;
          case 4:
            ((LinearLayout.LayoutParams) mVoucherContentPart.getLayoutParams()).height = DensityUtils.dp2px(CreatVoucherActivity1.this, 47);
            tag = 4;
            mZheKouPart.setVisibility(View.GONE);
            mDiaJinPart.setVisibility(View.GONE);
            mTeHuiPart.setVisibility(View.GONE);
            mFreePart.setVisibility(View.GONE);
            mManjianPart.setVisibility(View.VISIBLE);
            mManjianEt1.setText("");
            mManJianEt2.setText("");
            mVoucherTitle.setText("优惠券信息预览");
            mManjianEt1.setBackgroundResource(R.drawable.gray_strok_write_center);
            mManJianEt2.setBackgroundResource(R.drawable.gray_strok_write_center);
            break;
        }


      }
    }).build();

    // The labels shown come from voucherType, so their order fixes which index reaches the
    // callback.
    pvTime.setPicker(voucherType);
    pvTime.setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss(Object o) {
        // Restores the down arrow whenever the picker closes, whether or not an option was chosen.
        mTabView.setImageResource(R.drawable.help_down);
      }
    });
  }

  /**
   * EventBus delivers posted Integer events here on the main thread; either close constant
   * finishes this screen, and other values are ignored.
   */
  public void onEventMainThread(Integer i) {
    if (i == Constant.CLOSE_FIRST) {
      finish();
    } else if (i == Constant.CLOSE_CREATE_VOUCHER_ACTIVITY) {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregistering lets the bus drop its reference to this finished activity, so no later close
    // event is delivered to it.
    EventBus.getDefault().unregister(this);
  }
}
