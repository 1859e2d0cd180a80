/*
 * PagerAdapter that builds one fullscreen page per photo and ties each page's loading to the host
 * activity's save button. instantiateItem inflates a page, wires its click, long-click and load
 * listeners, and picks a loading path. URLs starting with "http" load with a listener that is
 * given the progress bar and the position, other non-empty paths load directly, and an empty path
 * shows a placeholder. loadedStates starts with every position set to false, and
 * setCurrentPosition decides which page may change the save button.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.android.library.tools.ImageLoader.base.ImageLoader;
import com.galvirex.imagegallery.library.R;
import com.galvirex.imagegallery.library.entity.Photo;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter responsible for binding fullscreen images onto {@link ViewPager}.
 */
public class FullScreenImageGalleryAdapter
        extends PagerAdapter {

    // region Member Variables
    FullScreenImageGalleryActivity activity;
    private List<Photo> photos;
    // endregion
    int currentPosition = 0;
    /**
     * Keyed by page index; the constructor fills it with false for indexes 0 to size minus one.
     */
    HashMap<Integer,Boolean> loadedStates =new HashMap<> ();
    boolean saveEnabled;
    // region Constructors
    public FullScreenImageGalleryAdapter(FullScreenImageGalleryActivity activity, List<Photo> photos,boolean saveEnabled) {
        this.photos = photos;
        this.activity = activity;
        // With a null list the constructor returns early, so loadedStates stays empty and
        // saveEnabled keeps its default of false.
        if(photos==null)
            return ;
       for(int i=0;i<photos.size();i++){
           loadedStates.put(i,false);
       }
       this.saveEnabled = saveEnabled;
    }
    // endregion

    // region PagerAdapter Methods
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final String imagePath = photos.get(position).getUrl();
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the view is attached further down with addView.
        View view = inflater.inflate(R.layout.fullscreen_image, null);
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        final PhotoView imageView = view.findViewById(R.id.iv);
        view.setOnClickListener(new AdapterCloseClickListener(this));
        imageView.setOnClickListener(new AdapterCloseClickListenerAlt(this));
        imageView.setOnLongClickListener(new PhotoLongClickListener(this, imagePath));
        if (!TextUtils.isEmpty(imagePath)) {
            progressBar.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            // The prefix check also matches "https" URLs.
            if(imagePath.startsWith("http")){
                ImageLoader.getInstance().load(imagePath)
                        .intoWithListener(new ImageLoadListener(this, progressBar, position), imageView);
            }else{
                ImageLoader.getInstance().load(imagePath).into(imageView);
                progressBar.setVisibility(View.GONE);
                // A non-http path disables the save button and turns its text grey, but only when
                // this page is the current one.
                if(position == currentPosition){
                    activity.saveButton.setEnabled(false);
                    setSaveButtonColor(false);
                }
            }


        } else {
            imageView.setVisibility(View.GONE);

            imageView.setImageResource(R.drawable.full_preview_image_empty);

        }

        // The view itself is the page key: isViewFromObject compares by identity, and destroyItem
        // removes this same view.
        container.addView(view, 0);
        return view;
    }
    // endregion
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    PathCallback listener;
    public void setListener(PathCallback listener) {
        this.listener = listener;
    }
    public interface PathCallback extends Serializable{
        void onPathLongClick(String path);
    }

    /**
     * White text when enabled, grey #585858 otherwise; only the text color changes, not the
     * button's enabled state.
     */
    private void setSaveButtonColor(boolean enable) {
        if(enable){
            activity.saveButton.setTextColor(Color.WHITE);
        }else{
            activity.saveButton.setTextColor(Color.parseColor("#585858"));
        }
    }
    /** The page shown has finished loading (or failed): the save button looks enabled or not. */
    void onCurrentImageLoaded(boolean loaded) {
        setSaveButtonColor(loaded);
    }

    public boolean isLoaded(int position) {
        // Reads the flag recorded for the page's index.
        return  loadedStates.get(position);
    }
}
