/*
 * Shows the shared static list Bimp.sharedTempSelectBitmap as a grid of photo cells that the user
 * can drag to reorder. getCount, getItem and getView all read that list directly, and
 * onDataModelMove rewrites it, so any other code that changes the list also changes what this
 * adapter shows. A last entry with an empty image path is the add-photo cell. It has no delete
 * button, and tapping it asks the listener to pick photos. Tapping any other cell opens
 * LocalAllPhotoPreviewActivity at that index. The SelectPhotoInterface passed to
 * setInterfaceListener handles picking and deleting, and it must be set before the user taps a
 * cell.
 */
package com.lanvivan.helprob.adapter;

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

public class SharedVoucherPhotoAdapter extends DragAdapter {
    private LayoutInflater mInflater;
    /**
     * Receives delete and pick requests from the cells. It is called without a null check.
     */
    private SelectPhotoInterface selectPhotoInterface;
    private Context mContext;

    public SharedVoucherPhotoAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setInterfaceListener(SelectPhotoInterface selectPhotoInterface) {
        this.selectPhotoInterface = selectPhotoInterface;

    }

    @Override
    public void onDataModelMove(int fromPosition, int toPosition) {
        // Removes the item first and then inserts it, so toPosition is an index into the shortened
        // list. Example: with [A,B,C,D], moving 0 to 2 gives [B,C,D] and then [B,C,A,D].
        ImageItem imageItem = Bimp.sharedTempSelectBitmap.remove(fromPosition);
        Bimp.sharedTempSelectBitmap.add(toPosition, imageItem);
    }

    @Override
    public int getCount() {
        return Bimp.sharedTempSelectBitmap.size();
    }

    @Override
    public Object getItem(int position) {
        return Bimp.sharedTempSelectBitmap.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after a drag an id no longer points to the same photo.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflates with no parent. The 15 px bottom padding is set only here, and recycled
            // views keep it.
            convertView = mInflater.inflate(R.layout.voucher_photo_item, null);
            convertView.setPadding(0, 0, 0, 15);
            holder = new ViewHolder(convertView);
            // Stores the holder in the tag so that later binds can reuse the looked-up child views
            // instead of searching again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The last item with an empty path is the "add photo" placeholder
        if (position == Bimp.sharedTempSelectBitmap.size() - 1 && "".equals(Bimp.sharedTempSelectBitmap.get(position).getImagePath())) {
            // Both branches set the visibility because a recycled view may still carry the other
            // state.
            holder.mDeleteBtn.setVisibility(View.GONE);
        } else {
            holder.mDeleteBtn.setVisibility(View.VISIBLE);
        }
        holder.mCommentPhoto.setImageBitmap(Bimp.sharedTempSelectBitmap.get(position).getBitmap());


        // A new listener is made on each bind so that it captures the position of this bind, not
        // that of the view's earlier use.
        holder.mDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhotoInterface.deletePhotoInterface(position);
            }
        });

        holder.mCommentPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the placeholder again at tap time against the list's current size, not
                // against the state at bind time.
                if (position == Bimp.sharedTempSelectBitmap.size() - 1 && "".equals(Bimp.sharedTempSelectBitmap.get(position).getImagePath())) {
                    selectPhotoInterface.selectPhotoInterface();
                } else {
                    Intent intent = new Intent(mContext, LocalAllPhotoPreviewActivity.class);
                    // Passes the tapped index and a type value of 1 as extras to the preview
                    // screen.
                    intent.putExtra("position", position);
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    /**
     * The caller implements these callbacks to open a photo picker and to remove the entry at a
     * given index.
     */
    public interface SelectPhotoInterface {
        void selectPhotoInterface();

        void deletePhotoInterface(int position);
    }

    /**
     * Caches the delete button and the photo view of one inflated cell.
     */
    class ViewHolder {
        ImageView mDeleteBtn;
        CustomImageView mCommentPhoto;

        ViewHolder(View view) {
            mCommentPhoto = view.findViewById(R.id.create_adv_photo_iv_grid);
            mDeleteBtn = view.findViewById(R.id.create_adv_delete_photo_btn_grid);
        }
    }
}
