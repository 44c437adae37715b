/*
 * Shows a read-only preview of a new advert built from Intent extras, then hands the same data to
 * a payment-password popup when the user confirms. initData fills in the text, shop address and
 * exposure count. It then picks between no media, an image grid or a video thumbnail using the
 * advType extra, and shows a voucher summary when voucher extras are present. Confirming hides the
 * middle and bottom sections and opens CreateNewAdvPayPwdWindow with the advert fields; that
 * window reports its clicks back through setOnItemClick. The activity finishes itself when an
 * Integer EventBus event equal to Constant.CLOSE_POPUPWINDOW arrives.
 */
package com.lanvivan.adv_shop.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanvivan.R;
import com.lanvivan.adv_shop.adapter.PreviewGridAdapter;
import com.lanvivan.app.Constant;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.activity.LocalAllPhotoPreviewActivity;
import com.lanvivan.mine.activity.ChargeActivity;
import com.lanvivan.ui.MyGridView;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.ui.popupwindow.CreateNewAdvPayPwdWindow;
import com.lanvivan.utils.PlayActivity;
import com.lanvivan.utils.VideoUtils;
import com.lanvivan.voucher_manager.bean.SendVoucherInfo;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 预览新发布的广告的Activity
 */
public class PreviewNewAdvActivity extends BaseActivity implements View.OnClickListener, CreateNewAdvPayPwdWindow.OnClickListener {
    @Bind(R.id.close_preview_btn)
    ImageView mCloseBtn;
    @Bind(R.id.preview_confirm_btn)
    Button mConfirmBtn;
    @Bind(R.id.preview_text_content_tv)
    TextView mAdvContentTv;
    @Bind(R.id.preview_grid_view)
    MyGridView myGridView;
    @Bind(R.id.preview_video_part)
    AutoLinearLayout mVideoPart;
    @Bind(R.id.preview_adv_video_photo_iv)
    ImageView mVideoPhoto;
    @Bind(R.id.preview_adv_video_play_btn)
    Button mVideoPlayBtn;
    @Bind(R.id.preview_adv_long_tv)
    TextView mVideoLen;
    @Bind(R.id.preview_address_tv)
    TextView mPreviewShopAddress;
    @Bind(R.id.preview_baoguang_num_tv)
    TextView mBaoGuangNum;
    @Bind(R.id.preview_voucher_part)
    AutoLinearLayout mVoucherPart;
    @Bind(R.id.preview_voucher_icon)
    ImageView mVoucherIcon;
    @Bind(R.id.preview_voucher_title)
    TextView mVoucherTitle;
    @Bind(R.id.center_preview_part)
    AutoLinearLayout mCenterPart;
    @Bind(R.id.buttom_preview_part)
    AutoLinearLayout mButtomPart;

    /**
     * Holds the advType extra, which defaults to 0. It selects the media section in initData and
     * is passed on to the payment popup.
     */
    private int sendType;
    private String voucherId; //传过来的“修改”优惠券的 id  没有“修改”就为空字符串
    private String voucherNum; //传过来的“修改”优惠券的 数量  没有“修改”就为空字符串
    private String advContent;
    private Intent intent;
    private PreviewGridAdapter mGridAdapter;
    private DecimalFormat df;
    /**
     * Starts as an empty string and is replaced only when advType is 3. The popup and the video
     * player both receive it.
     */
    private String videoPath = "";
    private CreateNewAdvPayPwdWindow payPwdWindow;

    private String mStartTime = "";
    private String mEndTime = "";
    private String mVoucherFromWhere = "";
    /**
     * Filled only when voucher extras are present; otherwise it stays null.
     */
    private SendVoucherInfo.DataBean voucherInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_preview_new_adv;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        // Prints at most two fraction digits and drops trailing zeros. For example, 100.0 prints
        // as "100", 8.5 as "8.5", and 3.456 rounds to "3.46".
        df = new DecimalFormat("##.##");
        intent = getIntent();
        advContent = intent.getStringExtra("advContent");
        mAdvContentTv.setText(advContent);
        // If the extra is missing, the value is 0. No case below matches 0, so the grid and video
        // part keep the visibility set in the layout.
        sendType = intent.getIntExtra("advType", 0);
        mBaoGuangNum.setText("1条");

