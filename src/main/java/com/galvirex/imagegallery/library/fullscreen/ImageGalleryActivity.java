/*
 * Builds a photo picker around shared lists: photos feeds the grid adapter, albums feeds the
 * popup's list, and selectedPhotos holds the choice whose size drives the done counter. The grid,
 * album bar and done button call back into this activity through listener objects, and loadAlbums
 * starts the media loader whose callback takes the albums. Between onCreate and onDestroy the
 * screen is on the default EventBus, so the preview can toggle photos by path and confirm the
 * choice. Both that confirmation and a finished camera shot end in onSelectionComplete.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.library.BaseApplication;
import com.galvirex.imagegallery.library.R;
import com.galvirex.imagegallery.library.adapter.DirectoryAdapter;
import com.galvirex.imagegallery.library.adapter.PhotoGridAdapter;
import com.galvirex.imagegallery.library.entity.Album;
import com.galvirex.imagegallery.library.entity.Photo;
import com.galvirex.imagegallery.library.event.SelectionCompleteEvent;
import com.galvirex.imagegallery.library.model.PathSelection;
import com.galvirex.imagegallery.library.util.AlbumLoader;
import com.galvirex.imagegallery.library.util.GalleryOptions;
import com.galvirex.imagegallery.library.util.ScreenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks photos from the device's albums: a grid with the camera first, an album list under the
 * album name, and "完成", which previews the choice; once the preview confirms it, the photos are
 * posted on the EventBus as a List of Photo (and set as the result) and the screen closes.
 */
public class ImageGalleryActivity extends FragmentActivity {

