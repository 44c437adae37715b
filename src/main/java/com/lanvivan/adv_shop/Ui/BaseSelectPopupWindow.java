package com.lanvivan.adv_shop.Ui;

import android.widget.PopupWindow;

/**
 * The pop-up of the post detail screen (DetailsActivity keeps one in a field, not yet shown).
 */
public class BaseSelectPopupWindow extends PopupWindow {
}
