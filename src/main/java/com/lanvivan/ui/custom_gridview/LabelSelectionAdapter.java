/*
 * Shows a grid of list entries whose first cell is always an "upload" tile, and lets the user
 * delete entries or start a drag while an edit mode is on. Edit mode is switched from outside
 * through EventBus integer events (19 enters, 20 leaves); changeEditState flips the flag, shows or
 * hides the remove icons on the views already on screen, and on leaving hands a copy of the list
 * to the edit-finish listener. Tapping an entry opens its detail screen, tapping the upload tile
 * opens a photo source menu, and a confirmed delete calls the server, then removes the row and
 * lowers the count shown by the host activity. mData is the single list that binding, deleting and
 * moving all read and change.
 */
package com.lanvivan.ui.custom_gridview;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.cash_pledge.activity.UpCashPledgeActivity;
import com.lanvivan.dialog.CashPledgeDialog;
import com.lanvivan.dialog.NoCloseCashPledgeDialog;
import com.lanvivan.glide.QiNiuImage;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;
import com.lanvivan.main.bean.LoginInfoMoudle;
import com.lanvivan.main.fragment.HomeStoreFragment;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.partner_manager.PartnerManagerActivity;
import com.lanvivan.speciality.SpecialListActivity;
import com.lanvivan.speciality.activity.CreateNewSpacialActivity;
import com.lanvivan.speciality.activity.SpacialDetailActivity;
import com.lanvivan.speciality.bean.SpecialListMoudle;
import com.lanvivan.ui.bottom_menu.BottomMenuDialog;
import com.lanvivan.ui.dialog.NotTitleDialog;
import com.lanvivan.utils.DensityUtils;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LabelSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
     /**
      * Length in milliseconds of the translate animation run by startAnimation.
      */
     private static final long ANIM_TIME = 400;
     /**
      * How long in milliseconds a press must last before an ACTION_MOVE starts a drag.
      */
     private static final long TOUCH_SPACE_TIME = 100;
     /**
      * Turned off while editing so pull-to-refresh and load-more gestures don't run during delete
      * or drag, and turned back on whenever edit mode ends.
      */
     private SmartRefreshLayout mRefreshLayout;

     /**
      * Held as an Activity, not a plain Context, because deleteSpacial looks up a view in it and
      * the item click casts it to SpecialListActivity.
      */
     private Activity mContext;
     private List<SpecialListMoudle.DataBean> mData;
     /**
      * Read by each bind and by the click and touch listeners at the moment they fire, so a
      * listener created earlier still sees the current mode.
      */
     private boolean isEditing;
     private LayoutInflater mLayoutInflater;
     /**
      * Null until the first onCreateViewHolder call, and changeEditState, unselectedLabel and
      * startAnimation all rely on it being set.
      */
     private RecyclerView mRecyclerView;
     private OnItemDragListener onChannelDragListener;
     private OnEditFinishListener onEditFinishListener;
     /**
      * One timestamp shared by every cell's touch listener; it is set on ACTION_DOWN and reset to
      * 0 on ACTION_UP or ACTION_CANCEL.
      */
     private long touchStartTime;
    /**
     * Kept in a field so the menu's own click listeners, which are built before create() returns,
     * can dismiss it.
     */
    private BottomMenuDialog mButtomMenuDialog;

    /**
     * A null list is replaced by an empty one, so getItemCount and the loops below never need a
     * null check. Registering with EventBus is what makes onEventMainThread receive the edit-mode
     * events.
     */
    public LabelSelectionAdapter(List<SpecialListMoudle.DataBean> data, Activity context, SmartRefreshLayout refreshLayout) {
         if (data == null) {
              mData = new ArrayList<>();
         } else {
              mData = data;
         }
         mContext = context;
         mRefreshLayout = refreshLayout;
          Log.d("abcde", "data.size: "+mData.size());
         EventBus.getDefault().register(this);
    }

     public void setOnChannelDragListener(OnItemDragListener onChannelDragListener) {
         this.onChannelDragListener = onChannelDragListener;
     }

     public void setOnEditFinishListener(OnEditFinishListener onEditFinishListener) {
         this.onEditFinishListener = onEditFinishListener;
     }

     @Override
     public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // The parent passed here is the RecyclerView itself, so it is cached on the first call
         // for later use by the edit and animation code.
         if (mRecyclerView == null) {
             mRecyclerView = (RecyclerView) parent;
         }
         if (mLayoutInflater == null) {
             mLayoutInflater = LayoutInflater.from(mContext);
         }
         return new LabelSelectedViewHolder(mLayoutInflater.inflate(R.layout.item_label_selected, parent, false));
     }

     /**
      * EventBus calls this on the main thread for every posted Integer. Only 19 and 20 are acted
      * on and any other value is ignored: 19 disables refresh and load-more and enters edit mode,
      * 20 enables them again and leaves edit mode.
      */
     public void onEventMainThread(Integer postion) {
         if (postion==19){
              mRefreshLayout.setEnableLoadmore(false);
              mRefreshLayout.setEnableRefresh(false);
              changeEditState(true);
         }else if (postion==20){
              mRefreshLayout.setEnableLoadmore(true);
              mRefreshLayout.setEnableRefresh(true);
              changeEditState(false);
         }
     }



     @Override
         public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
             // Position 0 still takes an element from mData, but its data is not shown, because
             // the bind step draws the upload tile in that slot.
             final SpecialListMoudle.DataBean item = mData.get(position);

             bindLabelSelectedViewHolder((LabelSelectedViewHolder) holder, item, position);

         }

        private void bindLabelSelectedViewHolder(final LabelSelectedViewHolder holder, final SpecialListMoudle.DataBean item, final int position) {
             // Holders are kept out of the recycle pool, so each view keeps the listeners, and
             // with them the position, set up in this bind.
             holder.setIsRecyclable(false);
             // The cell at position 0 is always the upload tile. It has no label, no remove icon,
             // a fixed icon and a fixed caption.
             if (position == 0) {
                 holder.mTablTv.setVisibility(View.GONE);
                 holder.tvName.setImageResource(R.drawable.updata_photo_icon);
                 holder.mSpecialTitle.setText("上传");
                 holder.ivRemove.setVisibility(View.GONE);
                 holder.tvName.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         // Inside this branch position is 0, so a tap either shows the expiry
                         // toast (when App.isYJ is 2 or 4) or opens the photo source menu.
                         if (position == 0) {
                             if (App.isYJ==2){
                                 ToastUtil.shortShowStr(mContext,"您的合作已到期，请联系您的市场经理及时处理");
                             }else if (App.isYJ==4){
                                 ToastUtil.shortShowStr(mContext,"您的合作已到期，请联系您的市场经理及时处理");
                             }else {
                                 showDialog2();
                             }

                         } else {
                             Intent intent = new Intent(mContext, SpacialDetailActivity.class);
                             Bundle bundle = new Bundle();
                             bundle.putSerializable("data", (Serializable) mData);
                             bundle.putInt("position", position-1);
                             intent.putExtras(bundle);
                             intent.putExtra("nowIndex", ((SpecialListActivity) mContext).getNowPageIndex());
                             intent.putExtra("allTotal", ((SpecialListActivity) mContext).getTotalNum());
                             mContext.startActivity(intent);
                             mRefreshLayout.setEnableLoadmore(true);
                             mRefreshLayout.setEnableRefresh(true);
                             changeEditState(false);
                         }
                     }
                 });
             } else {
                 // Loads the entry's thumbnail through the QiNiuImage wrapper and caches the
                 // source on disk. The image is center-cropped and then given rounded corners with
                 // a radius of 3dp converted to pixels; if loading fails, the default image is
                 // shown instead.
                 Glide.with(mContext)
                         .load(new QiNiuImage(item.getAbbreviationsImgPath()))
                         .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                         .error(R.drawable.ic_default_image)
                         .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, DensityUtils.dip2px(mContext, 3)))
                         .into(holder.tvName);
                 holder.mSpecialTitle.setText(item.getName());
                 //至精：标记
                 if (TextUtils.isEmpty(item.getLabelText())) {
                     holder.mTablTv.setVisibility(View.GONE);
                 } else {
                     holder.mTablTv.setVisibility(View.VISIBLE);
                     holder.mTablTv.setText(item.getLabelText());
                 }
                 // When the adapter rebinds a cell, this takes the remove icon from the current
                 // mode. changeEditState only updates views already attached to the list.
                 if (isEditing) {
                     holder.ivRemove.setVisibility(View.VISIBLE);
                 } else {
                     holder.ivRemove.setVisibility(View.GONE);
                 }

                 View.OnClickListener removeClickListener = new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         // The mode is checked again at tap time, so the delete dialog can only
                         // open while editing, even if the icon is still visible.
                         if (isEditing) {
                             // Passes the position captured at bind time. The notifyDataSetChanged
                             // after a delete rebinds every cell, so the captured positions match
                             // the list again.
                             initDeleteDialog(item.getID(), position);
                         }
                     }
                 };

                 holder.ivRemove.setOnClickListener(removeClickListener);

                 holder.tvName.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         if (position == 0) {
                             if (App.isYJ==2){
                                 ToastUtil.shortShowStr(mContext,"您的合作已到期，请联系您的市场经理及时处理");
                             }else if (App.isYJ==4){
                                 ToastUtil.shortShowStr(mContext,"您的合作已到期，请联系您的市场经理及时处理");
                             }else {
                                 showDialog2();
                             }
                         } else {
                             // The whole list plus the tapped index goes to the detail screen,
                             // together with the host's current page index and total count. This
                             // requires the host Activity to be a SpecialListActivity. Opening the
                             // detail screen also ends edit mode and turns refresh back on.
                             Intent intent = new Intent(mContext, SpacialDetailActivity.class);
                             Bundle bundle = new Bundle();
                             bundle.putSerializable("data", (Serializable) mData);
                             bundle.putInt("position", position);
                             intent.putExtras(bundle);
                             intent.putExtra("nowIndex", ((SpecialListActivity) mContext).getNowPageIndex());
                             intent.putExtra("allTotal", ((SpecialListActivity) mContext).getTotalNum());
                             mContext.startActivity(intent);
                             mRefreshLayout.setEnableLoadmore(true);
                             mRefreshLayout.setEnableRefresh(true);
                             changeEditState(false);
                         }
                     }
                 });

                 holder.tvName.setOnTouchListener(new View.OnTouchListener() {
                     @Override
                     public boolean onTouch(View v, MotionEvent event) {

                         // Outside edit mode the touch is left alone, so normal clicks behave as
                         // usual.
                         if (!isEditing) {
                             return false;
                         }

                         Log.d("abcde", "移动？？？: "+event.getAction());
                         switch (event.getAction()) {
                             case MotionEvent.ACTION_DOWN:
                                 touchStartTime = System.currentTimeMillis();
                                 break;
                             case MotionEvent.ACTION_CANCEL:
                             case MotionEvent.ACTION_UP:
                                 touchStartTime = 0;
                                 break;
                             case MotionEvent.ACTION_MOVE:
                                 // A drag starts only once the finger has been down for more than
                                 // 100 ms. For example, a move at 150 ms after ACTION_DOWN calls
                                 // onStarDrag, and a move at 60 ms does not. Every later move
                                 // event that passes this check calls the listener again.
                                 if (System.currentTimeMillis() - touchStartTime > TOUCH_SPACE_TIME) {
                                     if (onChannelDragListener != null) {
                                         onChannelDragListener.onStarDrag(holder);
                                     }
                                 }
                                 break;
                         }
                         // Always returns false, so the click listener still receives the tap
                         // after the touch listener has handled the event.
                         return false;
                     }
                 });
             }
         }

     /**
      * A bottom menu with two entries, choose from album and take a photo. Both open
      * CreateNewSpacialActivity with a different "photoType" extra, and both end edit mode before
      * the new screen is used. Cancel only dismisses the menu.
      */
     private void showDialog2() {

              mButtomMenuDialog = new BottomMenuDialog.Builder(mContext)
                      .setShadow(true)
                      .addMenu("从手机相册选择", new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                                mButtomMenuDialog.dismiss();
                                Intent intent = new Intent(mContext, CreateNewSpacialActivity.class);
                                intent.putExtra("photoType","selectPhoto");
                                mContext.startActivity(intent);
                                mRefreshLayout.setEnableLoadmore(true);
                                mRefreshLayout.setEnableRefresh(true);
                                changeEditState(false);
                           }
                      })
                      .addMenu("拍照", new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                                mButtomMenuDialog.dismiss();
                                Intent intent = new Intent(mContext, CreateNewSpacialActivity.class);
                                intent.putExtra("photoType","takePhoto");
                                mContext.startActivity(intent);
                                mRefreshLayout.setEnableLoadmore(true);
                                mRefreshLayout.setEnableRefresh(true);
                                changeEditState(false);
                           }
                      })
                      .setCancelListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                                mButtomMenuDialog.dismiss();
                           }
                      })
                      .create();
           mButtomMenuDialog.show();
     }


     /**
      * A confirmation dialog: the positive button sends the delete request and then dismisses, and
      * the negative button only dismisses.
      */
     private void initDeleteDialog(final String tid, final int index) {
          NotTitleDialog.Builder builder = new NotTitleDialog.Builder(mContext);
          builder.setMessage("是否删除该推荐");

          builder.setNegativeButton("取消",
                  new android.content.DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                       }
                  });

          builder.setPositiveButton("删除",
                  new android.content.DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int which) {
                            deleteSpacial(tid, index);
                            dialog.dismiss();
                       }
                  });
          builder.create().show();
     }

     private void deleteSpacial(final String tid, final int index) {
          // The rows are changed only inside the success callback, so a failed request leaves the
          // list and the count untouched.
          OkGo.post("https://api.merchant.example/api/V020702/Shop/Shop/DelTSTJInfo")
                  .params("tid", tid)
                  .execute(new DialogCallback<LoginInfoMoudle>(mContext) {
                       @Override
                       public void onSuccess(LoginInfoMoudle response, Call call, Response response2) {
                            // The server reports success as the string "True"; any other value
                            // shows the server's message as a toast instead.
                            if ("True".equals(response.getSuccess())) {
                                 mData.remove(index);
                                 notifyDataSetChanged();
                                 //设置正常列表显示个数
                                 TextView all_create_num = mContext.findViewById(R.id.all_create_num);
                                 String content = all_create_num.getText().toString();
                                 // Takes the number out of the host's count text by dropping the
                                 // 3-character prefix and the final character. For example,
                                 // "共创建5个" gives "5", so total becomes 4 and the text is set to
                                 // "共创建4个". The parse depends on the text keeping exactly that
                                 // shape.
                                 String before = content.substring(3, content.length() - 1);
                                 int total = Integer.valueOf(before).intValue() - 1;
                                 all_create_num.setText("共创建" + total + "个");

                                 ToastUtil.showCenterStr(mContext, "删除成功");
                            } else {
                                 ToastUtil.showCenterStr(mContext, response.getMsg());
                            }
                       }
                  });
     }




     /**
      * Moves the cell toward the first position and plays a mirror animation to the target cell's
      * place. getUnselectedFirstPosition gives 0 for a non-empty list and -1 for an empty one.
      */
     private void unselectedLabel(LabelSelectedViewHolder holder, SpecialListMoudle.DataBean channel) {

          int targetPos = getUnselectedFirstPosition();
          final int currentPos = holder.getAdapterPosition();
          final View currentView = mRecyclerView.getLayoutManager().findViewByPosition(currentPos);
          View targetView = mRecyclerView.getLayoutManager().findViewByPosition(targetPos);

          // When the target cell is not attached to the RecyclerView, or there is no target, the
          // data is moved without any animation.
          if (mRecyclerView.indexOfChild(targetView) < 0 || targetPos == -1) {
               onMove(currentPos, (targetPos == -1 ? mData.size() : targetPos) - 1);
               return;
          }

          int columnCount = ((GridLayoutManager) mRecyclerView.getLayoutManager()).getSpanCount();
          int targetX = targetView.getLeft();
          int targetY = targetView.getTop();
          // getSelectedSize equals the item count. When that count leaves one item on the last
          // row, the target is lifted by one row height. For example, 5 items in 4 columns gives 5
          // % 4 = 1.
          if (getSelectedSize() % columnCount == 1) {
               targetY -= targetView.getHeight();
          }

          targetPos -= 1;

          onMove(currentPos, targetPos);

          startAnimation(currentView, targetX, targetY);
     }

     /**
      * Removes the item and reinserts it at the target index of the shortened list, then notifies
      * a single move so RecyclerView animates just that change.
      */
     private void onMove(int fromPosition, int toPosition) {
          final SpecialListMoudle.DataBean column = mData.get(fromPosition);
          mData.remove(fromPosition);
          mData.add(toPosition, column);
          notifyItemMoved(fromPosition, toPosition);
     }

     @Override
     public int getItemCount() {
          return mData.size();
     }

     /**
      * Takes a bitmap snapshot of the view and places it in the parent FrameLayout so it can move
      * independently. The old drawing cache is destroyed first so a stale image is not copied. The
      * left margin is the view's screen x, and the top margin is the view's screen y minus the
      * RecyclerView's screen y.
      */
     private ImageView addMirrorView(ViewGroup parent, View view) {
          view.destroyDrawingCache();
          view.setDrawingCacheEnabled(true);
          ImageView mirrorView = new ImageView(view.getContext());
          Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
          mirrorView.setImageBitmap(bitmap);
          view.setDrawingCacheEnabled(false);
          int[] locations = new int[2];
          view.getLocationOnScreen(locations);
          int[] parenLocations = new int[2];
          mRecyclerView.getLocationOnScreen(parenLocations);
          FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
          params.setMargins(locations[0], locations[1] - parenLocations[1], 0, 0);
          parent.addView(mirrorView, params);
          return mirrorView;
     }

     private void startAnimation(final View currentView, int targetX, int targetY) {
          final ViewGroup parent = (ViewGroup) mRecyclerView.getParent();
          final ImageView mirrorView = addMirrorView(parent, currentView);
          // Both offsets are absolute pixel distances from the cell's current left and top to the
          // target. setFillAfter keeps the mirror at the end point until it is removed.
          TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                  Animation.ABSOLUTE, targetX - currentView.getLeft(), Animation.RELATIVE_TO_SELF, 0,
                  Animation.ABSOLUTE, targetY - currentView.getTop());
          translateAnimation.setDuration(ANIM_TIME);
          translateAnimation.setFillAfter(true);
          // The real cell is hidden while its mirror moves, so the user only sees one copy.
          // onAnimationEnd removes the mirror and shows the cell again.
          currentView.setVisibility(View.INVISIBLE);
          translateAnimation.setAnimationListener(new Animation.AnimationListener() {
               @Override
               public void onAnimationStart(Animation animation) {

               }

               @Override
               public void onAnimationEnd(Animation animation) {
                    parent.removeView(mirrorView);
                    if (currentView.getVisibility() != View.VISIBLE) {
                         currentView.setVisibility(View.VISIBLE);
                    }
               }

               @Override
               public void onAnimationRepeat(Animation animation) {

               }
          });
          mirrorView.startAnimation(translateAnimation);
     }

     /**
      * The loop counts every element, so the result is always mData.size().
      */
     public int getSelectedSize() {
          int selectedSize = 0;
          for (int i = 0; i < mData.size(); i++) {
               final SpecialListMoudle.DataBean ChannelItem = mData.get(i);
                    selectedSize++;
          }
          return selectedSize;
     }




     /**
      * Returns 0 for any non-empty list and -1 for an empty one.
      */
     private int getUnselectedFirstPosition() {
          if (mData.size() > 0) {
               final SpecialListMoudle.DataBean channel = mData.get(0);
                    return 0;
          }
          return -1;
     }

     @SuppressWarnings("unused")
     private int getSelectedLastPosition() {
          // Returns the last index, or -1 when the list is empty.
          int lastSelectedPosition = mData.size() - 1;
          if (lastSelectedPosition >= 0) {
               final SpecialListMoudle.DataBean ChannelItem = mData.get(lastSelectedPosition);
                    return lastSelectedPosition;
          }
          return -1;
     }

     private void changeEditState(boolean isEditing) {
          // Asking for the mode that is already set does nothing, so finishEdit never runs twice
          // in a row.
          if (this.isEditing == isEditing) {
               return;
          }
          // Runs before the flag changes, so the listener fires only on a real change from editing
          // to not editing.
          if (!isEditing) {
               finishEdit();
          }
          this.isEditing = isEditing;
          int childSize = mRecyclerView.getChildCount();
          // Only the views currently attached are updated, and the first attached child is
          // skipped. Here hidden icons become INVISIBLE, while bind uses GONE.
          for (int i = 0; i < childSize; i++) {
               if (i!=0){
                    View childAt = mRecyclerView.getChildAt(i);
                    ImageView ivRemove = childAt.findViewById(R.id.iv_remove);
                    if (ivRemove != null) {
                         ivRemove.setVisibility(isEditing ? View.VISIBLE : View.INVISIBLE);
                    }
               }

          }
     }

     private void finishEdit() {
          if (onEditFinishListener != null) {
               // Hands the listener a new list holding the same items, so adding or removing
               // entries in that list does not change mData.
               ArrayList<SpecialListMoudle.DataBean> data = new ArrayList<>();
               for(SpecialListMoudle.DataBean column : mData){
                    data.add(column);
               }
               onEditFinishListener.onEditFinish(data);
          }

     }

     /**
      * Returns true only when edit mode was on and has now been ended; otherwise it returns false
      * and changes nothing.
      */
     public boolean cancelEdit() {
          if (isEditing) {
               changeEditState(false);
               return true;
          }
          return false;
     }

     @SuppressWarnings("WeakerAccess")
     public List<SpecialListMoudle.DataBean> getData() {
          return mData;
     }

     /**
      * Shows a deposit dialog that can't be cancelled by touching outside. Confirm checks the
      * "is_paypaw" preference, which defaults to false: when it is true it opens
      * UpCashPledgeActivity, otherwise ForgetPwdCheckPhoneActivity. Close only dismisses.
      */
     private void initnoYj() {
          CashPledgeDialog.Builde builde = new CashPledgeDialog.Builde(mContext,HomeStoreFragment.dialogheadimg);
          builde.create().setCanceledOnTouchOutside(false);
          builde.setCloseListener(new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
               }
          });
          builde.setConfireListener(new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                    boolean hasPaypaw = (boolean)SPutils.getParam(mContext, "is_paypaw", false);
                    if (hasPaypaw){//判断是否设置过支付密码
                         Intent intent=new Intent();
                         intent.setClass(mContext,UpCashPledgeActivity.class);
                         mContext.startActivity(intent);
                         dialog.dismiss();
                    }else {

                         Intent intent=new Intent(App.appliction, ForgetPwdCheckPhoneActivity.class);
                         mContext.startActivity(intent);
                         dialog.dismiss();
                    }
               }
          });
          builde.create().show();
     }

    /**
     * Shows a dialog like the one in initnoYj that can't be cancelled by touching outside. Its
     * confirm button opens PartnerManagerActivity, and close only dismisses.
     */
    private void initchongzhi1() {
         NoCloseCashPledgeDialog.Builde builde = new NoCloseCashPledgeDialog.Builde(mContext,HomeStoreFragment.dialogheadimg);
         builde.create().setCanceledOnTouchOutside(false);
         builde.setCloseListener(new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                   dialog.dismiss();
              }
         });
         builde.setConfireListener(new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {

                   Intent intent=new Intent(mContext, PartnerManagerActivity.class);
                   mContext.startActivity(intent);
                   dialog.dismiss();
              }
         });
         builde.create().show();
    }


    /**
     * Caches the four child views of one cell so binding doesn't repeat findViewById. tvName is an
     * ImageView that shows the thumbnail or the upload icon.
     */
    private static class LabelSelectedViewHolder extends RecyclerView.ViewHolder {

         private ImageView tvName;
         private ImageView ivRemove;
         private TextView mSpecialTitle;
         private TextView mTablTv;

         private LabelSelectedViewHolder(View itemView) {
               super(itemView);
              tvName = itemView.findViewById(R.id.tv_name);
              ivRemove = itemView.findViewById(R.id.iv_remove);
              mSpecialTitle = itemView.findViewById(R.id.special_list_item_name);
              mTablTv = itemView.findViewById(R.id.spacial_item_table_tv);
         }
    }

}
