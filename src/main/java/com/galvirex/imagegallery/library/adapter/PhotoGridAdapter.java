/*
 * A RecyclerView adapter for the photo grid. Adapter position 0 is a camera cell, and position n
 * shows photos[n-1]. Selection state lives on the Photo objects in the list passed in, so changes
 * show through to any holder of that list. A tap toggles the state, capped by maxSelection, then
 * the item listener and the selection listener are told. Every cell uses one layout, sized as a
 * square whose side is a fraction of the screen width. That same side is the size thumbnails are
 * decoded to.
 */
package com.galvirex.imagegallery.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.library.tools.ImageLoader.base.ImageLoader;
import com.android.library.tools.ImageLoader.base.ImageRequestBuilder;
import com.android.library.tools.ImageLoader.base.SimpleImageView;
import com.galvirex.imagegallery.library.R;
import com.galvirex.imagegallery.library.entity.Photo;
import com.galvirex.imagegallery.library.util.ScreenUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 选择图片列表的适配器
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<Photo> photos;
    private SelectionListener selectionListener;
    private View.OnClickListener itemClickListener;
    /**
     * This field is package-private so ForwardingClickListener can read it at click time.
     */
    View.OnClickListener takePhotoListener;
    private int maxSelection;
    /**
     * These are set by sizeThumbnail each time a holder is created, and used when binding to
     * resize loaded images. They stay 0 until the first holder exists.
     */
    private int thumbWidth;
    private int thumbHeight;
    /**
     * The default 0 shows selection markers; 2 hides them in bindPhotoItem.
     */
    private int displayMode;
    private Context context;

    public PhotoGridAdapter(ArrayList<Photo> photos, int maxSelection,Context context) {
        this.photos = photos;
        this.maxSelection = maxSelection;
        this.context = context;
    }

    public void setTakePhotoListener(View.OnClickListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final SimpleImageView imageView;
        private final ImageView selectIndicator;
        private final FrameLayout selectionFrame;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv);
            selectionFrame = itemView.findViewById(R.id.fl);
            selectIndicator = itemView.findViewById(R.id.selectIv);
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the camera cell. A null list gives no items at all, not even the
        // camera cell.
        return photos != null ? photos.size()+1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PhotoViewHolder.
        final PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
        if(position == 0){
            bindCameraItem(photoHolder);
        }else {
            // Adapter positions are shifted by the camera cell, so adapter position 3 shows
            // photos[2].
            bindPhotoItem(photoHolder, position - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_thumbnail, parent, false);
        ViewGroup.LayoutParams lp = sizeThumbnail(v);
        v.setLayoutParams(lp);
        return new PhotoViewHolder(v);
    }

    public void setDisplayMode(int mode){
        this.displayMode = mode;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void bindCameraItem(final PhotoViewHolder viewHolder){
        ((ImageView) viewHolder.imageView.getView()).setImageResource(R.drawable.icon_take_photo);
        viewHolder.selectIndicator.setVisibility(View.GONE);
        // The click is taken on the frame rather than the item root, as photo cells also do.
        viewHolder.selectionFrame.setOnClickListener(new ForwardingClickListener(this));
    }

    public interface SelectionListener {
        public void onPhotoSelectionChanged(int photoPosition);
    }

    /**
     * 设置选着图片的改变监听
     *
     * @param listener
     */
    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }


    /**
     * 设置条目大小（正方形）
     * @param itemView
     * @return
     */
    private ViewGroup.LayoutParams sizeThumbnail(View itemView) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        int width = ScreenUtil.getScreenWidth(itemView.getContext());
        // For example, a 1080 px phone screen gives cells of 1080/3 = 360 px. Integer division
        // drops any remainder: 1000/3 gives 333.
        int span = ScreenUtil.isTablet(itemView.getContext()) ? 4 : 3;
        thumbWidth = width / span;
        lp.width = width/span;
        thumbHeight = width/span;
        lp.height = width/span;
        return lp;
    }

    /**
     * 绑定图片条目
     * @param viewHolder
     * @param position
     */
    private void bindPhotoItem(final PhotoViewHolder viewHolder, final int position){
        // display mode 2 shows no selection marker
        if(displayMode == 2){
            viewHolder.selectIndicator.setVisibility(View.GONE);
        }else {
            viewHolder.selectIndicator.setVisibility(View.VISIBLE);
        }

        final Photo photo = photos.get(position);

        // The icon is set in both cases because a recycled holder may still show another photo's
        // state.
        if(photo.isSelected()) {
            viewHolder.selectIndicator.setImageResource(R.drawable.icon_insert_photo_selected);
        }else {
            viewHolder.selectIndicator.setImageResource(R.drawable.icon_insert_photo_normal);
        }

        // A new listener is made on each bind so the click reports the index this holder shows
        // now.
        viewHolder.selectionFrame.setOnClickListener(new ItemClickListener(this, viewHolder, position));

        // The URL is treated as a local file path.
        ImageRequestBuilder requestBuilder = ImageLoader.getInstance().load(new File(photo.getUrl()));
        requestBuilder.placeholder(R.drawable.full_preview_image_empty);
        requestBuilder.centerCrop(true);
        requestBuilder.resize(thumbWidth, thumbHeight);
        requestBuilder.into(viewHolder.imageView);
    }

    final void onItemClicked(PhotoViewHolder holder, int position, View v) {
        Photo photo = photos.get(position);
        // The cap only blocks picking a new photo; a selected one can always be unselected. With a
        // cap of 9 and 9 selected, tapping an unselected photo only shows the toast.
        if(!photo.isSelected() && countSelected() == maxSelection) {
            Toast.makeText(holder.selectIndicator.getContext(), "最多只能选择"+maxSelection+"张", Toast.LENGTH_SHORT).show();
            return;
        }

        if (photo.isSelected()) {
            holder.selectIndicator.setImageResource(R.drawable.icon_insert_photo_normal);
            photos.get(position).setSelected(false);
        } else {
            holder.selectIndicator.setImageResource(R.drawable.icon_insert_photo_selected);
            photos.get(position).setSelected(true);
        }

        if (itemClickListener != null) {
            // The tag carries the photo index, not the adapter position, so the item listener can
            // tell which photo changed.
            v.setTag(position);
            itemClickListener.onClick(v);
        }

        if (selectionListener != null) {
            // The listener also receives the photo index, which is one less than the adapter
            // position.
            selectionListener.onPhotoSelectionChanged(position);
        }
    }

    /**
     * Counts selected photos by scanning the whole list on every click.
     */
    private int countSelected() {
        int selected = 0;

        for (Photo photo : photos) {
            if (photo.isSelected()) {
                selected++;
            }
        }

        return selected;
    }
}
