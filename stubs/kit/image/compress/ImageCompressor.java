// Stand-in for the image-compress library (a Luban-style compressor that also reports the whole
// list; not served by any registry). The compression itself is the Luban stand-in's.
package kit.image.compress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.image.compress.CompressListener;
import top.zibin.luban.Luban;

public final class ImageCompressor {

    private ImageCompressor() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String outputDir;
        private int ignoreKb = 100;
        private CompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        /** Null keeps the default folder in the app's cache. */
        public Builder setOutputDir(String dir) {
            outputDir = dir;
            return this;
        }

        /** Files no larger than this many kilobytes are passed on uncompressed. */
        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder setCompressListener(CompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * onStart, then onSuccess(File) per image and onSuccess(List) with all of them, on the main
         * thread; the first failure ends the run with onError.
         */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<String> work = new ArrayList<>(paths);
            if (listener != null) listener.onStart();
            new Thread(() -> {
                List<String> done = new ArrayList<>();
                try {
                    for (String path : work) {
                        File file = Luban.compress(context, path, outputDir, ignoreKb);
                        done.add(file.getAbsolutePath());
                        main.post(() -> {
                            if (listener != null) listener.onSuccess(file);
                        });
                    }
                    main.post(() -> {
                        if (listener != null) listener.onSuccess(done);
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        if (listener != null) listener.onError(e);
                    });
                }
            }, "image-compress").start();
        }
    }
}
