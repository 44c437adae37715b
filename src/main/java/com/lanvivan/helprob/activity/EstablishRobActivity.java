/*
 * Runs the first screen of creating a 助力帮抢 campaign: the shop builds one prize coupon and the
 * campaign settings, and 下一步 packs them into a string map for the second step. Each coupon part
 * (type, content, rules, validity) is edited in its own pop-up, and that pop-up's 确定 button is the
 * only thing that writes the matching protected field (couponTypeId, content, inputRules/rules,
 * effectType/dayCount) and refreshes its summary row. Photos live in the list returned by
 * photoList, which defaults to a static list in Bimp, and the grid adapter displays that list.
 * Subclasses reuse the form by overriding getLayoutId, initView, initData, onRulesLoaded and
 * photoList.
 */
package com.lanvivan.helprob.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.draw_money.select_photo.util.ImageItem;
import com.lanvivan.helprob.bean.CreateNewHelpRobBaseParam;
import com.lanvivan.new_person_voucher.adapter.GuiZeAdapter;
import com.lanvivan.new_person_voucher.adapter.NewPersonVoucherPhotoAdapter;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.ui.AddAndSubView;
import com.lanvivan.ui.DragSortGridView;
import com.lanvivan.ui.bottom_menu.BottomMenuDialog;
import com.lanvivan.ui.pickview.OptionsPickerView;
import com.lanvivan.ui.pickview.TimePickerView;
import com.lanvivan.ui.pickview.listener.CustomListener;
import com.lanvivan.utils.BitmapUtils;
import com.lanvivan.utils.KeyboardUtil;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.bean.VoucherUseRuleBean;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 创建助力帮抢 第一步: the prize coupon (type, content, rules, validity, detail photos) and the
 * campaign (helpers per prize, prizes per day, days, start date). "下一步" hands all of it to
 * EstablistRob2Activity, which adds the shared coupon and creates the campaign.
 * The coupon form (type, content, rules, validity) is shared with the two shared-coupon screens,
 * which extend this one.
 */
public class EstablishRobActivity extends TakePhotoActivity implements NewPersonVoucherPhotoAdapter.SelectPhotoInterface {

    /**
     * View references for the form; initView and initData dereference them, so onCreate calls
     * ButterKnife.bind before either of those runs.
     */
    TextView checkCodeTitle;
    Toolbar createNewPersonVoucherToolbar;
    TextView newPersonVoucherTypeTv;
    ImageView newPersonVoucherTypeSelectIv;
    AutoRelativeLayout rlClick;
    TextView newPersonVoucherContentTv;
    AutoLinearLayout rlYouhuiquanFather;
    TextView newPersonVoucherRuleTv;
    AutoRelativeLayout rlGuize;
    TextView newPersonVoucherDataTv;
    AutoRelativeLayout rlYouxiaoqi;
    TextView newPersonVoucherNumTv;
    AddAndSubView newPersonVoucherNumView;
    EditText etZuNumber;
    EditText createNewAdvVoucherNumEt;
    AutoRelativeLayout rlQueding;
    View view;
    TextView tvTime;
    AutoRelativeLayout rllTime;
    AutoRelativeLayout mNextPart;
    AutoLinearLayout mBootView;
    EditText mDayNumEt;
    View view1;
    TextView tvNeirong;
    AutoRelativeLayout rlNeirong;
    AutoLinearLayout mUpLoadPhotoPart;
    DragSortGridView dragSortGridView;
    TextView mHintPhotoTv;

    /**
     * Grid adapter for the detail photos; it calls back into selectPhotoInterface and
     * deletePhotoInterface, and onPhotosChanged refreshes it.
     */
    private NewPersonVoucherPhotoAdapter dragAdapter;

    /** 可选券类型 (ID, CouponType name), from the verifyAddAssist answer. */
    protected CreateNewHelpRobBaseParam.DataBean shopType;
    /**
     * Shortest validity, in days, that the time pop-up accepts; read from the intent with a
     * default of 1 and passed on to the second step.
     */
    protected int minDays;
    /**
     * Latest allowed campaign end; only its first ten characters are parsed, as yyyy-MM-dd, in
     * next, and a null or shorter value skips that check.
     */
    private String endtime;
    /**
     * Lower bound for 每日奖品数量; it is also shown as the hint of etZuNumber.
     */
    private int perDayMinNum;
    private int continueMinDays;
    private int continueMaxDays;
    /**
     * Campaign start day; it stays null until the date picker sets it, and next refuses to
     * continue while it is null.
     */
    private Date startDate;

