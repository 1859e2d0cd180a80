/*
 * Album is a plain data holder for one photo album: a path, a title, a cover image, a timestamp, a
 * visibility flag and an ordered list of Photo objects. Photos are added one at a time through
 * addPhoto, and getPhotoPaths reads them back as a list of urls. Two albums count as equal when
 * their title and path match.
 */
package com.galvirex.imagegallery.library.entity;

import java.util.ArrayList;
import java.util.List;

public class Album {

    private String path;
    /**
     * Starts empty, and getPhotos hands out this same list, so changes made by callers show up in
     * the album.
     */
    private List<Photo> photos = new ArrayList<>();
    private long timestamp;
    private String title, coverImage;
    private boolean visible;

    public String getCoverImage() {
        return coverImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Only title and path are compared, so both must be set before equals or hashCode is called,
     * because both methods dereference them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Album)) {
            return false;
        }
        Album another = (Album) o;
        if (!this.title.equals(another.title)) {
            return false;
        }
        return this.path.equals(another.path);
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares; for example, title hash 1 and path hash
        // 2 give 1 * 31 + 2 = 33.
        int result = this.title.hashCode();
        result = (result * 31) + this.path.hashCode();
        return result;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getPath() {
        return path;
    }

    public List<String> getPhotoPaths() {
        // Builds a new list of each photo's url, in the order the photos were added.
        List<String> paths = new ArrayList<>(photos.size());
        for (Photo photo : photos) {
            paths.add(photo.getUrl());
        }
        return paths;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void addPhoto(int id, String url) {
        photos.add(new Photo(id, url));
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
