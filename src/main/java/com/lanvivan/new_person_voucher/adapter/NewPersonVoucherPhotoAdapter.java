/*
 * Backs a draggable photo grid with the shared static list Bimp.tempSelectBitmap: the count, the
 * items and drag reordering all read or change that list directly. getView hides the delete
 * button, and turns a tap into selectPhotoInterface(), only for a last item whose image path is
 * empty. Every other item shows a delete button and opens LocalAllPhotoPreviewActivity at its
 * position. Deletions and new photo picks go through the SelectPhotoInterface callback, which must
 * be set with setInterfaceListener before the grid is tapped.
 */
package com.lanvivan.new_person_voucher.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvivan.R;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.draw_money.select_photo.util.ImageItem;
import com.lanvivan.main.activity.LocalAllPhotoPreviewActivity;
import com.lanvivan.ui.CustomImageView;
import com.lanvivan.ui.DragAdapter;

public class NewPersonVoucherPhotoAdapter extends DragAdapter {

    private Context mContext;
    private LayoutInflater mInflater;

    public NewPersonVoucherPhotoAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * 注意设置接口的实现
     */
    public interface SelectPhotoInterface {
        void deletePhotoInterface(int position);

        void selectPhotoInterface();
    }

    /**
     * Null until setInterfaceListener runs; a delete tap or an add tap before that throws a
     * NullPointerException.
     */
    private SelectPhotoInterface selectPhotoInterface;

    public void setInterfaceListener(SelectPhotoInterface selectPhotoInterface) {
        this.selectPhotoInterface = selectPhotoInterface;
    }

    @Override
    public void onDataModelMove(int fromPosition, int toPosition) {
        ImageItem temp = Bimp.tempSelectBitmap.remove(fromPosition);
        Bimp.tempSelectBitmap.add(toPosition, temp);
    }

    @Override
    public int getCount() {
        return Bimp.tempSelectBitmap.size();
    }

    @Override
    public Object getItem(int position) {
        return Bimp.tempSelectBitmap.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.voucher_photo_item, null);
            // Padding is set only when inflating, so recycled rows keep it without setting it
            // again.
            convertView.setPadding(0, 0, 0, 15);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the last item can lose its delete button, and only while its image path is empty;
        // every other position shows it.
        if (position == Bimp.tempSelectBitmap.size() - 1) {
            if ("".equals(Bimp.tempSelectBitmap.get(position).getImagePath())) {
                holder.mDeleteBtn.setVisibility(View.GONE);
            } else {
                holder.mDeleteBtn.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mDeleteBtn.setVisibility(View.VISIBLE);
        }
        holder.mCommentPhoto.setImageBitmap(Bimp.tempSelectBitmap.get(position).getBitmap());
        holder.mDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so the callback gets the index the row had
                // when getView last ran for it.
                selectPhotoInterface.deletePhotoInterface(position);
            }
        });
        holder.mCommentPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the test from binding, so a last item with an empty path asks the host
                // to pick photos instead of opening the preview.
                if (position == Bimp.tempSelectBitmap.size() - 1) {
                    if ("".equals(Bimp.tempSelectBitmap.get(position).getImagePath())) {
                        selectPhotoInterface.selectPhotoInterface();
                    } else {
                        Intent intent = new Intent(mContext, LocalAllPhotoPreviewActivity.class);
                        intent.putExtra("position", position);
                        mContext.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mContext, LocalAllPhotoPreviewActivity.class);
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        CustomImageView mCommentPhoto;
        ImageView mDeleteBtn;

        ViewHolder(View view) {
            mCommentPhoto = (CustomImageView) view.findViewById(R.id.create_adv_photo_iv_grid);
            mDeleteBtn = (ImageView) view.findViewById(R.id.create_adv_delete_photo_btn_grid);

        }
    }
}