    /** The chosen type's ID and the content fields: [0..3] as the content pop-up holds them. */
    protected String couponTypeId;
    protected String[] content = new String[4];
    /**
     * "1" means valid from the day of receipt (当日) and "2" from the next day (次日); it is set only
     * when the time pop-up is confirmed.
     */
    protected String effectType;
    /**
     * Validity length as the digits typed; it stays null until the time pop-up accepts a value,
     * which checkCoupon uses to spot an unset validity.
     */
    protected String dayCount;
    /**
     * The shop's own rule text; showRuleText puts it before the ticked platform rules.
     */
    protected String inputRules = "";
    /**
     * Platform rules loaded in initRule; the rule adapter shows this same list, so toggling
     * isSelect here is what the list displays and what putCouponParams sends.
     */
    protected List<VoucherUseRuleBean.DataBean> rules = new ArrayList<>();

    private OptionsPickerView pvType;
    private PopupWindow contentPop;
    private EditText[] contentEts;
    private TextView[] contentLabels;
    private PopupWindow rulePop;
    private GuiZeAdapter ruleAdapter;
    private PopupWindow timePop;
    private BottomMenuDialog mButtomMenuDialog;
    /**
     * Timestamp pattern for camera file names, which gives one name per second.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.CHINA);
    /**
     * Name of the camera output file; it is kept in the saved instance state so that
     * onActivityResult can rebuild the path even if the activity was recreated while the camera
     * app was open.
     */
    private String PHOTO_FILE_NAME;
    /**
     * Folder for camera output under external storage; onCreate creates it if it is missing,
     * before the camera can be started.
     */
    private File dir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera file name before anything else reads it.
        if (savedInstanceState != null) {
            PHOTO_FILE_NAME = savedInstanceState.getString("PHOTO_FILE_NAME");
        }
        // getLayoutId lets subclasses supply their own layout, which must contain the same view
        // ids.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoPickTemp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // initView must run before initData, because initData builds the pop-ups and hints on
        // views and on the adapter that initView prepares.
        initView();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; without it, a recreated activity would look for the
        // camera photo under a null name.
        outState.putString("PHOTO_FILE_NAME", PHOTO_FILE_NAME);
    }

    protected int getLayoutId() {
        return R.layout.activity_establish_rob;
    }

    protected void initView() {
        createNewPersonVoucherToolbar.setTitle("");
        createNewPersonVoucherToolbar.setNavigationIcon(R.drawable.nav_back);
        createNewPersonVoucherToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checkCodeTitle.setText("创建助力帮抢");
        // The adapter is created before initPhotoGrid, which attaches it to the grid and seeds the
        // add tile.
        dragAdapter = new NewPersonVoucherPhotoAdapter(this);
        dragAdapter.setInterfaceListener(this);
        initPhotoGrid(dragAdapter);
    }

    protected void initData() {
        Intent intent = getIntent();
        shopType = (CreateNewHelpRobBaseParam.DataBean) intent.getSerializableExtra("shopType");
        // Each limit falls back to 1 when the caller did not pass it.
        minDays = intent.getIntExtra("minDays", 1);
        endtime = intent.getStringExtra("endtime");
        perDayMinNum = intent.getIntExtra("perDayMinNum", 1);
        continueMinDays = intent.getIntExtra("continueMinDays", 1);
        continueMaxDays = intent.getIntExtra("continueMaxDays", 1);
        // Sets the helper counter's minimum input to 1; next sends the counter's value as
        // AssistNum.
        newPersonVoucherNumView.setMiniInputNum(1);
        etZuNumber.setHint("不少于" + perDayMinNum);
        // The hint shows the allowed day range, for example "3-10" when continueMinDays is 3 and
        // continueMaxDays is 10.
        mDayNumEt.setHint(continueMinDays + "-" + continueMaxDays);
        initCouponForm();
    }

    /********************* 券类型、内容、规则、有效期 *********************/

    protected void initCouponForm() {
        // Each init step inflates its own pop-up once; the OnClick handlers only show them later,
        // which is why they check for null first.
        initType();
        initContent();
        initRule();
        initTime();
    }

    private void initType() {
        final List<String> names = new ArrayList<>();
        // With no shopType or no types, names stays empty, the picker shows nothing, and the
        // select handler returns early.
        if (shopType != null && shopType.getShareCouponTypes() != null) {
            for (CreateNewHelpRobBaseParam.DataBean.ShareCouponTypesBean type : shopType.getShareCouponTypes()) {
                names.add(type.getCouponType());
            }
        }
        pvType = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards the get(options1) below when there is no type to pick.
                if (names.size() == 0) {
                    return;
                }
                // The wheel index maps straight to the same position in getShareCouponTypes,
                // because names was built from that list in order.
                couponTypeId = shopType.getShareCouponTypes().get(options1).getID();
                newPersonVoucherTypeTv.setText(names.get(options1));
                // The content fields differ per type, so the old content is discarded and the
                // content pop-up opens at once, anchored at rlClick, for the new type.
                newPersonVoucherContentTv.setText("");
                content = new String[4];
                showContent(null);
            }
        }).setLayoutRes(R.layout.quan_item, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // tv_finish commits the wheel's current choice through returnData before
                        // closing the picker, while iv_cancel only closes it.
                        pvType.returnData();
                        pvType.dismiss();
                    }
                });
                v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvType.dismiss();
                    }
                });
            }
        }).isDialog(false).build();
        pvType.setPicker(names);
    }

    /**
     * One pop-up for every type: 满减券 1 (满, 减), 折扣券 2 (折扣), 代金券 3 (支付, 抵扣), 免费券 5
     * (商品名称, 详情), 特惠券 6 (商品名称, 支付, 价值, 详情); only the rows of the chosen type show.
     */
    private void initContent() {
        // The pop-up has four label/field pairs; showContent decides per type which of them are
        // visible.
        View v = getLayoutInflater().inflate(R.layout.pop_help_rob_content, null);
        // -1 is MATCH_PARENT for both width and height, and focusable is true so the fields can
        // take keyboard input.
        contentPop = new PopupWindow(v, -1, -1, true);
        // A background drawable is set so that touching outside or pressing back can close the
        // pop-up on older platform versions.
        contentPop.setBackgroundDrawable(new BitmapDrawable());
        contentEts = new EditText[]{(EditText) v.findViewById(R.id.et_content_one), (EditText) v.findViewById(R.id.et_content_two),
                (EditText) v.findViewById(R.id.et_content_three), (EditText) v.findViewById(R.id.et_content_four)};
        contentLabels = new TextView[]{(TextView) v.findViewById(R.id.tv_content_one), (TextView) v.findViewById(R.id.tv_content_two),
                (TextView) v.findViewById(R.id.tv_content_three), (TextView) v.findViewById(R.id.tv_content_four)};
        v.findViewById(R.id.rl_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentPop.dismiss();
            }
        });
        v.findViewById(R.id.rl_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is read from all four fields, including hidden ones; checkContent and the
                // code that uses it only look at the indexes that belong to the current type.
                String[] input = new String[4];
                for (int i = 0; i < 4; i++) {
                    input[i] = contentEts[i].getText().toString().trim();
                }
                // content changes only when the check passes, so 取消 or a rejected input keeps the
                // previous content.
                String error = checkContent(input);
                if (error != null) {
                    ToastUtil.showCenterStr(EstablishRobActivity.this, error);
                    return;
                }
                content = input;
                showContentText();
                KeyboardUtil.closeKeybord2(EstablishRobActivity.this);
                contentPop.dismiss();
            }
        });
    }

    /**
     * Opens the content pop-up for the chosen type, filled with the current content.
     */
    protected void showContent(View anchor) {
        // Content depends on the type, so opening the pop-up before a type is chosen only shows a
        // toast.
        if (couponTypeId == null) {
            ToastUtil.showCenterStr(this, "请先选择优惠券类型");
            return;
        }
        String[] labels;
        // A null label hides that row. Any ID other than 1, 2, 3 or 5 falls to the four-field 特惠券
        // layout, and checkContent, showContentText and putCouponParams make the same split.
        switch (couponTypeId) {
            case "1":
                labels = new String[]{"每满(元)", "减(元)", null, null};
                break;
            case "2":
                labels = new String[]{"折扣(折)", null, null, null};
                break;
            case "3":
                labels = new String[]{"支付(元)", "抵扣(元)", null, null};
                break;
            case "5":
                labels = new String[]{"商品名称", null, null, "商品详情"};
                break;
            default:
                labels = new String[]{"商品名称", "支付(元)", "价值(元)", "商品详情"};
                break;
        }
        for (int i = 0; i < 4; i++) {
            int visibility = labels[i] == null ? View.GONE : View.VISIBLE;
            contentLabels[i].setVisibility(visibility);
            contentEts[i].setVisibility(visibility);
            contentLabels[i].setText(labels[i]);
            // Fields are refilled from content, so reopening shows the last confirmed values;
            // after a type change they are empty, because content was reset.
            contentEts[i].setText(content[i] == null ? "" : content[i]);
        }
        // A null anchor, as passed after a type is picked, falls back to the type row rlClick.
        contentPop.showAtLocation(anchor == null ? rlClick : anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The rule a type's content must keep, or null when it is complete.
     */
    private String checkContent(String[] input) {
        // couponTypeId is non-null here, because showContent, the only way to reach the 确定 button,
        // returns early while it is null; a switch on a null String would throw.
        switch (couponTypeId) {
            case "1":
                if (!isPositive(input[0]) || !isPositive(input[1])) {
                    return "请输入满减券的内容";
                }
                // The reduction may equal the threshold: 满100减100 passes, while 满20减100 gets this
                // toast.
                if (Double.valueOf(input[1]) > Double.valueOf(input[0])) {
                    return "优惠金额不可大于总金额";
                }
                return null;
            case "2":
                // Accepts 0 < discount < 10: "8.5" passes, while "10" and "0" are rejected.
                if (!isPositive(input[0]) || Double.valueOf(input[0]) >= 10) {
                    return "请输入0到10之间的折扣";
                }
                return null;
            case "3":
                if (!isPositive(input[0]) || !isPositive(input[1])) {
                    return "请输入代金券的内容";
                }
                // Payment must be strictly less than the face value: pay 50 for 100 passes, while
                // 100 for 100 is rejected.
                if (Double.valueOf(input[0]) >= Double.valueOf(input[1])) {
                    return "支付金额须小于抵扣金额";
                }
                return null;
            case "5":
                // Only the product name is required; 商品详情 (index 3) may stay empty.
                return input[0].length() == 0 ? "请输入免费券内容" : null;
            default:
                // Needs a name, a positive price (index 1) and a positive value (index 2), and the
                // price must be strictly below the value.
                if (input[0].length() == 0 || !isPositive(input[1]) || !isPositive(input[2])) {
                    return "请输入特惠券的内容";
                }
                if (Double.valueOf(input[1]) >= Double.valueOf(input[2])) {
                    return "支付金额须小于价值";
                }
                return null;
        }
    }

    /**
     * True only for text that parses as a number above zero; empty or non-numeric text returns
     * false instead of throwing.
     */
    private boolean isPositive(String s) {
        try {
            return Double.valueOf(s) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Builds the summary from content, for example type 3 with 50 and 100 gives "50元代100元券", and a
     * default-type coupon with name X, price 9.9 and value 30 gives "9.9元享价值30元X".
     */
    protected void showContentText() {
        switch (couponTypeId) {
            case "1":
                newPersonVoucherContentTv.setText("每满" + content[0] + "减" + content[1]);
                break;
            case "2":
                newPersonVoucherContentTv.setText(content[0] + "折券");
                break;
            case "3":
                newPersonVoucherContentTv.setText(content[0] + "元代" + content[1] + "元券");
                break;
            case "5":
                newPersonVoucherContentTv.setText("免费享" + content[0]);
                break;
            default:
                newPersonVoucherContentTv.setText(content[1] + "元享价值" + content[2] + "元" + content[0]);
                break;
        }
        // 商品详情 of a free or a special-offer coupon
        if (!TextUtils.isEmpty(content[3]) && ("5".equals(couponTypeId) || "6".equals(couponTypeId))) {
            tvNeirong.setText(content[3]);
            rlNeirong.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
        } else {
            rlNeirong.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }
    }

    /**
     * 使用规则: the platform's rules to tick (获取代金券规则) and the shop's own words.
     */
    private void initRule() {
        View v = getLayoutInflater().inflate(R.layout.pop_help_rob_rule, null);
        rulePop = new PopupWindow(v, -1, -1, true);
        rulePop.setBackgroundDrawable(new BitmapDrawable());
        ListView listView = (ListView) v.findViewById(R.id.list_guize);
        final EditText etNeirong = (EditText) v.findViewById(R.id.et_neirong);
        // Fills the text field with whatever inputRules holds when the pop-up is built.
        etNeirong.setText(inputRules);
        // The adapter gets the same list object as rules, so the addAll after loading only needs a
        // notifyDataSetChanged to appear.
        ruleAdapter = new GuiZeAdapter(this, (ArrayList<VoucherUseRuleBean.DataBean>) rules);
        listView.setAdapter(ruleAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Ticks apply to the shared list at once, so 取消 closes the pop-up without undoing
                // them; only the typed text waits for 确定.
                rules.get(i).setSelect(!rules.get(i).isSelect());
                ruleAdapter.notifyDataSetChanged();
            }
        });
        v.findViewById(R.id.rl_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rulePop.dismiss();
            }
        });
        v.findViewById(R.id.rl_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming takes the typed text and rebuilds the summary from it and the current
                // ticks.
                inputRules = etNeirong.getText().toString().trim();
                showRuleText();
                rulePop.dismiss();
            }
        });
        // The tag ties this request to the activity, so the cancelTag in onDestroy stops it if the
        // screen closes first.
        OkGo.post("http://shop-api.example/api/V020702/Shop/Coupon/GetCouponRules")
                .tag(this)
                .execute(new DialogCallback<VoucherUseRuleBean>(this) {
                    @Override
                    public void onSuccess(VoucherUseRuleBean s, Call call, Response response) {
                        // Rules are added only when the reply's success field is the string "True"
                        // and data is present; otherwise the list stays empty.
                        if ("True".equals(s.getSuccess()) && s.getData() != null) {
                            rules.addAll(s.getData());
                            // The hook runs after the list is filled and before the adapter
                            // refresh, so any ticks a subclass sets show in the same update.
                            onRulesLoaded();
                            ruleAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Called once the rule list has arrived (the edit screen ticks the coupon's rules here).
     */
    protected void onRulesLoaded() {
    }

    protected void showRuleText() {
        // Typed text comes first, then each ticked rule's text on its own line; for example, an
        // empty text and two ticked rules A and B give "A\nB".
        StringBuilder sb = new StringBuilder(inputRules);
        for (VoucherUseRuleBean.DataBean rule : rules) {
            if (rule.isSelect()) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(rule.getTextRule());
            }
        }
        newPersonVoucherRuleTv.setText(sb.toString());
    }

    /**
     * 有效期: from the day it is received or the day after, for at least minDays days.
     */
    private void initTime() {
        View v = getLayoutInflater().inflate(R.layout.pop_help_rob_time, null);
        timePop = new PopupWindow(v, -1, -1, true);
        timePop.setBackgroundDrawable(new BitmapDrawable());
        final TextView tvDangri = (TextView) v.findViewById(R.id.tv_dangri);
        final TextView tvCiri = (TextView) v.findViewById(R.id.tv_ciri);
        final EditText etDay = (EditText) v.findViewById(R.id.et_daty);
        etDay.setHint("" + minDays);
        // A one-element array lets the click listeners change the choice from inside anonymous
        // classes; it starts at "1" (当日), matching the highlight set next.
        final String[] chosen = {"1"};
        selectEffect(tvDangri, tvCiri);
        tvDangri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosen[0] = "1";
                selectEffect(tvDangri, tvCiri);
            }
        });
        tvCiri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosen[0] = "2";
                selectEffect(tvCiri, tvDangri);
            }
        });
        v.findViewById(R.id.rl_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePop.dismiss();
            }
        });
        v.findViewById(R.id.rl_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String days = etDay.getText().toString().trim();
                // An empty field gets its own toast, because Integer.valueOf would not accept it.
                if (days.equals("")) {
                    ToastUtil.showCenterStr(EstablishRobActivity.this, "请输入多少天内有效");
                    return;
                }
                // For example, with minDays 7, entering 5 shows "有效期必须≥7天" and nothing is stored.
                if (Integer.valueOf(days) < minDays) {
                    ToastUtil.showCenterStr(EstablishRobActivity.this, "有效期必须≥" + minDays + "天");
                    return;
                }
                // The choice and the day count are stored together and only here, so dismissing
                // with 取消 leaves the earlier validity unchanged.
                effectType = chosen[0];
                dayCount = days;
                showTimeText();
                KeyboardUtil.closeKeybord2(EstablishRobActivity.this);
                timePop.dismiss();
            }
        });
    }

    private void selectEffect(TextView selected, TextView other) {
        selected.setBackgroundResource(R.drawable.green_bg);
        // Highlights the chosen option green with white text and greys the other one.
        selected.setTextColor(Color.parseColor("#ffffff"));
        other.setBackgroundResource(R.drawable.hui_dc_bg);
        other.setTextColor(Color.parseColor("#282828"));
    }

    protected void showTimeText() {
        // For example, effectType "2" with 30 days gives "次日生效；生效后30天内有效".
        newPersonVoucherDataTv.setText(("1".equals(effectType) ? "当日生效" : "次日生效") + "；生效后" + dayCount + "天内有效");
    }

    /**
     * The coupon's type, content, validity and rules as request parameters; a prefix ("fx" for
     * the shared coupon) keeps two coupons in one request apart.
     */
    protected void putCouponParams(HashMap<String, String> params, String prefix) {
        // Precondition: checkCoupon has returned null, because the switch below needs a non-null
        // couponTypeId. With prefix "fx" and type 1, the keys are fxcouponType, fxFullCase and
        // fxReduceCase.
        params.put(prefix + "couponType", couponTypeId);
        switch (couponTypeId) {
            case "1":
                params.put(prefix + "FullCase", content[0]);
                params.put(prefix + "ReduceCase", content[1]);
                break;
            case "2":
                params.put(prefix + "DiscountCash", content[0]);
                break;
            case "3":
                params.put(prefix + "PayCash", content[0]);
                params.put(prefix + "CouponCash", content[1]);
                break;
            case "5":
                params.put(prefix + "couponName", content[0]);
                params.put(prefix + "THProductContent", content[3] == null ? "" : content[3]);
                break;
            default:
                params.put(prefix + "couponName", content[0]);
                params.put(prefix + "THPayCash", content[1]);
                params.put(prefix + "THDKCash", content[2]);
                params.put(prefix + "THProductContent", content[3] == null ? "" : content[3]);
                break;
        }
        // TimeType is always sent as "2", together with the day count and the start mode from the
        // time pop-up.
        params.put(prefix + "TimeType", "2");
        params.put(prefix + "DayCount", dayCount);
        params.put(prefix + "EffectType", effectType);
        // Ticked rule IDs are joined with commas in list order, for example "3,7"; with none
        // ticked, an empty string is sent.
        StringBuilder chose = new StringBuilder();
        for (VoucherUseRuleBean.DataBean rule : rules) {
            if (rule.isSelect()) {
                chose.append(chose.length() > 0 ? "," : "").append(rule.getID());
            }
        }
        params.put(prefix + "choseRules", chose.toString());
        params.put(prefix + "inputRules", inputRules);
    }

    /**
     * The toast naming the first missing part of the coupon, or null when it is complete.
     */
    protected String checkCoupon() {
        if (couponTypeId == null) {
            return "请选择优惠券类型";
        } else if (newPersonVoucherContentTv.getText().toString().trim().equals("")) {
            return "请设置优惠券内容";
        } else if (dayCount == null) {
            return "请设置有效日期";
        }
        return null;
    }

    /********************* 图片 *********************/

    protected void initPhotoGrid(BaseAdapter adapter) {
        // Clearing first matters because the default list is static in Bimp and may still hold
        // photos from an earlier screen.
        List<ImageItem> photos = photoList();
        photos.clear();
        // Seeds the grid with the add tile only; an item whose paths are empty is what hasAddTile
        // and putPhotos treat as the tile.
        photos.add(new ImageItem("", "", "", BitmapFactory.decodeResource(getResources(), R.drawable.adv_add_photo_btn_bg), true));
        dragSortGridView.setDragModel(1);
        dragSortGridView.setAdapter(adapter);
        dragSortGridView.setNumColumns(4);
        // Keeps the last item (the add tile) out of drag reordering; addPhoto sets this to 0 when
        // the tile is removed, and deletePhotoInterface sets it back to 1.
        dragSortGridView.setFootNoPositionChangeItemCount(1);
        // A drag starts after a 500 ms long press.
        dragSortGridView.setDragLongPressTime(500);
    }

    /** The photos of this screen's coupon, with the add tile last while there is room. */
    protected ArrayList<ImageItem> photoList() {
        // Default photo store, shared through Bimp; overriding this lets a subclass keep a second
        // coupon's photos apart.
        return Bimp.tempSelectBitmap;
    }

    protected void onPhotosChanged() {
        dragAdapter.notifyDataSetChanged();
        // With at least three items, such as two photos plus the add tile, the hint also mentions
        // reordering by long-press drag.
        mHintPhotoTv.setText(photoList().size() >= 3 ? "请选择上传券详情图片(长按拖拽可更改图片排序)" : "请选择上传券详情图片");
    }

    private boolean hasAddTile() {
        ArrayList<ImageItem> photos = photoList();
        // The add tile is recognised as a last item whose image and thumbnail paths are both empty
        // strings.
        return photos.size() > 0 && "".equals(photos.get(photos.size() - 1).getImagePath())
                && "".equals(photos.get(photos.size() - 1).getThumbnailPath());
    }

    private void addPhoto(ImageItem item) {
        ArrayList<ImageItem> photos = photoList();
        // New photos go just before the add tile when it is present: [a, b, tile] becomes [a, b,
        // new, tile].
        photos.add(hasAddTile() ? photos.size() - 1 : photos.size(), item);
        // 12 photos at most: then the add tile goes
        if (photos.size() == 13 && hasAddTile()) {
            // Twelve photos plus the tile make 13 items, so the tile (now at index 12) is dropped
            // and the grid holds exactly 12 photos.
            photos.remove(12);
            dragSortGridView.setFootNoPositionChangeItemCount(0);
        }
    }

    @Override
    public void selectPhotoInterface() {
        mButtomMenuDialog = new BottomMenuDialog.Builder(this)
                .setShadow(true)
                .addMenu("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mButtomMenuDialog.dismiss();
                        TakePhoto takePhoto = getTakePhoto();
                        // Picked images are compressed to at most 200 * 1024 bytes before
                        // takeSuccess receives them.
                        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(200 * 1024).create(), true);
                        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
                        builder.setWithOwnGallery(true);
                        builder.setCorrectImage(true);
                        takePhoto.setTakePhotoOptions(builder.create());
                        // 13 minus the list size is how many photos still fit, counting the tile's
                        // slot: with five photos plus the tile, six items, up to seven can be
                        // picked.
                        takePhoto.onPickMultiple(13 - photoList().size());
                    }
                })
                .addMenu("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mButtomMenuDialog.dismiss();
                        // A fresh time-stamped name is stored before the camera starts, so
                        // onActivityResult can find the file under dir.
                        PHOTO_FILE_NAME = format.format(new Date()) + ".jpg";
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(dir, PHOTO_FILE_NAME)));
                        // Request code 201 marks a camera result; onActivityResult uses code 1 for
                        // the second step.
                        startActivityForResult(intent, 201);
                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mButtomMenuDialog.dismiss();
                    }
                })
                .create();
        mButtomMenuDialog.show();
    }

    @Override
    public void deletePhotoInterface(int position) {
        photoList().remove(position);
        // Deleting from a full list of 12 photos brings the add tile back and makes it a fixed
        // last item again.
        if (!hasAddTile()) {
            photoList().add(new ImageItem("", "", "", BitmapFactory.decodeResource(getResources(), R.drawable.adv_add_photo_btn_bg), true));
            dragSortGridView.setFootNoPositionChangeItemCount(1);
        }
        onPhotosChanged();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        ArrayList<TImage> images = result.getImages();
        for (int i = 0; i < images.size(); i++) {
            ImageItem item = new ImageItem();
            // Each compressed image is decoded within 720x1280 and goes through addPhoto, so the
            // 12-photo limit and the tile position hold for multi-picks as well.
            item.setBitmap(BitmapUtils.decodeUri(this, Uri.fromFile(new File(images.get(i).getCompressPath())), 720, 1280));
            item.setImagePath(images.get(i).getCompressPath());
            addPhoto(item);
        }
        onPhotosChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture adds a photo; a cancelled camera leaves the list as it was.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            String path = new File(dir, PHOTO_FILE_NAME).getAbsolutePath();
            // The EXIF rotation is read first so compressImage can turn the bitmap upright.
            int degree = BitmapUtils.readPictureDegree(path);
            ImageItem item = new ImageItem();
            item.setBitmap(BitmapUtils.compressImage(degree, BitmapUtils.decodeUri(this, Uri.fromFile(new File(path)), 720, 1280), path));
            item.setImagePath(path);
            addPhoto(item);
            onPhotosChanged();
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // the campaign has been created in the second step
            finish();
        }
    }

    /** The photos (add tile left out) as files image0, image1, ... under the prefix. */
    protected static void putPhotos(PostRequest request, List<ImageItem> photos, String prefix) {
        for (int i = 0; i < photos.size(); i++) {
            // Items with an empty image path, meaning the add tile, are skipped. The part name
            // uses the list index, so with prefix "fx" the first photo is sent as fximage0.
            if (!"".equals(photos.get(i).getImagePath())) {
                request.params(prefix + "image" + i, new File(photos.get(i).getImagePath()));
            }
        }
    }

    /********************* 活动设置 *********************/

    public void OnClick(View v) {
        // Dispatches row taps by view id; the pop-ups are checked for null because they are built
        // in initData.
        switch (v.getId()) {
            case R.id.rl_click:
                if (pvType != null) {
                    pvType.show();
                }
                break;
            case R.id.rl_guize:
                if (rulePop != null) {
                    rulePop.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.rl_youxiaoqi:
                if (timePop != null) {
                    timePop.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.rll_time:
                showStartDatePicker();
                break;
            case R.id.create_rob_hot_all_part1:
                // Tapping the form background only hides the soft keyboard.
                KeyboardUtil.closeKeybord2(this);
                break;
            case R.id.rl_queding:
                next();
                break;
        }
    }

    private void showStartDatePicker() {
        Calendar today = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        // The start date can be picked from today up to one year ahead.
        last.add(Calendar.YEAR, 1);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startDate = date;
                // The chosen date is stored as it comes from the picker and shown as yyyy-MM-dd.
                tvTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setTitleText("活动开始日期").setRangDate(today, last).build();
        pvTime.show();
    }

    /**
     * Checks the prize and the campaign, then opens the shared-coupon step with both.
     */
    private void next() {
        String error = checkCoupon();
        if (error != null) {
            ToastUtil.showCenterStr(this, error);
            return;
        }
        String perDay = etZuNumber.getText().toString().trim();
        String days = mDayNumEt.getText().toString().trim();
        // For example, with perDayMinNum 5, entering 3 is refused; an empty field is refused
        // before any parsing.
        if (perDay.equals("") || Integer.valueOf(perDay) < perDayMinNum) {
            ToastUtil.showCenterStr(this, "每日奖品数量不少于" + perDayMinNum + "张");
            return;
        }
        // The day count must lie within continueMinDays to continueMaxDays, both ends included.
        if (days.equals("") || Integer.valueOf(days) < continueMinDays || Integer.valueOf(days) > continueMaxDays) {
            ToastUtil.showCenterStr(this, "活动天数为" + continueMinDays + "-" + continueMaxDays + "天");
            return;
        }
        if (startDate == null) {
            ToastUtil.showCenterStr(this, "请选择活动开始日期");
            return;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar end = Calendar.getInstance();
        end.setTime(startDate);
        // The start day counts as a campaign day: a 7-day campaign starting on day D ends on D
        // plus 6.
        end.add(Calendar.DAY_OF_MONTH, Integer.valueOf(days) - 1);
        try {
            // An end after the first ten characters of endtime, parsed as yyyy-MM-dd, is refused;
            // if that text fails to parse, the stack trace is printed and the check is skipped.
            if (endtime != null && endtime.length() >= 10 && end.getTime().after(day.parse(endtime.substring(0, 10)))) {
                ToastUtil.showCenterStr(this, "活动结束日期不能晚于" + endtime.substring(0, 10));
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Total prizes are the daily count times the days, for example 5 per day for 7 days gives
        // 35; the result is written into createNewAdvVoucherNumEt.
        int awardNum = Integer.valueOf(perDay) * Integer.valueOf(days);
        createNewAdvVoucherNumEt.setText(awardNum + "");

        HashMap<String, String> params = new HashMap<>();
        // The prize coupon goes in with no prefix, so that the second step can add the shared
        // coupon under its own prefix.
        putCouponParams(params, "");
        params.put("AssistNum", newPersonVoucherNumView.getNum() + "");
        params.put("ffNum", perDay);
        params.put("AwardNum", awardNum + "");
        params.put("StartDate", day.format(startDate));
        // The start and end days go as yyyy-MM-dd strings, and EndDate is the last campaign day
        // computed above.
        params.put("EndDate", day.format(end.getTime()));
        Intent intent = new Intent(this, EstablistRob2Activity.class);
        // HashMap is Serializable, so the whole map travels as one extra; shopType and minDays are
        // passed along so the next step can build its coupon form.
        intent.putExtra("params", (Serializable) params);
        intent.putExtra("shopType", shopType);
        intent.putExtra("minDays", minDays);
        // Request code 1: onActivityResult finishes this screen when the second step returns
        // RESULT_OK.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the rule request tagged in initRule if it is still running.
        OkGo.getInstance().cancelTag(this);
        // Empties the shared photo list so that the next screen using it does not start with this
        // screen's photos.
        photoList().clear();
    }
}
