/*
 * Caches, for one row of a RecyclerView list, every child view such a row can show: the outer item
 * layout, a row of four pictures each paired with its own layout, a header with avatar, name and
 * count, a text body, a square picture with a pause text and a second image over it, a time text
 * and a divider. The constructor resolves each view by id once. All fields are public, so the
 * binding code reads and sets them directly rather than through accessors.
 */
package com.lanvivan.adv_shop.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 生活圈-生活发布的holder
 */
public class HomeRangHolder extends RecyclerView.ViewHolder{

    /**
     * 全部 布局
     */
    public AutoLinearLayout allItemPart;

    /**
     * 查看更多 键
     */
    public AutoRelativeLayout ivGengduo;


    /**
     * 图片布局（按一行算）
     */
    public AutoRelativeLayout rlReadPeoplePic;   //外层布局

    /**
     * Each of the four picture ImageViews is paired with a layout field of the same index, found
     * through a matching id in the constructor.
     */
    public ImageView ivPicOne;     //图片1
    public AutoRelativeLayout rlPicOne;
    public ImageView ivPicTwo;   //图片2
    public AutoRelativeLayout rlPicTwo;
    public ImageView ivPicThree; //图片3
    public AutoRelativeLayout rlPicThree;
    public ImageView ivPicFour;  //图片4
    public AutoRelativeLayout rlPicFour;
    public TextView tvBaoguang;



    /**
     * 头像图片
     */
    public ImageView ivQPic;

    /**
     * 名称
     */
    public TextView tvQName;

    /**
     * 头像图片 包括圆圈 (一行的)
     */
    public AutoRelativeLayout qFather;

    /**
     * 个数图标 + 数
     */
    public TextView tvQNumber;

    /**
     * 写的内容
     */
    public TextView tvNeirong;

    /**
     * 正方形图片 （图片加暂停键）
     */
    public ImageView ivPic;
    public TextView tvPicPag;           //暂停时 的 文字
    public AutoRelativeLayout rlPicPagFather;

    public ImageView ivBofang;
    public AutoRelativeLayout rlPic;            //图片外层 布局

    /**
     * 时间
     */
    public TextView tvTime;

    /**
     * 一行头像
     */
    public AutoLinearLayout llFather;

    /**
     * 两行
     */
    public AutoLinearLayout llFatherone;


    /**
     * Typed as a plain View, so the view at view_line needs no cast and may be of any class.
     */
    public View viewLine;


    /**
     * findViewById returns null for an id absent from the inflated item layout, and casting null
     * leaves that field null without error, so a missing id only shows up later as a
     * NullPointerException when the field is used.
     */
    public HomeRangHolder(View itemView) {
        super(itemView);
       // Each cast fixes the expected class: if the view with this id is not an AutoLinearLayout,
       // the constructor throws ClassCastException and the row cannot be created.
       allItemPart =(AutoLinearLayout)itemView.findViewById(R.id
                .life_range_all_part);
        ivPicOne = (ImageView) itemView.findViewById(R.id.iv_pic_one);
        rlPicOne = (AutoRelativeLayout) itemView.findViewById(R.id.rl_pic_one);
        ivPicTwo = (ImageView) itemView.findViewById(R.id.iv_pic_two);
        rlPicTwo = (AutoRelativeLayout) itemView.findViewById(R.id.rl_pic_two);
        ivPicThree = (ImageView) itemView.findViewById(R.id.iv_pic_three);
        rlPicThree = (AutoRelativeLayout) itemView.findViewById(R.id.rl_pic_three);
        ivPicFour = (ImageView) itemView.findViewById(R.id.iv_pic_four);
        rlPicFour = (AutoRelativeLayout) itemView.findViewById(R.id.rl_pic_four);
        ivGengduo = (AutoRelativeLayout) itemView.findViewById(R.id.iv_gengduo);
        rlReadPeoplePic = (AutoRelativeLayout) itemView.findViewById(R.id.rl_read_people_pic);
        tvBaoguang = (TextView) itemView.findViewById(R.id.tv_baoguang);
        ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        tvPicPag = (TextView) itemView.findViewById(R.id.tv_pic_pag);
        rlPicPagFather = (AutoRelativeLayout) itemView.findViewById(R.id.rl_pic_pag_father);
        ivBofang = (ImageView) itemView.findViewById(R.id.iv_bofang);
        rlPic = (AutoRelativeLayout) itemView.findViewById(R.id.rl_pic);
        tvNeirong = (TextView) itemView.findViewById(R.id.tv_neirong);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        viewLine =  itemView.findViewById(R.id.view_line);
        ivQPic =  (ImageView)itemView.findViewById(R.id.iv_q_pic);
        tvQName = (TextView)itemView.findViewById(R.id.tv_q_name);
        tvQNumber = (TextView)itemView.findViewById(R.id.tv_q_number);
        qFather = (AutoRelativeLayout)itemView.findViewById(R.id.q_father);
        llFather = (AutoLinearLayout)itemView.findViewById(R.id.ll_father);
        llFatherone = (AutoLinearLayout)itemView.findViewById(R.id.ll_fatherone);
    }


}
