package com.lanvivan.adv_shop.Ui;

import android.content.Context;

import com.lanvivan.ui.custom_gridview.GlideRoundTransform;
import com.lanvivan.utils.DensityUtils;

/**
 * Glide transformation that rounds the picture's corners by a radius given in dp (a large radius
 * on a square picture gives a round head image).
 */
public class GlideRoundImage extends GlideRoundTransform {

    public GlideRoundImage(Context context, int dp) {
        // The radius is converted from dp to pixels here, so callers pass dp, never pixels.
        super(context, DensityUtils.dip2px(context, dp));
    }
}
