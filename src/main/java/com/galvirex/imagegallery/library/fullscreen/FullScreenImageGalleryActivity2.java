/*
 * Fullscreen viewer that pages horizontally through photos passed in the launching intent, with a
 * shared-element transition on enter and exit. onCreate reads the "images" list and the "position"
 * extra, and finishes at once when the list is null or empty. Otherwise it builds the adapter and
 * the snapping RecyclerView and shows the start page. showPage keeps the counter text, the
 * selection icon and the position field in step, and both getShareElements and saveImage act on
 * that position. Saving downloads the current photo's URL, and permission prompts go through a
 * non-cancelable dialog.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvirex.imagegallery.library.R;
import com.galvirex.imagegallery.library.entity.Photo;
import com.galvirex.imagegallery.library.util.download.DownloadUtils;
import com.hw.ycshareelement.transition.IShareElements;
import com.hw.ycshareelement.transition.ShareElementInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import permissions.dispatcher.PermissionRequest;
import com.hw.ycshareelement.YcShareElement;

/**
 * Fullscreen gallery activity showing images in a horizontal {@link RecyclerView}.
 */
public class FullScreenImageGalleryActivity2 extends AppCompatActivity implements IShareElements {
    /**
     * onCreate replaces this with the intent's list, so the empty list only exists before that.
     */
    private List<Photo> photos = new ArrayList<>();
    public Button saveButton;
    /**
     * startPosition is the page the intent asked for; position tracks the page shown now.
     */
    public int startPosition;
    public int position;


    private RecyclerView recyclerView;
    private Button finishButton;
    private TextView numTitleView;
    private ImageView selectView;
    FullScreenImageGalleryAdapter2 adapter;
    private ImageView backLayout;
    private void initViews() {
        recyclerView = super.findViewById(R.id.recyclerView);
        finishButton = super.findViewById(R.id.finishBtn);
        numTitleView = super.findViewById(R.id.numTitleTv);
        selectView = findViewById(R.id.selectIv);
        backLayout =  findViewById(R.id.backLayout);
        saveButton = findViewById(R.id.saveBtn);
        backLayout.setOnClickListener(new BackClickListener2(this));
        saveButton.setOnClickListener(new SaveClickListener(this));

    }

    /**
     * Runs only after onCreate has checked that photos is non-empty; the adapter is built on that
     * list, and then the list scrolls to startPosition.
     */
    private void setupRecyclerView() {
        adapter = new FullScreenImageGalleryAdapter2(this, photos);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        adapter.bindToRecyclerView(recyclerView);
        SnapPageHelper snapPageHelper = new SnapPageHelper(this);
        snapPageHelper.attachToRecyclerView(recyclerView);

        showPage(position);
        recyclerView.scrollToPosition(startPosition);
    }

    /**
     * The counter is one-based: position 0 of 5 photos shows "1 / 5".
     */
    final void showPage(int position) {

        int totalSize = photos.size();
        if (numTitleView != null) {
            numTitleView.setText(String.format(Locale.CHINA, "%d / %d", position + 1, totalSize));
        }

        if (photos.get(position).isSelected()) {
            selectView.setImageResource(R.drawable.icon_insert_photo_selected);
        } else {
            selectView.setImageResource(R.drawable.icon_insert_photo_normal);
        }

        // Stored last, so getShareElements and saveImage use the page that was just shown.
        this.position = position;

    }

    @Override
    public ShareElementInfo[] getShareElements() {
        // Returns a single shared element, the page's image view, or an empty array when the
        // adapter has no item at position.
        Photo contentItem = adapter.getItem(position);
        if (contentItem != null) {
            View targetView = adapter.getViewByPosition(position, R.id.iv);
            return new ShareElementInfo[]{ new ShareElementInfo<>(targetView, contentItem)};

        }
        return new ShareElementInfo[0];
    }

    void showPermissionDenied() {
        Toast.makeText(this, "你拒绝了权限，该功能不可用", Toast.LENGTH_SHORT).show();
    }

    void showPermissionDeniedForever() {
        Toast.makeText(this, "不再允许询问该权限，该功能不可用", Toast.LENGTH_SHORT).show();
    }
    @SuppressLint("StaticFieldLeak")
    void saveImage() {
        final Context appContext = getApplicationContext();
        // The page's view comes from the layout manager, so the current page must be laid out; its
        // progress bar is shown during the download.
        final View frameLayout = recyclerView.getLayoutManager().findViewByPosition(position);
        frameLayout.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        DownloadUtils.download(photos.get(position).getUrl(), this, new SaveImageCallback2(this, appContext, frameLayout));
    }


    @Override
    public void finishAfterTransition() {
        // The exit transition is set up before the superclass starts finishing.
        YcShareElement.finishAfterTransition(this, this);
        super.finishAfterTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Enter transitions are set up before super.onCreate runs.
        YcShareElement.setEnterTransitions(this, this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image_gallery2);
        initViews();
        Intent intent = getIntent();
        saveButton.setVisibility(View.VISIBLE);

        photos = intent.getParcelableArrayListExtra("images");
        // Both the start position and the current position default to 0 when the extra is absent.
        position = startPosition = intent.getIntExtra("position", 0);
        if (photos == null || photos.size() == 0) {
            // Returning here skips setupRecyclerView and showPage, which would otherwise work on a
            // null or empty list.
            finish();
            return;
        }

        finishButton.setVisibility(View.GONE);
        selectView.setVisibility(View.GONE);
        setupRecyclerView();
        showPage(position);
        YcShareElement.postStartTransition(this);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code and the grant results are handed on to StoragePermissionHelper together
        // with this activity.
        StoragePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void requestWritePermission(PermissionRequest request) {
        showPermissionRationale(
                "使用此功能需要打开写SD卡的权限", request);
    }

    private void showPermissionRationale(final String message,
                                         final PermissionRequest request) {
        // The dialog is not cancelable, so it closes only through the proceed or the cancel
        // button, and each button is given the same request.
        new AlertDialog.Builder(this)
                .setPositiveButton("确定", new ProceedClickListener(this, request))
                .setNegativeButton("取消", new CancelClickListener(this, request))
                .setCancelable(false)
                .setMessage(message)
                .show();
    }
}
