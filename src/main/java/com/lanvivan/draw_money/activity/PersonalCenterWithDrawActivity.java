/*
 * Runs the wallet withdrawal screen. It takes the balance from the starting intent, shows the
 * selected bank card, limits the typed amount to two decimals and updates a fee hint as the user
 * types. On submit it checks the amount against the starting amount, the balance and amount plus
 * fee, then opens the pay-password screen with the amounts. The fee fields and xiane are filled by
 * loadGetMoneyLimit, which onStart calls. calculateServiceCharge and getAllMoney do nothing or
 * request the limits again while those fields are null. Card data comes from initBankCardInfo, and
 * later card choices arrive as EventBus events.
 */
package com.lanvivan.draw_money.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.dialog.CannotDrawMoneyDialog;
import com.lanvivan.draw_money.bean.BankCardInfo;
import com.lanvivan.draw_money.bean.BankCardPosition;
import com.lanvivan.draw_money.bean.GetMoneyLimitInfo;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.PersonalCenterSetApplyPwdActivity;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.okgo.callback.JsonCallback;
import com.lanvivan.ui.CustomerKeyboard;
import com.lanvivan.ui.PasswordEditText;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.Response;

public class PersonalCenterWithDrawActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.p_c_with_draw_que_iv)
    TextView mQuestBtn;
    @Bind(R.id.p_c_with_draw_bank_name)
    TextView pCWithDrawBankName;
    @Bind(R.id.p_c_with_draw_bank_card_num)
    TextView pCWithDrawBankCardNum;
    @Bind(R.id.p_c_with_draw_money)
    EditText pCWithDrawMoney;
    @Bind(R.id.p_c_with_draw_money_have)
    TextView pCWithDrawMoneyHave;
    @Bind(R.id.commit_btn_getmoney)
    Button commitBtnGetmoney;
    @Bind(R.id.activity_get_money)
    LinearLayout activityGetMoney;
    @Bind(R.id.p_c_with_draw_change_card)
    LinearLayout pCWithDrawChangeCard;

    /**
     * ID of the card the withdrawal goes to: the first card from initBankCardInfo, or the one
     * picked through a BankCardPosition event. It is sent as cardId.
     */
    private String bankCardId;
    /**
     * Wallet balance from the "balance" extra. It is kept as text and parsed with Double.valueOf
     * wherever it is used, so the fee and limit checks need it to be numeric.
     */
    private String balance;
    /**
     * Total taken from the wallet: the typed amount on the normal path, or the whole balance when
     * the dialog's largest-amount action computes a net amount.
     */
    private String txMoneyNum;
    /**
     * Amount being withdrawn, read from the input on submit or set by the dialog. A BALANCE_NUM
     * event subtracts it from balance.
     */
    private String num;

    private String xiane;//开始可以提现的金额 --单位为元
    private String serviceCharge;//提现服务费费率
    private String minServiceCharge;// 提现最小手续费 ---单位为元

    private BankCardInfo info;
    /**
     * Index into info.getData() of the card in use. It starts at the first card and is read by
     * gotoInputPwdDialog.
     */
    private int selectIndex = 0;

    /**
     * Caller tag from the come_from extra. It is passed on to the password screen, and the value
     * from_service_positen locks the amount to the full balance.
     */
    private String mComeFrom;
    private TextView pay_pwd_forget_pwd;
    private RelativeLayout prb_pwd;
    private CustomerKeyboard ckb_pwd;
    private ImageView ivWalletClose1;
    private LinearLayout pwd_pwd;
    private PopupWindow popupWindowpwd = null;
    private PasswordEditText pet_pwd;
    View pwdpopview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_p_c_with_draw;
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so both onEventMainThread methods only
        // receive events while the screen exists.
        EventBus.getDefault().register(this);

        Intent intent = this.getIntent();
        balance = intent.getStringExtra("balance");
        mComeFrom = intent.getStringExtra("come_from");
        if (mComeFrom != null) {
            // For this caller the amount field is filled with the balance and cannot be focused.
            // The withdraw-all hint is hidden and the button shows its active background.
            if ("from_service_positen".equals(mComeFrom)) {
                pCWithDrawMoney.setFocusable(false);
                pCWithDrawMoney.setFocusableInTouchMode(false);
                pCWithDrawMoney.setText(balance);
                pCWithDrawMoneyHave.setVisibility(View.GONE);
                commitBtnGetmoney.setBackgroundResource(R.drawable.shape_solid_3fd4c1_45px);
            }
        }
        changeText();
    }

    @Override
    public void initView() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
    }

    /**
     * Builds the hint "current wallet balance ¥<balance>, withdraw all". The last four characters,
     * the withdraw-all words, get one color, and everything before them, including the comma, gets
     * another. Tapping this view calls getAllMoney through onClick.
     */
    private void changeText() {
        String text = "当前钱包余额¥" + balance + "，全部提现";
        SpannableString spannableString = new SpannableString(text);

        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#13257b"));
        spannableString.setSpan(span, spannableString.length() - 4, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        span = new ForegroundColorSpan(Color.parseColor("#282828"));
        spannableString.setSpan(span, 0, spannableString.length() - 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        pCWithDrawMoneyHave.setText(spannableString);
    }

    /**
     * 计算费用
     *
     * @param money
     */
    private void calculateServiceCharge(double money) {
        // Shows the fee for a typed amount in the hint. Until loadGetMoneyLimit has filled both
        // fee fields, it returns without changing anything.
        if (minServiceCharge == null || serviceCharge == null) {
            return;
        }
        // A balance at or below the minimum fee is charged nothing. Otherwise the fee is rate
        // times amount, raised to the minimum and rounded half-up to 2 places. For example, with
        // rate 0.01 and minimum 2, an amount of 100 gives 1, so ¥2 is shown, and 300 gives ¥3.0.
        // The rate is shown times 100, so 0.01 reads 1.0%.
        if (Double.valueOf(balance) <= Double.valueOf(minServiceCharge)) {
            pCWithDrawMoneyHave.setText("额外扣除￥0手续费（费率" + (Double.valueOf(serviceCharge) * 100) + "%）");
        } else {
            if (Double.valueOf(balance) == money) {
                // 全部提现时不更新手续费提示
            } else if (money * Double.valueOf(serviceCharge) < Double.valueOf(minServiceCharge)) {
                pCWithDrawMoneyHave.setText("额外扣除￥" + minServiceCharge + "手续费（费率" + (Double.valueOf(serviceCharge) * 100) + "%）");
            } else {
                double v = money * Double.valueOf(serviceCharge);
                // 四舍五入 保留2位小数
                BigDecimal decimal = BigDecimal.valueOf(v);
                double f1 = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                pCWithDrawMoneyHave.setText("额外扣除￥" + f1 + "手续费（费率" + (Double.valueOf(serviceCharge) * 100) + "%）");

            }
        }

    }

    @Override
    public void initListener() {
        // Replaces the debounced listener that the ViewBinder set on mQuestBtn; the click still
        // reaches onClick.
        mQuestBtn.setOnClickListener(this);

          /*
        * 监听一次最多两位小数
        * */
        pCWithDrawMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String cha = charSequence.toString().trim();
                // A lone dot is cleared at once, so the parse below never sees ".".
                if (cha.equals(".")) {
                    pCWithDrawMoney.setText("");
                    return;
                }


                // A positive amount above the balance turns the hint into a red warning and leaves
                // the button background unchanged. A positive amount within the balance shows the
                // active background and the fee. Empty or zero input greys the button and restores
                // the balance hint.
                if (charSequence != null && !"".equals(charSequence.toString().trim()) && Double.parseDouble(charSequence.toString().trim()) > 0) {
                    if (Double.valueOf(charSequence.toString()) > Double.valueOf(balance)) {
                        pCWithDrawMoneyHave.setTextColor(Color.parseColor("#ff0000"));
                        pCWithDrawMoneyHave.setText("输入金额超过账户余额");
                    } else {
                        pCWithDrawMoneyHave.setTextColor(Color.parseColor("#8d8d8d"));
                        commitBtnGetmoney.setBackgroundResource(R.drawable.shape_solid_3fd4c1_45px);
                        calculateServiceCharge(Double.valueOf(charSequence.toString()));

                    }

                } else {
                    commitBtnGetmoney.setBackgroundResource(R.drawable.shape_solid_gray_45px);
                    changeText();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // 如果包含小数点
                int posDot = temp.indexOf(".");
                // posDot is -1 when there is no dot and 0 for a leading dot; neither case is
                // trimmed.
                if (posDot <= 0) {
                    return;
                }
                // 小数点不在第一位
                if (temp.length() - posDot - 1 > 2) {
                    // For example, in "12.345" posDot is 2 and there are 3 decimals, so index 5 is
                    // removed and "12.34" remains. The delete fires this watcher again, which
                    // keeps trimming while more than two decimals remain.
                    s.delete(posDot + 3, posDot + 4);// 小数点后有两位的话，就不允许继续输入了
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible again, so card data and fee limits are
        // reloaded after the card-change or password screens.
        initBankCardInfo();
        loadGetMoneyLimit();
    }

    @Override
    @OnClick({R.id.p_c_with_draw_change_card, R.id.p_c_with_draw_money_have, R.id.commit_btn_getmoney, R.id.p_c_with_draw_que_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.p_c_with_draw_money_have:
                getAllMoney();
                break;
            case R.id.commit_btn_getmoney:
                // Submit checks run in this order. First, is a pay password set (otherwise the
                // set-password screen opens)? Then: an amount is entered, the limits are loaded
                // (otherwise they are requested and the user must tap again), the amount is at
                // least xiane, above 0 and within the balance. Last, the amount plus fee must fit
                // in the balance.
                num = pCWithDrawMoney.getText().toString().trim();
                Boolean is_paypaw = (Boolean) SPutils.getParam(this, "is_paypaw", false);
                if (is_paypaw) {
                    if (num == null || "".equals(num)) {
                        ToastUtil.shortShowStr(this, "请输入提现金额");
                    } else if (xiane == null) {
                        loadGetMoneyLimit();
                    } else if (Double.valueOf(num) >= Double.valueOf(xiane)) {
                        if (Double.valueOf(num) <= 0) {
                            ToastUtil.shortShowStr(this, "输入金额必须大于0元，请重新输入");
                        } else if (Double.valueOf(num) > Double.valueOf(balance)) {
                            ToastUtil.shortShowStr(this, "账户余额不足，请重新输入");
                        } else {
                            // For example, with balance 100, rate 0.01 and minimum 2, an amount of
                            // 99 has fee 2 and totals 101, which is over the balance, so the
                            // largest-amount dialog opens. An amount of 98 totals exactly 100 and
                            // goes on to the password screen.
                            double charge = caulteServiceCharge(Double.valueOf(num));
                            double newServiceCharge = Double.valueOf(num) + charge;//实际需要支付的金额，即提现金额+手续费
                            BigDecimal decimal = new BigDecimal(newServiceCharge);
                            double f1 = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            if (f1 > Double.valueOf(balance)) {
                                initCannotDrawMoneyDialog();
                            } else {
                                txMoneyNum = num;
                                //将参数传递到输入密码页
                                gotoInputPwdDialog();
                            }

                        }

                    } else {
                        // Below the starting amount: if both the amount and the balance are zero,
                        // the message says nothing can be withdrawn; otherwise it names xiane.
                        if (Double.valueOf(num) == 0 && Double.valueOf(balance) == 0) {
                            ToastUtil.shortShowStr(this, "暂无可提现金额");
                        } else {
                            ToastUtil.shortShowStr(this, "暂未达" + xiane + "元提现起点");
                        }
                    }
                } else {
                    startActivity(new Intent(this, PersonalCenterSetApplyPwdActivity.class));
                }
                break;
            case R.id.p_c_with_draw_change_card:
                startActivity(new Intent(this, PersonalCenterChangeBankCardActivity.class));
                break;
            case R.id.p_c_with_draw_que_iv:
                startActivity(new Intent(this, HelpCenterActivity.class));
                break;
        }
    }

    /**
     * 查询用户的银行卡信息
     */
    private void initBankCardInfo() {
        // Tagged with this activity so the cancelTag call in onDestroy covers it. The uid comes
        // from the saved "unique" preference.
        OkGo.post("https://api.example/api/V020702/Shop/MyWallet/GetBankCardByUid")
                .tag(this)
                .params("type", "2")
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .execute(new JsonCallback<BankCardInfo>() {
                    @Override
                    public void onSuccess(BankCardInfo bankCardInfo, Call call, Response response) {
                        if ("True".equals(bankCardInfo.getSuccess())) {
                            info = bankCardInfo;
                            // The first card in the response becomes the default. info is kept so
                            // a card-change event can switch to another index of the same list.
                            bankCardId = bankCardInfo.getData().get(0).getID() + "";
                            String bankName = bankCardInfo.getData().get(0).getBankName();
                            String bankCardNum = bankCardInfo.getData().get(0).getBankCardNum();
                            if (bankCardNum != null && !"".equals(bankCardNum)) {
                                pCWithDrawBankName.setText(bankName.replace("\n", ""));
                                // Shows only the last four digits in parentheses, and the bank
                                // name with line breaks removed.
                                pCWithDrawBankCardNum.setText("(" + bankCardNum.substring(bankCardNum.length() - 4, bankCardNum.length()) + ")");
                            }
                        }

                    }
                });
    }

    /**
     * 获取提现额度限制金额
     */
    private void loadGetMoneyLimit() {
        // On success, fills xiane, serviceCharge and minServiceCharge together. Until then, submit
        // and withdraw-all request this again instead of acting.
        OkGo.post("https://api.example/api/V020702/Shop/Shop/TXLimitData")
                .execute(new DialogCallback<GetMoneyLimitInfo>(this) {
                    @Override
                    public void onSuccess(GetMoneyLimitInfo getMoneyLimitInfo, Call call, Response response) {
                        if (getMoneyLimitInfo.getSuccess().equals("True")) {
                            xiane = getMoneyLimitInfo.getData().getPersonLimit();
                            serviceCharge = getMoneyLimitInfo.getData().getPersonTXFee();//费率
                            minServiceCharge = getMoneyLimitInfo.getData().getPersonTXFeeLimit();//提现手续费最小限额
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity, which includes the bank card query.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(Integer msg) {
        // BALANCE_NUM writes balance minus the withdrawn amount num into the hint. FINISH_ACTIVITY
        // closes the screen.
        if (msg == Constant.BALANCE_NUM) {
            double v = Double.valueOf(balance);
            double i = Double.valueOf(num);
            pCWithDrawMoneyHave.setText(String.valueOf(v - i));
        } else if (msg == Constant.FINISH_ACTIVITY) {
            finish();
        }
    }


    // 监听银行卡信息
    public void onEventMainThread(BankCardPosition position) {
        // A CHANGE_CARD event switches to the card at the sent index in info. It updates
        // bankCardId and selectIndex and shows that card's name and last four digits. It reads
        // info, so the card list from initBankCardInfo must already have arrived.
        if (position.getType() == Constant.CHANGE_CARD) {
            selectIndex = position.getIndex();
            bankCardId = info.getData().get(position.getIndex()).getID() + "";
            String bankName = info.getData().get(position.getIndex()).getBankName();
            String bankCardNum = info.getData().get(position.getIndex()).getBankCardNum();
            if (bankCardNum != null && !"".equals(bankCardNum)) {
                pCWithDrawBankName.setText(bankName.replace("\n", ""));
                pCWithDrawBankCardNum.setText("(" + bankCardNum.substring(bankCardNum.length() - 4, bankCardNum.length()) + ")");
            }

        }
    }


    /**
     * Passes where the withdrawal came from, the card, the withdrawn amount (moneynum), the total
     * deducted (txmoneynum) and the fee for txmoneynum: the amount typed, or the whole balance when
     * the largest amount was taken. Card name and last 4 digits are added only once card info has loaded.
     */
    private void gotoInputPwdDialog() {
        Intent intent = new Intent(this, PersonalCenterPayPwdDialogActivity.class);
        intent.putExtra("come_from", mComeFrom);
        intent.putExtra("cardId", bankCardId);
        intent.putExtra("moneynum", num);
        intent.putExtra("txmoneynum", txMoneyNum);
        intent.putExtra("need_pay_service_charge", caulteServiceCharge(Double.valueOf(txMoneyNum)));
        if (info != null) {
            // Uses selectIndex so the passed card matches the one shown after any change event.
            BankCardInfo.DataBean dataBean = info.getData().get(selectIndex);
            String cardname = dataBean.getBankName();
            String cardNum = dataBean.getBankCardNum();
            intent.putExtra("cardname", cardname + "（" + cardNum.substring(cardNum.length() - 4, cardNum.length()) + "）");
            intent.putExtra("bankNum", cardNum.substring(cardNum.length() - 4));
            intent.putExtra("bankName", cardname);
        }
        startActivity(intent);
    }


    /**
     * Tells the user that the fee does not fit in the balance and offers the largest amount that
     * can be withdrawn. Confirming recomputes num and txMoneyNum and goes to the password screen;
     * closing only dismisses.
     */
    private void initCannotDrawMoneyDialog() {
        CannotDrawMoneyDialog.Builde builde = new CannotDrawMoneyDialog.Builde(this);
        builde.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builde.setOnclick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Confirming sets num to the largest net amount. If the balance does not exceed
                // the minimum fee, num is the whole balance with no fee. If the rate fee would be
                // below the minimum, num is balance minus the minimum; for example, balance 100,
                // rate 0.01 and minimum 2 give 98.0. Otherwise num is balance times (1 - rate),
                // rounded half-up to 2 places. In the last two cases txMoneyNum is the whole
                // balance.
                if (Double.valueOf(balance) <= Double.valueOf(minServiceCharge)) {
                    num = balance;
                    txMoneyNum = num;
                } else {
                    if (Double.valueOf(balance) * Double.valueOf(serviceCharge) < Double.valueOf(minServiceCharge)) {
                        num = (Double.valueOf(balance) - Double.valueOf(minServiceCharge))+"";

                        txMoneyNum = balance;

                    } else {
                        double newNum = Double.valueOf(balance) - Double.valueOf(balance) * Double.valueOf(serviceCharge);
                        // 四舍五入 保留2位小数
                        BigDecimal decimal = BigDecimal.valueOf(newNum);
                        double f1 = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        num = f1+"";
                        txMoneyNum = balance;

                    }

                }
                gotoInputPwdDialog();
            }
        });
        // The message quotes the fee for the amount the user typed. It then quotes balance minus
        // the whole-balance fee, rounded to 2 places; for example, balance 100 with fee 2 shows
        // 98.0.
        String content = "剩余零钱不足以支付提现手续费￥" + caulteServiceCharge(Double.valueOf(num)) + ",当前最大可提现金额为￥";
        BigDecimal decimal = new BigDecimal(Double.valueOf(balance) - getAllMoneyServiceCharge());
        double f1 = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        content += f1;
        builde.setContent(content);
        builde.create().show();
    }

    /**
     * 计算费用
     *
     * @param money
     */
    private double caulteServiceCharge(double money) {
        // Applies the same fee rule as calculateServiceCharge but returns the number. It has no
        // null check, so the limits must already be loaded; the submit path ensures this by
        // requiring xiane first.
        if (Double.valueOf(balance) <= Double.valueOf(minServiceCharge)) {
            return 0;
        } else {
            if (money * Double.valueOf(serviceCharge) < Double.valueOf(minServiceCharge)) {
                return Double.valueOf(minServiceCharge);
            } else {
                double v = money * Double.valueOf(serviceCharge);
                // 四舍五入 保留2位小数
                BigDecimal decimal = BigDecimal.valueOf(v);
                double f1 = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                return f1;
            }
        }

    }

    private double getAllMoneyServiceCharge() {
        // Fee for withdrawing the whole balance, using the same rule with the balance as the
        // amount. For example, balance 500, rate 0.01 and minimum 2 give 5.0.
        if (Double.valueOf(balance) <= Double.valueOf(minServiceCharge)) {
            return 0;
        } else {
            if (Double.valueOf(balance) * Double.valueOf(serviceCharge) < Double.valueOf(minServiceCharge)) {
                return Double.valueOf(minServiceCharge);
            } else {
                double v = Double.valueOf(balance) * Double.valueOf(serviceCharge);
                // 四舍五入 保留2位小数
                BigDecimal decimal = BigDecimal.valueOf(v);
                double f1 = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                return f1;
            }
        }
    }

    private void getAllMoney() {
        // If the limits are missing, this only requests them; the user must tap again once they
        // have arrived.
        if (minServiceCharge == null || serviceCharge == null) {
            loadGetMoneyLimit();
            return;
        }
        // Writes the largest net amount into the field, using the same three cases as the dialog's
        // confirm action, and shows its fee. Each setText on the field fires the TextWatcher,
        // which recomputes the hint for the new amount.
        if (Double.valueOf(balance) <= Double.valueOf(minServiceCharge)) {
            pCWithDrawMoney.setText(balance);
            pCWithDrawMoneyHave.setText("额外扣除￥0手续费（费率" + (Double.valueOf(serviceCharge) * 100) + "%）");
        } else {
            if (Double.valueOf(balance) * Double.valueOf(serviceCharge) < Double.valueOf(minServiceCharge)) {
                pCWithDrawMoney.setText(Double.valueOf(balance) - Double.valueOf(minServiceCharge) + "");
                pCWithDrawMoneyHave.setText("额外扣除￥" + minServiceCharge + "手续费（费率" + (Double.valueOf(serviceCharge) * 100) + "%）");
            } else {
                double v = Double.valueOf(balance) * Double.valueOf(serviceCharge);
                // 四舍五入 保留2位小数
                BigDecimal decimal = BigDecimal.valueOf(v);
                double f1 = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                pCWithDrawMoneyHave.setText("额外扣除￥" + f1 + "手续费（费率" + (Double.valueOf(serviceCharge) * 100) + "%）");
                pCWithDrawMoney.setText(Double.valueOf(balance) * (1 - Double.valueOf(serviceCharge)) + "");
            }

        }
        Editable etable = pCWithDrawMoney.getText();// 获取编辑框中的光标内容对象
        // Puts the cursor after the filled-in amount so further typing is appended.
        Selection.setSelection(etable, etable.length()); // 设置游标位置到末尾
    }


}
