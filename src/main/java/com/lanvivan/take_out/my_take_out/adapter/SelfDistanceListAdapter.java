/*
 * Edits a list of delivery tiers, each with a start distance, end distance, delivery time and fee,
 * and writes every keystroke back into the matching list item. The start and end watchers warn
 * when start is not below end, but they store the text anyway. getEditString validates every tier
 * and copies them into DeleverySettingBean objects returned as JSON. On the first failing tier it
 * shows a toast and returns null. addData appends an empty tier, the delete button removes a row,
 * and both refresh the list.
 */
package com.lanvivan.take_out.my_take_out.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.my_take_out.bean.DeleverySettingBean;
import com.lanvivan.take_out.my_take_out.bean.ShopDeliveryInfoBean;
import com.lanvivan.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.utils.OkLogger;

import java.util.ArrayList;
import java.util.List;

public class SelfDistanceListAdapter extends BaseAdapter {
    private Context context;
    private List<ShopDeliveryInfoBean.DataBean.ShopConfigureListBean> list;
    /**
     * Rebuilt from list on each successful getEditString call; it holds the objects serialized for
     * upload.
     */
    private List<DeleverySettingBean> mList=new ArrayList<>();//上传服务器的对象

    public SelfDistanceListAdapter(Context context, List<ShopDeliveryInfoBean.DataBean.ShopConfigureListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
      // A new row is inflated on every call and view is ignored, so watchers are never stacked on
      // a reused EditText.
      View convertView=LayoutInflater.from(context).inflate(R.layout.item_delivery_distance,viewGroup,false);
        final EditText ed_start=convertView.findViewById(R.id.ed_distance_start);
        final EditText ed_end=convertView.findViewById(R.id.ed_distance_end);
        final EditText et_time=convertView.findViewById(R.id.et_time);
        final EditText ed_money=convertView.findViewById(R.id.ed_money);
        TextView tv_delete=convertView.findViewById(R.id.tv_delete);

        //设置数据
        ed_start.setText(list.get(position).getStartdistance()+"");
        ed_end.setText(list.get(position).getEnddistance()+"");
        et_time.setText(list.get(position).getDelivertime()+"");
        ed_money.setText(list.get(position).getAssumefee()+"");

        // The watchers are added after the fields are filled, so loading the values neither writes
        // back nor shows warnings.
        ed_start.addTextChangedListener(new TextWatcher() { //监听修改内容
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is not stored, so clearing a field leaves the last non-empty value in
                // the item.
                if (editable.toString().length()>0){
                    list.get(position).setStartdistance(editable.toString());
                }
                if (!TextUtils.isEmpty(ed_end.getText().toString())&&!TextUtils.isEmpty(ed_start.getText().toString())){//当起始和结束不为空时
                    // Only warns; the value is still stored. Text that is not a number skips the
                    // check.
                    try {
                        // Example: with end at "5", typing "8" into start gives 8 >= 5 and shows
                        // the warning; equal values warn as well.
                        if (Double.parseDouble(editable.toString())>=Double.parseDouble(ed_end.getText().toString())){ //起始距离小于结束距离
                            ToastUtil.showCenterStr(context,"起始距离应小于结束距离");
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        });
        ed_end.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length()>0){
                    list.get(position).setEnddistance(editable.toString());
                }
                if (!TextUtils.isEmpty(ed_end.getText().toString())&&!TextUtils.isEmpty(ed_start.getText().toString())){//当起始和结束不为空时
                    try {
                        // The end side warns when end <= start, for example start "3" with end
                        // "3". Start is re-read from its field, not from the item.
                        if (Double.parseDouble(editable.toString())<=Double.parseDouble(ed_start.getText().toString())){ //起始距离小于结束距离
                            ToastUtil.showCenterStr(context,"起始距离应小于结束距离");
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        });
        ed_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length()>0){
                    // The fee is stored as raw text and is not checked here; getEditString only
                    // rejects it when empty.
                    list.get(position).setAssumefee(editable.toString());
                }
            }
        });

        et_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length()>0&&!editable.toString().equals("0")) {
                    // Empty text and the literal "0" are skipped. Integer.parseInt throws
                    // NumberFormatException for text that is not an integer. Text like "00" passes
                    // the check and stores 0, which getEditString then rejects as missing.
                    list.get(position).setDelivertime(Integer.parseInt(editable.toString()));
                }
            }
        });


        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound. Removing an item shifts
                // later items up, and notifyDataSetChanged rebinds the rows with their new
                // positions.
                list.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    //获取输入整合数据
    public String getEditString(){
        Gson gson = new Gson();
        // Logs the whole list as JSON before validation runs.
        OkLogger.e(gson.toJson(list));
        for (int i = 0; i < list.size(); i++) {
            ShopDeliveryInfoBean.DataBean.ShopConfigureListBean dataBean = list.get(i);
            // Checks run in the order start, end, fee, time. They stop at the first failing tier,
            // which gets a toast and a null return. isEmpty needs the getters to return non-null
            // strings.
            if (dataBean.getStartdistance().isEmpty()){//判断是否为空
                ToastUtil.showCenterStr(context,"起始距离不能为空");
                return null;
            }else if (dataBean.getEnddistance().isEmpty()){
                ToastUtil.showCenterStr(context,"结束距离不能为空");
                return null;
            }else if (dataBean.getAssumefee().isEmpty()){
                ToastUtil.showCenterStr(context,"配送费不能为空");
                return null;
            }else if (dataBean.getDelivertime()<=0){
                ToastUtil.showCenterStr(context,"配送时间不能为空");
                return null;
            }
            try {
                // Unlike the watchers, this accepts equal values and rejects only start > end:
                // start 5 with end 5 passes, start 6 with end 5 fails. A distance that is not a
                // number fails here instead.
                if (Double.parseDouble(list.get(i).getStartdistance())>Double.parseDouble(list.get(i).getEnddistance())) {//起始距离要小于结束距离
                    ToastUtil.showCenterStr(context, "起始距离应小于结束距离");
                    return null;
                }
            } catch (NumberFormatException e) {
                ToastUtil.showCenterStr(context, "请输入正确的距离");
                return null;
            }
        }
        // Cleared first, so repeated calls do not append duplicate tiers.
        mList.clear();
        for (int i = 0; i < list.size(); i++) {
            ShopDeliveryInfoBean.DataBean.ShopConfigureListBean dataBean = list.get(i);
            DeleverySettingBean bean=new DeleverySettingBean();
            bean.setAssumefee(dataBean.getAssumefee());
            bean.setDelivertime(dataBean.getDelivertime());
            bean.setStartdistance(dataBean.getStartdistance()+"");
            bean.setEnddistance(dataBean.getEnddistance()+"");
            mList.add(bean);
        }
        return gson.toJson(mList);
    }
    //添加数据
    public int addData(){
        // The new tier is appended last; the returned count means it sits at index size-1.
        list.add(new ShopDeliveryInfoBean.DataBean.ShopConfigureListBean(0,"","","",0));
        notifyDataSetChanged();
        return list.size();
    }

}
