/*
 * Hosts an X5 web view that either loads the URL from the key_url argument through a Sonic session
 * or shows HTML handed in by callers. Lifecycle order matters: onAttach stores the context,
 * onCreate reads the URL, and onCreateView finds the web view. onViewCreated then sets the clients
 * and runs any pending ReadyListener, which replays loadHtml calls made earlier. Page file
 * choosers pass through the image source dialog, permission callbacks and onActivityResult, which
 * answers the stored callback. Long-pressed images are fetched with Glide and written to DCIM,
 * with toasts posted back through the handler.
 */
package com.misavan.android.lib.webview;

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
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.misavan.android.lib.webview.permission.PermissionHelper;
import com.misavan.android.lib.webview.client.SonicSessionClient;
import com.misavan.android.lib.webview.dialog.SelectImageDialogFragment;
import com.misavan.android.lib.webview.view.X5WebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public class X5WebViewFragment extends Fragment {
    /**
     * These request codes tell onActivityResult whether a result came from the gallery picker or
     * the camera, so the two must differ.
     */
    private static final int REQUEST_SELECT_GALLERY = 126;
    private static final int REQUEST_SELECT_CAMERA = 125;
    /**
     * Static, so every instance of the fragment shares it. onViewCreated resets it and both
     * clients read it to log load times, so a second fragment's view resets the first one's timer.
     */
    public static long startTime = 0;
    X5WebView webView;
    Context context;
    private String url;
    private File cameraImageFile;
    /**
     * Created when the fragment is constructed, so it posts to that thread's looper. Toasts from
     * saveBitmap and showSaveFailure run there, and onDestroy drops any that are still queued.
     */
    private Handler handler = new Handler();
    // 原生下载图片 url
    String imageUrl;
    // 选择图片 dialog
    private SelectImageDialogFragment selectImageDialog;
    // webView 内部的文件选择接口（单个 Uri）
    ValueCallback<Uri> uploadMessage;
    // webView 内部的文件选择接口（Uri 数组）
    ValueCallback<Uri[]> filePathCallback;
    // 待执行的回调
    public ReadyListener pendingReadyListener;
    /**
     * Created in initWebView only when url is non-empty, so it stays null when only HTML is shown.
     * The web view client and onDestroy check it before use.
     */
    private SonicSession sonicSession;

    /**
     * 初始化webView
     */
    private void initWebView() {
        // The client is installed even when url is empty, so HTML loaded through loadHtml also
        // gets the SSL and page-finished handling.
        webView.setWebViewClient(new PageWebViewClient());

        // A null or empty url skips Sonic entirely, and the fragment then shows only what loadHtml
        // supplies.
        if (!TextUtils.isEmpty(url)) {
            SonicSessionConfig.Builder c = new SonicSessionConfig.Builder();
            sonicSession = SonicEngine.getInstance().createSession(url, c.build());
            SonicSessionClient sonicSessionClient = new SonicSessionClient();
            sonicSession.bindClient(sonicSessionClient);

            Log.d("X5WebViewFragment", "sonicSessionClient != null");
            sonicSessionClient.bindWebView(webView);
            sonicSessionClient.start();
        }
    }

    private void setWebViewListeners() {
        webView.setOnLongClickListener(new ImageLongClickListener(this));
        webView.setWebChromeClient(new ProgressChromeClient(this));
    }

    /**
     * 打开相册
     */
    final void openGallery() {
        // The picked image comes back to onActivityResult under REQUEST_SELECT_GALLERY.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_SELECT_GALLERY);
    }

    /**
     * 是否保存图片提示框
     */
    final void showSaveImageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("将图片保存到手机?")
                .setPositiveButton("确定", new ConfirmSaveListener(this))
                .setNegativeButton("取消", new CancelSaveListener(this))
                .create().show();
    }

    // 图片保存失败（涉及到 Toast 操作，由非 UI 线程转到 UI 线程）
    private void showSaveFailure() {
        // Posts rather than toasting directly because saveImageFromUrl and saveBitmap may run off
        // the UI thread.
        handler.post(new SaveFailedRunnable(this));
    }

    /**
     * 选择拍照还是访问相册
     */
    final void showSelectImageDialog() {
        // The dialog is created once and reused, so the source callback is set only on the first
        // show. Later calls show the same instance again.
        if (selectImageDialog == null) {
            selectImageDialog = SelectImageDialogFragment.newInstance();
            selectImageDialog.setImageSourceCallback(new SelectImageListener(this));
        }
        selectImageDialog.show(getChildFragmentManager(), "");
    }

    /**
     * 开启相机，拍取照片
     */
    final void openCamera() {
        // 创建一个路径，用于接收相机拍取的照片
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // 图片路径
        this.cameraImageFile = new File(dir, System.currentTimeMillis() + ".jpg");
        // 创建一个 Intent，传给系统相机应用，接收拍取的图片
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", cameraImageFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(cameraImageFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // The camera writes to cameraImageFile, and onActivityResult reads that same field when
        // the result returns.
        startActivityForResult(intent, REQUEST_SELECT_CAMERA);
    }

    /**
     * 申请权限 - 写入文件
     */
    final void requestSavePermission() {
        PermissionHelper.request(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new SavePermissionListener(this));
    }

    /**
     * 申请权限 - 相机
     */
    final void requestCameraPermission() {
        PermissionHelper.request(this, new String[]{Manifest.permission.CAMERA}, new CameraPermissionListener(this));
    }

    /**
     * 申请权限 - 文件读取
     */
    final void requestStoragePermission() {
        // Asks for the same permission as requestSavePermission but passes a different listener,
        // so a grant opens the gallery instead of saving.
        PermissionHelper.request(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new StoragePermissionListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch answers whichever file chooser callback is pending, using null on a
        // cancelled result or missing data. It then clears that callback so it is not answered
        // twice, and closes the source dialog.
        switch (requestCode) {
            case REQUEST_SELECT_CAMERA: {
                if (filePathCallback != null) {
                    Uri[] result = null;
                    // cameraImageFile is set only by openCamera. Any resultCode other than
                    // RESULT_OK yields null.
                    if (resultCode == Activity.RESULT_OK && cameraImageFile != null) {
                        result = new Uri[]{Uri.fromFile(cameraImageFile)};
                    }
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                } else if (uploadMessage != null) {
                    Uri result = null;
                    if (resultCode == Activity.RESULT_OK && cameraImageFile != null) {
                        result = Uri.fromFile(cameraImageFile);
                    }
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                dismissImageDialog();
                break;
            }
            case REQUEST_SELECT_GALLERY: {
                if (filePathCallback != null) {
                    Uri[] results = null;
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        // A multi-pick arrives as ClipData and a single pick as the data string.
                        // When both are present, the data string replaces the clip list, so
                        // results holds just that one Uri.
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        }
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                } else if (uploadMessage != null) {
                    Uri result = null;
                    // The single-Uri callback takes only data.getData() and ignores any ClipData.
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        result = data.getData();
                    }
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                dismissImageDialog();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 隐藏图片选择框
     */
    final void dismissImageDialog() {
        if (selectImageDialog != null && selectImageDialog.isShowing()) {
            selectImageDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for dialogs, toasts, Glide and FileProvider calls; it is null until onAttach
        // runs.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments or a key_url entry, url stays null and initWebView skips Sonic.
            url = arguments.getString("key_url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutResources.fragment_x5_web_view, container, false);
        // webView is null until this point, which is why loadHtml defers through a ReadyListener
        // when called earlier.
        webView = root.findViewById(IdResources.x5_web_view);
        return root;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every queued runnable, so save toasts posted after a slow
            // download do not run on a destroyed fragment.
            handler.removeCallbacksAndMessages(null);
        }

        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Set before initWebView, so the logged times include the session setup.
        startTime = System.currentTimeMillis();
        initWebView();
        setWebViewListeners();

        // Runs after the clients are set, so deferred HTML also loads through PageWebViewClient.
        // The listener is cleared afterwards so it runs only once.
        if (pendingReadyListener != null) {
            // 执行挂起的任务
            pendingReadyListener.onReady();
            pendingReadyListener = null;
        }
    }

    /**
     * 由图片url利用 glide 保存图片
     */
    public void saveImageFromUrl() {
        // Reads the imageUrl stored by ImageLongClickListener; nothing happens when it is null or
        // empty.
        if (TextUtils.isEmpty(imageUrl)) return;
        try {
            // loadBitmap blocks on Glide's future, so this method must run off the UI thread. A
            // null bitmap or any exception posts the failure toast.
            Bitmap bitmap = loadBitmap(context, imageUrl);
            if (bitmap != null) {
                // Named with the current millisecond timestamp plus .jpg, so a time of 1234 gives
                // 1234.jpg.
                saveBitmap(bitmap, System.currentTimeMillis() + ".jpg");
            } else {
                showSaveFailure();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSaveFailure();
        }
    }

    /**
     * 加载 html 片段
     *
     * @param htmlCode 要加载的 html 文本数据
     */
    final void loadHtmlData(String htmlCode) {
        if (webView != null) {
            // Uses a null base URL and UTF-8. When webView is null the HTML is dropped, whereas
            // loadHtml defers it instead.
            webView.loadDataWithBaseURL(null, htmlCode, "text/html",
                    "UTF-8", null);
        }
    }

    /**
     * 加载 html 的 body 部分内容
     *
     * @param htmlCode 要加载的 html body 内容代码
     */
    public void loadHtmlBody(String htmlCode) {
        // htmlCode is a format argument, not the pattern, so a % inside it is copied literally.
        // For example, <p>5%</p> becomes <html><head></head><body><p>5%</p></body></html>.
        loadHtml(String.format("<html><head></head><body>%s</body></html>",
                htmlCode));
    }

    /**
     * 加载 html 代码
     *
     * @param htmlCode 要加载的 html 代码
     */
    public void loadHtml(String htmlCode) {
        Log.d("tag", "loadHtmlCode, mWebView = " + webView);
        /*
         webView 是在 onCreateView 中初始化的，
         有可能外部调用 loadHtml 的时候 webView 还没有初始化
        */
        if (webView != null) {
            loadHtmlData(htmlCode);
        } else {
            // Replaces any earlier pending listener, so if loadHtml is called twice before the
            // view exists, only the second HTML is loaded.
            setReadyListener(new LoadHtmlCallback(this, htmlCode));
        }
    }

    /**
     * 设置网页初始化完毕回调
     */
    public void setReadyListener(ReadyListener pendingReadyListener) {
        // Only one listener is kept. It runs once from onViewCreated and is then cleared; if set
        // after the view exists, it waits for a later onViewCreated.
        this.pendingReadyListener = pendingReadyListener;
    }


    /**
     * ==================================================================
     * 私有接口
     * ==================================================================
     */

    // 保存图片到本地（遇到图片保存失败 或 图片保存成功，则由非 UI 线程回到 UI 线程）
    private void saveBitmap(Bitmap bm, String picName) {
        // Writes to the shared DCIM directory, which relies on the WRITE_EXTERNAL_STORAGE
        // permission that requestSavePermission asks for.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), picName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // 100 is the highest JPEG quality setting. The success runnable is posted only after
            // flush and close both succeed.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            handler.post(new SaveSuccessRunnable(this, file));
        } catch (Exception e) {
            showSaveFailure();
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (Exception ignored) {
            }
        }
    }

    private Bitmap loadBitmap(Context context, String url) {
        try {
            // submit().get() waits for Glide to fetch and decode the image. Any failure is logged
            // and returned to the caller as null.
            return Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An inner class, so it can read sonicSession and startTime from the enclosing fragment.
     */
    public class PageWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
            // Any certificate error aborts the load rather than proceeding.
            sslErrorHandler.cancel(); // 证书有误时取消加载
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the web view load every navigated URL itself.
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);

            if (sonicSession != null) {
                sonicSession.getSessionClient().pageFinish(url);
            }

            long pageFinishedTime = System.currentTimeMillis() - startTime;
            Log.d("X5WebViewFragment", "pageFinishedTime = " + String.format(Locale.CANADA, "%.2f秒", pageFinishedTime / 1000.0f));
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Both request-object overloads reduce to the URL string overload, so all interception
            // logic sits in one place.
            return shouldInterceptRequest(view, request.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request, Bundle bundle) {
            return shouldInterceptRequest(view, request.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (sonicSession != null) {
                // When a session exists, its client supplies the response for the URL. Returning
                // null lets the web view fetch the resource normally.
                return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
            }

            return null;
        }
    }

    /**
     * Run once from onViewCreated, after the web view and its clients are set up.
     */
    public interface ReadyListener {
        void onReady();
    }
}
