/*
 * Hosts an X5WebView that loads the url from the "key_url" argument, through a Sonic session when
 * the engine creates one and directly otherwise. onAttach stores the context, onCreate reads the
 * url, onCreateView finds the web view, and onViewCreated wires the page client, chrome client and
 * long-press listener before notifying readyListener once. File chooser requests are held in
 * filePathCallback or fileCallback, pass through the image source dialog and the permission
 * callbacks, and are answered in onActivityResult under request code 125 for the camera or 126 for
 * the gallery. Long-pressed images are saved on a worker thread, with toasts posted back through
 * handler.
 */
package com.misavan.common_business_lib.extens;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.sonic.sdk.SonicSession;

import com.bumptech.glide.Glide;
import com.misavan.android.lib.webview.client.SonicSessionClient;
import com.misavan.android.lib.webview.permission.PermissionHelper;
import com.misavan.android.lib.webview.dialog.SelectImageDialogFragment;
import com.misavan.android.lib.webview.view.X5WebView;
import com.misavan.common_business_lib.LayoutIds;
import com.misavan.common_business_lib.ResourceIds;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public class WebViewFragment extends Fragment {

    /**
     * Sonic session for url; it is null when setupWebView got none and again after onDestroy, and
     * every use checks for null first.
     */
    private SonicSession jsBridge;

    /**
     * Static, so all instances share it, and the latest onViewCreated sets the start time used by
     * both the progress and page-finished logs.
     */
    public static long pageStartTime;

    /**
     * Found in onCreateView and null until then, which loadUrl guards against.
     */
    X5WebView webView;

    /**
     * 页面初始化完成监听器
     */
    public ReadyListener readyListener;

    public interface ReadyListener {
        void onReady();
    }

    /**
     * Set in onAttach and used for dialogs, toasts, files and Glide; it is null before attach.
     */
    Context context;

    /**
     * Page client that passes finished pages and resource requests to the Sonic session when one
     * exists, and leaves every navigation to the web view.
     */
    public class WebPageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (null != jsBridge) {
                jsBridge.getSessionClient().pageFinish(url);
            }
            long page_finish_time = System.currentTimeMillis();
            long page_use_sec = page_finish_time - pageStartTime;
            // The difference is in milliseconds; dividing by 1000F turns 1234 ms into 1.23.
            Log.d("WebViewFragment", "pageFinishedTime = " + String.format(Locale.CANADA, "%.2f秒", page_use_sec / 1000F));
        }

        // Pages with certificate errors are not loaded
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Both request-object overloads reduce to the url form, so resource interception
            // follows a single path.
            return shouldInterceptRequest(view, request.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request, Bundle extras) {
            return shouldInterceptRequest(view, request.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (null != jsBridge) {
                // A non-null response from the Sonic session client is served in place of a
                // network load; returning null lets the web view fetch the resource itself.
                return (WebResourceResponse) jsBridge.getSessionClient().requestResource(url);
            }
            return null;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning false lets the web view load every url itself.
            return false;
        }
    }

    public void loadUrl(String url) {
        if ((webView != null) && (!TextUtils.isEmpty(url))) {
            webView.loadUrl(url);
        }
    }

    private void setupWebView() {
        webView.setWebViewClient(new WebPageClient());
        // With no url nothing is loaded; when the engine returns no session, the url is loaded
        // directly instead.
        if (!TextUtils.isEmpty(url)) {
            SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();
            jsBridge = SonicEngine.getInstance().createSession(url, builder.build());
            SonicSessionClient sonicClient = new SonicSessionClient();
            if (null != jsBridge) {
                jsBridge.bindClient(sonicClient);
                sonicClient.bindWebView(webView);
                sonicClient.start();
            } else {
                loadUrl(url);
            }
        }
    }

    private void setupWebListeners() {
        webView.setOnLongClickListener(new ImageLongClickListener(this));
        webView.setWebChromeClient(new WebChromeHandler(this));
    }

    /**
     * Created with the fragment, so posted runnables run on the constructing thread's looper;
     * saveImage relies on it to move toasts and the scan broadcast off its worker thread.
     */
    private Handler handler = new Handler();

    /**
     * File the camera was asked to write to; set in takePhoto and read back in onActivityResult
     * for request code 125.
     */
    private File cameraImageFile;

    /**
     * Pending callback from onShowFileChooser; it takes priority over fileCallback wherever both
     * are checked and is nulled once answered.
     */
    ValueCallback<Uri[]> filePathCallback;

    /**
     * Pending single-Uri callback from openFileChooser; it is answered only when filePathCallback
     * is null.
     */
    ValueCallback<Uri> fileCallback;

    /**
     * Created lazily by showImageSourceDialog and reused for later requests.
     */
    private SelectImageDialogFragment imageDialog;

    final void dismissImageDialog() {
        if (null != imageDialog && imageDialog.isShowing()) {
            imageDialog.dismiss();
        }
    }

    final void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 126 is the request code onActivityResult uses to recognise the gallery result.
        startActivityForResult(intent, 126);
    }


    /**
     * Extra of the last long-pressed image hit; it is written on the UI thread and read by
     * saveImage on a worker thread.
     */
    String imageUrl;

    final void showSaveImageDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage("将图片保存到手机?");
        dialog.setPositiveButton("确定", new SaveImageClickListener(this));
        dialog.setNegativeButton("取消", new DismissDialogListener(this));
        dialog.create().show();
    }

    private void showSaveFailedToast() {
        // Posting to handler lets the toast be shown from saveImage's worker thread.
        handler.post(new SaveFailedToast(this));
    }

    final void showImageSourceDialog() {
        // The callback is set only on first creation, since the same dialog instance is shown
        // again for later requests.
        if (null == imageDialog) {
            imageDialog = SelectImageDialogFragment.newInstance();
            imageDialog.setImageSourceCallback(new ImageSourceListener(this));
        }
        imageDialog.show(getChildFragmentManager(), "");
    }

    final void takePhoto() {
        File photoFile;
        // App-specific pictures folder, created if missing; each photo is named by
        // System.currentTimeMillis() followed by .jpg.
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        photoFile = new File(directory, System.currentTimeMillis() + ".jpg");
        cameraImageFile = photoFile;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photoFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // 125 identifies this capture in onActivityResult.
        startActivityForResult(intent, 125);
    }

    /**
     * Requests the same permission as requestStoragePermissionForUpload, but its callback leads to
     * the save prompt rather than the gallery picker.
     */
    final void requestStoragePermissionForSave() {
        PermissionHelper.request(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new SavePermissionCallback(this));
    }

    final void requestCameraPermission() {
        PermissionHelper.request(this, new String[]{Manifest.permission.CAMERA}, new CameraPermissionCallback(this));
    }

    final void requestStoragePermissionForUpload() {
        PermissionHelper.request(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new UploadPermissionCallback(this));
    }

    /**
     * Runs on the worker thread started for SaveImageTask. It downloads imageUrl as a bitmap,
     * which blocks, then writes it under a millisecond-timestamp .jpg name. A null bitmap or any
     * exception posts the failure toast, and an empty imageUrl does nothing.
     */
    public void saveImage() {
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                Bitmap imageBitmap = loadBitmap(context, imageUrl);
                if (imageBitmap != null) {
                    String fileName = System.currentTimeMillis() + ".jpg";
                    saveBitmap(imageBitmap, fileName);
                } else {
                    showSaveFailedToast();
                }
            } catch (Exception e) {
                e.printStackTrace();
                showSaveFailedToast();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only 125 (camera) and 126 (gallery) are handled; each case answers whichever chooser
        // callback is pending, nulls it and closes the image source dialog.
        switch (requestCode) {
            case 125: {
                if (null != filePathCallback) {
                    Uri[] results = null;
                    // A cancelled capture or an unset file yields a null reply.
                    if (resultCode == Activity.RESULT_OK && cameraImageFile != null) {
                        results = new Uri[]{Uri.fromFile(cameraImageFile)};
                    }
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                } else if (null != fileCallback) {
                    Uri result = null;
                    if (resultCode == Activity.RESULT_OK && cameraImageFile != null) {
                        result = Uri.fromFile(cameraImageFile);
                    }
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }
                dismissImageDialog();
                break;
            }
            case 126: {
                if (null != filePathCallback) {
                    Uri[] results = null;
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        // Multiple selections arrive as ClipData, and each item's Uri fills the
                        // array.
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        }

                        // A non-null data string replaces any ClipData array, so when both are
                        // present the page receives a single Uri; for example, three clip items
                        // plus a data string give a one-element array.
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                } else if (null != fileCallback) {
                    Uri result = null;
                    // The single-Uri callback takes only getData(); ClipData is ignored here.
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        result = data.getData();
                    }
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }
                dismissImageDialog();
                break;
            }
            default:
                break;
        }
    }

    private String url;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page url comes only from the key_url argument; without arguments url stays null and
        // setupWebView loads nothing.
        Bundle bundle = getArguments();
        if (null != bundle) {
            url = bundle.getString("key_url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_x5_web_view, container, false);
        webView = rootView.findViewById(ResourceIds.x5_web_view);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Drops pending toasts and scan broadcasts so none of them run after the fragment is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (jsBridge != null) {
            // Destroying and nulling the session makes the page client's null checks skip Sonic
            // from here on.
            jsBridge.destroy();
            jsBridge = null;
        }
        PermissionHelper.release(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handleResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Stamped before setupWebView starts loading, so both timing logs measure from this point.
        pageStartTime = System.currentTimeMillis();
        setupWebView();
        setupWebListeners();
        // readyListener fires at most once, after the web view is set up, and is cleared so a
        // recreated view does not call it again.
        if (readyListener != null) {
            readyListener.onReady();
            readyListener = null;
        }
    }


    private void saveBitmap(Bitmap bitmap, String fileName) {
        // Written to the public DCIM folder under the given name; on success, the media scan and
        // toast are posted to handler.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // JPEG at quality 100, the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            handler.post(new ImageSavedNotifier(this, file));
        } catch (Exception e) {
            showSaveFailedToast();
            e.printStackTrace();
        } finally {
            try {
                outputStream.close();
            } catch (Exception e) {

            }
        }
    }

    private Bitmap loadBitmap(Context context, String url) {
        Bitmap result = null;
        try {
            // submit().get() blocks until Glide delivers the bitmap, so this runs off the main
            // thread; any failure is logged and the method returns null.
            result = Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
