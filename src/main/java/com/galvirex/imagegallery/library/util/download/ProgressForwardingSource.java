/*
 * Okio source that counts the bytes passing through a progress-tracked response body and reports
 * the running total on each read.
 */
package com.galvirex.imagegallery.library.util.download;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressForwardingSource extends ForwardingSource {

    final OkHttpProgressHelper.ProgressResponseBody body;
    private long totalRead = 0;

    ProgressForwardingSource(OkHttpProgressHelper.ProgressResponseBody body, Source delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);

        long fullLength = body.delegate.contentLength();
        if (bytesRead == -1) {
            // At end of stream the total is set to the full length, so the dispatcher sees the
            // download as complete.
            totalRead = fullLength;
        } else {
            totalRead += bytesRead;
        }
        body.callback.update(body.url, totalRead, fullLength);
        return bytesRead;
    }
}
