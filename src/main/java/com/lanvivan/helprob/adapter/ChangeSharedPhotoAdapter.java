/*
 * Backs a draggable photo grid whose rows come straight from the shared static list
 * Bimp.changeSharedTempSelectBitmap, so count, items and row contents always follow that list.
 * Dragging reorders the list in place, and taps or deletes are passed to a SelectPhotoInterface
 * set through setInterfaceListener. That listener must be set before any drag or click reaches the
 * adapter. A last item with empty image and thumbnail paths is treated as the "add photo" entry:
 * it has no delete button, and tapping it asks the listener to pick photos rather than opening the
 * preview.
 */
package com.lanvivan.helprob.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanvivan.R;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.draw_money.select_photo.util.ImageItem;
import com.lanvivan.main.activity.LocalAllPhotoPreviewActivity;
import com.lanvivan.ui.CustomImageView;
import com.lanvivan.ui.DragAdapter;
import com.lanvivan.ui.custom_gridview.GlideRoundTransform;
import com.lanvivan.utils.DensityUtils;

/**
 * 类描述：选择分享图片的adapter
 */
public class ChangeSharedPhotoAdapter extends DragAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private SelectPhotoInterface selectPhotoInterface;

    public ChangeSharedPhotoAdapter(Context context) {
        super();
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Required before use, because onDataModelMove and both click handlers call the listener
     * without checking it.
     */
    public void setInterfaceListener(SelectPhotoInterface selectPhotoInterface) {
        this.selectPhotoInterface = selectPhotoInterface;
    }

    @Override
    public void onDataModelMove(int fromPosition, int toPosition) {
        // The listener is told before the list is reordered, so it still sees the old order.
        // Moving 0 to 2 on [A,B,C] removes A to give [B,C], then inserts it at index 2 to give
        // [B,C,A].
        selectPhotoInterface.changePhoto();
        ImageItem item = Bimp.changeSharedTempSelectBitmap.remove(fromPosition);
        Bimp.changeSharedTempSelectBitmap.add(toPosition, item);
    }

    @Override
    public int getCount() {
        return Bimp.changeSharedTempSelectBitmap.size();
    }

    @Override
    public Object getItem(int position) {
        return Bimp.changeSharedTempSelectBitmap.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id, so ids are not stable across reordering.
        return position;
    }

    class ViewHolder {
        CustomImageView mCommentPhoto;
        ImageView mDeleteBtn;

        ViewHolder(View itemView) {
            mCommentPhoto = (CustomImageView) itemView.findViewById(R.id.create_adv_photo_iv_grid);
            mDeleteBtn = (ImageView) itemView.findViewById(R.id.create_adv_delete_photo_btn_grid);
        }
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.voucher_photo_item, null);
            // Adds 15 px of bottom padding to each newly inflated cell; recycled cells keep it.
            convertView.setPadding(0, 0, 0, 15);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 最后一个空路径的条目是“添加图片”入口
        if (position == Bimp.changeSharedTempSelectBitmap.size() - 1 && "".equals(Bimp.changeSharedTempSelectBitmap.get(position).getImagePath()) && "".equals(Bimp.changeSharedTempSelectBitmap.get(position).getThumbnailPath())) {
            holder.mDeleteBtn.setVisibility(View.GONE);
        } else {
            holder.mDeleteBtn.setVisibility(View.VISIBLE);
        }
        // A non-empty thumbnail path is loaded through Glide, center-cropped and rounded by 3 dp
        // converted to pixels. Otherwise the item's in-memory bitmap is shown.
        if (Bimp.changeSharedTempSelectBitmap.get(position).getThumbnailPath() != null && !"".equals(Bimp.changeSharedTempSelectBitmap.get(position).getThumbnailPath())) {
            Glide.with(mContext).load(Bimp.changeSharedTempSelectBitmap.get(position).getThumbnailPath())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE) // 只缓存原来分辨率的图片
                    .error(R.drawable.ic_default_image)
                    .transform(new BitmapTransformation[]{new CenterCrop(mContext), new GlideRoundTransform(mContext, DensityUtils.dip2px(mContext, 3.0F))})
                    .into(holder.mCommentPhoto);
        } else {
            holder.mCommentPhoto.setImageBitmap(Bimp.changeSharedTempSelectBitmap.get(position).getBitmap());
        }
        // Listeners are set again on every bind so the captured position matches the row after
        // convertView is recycled.
        holder.mDeleteBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectPhotoInterface.deletePhotoInterface(position);
            }
        });

        holder.mCommentPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This repeats the "add" entry test from above, so that tile triggers selection
                // instead of the preview.
                if (position == Bimp.changeSharedTempSelectBitmap.size() - 1 && "".equals(Bimp.changeSharedTempSelectBitmap.get(position).getImagePath()) && "".equals(Bimp.changeSharedTempSelectBitmap.get(position).getThumbnailPath())) {
                    selectPhotoInterface.selectPhotoInterface();
                } else {
                    // Opens the preview at this index with type 3, and the preview receives
                    // nothing but these two extras.
                    Intent intent = new Intent(mContext, LocalAllPhotoPreviewActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("type", 3);
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    public interface SelectPhotoInterface {
        void selectPhotoInterface();

        void deletePhotoInterface(int position);

        void changePhoto();
    }
}
