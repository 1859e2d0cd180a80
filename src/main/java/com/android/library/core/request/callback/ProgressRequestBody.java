/*
 * Streams either a byte array or a file as an image/jpeg request body and reports upload progress
 * for the file. writeTo uses the bytes when they are set and otherwise copies the file in chunks,
 * while contentLength takes its size from whichever source is present. After each chunk written,
 * the optional listener is told the total and what remains.
 */
package com.android.library.core.request.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 可以显示上传进度的RequestBody
 * 说明：
 * 1. 支持上传文件及字节数组;
 */
public class ProgressRequestBody extends RequestBody {

    private Handler handler;
    private File file;
    private byte[] bytes;
    private final ProgressListener listener;
    private Long cachedLength;

    public ProgressRequestBody(String filePath, ProgressListener listener) {
        file = new File(filePath);
        this.listener = listener;
        if (this.listener != null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * 将数据写入到网络通道中
     * @param sink
     */
    private void writeBytes(BufferedSink sink) throws IOException {
        try {
            sink.write(this.bytes);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 将数据写入到网络通道中
     * @param sink
     */
    private void writeFile(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            Buffer buffer = new Buffer();
            long readCount = 0L;
            // Counts down from the full length, so the listener receives the bytes still to send
            // rather than the bytes already sent.
            Long totalLength = contentLength();
            long bufferSize = 2048L;
            // Reads up to 2048 bytes at a time; for a 5000-byte file with full reads the listener
            // sees 2952, then 904, then 0 with done true.
            while ((readCount = source.read(buffer, bufferSize)) != -1) {
                sink.write(buffer, readCount);
                totalLength = totalLength - readCount;
                if (listener != null) {
                    // Called on the thread writing the body, with contentLength re-read from the
                    // file on every call.
                    listener.onProgress(contentLength(), totalLength, totalLength == 0L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (source != null) {
                try {
                    source.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public long contentLength() {
        // With no file the byte array must be set, or this throws.
        if (file == null) {
            this.cachedLength = (long) bytes.length;
        }else {
            this.cachedLength = file.length();
        }
        return this.cachedLength;
    }

    @Override
    public MediaType contentType() {
        // 仅处理图片类
        return MediaType.parse("image/jpeg");
    }

    /**
     * 把文件写入缓冲区: sink
     * @param sink
     * @throws IOException
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The bytes take priority over the file whenever both are present.
        if (bytes != null) {
            writeBytes(sink);
        } else {
            writeFile(sink);
        }

    }


    public interface ProgressListener {
        void onProgress(long total, long progress, boolean done);
    }
}
