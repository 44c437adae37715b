/*
 * Shows main categories in a grid and tracks one chosen position. The chosen cell is drawn with
 * white text on a filled background, and every other cell with dark text on an outlined one. The
 * position is set by a tap through changeState or restored from a shop's saved category through
 * setShop, and both redraw the grid. saveGetData and saveCategory read the chosen entry and
 * package its id with the flag "1".
 */
package com.lanvivan.take_out.my_take_out.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.my_take_out.bean.ALLCommodityCategory;
import com.lanvivan.take_out.my_take_out.bean.CategoryRequestBean;
import com.lanvivan.take_out.my_take_out.bean.SaveCommodityCategoryBean;
import com.lanvivan.take_out.my_take_out.bean.ShopCommodityCategoryBean;

import java.util.List;

public class MainCategoryGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<ALLCommodityCategory.DataBean> mList;//gdview显示的item类型
    /**
     * Index into mList of the chosen cell. The value -1 means nothing is chosen, so no cell gets
     * the filled style.
     */
    private int nowPosition=-1;

    public MainCategoryGridAdapter( Context mContext,List<ALLCommodityCategory.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so each redraw
        // rebuilds the text and style from nowPosition.
        convertView=View.inflate(mContext,R.layout.item_main_category,null);
        TextView tv_main_category=convertView.findViewById(R.id.tv_main_category);
        tv_main_category.setText(mList.get(position).getCategoryname());
        if(nowPosition==position){//判断点击的item位置
            tv_main_category.setTextColor(Color.WHITE);
            tv_main_category.setBackgroundResource(R.drawable.blue_stroke_solid_c);
        }else {
            tv_main_category.setTextColor(Color.parseColor("#282828"));
            tv_main_category.setBackgroundResource(R.drawable.blue_stroke_nosolid_c);
        }
        return convertView;
    }

    public void changeState(int pos){//更改点击的位置
        nowPosition=pos;
        notifyDataSetChanged();
    }

    /**
     * 此时 setShop 回显,
     * @param bean
     */
    public void setShop(ShopCommodityCategoryBean.DataBean bean){
        //根据categoryid 对比
        for (int i = 0; i < mList.size(); i++) {
            // Compares the shop's categoryid with each entry's id and stops at the first match. If
            // nothing matches, nowPosition keeps its previous value.
            if(bean.getCategoryid().equals(mList.get(i).getId())){//相等,显示选中状态
                nowPosition=i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 保存时,获取对应的主分类数据,回传
     * @return
     */
    public SaveCommodityCategoryBean saveGetData(){
        // A position must be chosen first: while nowPosition is still -1, get throws
        // IndexOutOfBoundsException.
        ALLCommodityCategory.DataBean dataBean = mList.get(nowPosition);
        return new SaveCommodityCategoryBean(dataBean.getId(),"1");
    }

    public CategoryRequestBean.ParamjsonBean saveCategory(){
        ALLCommodityCategory.DataBean dataBean = mList.get(nowPosition);
        CategoryRequestBean.ParamjsonBean paramjsonBean=new CategoryRequestBean.ParamjsonBean();
        paramjsonBean.setCategoryid(dataBean.getId());
        // The flag "1" marks this as the main category; OtherCategoryGridAdapter sends "0" for its
        // picks.
        paramjsonBean.setMaincampstatus("1");
        return paramjsonBean;
    }
}
