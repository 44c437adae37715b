package com.lanvivan.voucher_manager.bean;

/**
 * Element type of Constant.LinshiList and LinshiListpsd, the welfare-pack coupons handed between
 * screens. Nothing reads a member of it yet.
 */
public class ComponMagementInfoChuanDI {
}
