/*
 * Lists every image path from the media store in a three-column grid and toggles picks on tap.
 * mSelected starts from the list passed in, and its entries are drawn with a green mark. The
 * shared Bimp.tempSelectBitmap list, together with mSelected, caps how many may be taken. On
 * finish each pick is decoded to a bitmap and appended to that shared list, and PicPickActivity's
 * static count and flag are updated before the path list is returned.
 */
package com.lanvivan.pic_pick.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.draw_money.select_photo.util.Bimp;
import com.lanvivan.draw_money.select_photo.util.ImageItem;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.pic_pick.bean.OnItemClickListener;
import com.lanvivan.utils.BitmapUtils;
import com.lanvivan.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 选择图片: the phone's pictures, newest first, for PicPickActivity when the system picker
 * cannot open. Picks are added to Bimp.tempSelectBitmap (at most 9 in all); their paths go back
 * under "PHOTO_SELECT_IMG_ARRAYLIST".
 */
public class SlectPicPhotoPickActivity extends BaseActivity implements OnItemClickListener, View.OnClickListener {

    private RecyclerView mRecyclerView;
    private TextView mFinishTv;

    /**
     * Paths of all images, newest first; grid positions index straight into this list.
     */
    private ArrayList<String> mPhotos = new ArrayList<>();
    /**
     * Paths picked on this screen, seeded from the intent so earlier picks show as marked.
     */
    private ArrayList<String> mSelected;
    private PhotoAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_slect_pic_photo_pick;
    }

    @Override
    protected void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.slect_pic_recycler);
        mFinishTv = (TextView) findViewById(R.id.slect_pic_finish_tv);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which is replaced by an empty list so later size and
        // contains calls need no null check.
        mSelected = getIntent().getStringArrayListExtra("PHOTO_SELECT_IMG_ARRAYLIST");
        if (mSelected == null) {
            mSelected = new ArrayList<>();
        }
        // Only the file path column is read, sorted by modification time descending; a null cursor
        // leaves the list empty.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                mPhotos.add(cursor.getString(0));
            }
            cursor.close();
        }
        // An empty gallery still gets an adapter, so the grid shows nothing after the toast.
        if (mPhotos.size() == 0) {
            ToastUtil.shortShowStr(this, "没有找到图片");
        }
        mAdapter = new PhotoAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // The counter shows this screen's picks only, not the bitmaps already in
        // Bimp.tempSelectBitmap.
        mFinishTv.setText("完成(" + mSelected.size() + ")");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.slect_pic_back_btn).setOnClickListener(this);
        mFinishTv.setOnClickListener(this);
    }

    @Override
    public void onItemClick(View imageView, int position) {
        String path = mPhotos.get(position);
        // Unpicking is allowed even at the limit, since this branch comes before the cap check.
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (Bimp.tempSelectBitmap.size() + mSelected.size() >= 9) {
            ToastUtil.shortShowStr(this, "最多选择9张图片");
            return;
        } else {
            mSelected.add(path);
        }
        // Only the tapped cell is rebound, which redraws its mark.
        mAdapter.notifyItemChanged(position);
        mFinishTv.setText("完成(" + mSelected.size() + ")");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.slect_pic_back_btn:
                finish();
                break;
            case R.id.slect_pic_finish_tv:
                // Each pick is decoded one after another before the screen closes, so many large
                // picks delay the close.
                for (int i = 0; i < mSelected.size(); i++) {
                    ImageItem photo = new ImageItem();
                    photo.setBitmap(BitmapUtils.decodeUri(this, Uri.fromFile(new File(mSelected.get(i))), 720, 1280));
                    photo.setImagePath(mSelected.get(i));
                    // Appended to the shared list; nothing here removes earlier entries from it.
                    Bimp.tempSelectBitmap.add(photo);
                }
                // Static fields let PicPickActivity read the new total and whether anything was
                // picked.
                PicPickActivity.selnum = Bimp.tempSelectBitmap.size();
                // True only when at least one path is picked on this screen.
                PicPickActivity.isSelectPhoto = mSelected.size() > 0;
                Intent intent = new Intent();
                // Returns the whole pick list, including paths passed in, under the same key it
                // was read from.
                intent.putStringArrayListExtra("PHOTO_SELECT_IMG_ARRAYLIST", mSelected);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private class PhotoAdapter extends RecyclerView.Adapter<PhotoHolder> {

        @Override
        public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slect_pic_photo, parent, false));
        }

        @Override
        public void onBindViewHolder(PhotoHolder holder, final int position) {
            // Glide loads from the file path and shows a placeholder until the image is ready.
            Glide.with(SlectPicPhotoPickActivity.this).load(new File(mPhotos.get(position))).centerCrop()
                    .placeholder(R.drawable.ic_default_image).into(holder.mPhoto);
            // contains scans mSelected linearly for each cell that is bound.
            boolean selected = mSelected.contains(mPhotos.get(position));
            holder.mMark.setText(selected ? "已选" : "");
            holder.mMark.setBackgroundColor(selected ? Color.parseColor("#2BB673") : Color.TRANSPARENT);
            // The listener captures the bound position. That holds because mPhotos is filled once
            // and never reordered afterwards.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPhotos.size();
        }
    }

    private static class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView mPhoto;
        TextView mMark;

        PhotoHolder(View itemView) {
            super(itemView);
            mPhoto = (ImageView) itemView.findViewById(R.id.slect_pic_item_iv);
            mMark = (TextView) itemView.findViewById(R.id.slect_pic_item_mark);
        }
    }
}