        // 设置广告发往的门店地址
        mPreviewShopAddress.setText(intent.getStringExtra("shopAddress"));

        switch (sendType) {
            case 1:
                myGridView.setVisibility(View.GONE);
                mVideoPart.setVisibility(View.GONE);
                break;
            case 2:
                myGridView.setVisibility(View.VISIBLE);
                mVideoPart.setVisibility(View.GONE);
                // The adapter wraps the static list Bimp.tempSelectBitmap. The grid therefore
                // shows whatever images that shared list holds at this point.
                mGridAdapter = new PreviewGridAdapter(this, Bimp.tempSelectBitmap);
                myGridView.setAdapter(mGridAdapter);
                break;
            case 3:
                myGridView.setVisibility(View.GONE);
                mVideoPart.setVisibility(View.VISIBLE);
                videoPath = intent.getStringExtra("advVideoPath");
                // Uses a frame taken from the local video file as the thumbnail shown under the
                // play button.
                Bitmap localVideoFrame = VideoUtils.getLocalVideoFrame(videoPath);
                mVideoPhoto.setImageBitmap(localVideoFrame);
                // Prepared synchronously only to read the duration; the player is released
                // afterwards. Duration in ms is shown as whole seconds, e.g. 15800 ms shows "15s".
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(videoPath);
                    mediaPlayer.prepare();
                    mVideoLen.setText((mediaPlayer.getDuration() / 1000) + "s");
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    mediaPlayer.release();
                }
                break;
        }

        voucherId = intent.getStringExtra("advVoucherId");
        voucherNum = intent.getStringExtra("advVoucherNum");
        // The voucher part is hidden only when both extras are empty strings. If either extra is
        // absent, getStringExtra returns null, and "".equals(null) is false, so the code takes the
        // else branch.
        if ("".equals(voucherId) && "".equals(voucherNum)) {
            mVoucherPart.setVisibility(View.GONE);
        } else {
            mVoucherPart.setVisibility(View.VISIBLE);
            mVoucherFromWhere = intent.getStringExtra("fromWhere");
            mStartTime = intent.getStringExtra("start_time");
            mEndTime = intent.getStringExtra("end_time");
            // The "voucher_title" key carries the whole serialized voucher bean, not just a title.
            // The bean supplies both the icon choice and the amounts in the title.
            voucherInfo = (SendVoucherInfo.DataBean) intent.getExtras().getSerializable("voucher_title");
            // Any coupon type without a case here, such as 4, leaves the icon and title exactly as
            // the layout defines them.
            switch (voucherInfo.getCouponType()) {
                case 1: // 满减
                    mVoucherIcon.setImageResource(R.drawable.a_mjq_s);
                    // With a full amount of 100.0 and a reduction of 20.0, this builds the text
                    // "每满 100 减 20".
                    mVoucherTitle.setText("每满 " +df.format(voucherInfo.getFullCase()) + " 减 "+ df.format(voucherInfo.getReduceCase()));
                    break;
                case 2: // 折扣
                    mVoucherIcon.setImageResource(R.drawable.a_zkq_s);
                    mVoucherTitle.setText(df.format(voucherInfo.getDiscountCash()) + " 折券");
                    break;
                case 3: // 抵用
                    mVoucherIcon.setImageResource(R.drawable.a_djq_s);
                    mVoucherTitle.setText(df.format(voucherInfo.getPayCash()) + " 元代 "+ df.format(voucherInfo.getCouponCash()) + " 元券");
                    break;
                case 5: // 免费
                    mVoucherIcon.setImageResource(R.drawable.a_mfq_s);
                    mVoucherTitle.setText("免费享" + voucherInfo.getCouponName());
                    break;
                case 6: // 特惠
                    mVoucherIcon.setImageResource(R.drawable.a_thq_s);
                    mVoucherTitle.setText(df.format(voucherInfo.getTHPayCash()) + " 元享价值 "+ df.format(voucherInfo.getTHDKCash()) + " 元" + voucherInfo.getCouponName());
                    break;
            }
        }

    }

    @Override
    protected void initListener() {
        mCloseBtn.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        mVideoPlayBtn.setOnClickListener(this);
        // A tap on a grid image opens the full-screen photo preview at the tapped index. That
        // index refers to the same shared bitmap list the adapter uses.
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PreviewNewAdvActivity.this, LocalAllPhotoPreviewActivity.class);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.preview_confirm_btn: // 确认
                gotoInputPwd();
                break;
            case R.id.close_preview_btn:
                finish();
                // Must follow finish(). Passing 0 gives no enter animation, and the closing screen
                // slides out with the bottom-hide animation.
                overridePendingTransition(0, R.anim.popup_hidden_bottom_anim);
                break;
            case R.id.preview_adv_video_play_btn:
                // Only type 3 replaces videoPath, so for other types the player would receive an
                // empty path. The check guards only against a null value, such as a missing
                // advVideoPath extra.
                if (videoPath != null) {
                    Intent intent = new Intent(PreviewNewAdvActivity.this, PlayActivity.class);
                    intent.putExtra("path", videoPath);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Shows an insufficient-balance dialog. Cancel only dismisses it. The recharge button opens
     * ChargeActivity with "yemian" set to "5" and the given amount passed as "moneyNum".
     */
    private void initGotoCharge(final String data) {

        NotTitleDialog.Builder builder = new NotTitleDialog.Builder(this);
        builder.setMessage("余额不足");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("立即充值", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(PreviewNewAdvActivity.this, ChargeActivity.class);
                intent.putExtra("yemian", "5");
                intent.putExtra("moneyNum", data);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    // 确认按钮跳转到输入支付密码界面
    private void gotoInputPwd() {
        // Hiding both sections leaves only the header visible behind the popup. Nothing here makes
        // them visible again, so they stay hidden if the activity remains open after the popup
        // closes.
        mButtomPart.setVisibility(View.GONE);
        mCenterPart.setVisibility(View.GONE);
        if (payPwdWindow != null) {
            payPwdWindow = null;
        }
        // Builds a new window on every confirm, so the popup always gets the current advert type,
        // text, voucher, video path and voucher dates.
        payPwdWindow = new CreateNewAdvPayPwdWindow(this, sendType, advContent, voucherId, voucherNum, videoPath,mStartTime,mEndTime,mVoucherFromWhere);
        payPwdWindow.setOnItemClickListener(this);
        payPwdWindow.setBackAlph(1.0f);
        // With focus and outside touches off, tapping outside does not dismiss the popup. The
        // popup is closed through its own buttons or the close event.
        payPwdWindow.setFocusable(false);
        payPwdWindow.setOutsideTouchable(false);
        payPwdWindow.showAtLocation(findViewById(R.id.activity_preview_new_adv), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void setOnItemClick(View view) {
        switch (view.getId()) {
            // Closing the password popup also finishes the preview. The user returns to the screen
            // that opened it, not to the preview.
            case R.id.close_popupwindow_pay_pwd: // 支付密码界面的关闭按钮
                payPwdWindow.dismiss();
                payPwdWindow = null;
                finish();
                break;
            case R.id.pay_pwd_forget_pwd: //忘记密码
                // The window is dismissed and cleared only if it is still showing. The preview
                // stays open underneath the password-recovery screen, with its middle and bottom
                // sections still hidden.
                if (payPwdWindow.isShowing()) {
                    payPwdWindow.dismiss();
                    payPwdWindow = null;
                }

                Intent intent = new Intent(PreviewNewAdvActivity.this, ForgetPwdCheckPhoneActivity.class);
                startActivity(intent);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * greenrobot EventBus finds this method by its name and delivers any posted Integer event to
     * it on the main thread. Any other value is ignored.
     */
    public void onEventMainThread(Integer num) {
        if (num == Constant.CLOSE_POPUPWINDOW) {
            finish();
        }
    }
}
