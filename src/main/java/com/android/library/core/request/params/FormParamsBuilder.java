/*
 * Gathers text fields and file attachments through the ParamsBuilder calls, then turns them into
 * an OkHttp multipart form in build(). Text fields go into the shared FormBody in the order they
 * were added, and files go into a private list. build() writes every text field first and every
 * file part after them. Each file is wrapped in a ProgressRequestBody so its listener can follow
 * the upload. With no file added, build() returns null, and the fields must then be sent some
 * other way.
 */
package com.android.library.core.request.params;

import com.android.library.core.request.callback.ProgressRequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Collects text fields and files; build() gives a multipart body when a file was added, else null.
 */
public class FormParamsBuilder implements ParamsBuilder {

    /**
     * Public and mutable, so code outside the builder can read or change the fields that build()
     * will send.
     */
    public FormBody body = new FormBody();
    private final List<FilePart> files = new ArrayList<>();

    @Override
    public ParamsBuilder addParam(String name, String value) {
        // A repeated name overwrites the earlier value but keeps its first position in the map.
        body.fields.put(name, value);
        return this;
    }

    @Override
    public ParamsBuilder addParam(String name, long value) {
        return addParam(name, String.valueOf(value));
    }

    @Override
    public ParamsBuilder addFile(String key, String filename, File file) {
        return addFile(key, filename, file, null);
    }

    @Override
    public ParamsBuilder addFile(String key, String filename, File file, ProgressRequestBody.ProgressListener listener) {
        files.add(new FilePart(key, filename, file, listener));
        return this;
    }

    @Override
    public Object build() {
        // Null, not an empty multipart body, signals that only plain fields were collected.
        if (files.isEmpty()) return null;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : body.fields.entrySet()) {
            builder.addFormDataPart(e.getKey(), e.getValue());
        }
        for (FilePart f : files) {
            // The body is made from the file path, so the file is read when OkHttp writes the
            // request, not here. The listener is null when the three-argument addFile was used.
            builder.addFormDataPart(f.key, f.filename, new ProgressRequestBody(f.file.getPath(), f.listener));
        }
        return builder.build();
    }

    /**
     * One attachment exactly as passed to addFile, kept until build() runs.
     */
    static class FilePart {
        final String key;
        final String filename;
        final File file;
        final ProgressRequestBody.ProgressListener listener;

        FilePart(String key, String filename, File file, ProgressRequestBody.ProgressListener listener) {
            this.key = key;
            this.filename = filename;
            this.file = file;
            this.listener = listener;
        }
    }
}