    /**
     * The grid's data; onPathSelection looks photos up here by url.
     */
    final ArrayList<Photo> photos = new ArrayList<>();
    final List<Album> albums = new ArrayList<>();
    /**
     * Chosen photos in picking order; its size is the n in the counter, and a copy of it is what
     * completion returns.
     */
    final List<Photo> selectedPhotos = new ArrayList<>();
    final List<String> selectedPaths = new ArrayList<>();
    PhotoGridAdapter photoAdapter;
    TextView albumNameView;
    AlbumPopup albumPopup;
    ImageView arrowView;
    int maxCount = 9;
    int mode;
    private TextView doneView;
    /**
     * File the camera app was told to write into; null until openCamera runs, and checked in
     * onActivityResult.
     */
    private File cameraFile;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImageGalleryActivity.class), requestCode);
    }

    public static Intent createIntent(GalleryOptions options) {
        return new Intent(BaseApplication.getAppContext(), ImageGalleryActivity.class).putExtra("OPTIONS", options);
    }

    /** The photos chosen, from the result this screen sets. */
    public static ArrayList<Photo> getSelectedPhotos(Intent data) {
        return data.getParcelableArrayListExtra("photos");
    }

    static boolean isIntentAvailable(Context context, String action) {
        return !context.getPackageManager().queryIntentActivities(new Intent(action), 0).isEmpty();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);
        EventBus.getDefault().register(this);
        RecyclerView grid = findViewById(R.id.recyclerView);
        // Four columns on large or extra-large screens, three otherwise.
        grid.setLayoutManager(new GridLayoutManager(this, ScreenUtil.isTablet(this) ? 4 : 3));
        photoAdapter = new PhotoGridAdapter(photos, maxCount, this);
        photoAdapter.setDisplayMode(mode);
        photoAdapter.setItemClickListener(new PhotoSelectListener(this));
        photoAdapter.setTakePhotoListener(new CameraClickListener(this));
        grid.setAdapter(photoAdapter);
        albumNameView = findViewById(R.id.directoryTv);
        arrowView = findViewById(R.id.arrowIv);
        doneView = findViewById(R.id.finishTv);
        albumPopup = new AlbumPopup();
        albumNameView.setOnClickListener(new ArrowUpClickListener(this));
        findViewById(R.id.bottomBar).setOnClickListener(new BottomBarClickListener(this));
        findViewById(R.id.backIv).setOnClickListener(new FinishClickListener(this));
        doneView.setOnClickListener(new DoneClickListener(this));
        // Fills the counter before anything is chosen, so it reads 完成(0/9) with the default
        // maxCount.
        updateSelectedState();
        // Storage permission is asked for once the views exist; the answer comes back through
        // onRequestPermissionsResult.
        CameraPermissions.requestStoragePermission(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs the register in onCreate, so a finished screen no longer receives PathSelection or
        // SelectionCompleteEvent.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    void loadAlbums() {
        getSupportLoaderManager().initLoader(0, null, new AlbumLoader(this, new ImageGalleryLoadCallback(this)));
    }

    void updateSelectedState() {
        // Shows chosen over maximum, e.g. 3 chosen of 9 gives 完成(3/9).
        doneView.setText("完成(" + selectedPhotos.size() + "/" + maxCount + ")");
    }

    /** Another album's photos start unselected. */
    void onAlbumChanged() {
        selectedPhotos.clear();
        updateSelectedState();
    }

    /** The bar under the grid opens the album list, or closes it when it is open. */
    void onBottomBarClicked() {
        // Goes by the window's actual visibility, so however the popup was dismissed, the next
        // click opens it again.
        if (albumPopup.window.isShowing()) {
            albumPopup.hide();
        } else {
            arrowView.setImageResource(R.drawable.icon_arrow_up);
            albumPopup.show();
        }
    }

    ArrayList<String> getSelectedPhotoPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (Photo photo : selectedPhotos) {
            paths.add(photo.getUrl());
        }
        return paths;
    }

    void openCamera(int requestCode) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Named by the current time in milliseconds, so successive shots get separate files.
        cameraFile = new File(dir, System.currentTimeMillis() + ".jpg");
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile) : Uri.fromFile(cameraFile);
        // EXTRA_OUTPUT makes the camera write the full picture to cameraFile rather than return it
        // in the result, and the write grant lets the camera app open the content uri.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the photo just taken is chosen at once
        if (requestCode == 1 && resultCode == RESULT_OK && cameraFile != null && cameraFile.exists()) {
            // The shot is not from the media store, so it gets id 0 and its absolute path as url.
            Photo photo = new Photo(0, cameraFile.getAbsolutePath());
            photo.setSelected(true);
            selectedPhotos.add(photo);
            // Completes straight away: the shot plus anything chosen earlier is returned and the
            // screen finishes.
            onSelectionComplete(new SelectionCompleteEvent());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /** A photo (un)chosen in the preview. */
    @Subscribe
    public void onPathSelection(PathSelection selection) {
        // Every photo whose url equals the path is updated; a path not in the current album
        // changes nothing, but the grid is still redrawn.
        for (Photo photo : photos) {
            if (photo.getUrl().equals(selection.getPath())) {
                photo.setSelected(selection.isSelected());
                if (selection.isSelected()) {
                    selectedPhotos.add(photo);
                } else {
                    selectedPhotos.remove(photo);
                }
            }
        }
        photoAdapter.notifyDataSetChanged();
        updateSelectedState();
    }

    @Subscribe
    public void onSelectionComplete(SelectionCompleteEvent event) {
        // A copy, so the posted list and the result keep this choice even if selectedPhotos
        // changes later.
        ArrayList<Photo> chosen = new ArrayList<>(selectedPhotos);
        EventBus.getDefault().post(chosen);
        // Set as the result under the key photos, which getSelectedPhotos reads back.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("photos", chosen));
        finish();
    }

    /** The album list, dropped over the grid. */
    final class AlbumPopup {
        final PopupWindow window;
        private final ListView list;

        AlbumPopup() {
            list = new ListView(ImageGalleryActivity.this);
            list.setBackgroundColor(0xFFFFFFFF);
            list.setAdapter(new DirectoryAdapter(ImageGalleryActivity.this, albums));
            AlbumSelectListener select = new AlbumSelectListener(ImageGalleryActivity.this);
            // the listener reads the chosen album's index from the view's tag
            list.setOnItemClickListener((parent, view, position, id) -> {
                parent.setTag(position);
                select.onClick(parent);
            });
            // Full width; its height equals the screen's width in pixels.
            window = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(ImageGalleryActivity.this));
            window.setOutsideTouchable(true);
            window.setOnDismissListener(new PopupDismissListener(ImageGalleryActivity.this));
        }

        void show() {
            ((DirectoryAdapter) list.getAdapter()).notifyDataSetChanged();
            View bar = findViewById(R.id.bottomBar);
            // With BOTTOM gravity the y offset is measured up from the screen bottom, so the
            // list's lower edge sits one bar height above it.
            window.showAtLocation(bar, Gravity.BOTTOM, 0, bar.getHeight());
        }

        void hide() {
            window.dismiss();
        }
    }
}
