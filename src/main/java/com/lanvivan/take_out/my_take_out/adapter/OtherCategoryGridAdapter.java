/*
 * Shows categories in a grid where at most two can be chosen at once, tracked by category id
 * rather than by position. mSelect maps each id to its chosen state, and index counts the true
 * entries. selectItem toggles a cell and refuses a third pick with a toast, while setShop restores
 * one saved category. saveGetData and saveCategory walk mSelect and emit each chosen id with the
 * flag "0".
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
import com.lanvivan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherCategoryGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<ALLCommodityCategory.DataBean> mList;//gdview显示的item类型
    /**
     * Every id shown in the grid must be a key here, because getView and selectItem unbox the
     * stored Boolean directly.
     */
    private Map<String,Boolean> mSelect=new HashMap<>();//key-id
    /**
     * Count of true entries in mSelect, kept in step by selectItem and setShop; it enforces the
     * limit of two picks.
     */
    private  int index=0;


    public OtherCategoryGridAdapter(Context mContext, List<ALLCommodityCategory.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        if (mList!=null){
            // Entries with the same id share one key, so they are selected and deselected
            // together.
            for (int i = 0; i < mList.size(); i++) {
                //设置初始状态为没有选中
                mSelect.put(mList.get(i).getId(),false);
            }
        }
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
        // A new row is inflated on every call, so its style always comes fresh from mSelect.
        convertView=View.inflate(mContext,R.layout.item_main_category,null);
        TextView tv_main_category=convertView.findViewById(R.id.tv_main_category);
        tv_main_category.setText(mList.get(position).getCategoryname());

        // The style is looked up by the cell's id, not by its position.
        if(mSelect.get(mList.get(position).getId())){//判断点击的item位置
            tv_main_category.setTextColor(Color.WHITE);
            tv_main_category.setBackgroundResource(R.drawable.blue_stroke_solid_c);
        }else {
            tv_main_category.setTextColor(Color.parseColor("#282828"));
            tv_main_category.setBackgroundResource(R.drawable.blue_stroke_nosolid_c);
        }
        return convertView;
    }

    public void selectItem(int pos){
        //根据pos查询map  是true 还是false  然后改变为相反状态
        if (mSelect.get(mList.get(pos).getId()))//如果是true,则改为false
            {
            mSelect.put(mList.get(pos).getId(),false);
                index--;
        }else {//如果是false,则改为true
                // Example: with two cells chosen (index 2), tapping a third unchosen cell changes
                // nothing and only shows the toast. Deselecting one first drops index to 1, which
                // allows the new pick.
                if (index<2){
                    mSelect.put(mList.get(pos).getId(),true);
                    index++;

                }else {
                    ToastUtil.shortShowStr(mContext,"最多可选择两个");
                }


        }
        notifyDataSetChanged();
    }

    //回显
    public void setShop(ShopCommodityCategoryBean.DataBean bean){
        //根据categoryid 对比
        for (int i = 0; i < mList.size(); i++) {
            // Each call marks only the first entry whose id matches and raises index by one.
            // Calling it once per saved category restores each of them.
            if(bean.getCategoryid().equals(mList.get(i).getId())){//相等,设置map中的值为true
                mSelect.put(mList.get(i).getId(),true);
                index++;
                break;
            }
        }
        notifyDataSetChanged();
    }

    //获取数据
    public ArrayList<SaveCommodityCategoryBean> saveGetData(){
        ArrayList<SaveCommodityCategoryBean> arrayList = new ArrayList<>();
        //通过遍历mselect找到状态为true的
        for (Map.Entry<String,Boolean> m:
                mSelect.entrySet()) {
            // HashMap iteration order is unspecified, so the result need not follow grid order.
            if (m.getValue()){
                arrayList.add(new SaveCommodityCategoryBean(m.getKey(),"0"));
            }
        }

        return arrayList;
    }

    public ArrayList<CategoryRequestBean.ParamjsonBean> saveCategory(){
        ArrayList<CategoryRequestBean.ParamjsonBean> paramjsonBeans = new ArrayList<>();
        for (Map.Entry<String,Boolean> m:
                mSelect.entrySet()) {
            if (m.getValue()){
                CategoryRequestBean.ParamjsonBean paramjsonBean=new CategoryRequestBean.ParamjsonBean();
                paramjsonBean.setCategoryid(m.getKey());
                // The flag "0" marks a secondary category, as opposed to the "1" sent by
                // MainCategoryGridAdapter.
                paramjsonBean.setMaincampstatus("0");
                paramjsonBeans.add(paramjsonBean);
            }
        }
        return paramjsonBeans;
    }


}
