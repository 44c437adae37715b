package com.lanvivan.main.fragment;

import android.support.v4.app.Fragment;

/**
 * 首页门店. The marketing screens read only its static dialogheadimg, the shop logo that the
 * deposit dialogs (CashPledgeDialog, NoCloseCashPledgeDialog) are given; MainActivity fills it from
 * the shop's index info.
 */
public class HomeStoreFragment extends Fragment {

    /**
     * Static and shared by all screens. It stays null until MainActivity's index call returns a
     * logo.
     */
    public static String dialogheadimg;
}
