package com.lanvivan.ui.custom_gridview;

import com.lanvivan.speciality.bean.SpecialListMoudle;

import java.util.List;

/**
 * Told when the recommendation grid leaves edit mode, with a copy of the items in their new order.
 */
public interface OnEditFinishListener {

    /**
     * The list may still hold the upload tile, whose id is null.
     */
    void onEditFinish(List<SpecialListMoudle.DataBean> data);
}
