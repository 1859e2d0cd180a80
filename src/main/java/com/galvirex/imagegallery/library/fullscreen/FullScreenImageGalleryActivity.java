/*
 * Shows photos given as paths in a ViewPager, starting at the given page, with every photo marked
 * chosen. The title and choice mark follow the page through updatePosition, and the "完成" count
 * starts at the number of paths. The save button goes through a permission check, a dialog that
 * explains it, and a download of the current photo before onImageSaved adds the file to the
 * phone's picture store. The click, page and permission listeners are separate classes that take
 * this activity and call its package-private methods.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvirex.imagegallery.library.R;
import com.galvirex.imagegallery.library.entity.Photo;
import com.galvirex.imagegallery.library.util.download.DownloadUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import permissions.dispatcher.PermissionRequest;

/**
 * Previews the chosen photos page by page: each can be unchosen and chosen again, saved to the
 * phone, and "完成" confirms the choice to the picker.
 */
public class FullScreenImageGalleryActivity extends AppCompatActivity {

    /**
     * The photos shown, in path order; each Photo's index is its position in the original path
     * list.
     */
    List<Photo> photos = new ArrayList<>();
    List<Photo> images;
    int currentPosition;
    int selectedCount;
    int maxCount = 9;
    ImageView selectView;
    TextView doneButton;
    Button saveButton;
    View actionButton;
    FullScreenImageGalleryAdapter imageAdapter;
    private TextView titleView;

    public static void start(Activity activity, ArrayList<String> paths, int position) {
        activity.startActivity(new Intent(activity, FullScreenImageGalleryActivity.class)
                .putStringArrayListExtra("paths", paths).putExtra("position", position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image_gallery);
        ArrayList<String> paths = getIntent().getStringArrayListExtra("paths");
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                Photo photo = new Photo(i, paths.get(i));
                photo.setSelected(true);
                photos.add(photo);
            }
        }
        // The same list object, not a copy, so a change through either field shows in both.
        images = photos;
        // Equals the path count because every photo starts chosen; for example three paths give 3.
        selectedCount = photos.size();
        selectView = findViewById(R.id.selectIv);
        doneButton = findViewById(R.id.finishBtn);
        saveButton = findViewById(R.id.saveBtn);
        // actionButton refers to the same button as saveButton.
        actionButton = saveButton;
        titleView = findViewById(R.id.numTitleTv);
        findViewById(R.id.backLayout).setOnClickListener(new ExitClickListener(this));
        selectView.setOnClickListener(new SelectPhotoClickListener(this));
        doneButton.setOnClickListener(new ConfirmClickListener(this));
        saveButton.setOnClickListener(new PermissionClickListener(this));
        // With three paths the label reads "完成(3)".
        doneButton.setText("完成(" + selectedCount + ")");
        imageAdapter = new FullScreenImageGalleryAdapter(this, photos, true);
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(imageAdapter);
        pager.addOnPageChangeListener(new PageChangeListener(this));
        int position = getIntent().getIntExtra("position", 0);
        // The intent's position is used as given; without it the first page is shown.
        pager.setCurrentItem(position);
        // Called directly so the title and mark are right even when the pager reports no page
        // change, as when the start page is 0.
        updatePosition(position);
    }

    /** Shows "i / n" and whether the page's photo is chosen. */
    void updatePosition(int position) {
        currentPosition = position;
        // Shows a 1-based page number; for position 2 of 5 photos the title is "3 / 5".
        // Locale.CHINA fixes the digit format.
        titleView.setText(String.format(Locale.CHINA, "%d / %d", position + 1, photos.size()));
        // Guards the lookup: with no photos the title still reads "1 / 0" but the mark is left
        // unchanged.
        if (position < photos.size()) {
            selectView.setImageResource(photos.get(position).isSelected()
                    ? R.drawable.icon_insert_photo_selected : R.drawable.icon_insert_photo_normal);
        }
    }

    void saveImage() {
        // Downloads the photo on the current page, the one currentPosition was last set to by
        // updatePosition.
        DownloadUtils.download(photos.get(currentPosition).getUrl(), this, new SaveImageCallback(this));
    }

    /** The copy of the picture is added to the phone's pictures. */
    void onImageSaved(String path) {
        File file = new File(path);
        try {
            // The file name becomes the picture title, and there is no description; only a missing
            // file is reported as failure.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            Toast.makeText(this, "保存图片成功", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    void requestWritePermission(PermissionRequest request) {
        // Not cancelable, so the user has to choose; each button's listener gets the pending
        // request to proceed or cancel it.
        new AlertDialog.Builder(this)
                .setPositiveButton("确定", new PermissionDialogProceedListener(this, request))
                .setNegativeButton("取消", new PermissionDialogCancelListener(this, request))
                .setCancelable(false)
                .setMessage("使用此功能需要打开写SD卡的权限")
                .show();
    }

    void showPermissionDenied() {
        Toast.makeText(this, "你拒绝了权限，该功能不可用", Toast.LENGTH_SHORT).show();
    }

    void showPermissionDeniedForever() {
        Toast.makeText(this, "不再允许询问该权限，该功能不可用", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the permission helper, which routes them to the matching
        // save, denied or never-ask handler.
        LegacyStoragePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
