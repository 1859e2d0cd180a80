/*
 * Fills ImageGalleryActivity with the loaded albums and shows the first album's photos. It
 * restores a pending selection from selectedPaths, then refreshes the grid and destroys loader 0.
 */
package com.galvirex.imagegallery.library.fullscreen;

import com.galvirex.imagegallery.library.entity.Album;
import com.galvirex.imagegallery.library.entity.Photo;
import com.galvirex.imagegallery.library.util.AlbumLoader;

import java.util.List;

class ImageGalleryLoadCallback implements AlbumLoader.OnAlbumsLoadedListener {

    final ImageGalleryActivity activity;

    ImageGalleryLoadCallback(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAlbumsLoaded(List<Album> albums) {
        // A null or empty album list leaves the activity unchanged and the loader alive.
        if (albums != null && albums.size() != 0) {
            activity.albums.clear();
            activity.albums.addAll(albums);
            activity.albums.get(0).setVisible(true);
            activity.photos.clear();
            activity.photos.addAll(activity.albums.get(0).getPhotos());
            // Each photo whose URL equals a pending path is marked and added to selectedPhotos.
            // The paths are then cleared, so a later load does not add them again. If paths A and
            // B are both in the first album, two photos are selected; a path that is not in that
            // album matches nothing.
            if (activity.selectedPaths != null && activity.selectedPaths.size() > 0) {
                for (Photo photo : activity.photos) {
                    for (String path : activity.selectedPaths) {
                        if (photo.getUrl().equals(path)) {
                            photo.setSelected(true);
                            activity.selectedPhotos.add(photo);
                        }
                    }
                }
                activity.selectedPaths.clear();
            }

            activity.updateSelectedState();

            /* 通知适配器，数据集已经改变 */
            activity.photoAdapter.notifyDataSetChanged();
            activity.getSupportLoaderManager().destroyLoader(0);
        }
    }
}
