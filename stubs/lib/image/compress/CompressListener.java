// Stand-in for the image-compress library's listener (not served by any registry; a Luban-style
// compressor, see kit.image.compress.ImageCompressor).
package lib.image.compress;

import java.io.File;
import java.util.List;

public interface CompressListener {
    void onStart();

    /** One compressed file. */
    void onSuccess(File file);

    /** All compressed files of one launch, in load order. */
    void onSuccess(List<String> paths);

    void onError(Throwable e);
}
