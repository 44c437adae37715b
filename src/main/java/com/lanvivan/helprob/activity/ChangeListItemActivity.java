/*
 * Edits an existing shared coupon using the form inherited from EstablistRob2Activity. initData
 * fetches the coupon by helpRobId. showVoucher copies it into the inherited fields, such as the
 * type list, the content array, the time and rule settings, and puts the existing photos into
 * Bimp.changeSharedTempSelectBitmap. onRulesLoaded ticks the saved rules once the rule list
 * exists. save validates through checkCoupon, posts the form fields, the new photo files and the
 * addresses of kept photos, and closes the screen on success.
 */
package com.lanvivan.helprob.activity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.draw_money.select_photo.util.ImageItem;
import com.lanvivan.helprob.adapter.ChangeSharedPhotoAdapter;
import com.lanvivan.helprob.bean.CreateNewHelpRobBaseParam;
import com.lanvivan.helprob.bean.HelpRobVoucherInfo;
import com.lanvivan.new_person_voucher.bean.SuccessQBean;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lanvivan.voucher_manager.bean.VoucherUseRuleBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改分享代金券: loads the shared coupon of one campaign ("helpRobId"), lets it be changed like in
 * the second create step and saves it (修改分享代金券). Kept photos are sent by address
 * (imageUrl0, ...), new ones as files (image0, ...), both numbered in grid order.
 */
public class ChangeListItemActivity extends EstablistRob2Activity implements ChangeSharedPhotoAdapter.SelectPhotoInterface {

    /**
     * Used in initView but not assigned in this class, so it must be set before initView runs.
     */
    Toolbar specialListToolbar;

