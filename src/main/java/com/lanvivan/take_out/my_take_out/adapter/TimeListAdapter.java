/*
 * Lists business time slots as start and end text with a delete icon, showing "00:00" for an empty
 * time. The adapter only displays data. Taps on start, end or delete report the row position to an
 * onListener, which must change arrayList and refresh the adapter itself. Rows are recycled
 * through ViewHolder tags, and the click listeners are re-attached on each bind so they carry the
 * current position.
 */
package com.lanvivan.take_out.my_take_out.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.my_take_out.bean.BusinssTimeBean;

import java.util.ArrayList;

/**
 * 时间段适配器
 */
public class TimeListAdapter extends BaseAdapter{

    private Context context;
    private ArrayList<BusinssTimeBean> arrayList;

    public TimeListAdapter(Context context, ArrayList<BusinssTimeBean> arrayList) {
        super();
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        // Requires a non-null arrayList, because there is no null guard here as there is in the
        // other adapters.
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            convertView=View.inflate(context, R.layout.time_listview_item,null);
            holder=new ViewHolder();
            holder.start_time=(TextView)convertView.findViewById(R.id.tv_start_time);
            holder.end_time=(TextView)convertView.findViewById(R.id.tv_end_time);
            holder.delete = (ImageView)convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        // getStartTime must return a non-null string. An empty value is only displayed as "00:00";
        // the bean keeps it empty.
        if(arrayList.get(position).getStartTime().isEmpty()){
            holder.start_time.setText("00:00");
        }else{
            holder.start_time.setText(arrayList.get(position).getStartTime());
        }
        if(arrayList.get(position).getEndTime().isEmpty()){
            holder.end_time.setText("00:00");
        }else{
            holder.end_time.setText(arrayList.get(position).getEndTime());
        }

        // The listener field is read at click time, so setListener must be called before any tap
        // but may come after the rows are bound.
        holder.start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnStartListener(position);
            }
        });

        holder.end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               listener.OnEndListener(position);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Only reports the position. The row stays until the receiver removes it from
              // arrayList and calls notifyDataSetChanged.
              listener.OnDeleteListener(position);
            }
        });

        return convertView;
    }

    /**
     * Shared by every row; it is null until setListener is called.
     */
    private onListener listener;
    class ViewHolder{
        private TextView start_time;       //开始时间
        private TextView end_time;         //结束时间
        private ImageView delete;          //删除
    }

    public void setListener(onListener listener){
        this.listener = listener;
    }
    public interface onListener{
        void OnStartListener(int pos);
        void OnEndListener(int pos);
        void OnDeleteListener(int pos);
    }
}
