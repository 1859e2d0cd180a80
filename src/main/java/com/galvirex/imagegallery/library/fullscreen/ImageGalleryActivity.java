package com.galvirex.imagegallery.library.fullscreen;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.library.BaseApplication;
import com.galvirex.imagegallery.library.entity.Photo;
import com.galvirex.imagegallery.library.util.GalleryOptions;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks one image of the device's gallery; the choice is posted on the EventBus as a List of
 * Photo, and the screen closes.
 */
public class ImageGalleryActivity extends Activity implements AdapterView.OnItemClickListener {

    private final List<Photo> photos = new ArrayList<>();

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> paths = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                photos.add(new Photo(cursor.getInt(0), cursor.getString(1)));
                paths.add(cursor.getString(1));
            }
            cursor.close();
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        listView.setOnItemClickListener(this);
        setContentView(listView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventBus.getDefault().post(Collections.singletonList(photos.get(position)));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("photos", new ArrayList<>(Collections.singletonList(photos.get(position)))));
        finish();
    }
}