    private ChangeSharedPhotoAdapter photoAdapter;
    /**
     * Read from the intent in initData; sent as assistid both when loading and when saving.
     */
    private String helpRobId;
    /**
     * Comma-separated rule ids, held until onRulesLoaded can tick them.
     */
    private String chooseRules;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_list_item;
    }

    @Override
    protected void initView() {
        specialListToolbar.setTitle("");
        specialListToolbar.setNavigationIcon(R.drawable.nav_back);
        specialListToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter calls back into this activity through SelectPhotoInterface; changePhoto is
        // that callback.
        photoAdapter = new ChangeSharedPhotoAdapter(this);
        photoAdapter.setInterfaceListener(this);
        initPhotoGrid(photoAdapter);
    }

    @Override
    protected void initData() {
        helpRobId = getIntent().getStringExtra("helpRobId");
        OkGo.post("http://api.shop-service.example/api/V020702/Shop/AssistActive/getShareCouponDetail")
                .tag(this)
                .params("uid", "" + SPutils.getParam(App.appliction, "unique", ""))
                .params("assistid", helpRobId)
                .execute(new DialogCallback<HelpRobVoucherInfo>(this) {
                    @Override
                    public void onSuccess(HelpRobVoucherInfo info, Call call, Response response) {
                        // A "True" status with no data counts as failure and shows the message, so
                        // showVoucher never gets null.
                        if ("True".equals(info.getSuccess()) && info.getData() != null) {
                            showVoucher(info.getData());
                        } else {
                            ToastUtil.showCenterStr(ChangeListItemActivity.this, info.getMsg());
                        }
                    }
                });
    }

    private void showVoucher(HelpRobVoucherInfo.DataBean data) {
        // A fresh type holder replaces any earlier one and is built from the coupon's own type
        // list.
        shopType = new CreateNewHelpRobBaseParam.DataBean();
        List<CreateNewHelpRobBaseParam.DataBean.ShareCouponTypesBean> types = new ArrayList<>();
        String typeName = "";
        if (data.getShareCouponTypes() != null) {
            for (HelpRobVoucherInfo.DataBean.ShareCouponTypesBean type : data.getShareCouponTypes()) {
                CreateNewHelpRobBaseParam.DataBean.ShareCouponTypesBean item = new CreateNewHelpRobBaseParam.DataBean.ShareCouponTypesBean();
                item.setID(type.getID());
                item.setCouponType(type.getCouponType());
                types.add(item);
                // The coupon type is a number and type IDs are strings, so the number becomes text
                // before comparing; for example, type 3 matches ID "3". If nothing matches,
                // typeName stays empty.
                if ((data.getCouponType() + "").equals(type.getID())) {
                    typeName = type.getCouponType();
                }
            }
        }
        shopType.setShareCouponTypes(types);
        minDays = data.getEffectiveDays();
        // A null value becomes "" so the length check and concatenation further down work.
        inputRules = data.getInputCouponRules() == null ? "" : data.getInputCouponRules();
        chooseRules = data.getChooseCouponRules();
        // Runs only after shopType, minDays and the rule fields are filled, and before the
        // coupon's values are written into the form below.
        initCouponForm();

        couponTypeId = data.getCouponType() + "";
        newPersonVoucherTypeTv.setText(typeName);
        // content holds up to four form values whose meaning depends on the type, with unused
        // slots left null. Types 1, 2, 3 and 5 fill their own slots; any other id falls to the
        // default, which fills all four.
        switch (couponTypeId) {
            case "1":
                content = new String[]{data.getFullCase(), data.getReduceCase(), null, null};
                break;
            case "2":
                content = new String[]{data.getDiscountCash(), null, null, null};
                break;
            case "3":
                content = new String[]{data.getPayCash(), data.getCouponCash(), null, null};
                break;
            case "5":
                content = new String[]{data.getCouponName(), null, null, data.getTHProductContent()};
                break;
            default:
                content = new String[]{data.getCouponName(), data.getTHPayCash(), data.getTHDKCash(), data.getTHProductContent()};
                break;
        }
        showContentText();
        // Numbers are turned into text as the form keeps them; for example, LimitDays 7 becomes
        // "7".
        effectType = data.getEffectType() + "";
        dayCount = data.getLimitDays() + "";
        showTimeText();
        // Typed rules and chosen-rule text are joined by a newline only when both are non-empty:
        // "A" and "B" give "A\nB", "" and "B" give "B", and an empty chosen text shows only the
        // typed rules.
        newPersonVoucherRuleTv.setText(TextUtils.isEmpty(data.getChooseCouponRulesContent()) ? inputRules
                : (inputRules.length() > 0 ? inputRules + "\n" : "") + data.getChooseCouponRulesContent());

        if (data.getFxqImgs() != null) {
            for (HelpRobVoucherInfo.DataBean.FxqImgsBean img : data.getFxqImgs()) {
                // The small image is preferred, with the full image used when its path is empty.
                String thumb = TextUtils.isEmpty(img.getAbbreviationsImgPath()) ? img.getImgPath() : img.getAbbreviationsImgPath();
                // Inserted before the last item, which stays the add tile. The empty imagePath
                // with a set thumbnail is what marks it in save as a kept photo sent by address.
                // The list must already hold at least the add tile, since an empty list gives
                // index -1.
                photoList().add(photoList().size() - 1, new ImageItem("", thumb, "", null, false));
            }
        }
        onPhotosChanged();
    }

    /** Ticks the coupon's chosen rules once the rule list is there. */
    @Override
    protected void onRulesLoaded() {
        // With no saved rules, the ticks stay as loaded.
        if (!TextUtils.isEmpty(chooseRules)) {
            // For example, "2,5" ticks rules 2 and 5; ids compare as text, so "2, 5" with a space
            // would not match 5.
            List<String> ids = Arrays.asList(chooseRules.split(","));
            for (VoucherUseRuleBean.DataBean rule : rules) {
                // Every rule is set, so a rule that is not listed is unticked.
                rule.setSelect(ids.contains(rule.getID() + ""));
            }
        }
    }

    @Override
    protected ArrayList<ImageItem> photoList() {
        // Overridden so the inherited grid and upload code read and write the edit screen's list
        // rather than another.
        return Bimp.changeSharedTempSelectBitmap;
    }

    @Override
    protected void onPhotosChanged() {
        photoAdapter.notifyDataSetChanged();
        // The size includes the add tile, so 3 means two photos plus the tile, the first count at
        // which reordering matters.
        mUploadPhotoHintTv.setText(photoList().size() >= 3 ? "请选择上传分享券图片(长按拖拽可更改图片排序)" : "请选择上传分享券图片");
    }

    /** The grid order is sent as it stands when saving. */
    @Override
    public void changePhoto() {
    }

    @Override
    protected void save() {
        // A non-null result is the message to show; null lets saving go on.
        String error = checkCoupon();
        if (error != null) {
            ToastUtil.showCenterStr(this, error);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Collected into a map first so the values can be copied onto the request after it is
        // built.
        putCouponParams(params, "");
        PostRequest request = OkGo.post("http://api.shop-service.example/api/V020702/Shop/AssistActive/updateAssistShareCoupon")
                .tag(this)
                .params("uid", "" + SPutils.getParam(App.appliction, "unique", ""))
                .params("assistid", helpRobId);
        for (Map.Entry<String, String> param : params.entrySet()) {
            request.params(param.getKey(), param.getValue());
        }
        // New photo files go on here; the loop below adds the kept ones by grid index, so a kept
        // photo at position 1 is sent as imageUrl1.
        putPhotos(request, photoList(), "");
        for (int i = 0; i < photoList().size(); i++) {
            // Kept photos have no file path but do have a thumbnail address; the add tile has both
            // empty, so it is skipped.
            if ("".equals(photoList().get(i).getImagePath()) && !"".equals(photoList().get(i).getThumbnailPath())) {
                request.params("imageUrl" + i, photoList().get(i).getThumbnailPath());
            }
        }
        request.execute(new DialogCallback<SuccessQBean>(this) {
            @Override
            public void onSuccess(SuccessQBean successQBean, Call call, Response response) {
                // Only a success closes the screen; otherwise the message is shown and the edits
                // stay in place for another try.
                if ("True".equals(successQBean.getSuccess())) {
                    ToastUtil.showCenterStr(ChangeListItemActivity.this, "修改成功");
                    finish();
                } else {
                    ToastUtil.showCenterStr(ChangeListItemActivity.this, successQBean.getMsg());
                }
            }
        });
    }
}
