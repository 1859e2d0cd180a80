/*
 * Builds one encrypted multipart request from the caller's form params and photo files, then sends
 * it through RequestHelper. The callback turns the server's answer into exactly one listener call,
 * either onSuccess with the stored paths or onFailure with an Exception.
 */
package com.misavan.common_business_lib.http.upload;

import com.android.library.core.request.RequestHelper;
import com.android.library.core.request.config.ServiceInfo;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.request.EncryptedRequest;
import com.android.library.request.ResultCallback;
import com.galvirex.imagegallery.library.entity.Photo;
import com.misavan.android.espw.activity.mine.ACPUploadResponse;
import com.misavan.android.espw.activity.mine.OnUploadListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Uploads pictures in one signed multipart call (files "file0", "file1", ...) and answers the
 * server paths they were stored under.
 */
public class ImageUploader {

    public static void upload(List<Photo> photos, Map<String, String> params, ServiceInfo api, final OnUploadListener listener) {
        EncryptedRequest request = new EncryptedRequest(api, true);
        // Null params adds no form fields, and the photos are still sent.
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                request.addParam(param.getKey(), param.getValue());
            }
        }
        for (int i = 0; i < photos.size(); i++) {
            // Files are keyed by their index in the list, so two photos go out as file0 and file1,
            // each opened from the photo's getUrl() value.
            request.setParams("file" + i, new File(photos.get(i).getUrl()));
        }
        new RequestHelper(new ResultCallback<Object>() {
            @Override
            public void onSuccess(LiveRoom request, Object result) {
                // A result that is not a JSONObject, or has no "paths" array, still reports
                // success, with an empty path list.
                JSONArray array = result instanceof JSONObject ? ((JSONObject) result).optJSONArray("paths") : null;
                List<String> paths = new ArrayList<>();
                for (int i = 0; array != null && i < array.length(); i++) {
                    paths.add(array.optString(i));
                }
                listener.onSuccess(new ACPUploadResponse(true, paths));
            }

            @Override
            public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) {
                // A null result gives "network", a result without an "error" object gives
                // "refused", and otherwise the error's "message" field is used.
                String message = result == null ? "network" : result.optJSONObject("error") == null ? "refused"
                        : result.optJSONObject("error").optString("message");
                listener.onFailure(new Exception(message));
            }
        }).send(request);
    }
}
