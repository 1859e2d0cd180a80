/*
 * A ListView adapter for album rows. Each row shows the album path with its photo count, a cover
 * thumbnail loaded from a file, and a marker that is shown when album.isVisible() is true. Rows
 * are recycled through convertView, and the view holder travels in the view's tag. getItem returns
 * null and getItemId returns 0, so callers must go by position.
 */
package com.galvirex.imagegallery.library.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.library.tools.ImageLoader.base.ImageLoader;
import com.android.library.tools.ImageLoader.base.SimpleImageView;
import com.galvirex.imagegallery.library.R;
import com.galvirex.imagegallery.library.entity.Album;

import java.io.File;
import java.util.List;

public class DirectoryAdapter extends BaseAdapter {
    private Context context;
    private final List<Album> directories;

    public DirectoryAdapter(Context context, List<Album> directories) {
        this.context = context;
        this.directories = directories;
    }

    private void bindDirectory(DirectoryViewHolder directoryVH, int position) {
        Album album = directories.get(position);
        // For example, an album at path "/sdcard/DCIM" with 12 photos shows "/sdcard/DCIM(12)".
        String text = album.getPath() + "("+album.getPhotos().size()+")";
        directoryVH.directoryName.setText(text);
        if (album.getCoverImage() == null) {
            // The image is cleared so a recycled row does not keep the previous album's cover.
            directoryVH.thumbnail.setImageDrawable(null);
        } else {
            //加载文件夹封面图片
            Log.e("图片地址", album.getCoverImage());
            ImageLoader.getInstance().load(new File(album.getCoverImage())).into(directoryVH.thumbnail);
        }
        if(album.isVisible()){
            directoryVH.selectIndicator.setVisibility(View.VISIBLE);
        }else {
            directoryVH.selectIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        return directories.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        DirectoryViewHolder holder;
        if(convertView == null){
            // Inflating with a null parent means the layout params on the XML root are not applied
            // to the row.
            view = LayoutInflater.from(context).inflate(R.layout.item_popupwindow, null);
            holder = new DirectoryViewHolder(view);
            // The holder is stored in the tag so the reuse branch can get it back without looking
            // the views up again.
            view.setTag(holder);
        }else{
            view = convertView;
            holder = (DirectoryViewHolder) view.getTag();
        }
        bindDirectory(holder,position);
        return view;
    }

    public static class DirectoryViewHolder {
        SimpleImageView thumbnail;

        TextView directoryName;

        ImageView selectIndicator;

        DirectoryViewHolder(View itemView) {
            thumbnail = itemView.findViewById(R.id.firstPhotoIv);
            directoryName = itemView.findViewById(R.id.directoryTv);
            selectIndicator = itemView.findViewById(R.id.selectIv);
        }
    }
}
