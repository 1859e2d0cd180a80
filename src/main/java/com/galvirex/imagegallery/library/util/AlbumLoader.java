/*
 * Implements the loader callbacks for a media-store image query, newest first, and turns the
 * finished cursor into a list of Album for the listener. Each row goes into the all-pictures album
 * and into its folder's album; folders keep the order in which they first appear, so the newest
 * picture's folder comes right after the all-pictures album.
 */
package com.galvirex.imagegallery.library.util;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.galvirex.imagegallery.library.entity.Album;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the device's pictures, newest first, as albums: "所有图片" with every picture, then one per
 * folder.
 */
public class AlbumLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    private final Context context;
    private final OnAlbumsLoadedListener listener;

    public AlbumLoader(Context context, OnAlbumsLoadedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The projection order fixes the column indexes read below: 0 id, 1 file path, 2 folder
        // name.
        return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        Album all = album("所有图片");
        Map<String, Album> folders = new LinkedHashMap<>();
        // A null or empty cursor yields just the all-pictures album, with no photos and no cover.
        while (cursor != null && cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String path = cursor.getString(1);
            String folder = cursor.getString(2);
            all.addPhoto(id, path);
            // Pictures with no folder name share one album keyed by null, since LinkedHashMap
            // accepts a null key.
            Album album = folders.get(folder);
            if (album == null) {
                album = album(folder);
                folders.put(folder, album);
            }
            album.addPhoto(id, path);
        }
        List<Album> albums = new ArrayList<>();
        albums.add(all);
        albums.addAll(folders.values());
        for (Album album : albums) {
            if (!album.getPhotos().isEmpty()) {
                // The first photo is the newest, so it becomes the cover.
                album.setCoverImage(album.getPhotos().get(0).getUrl());
            }
        }
        listener.onAlbumsLoaded(albums);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    private static Album album(String name) {
        Album album = new Album();
        album.setTitle(name);
        // Title and path are both the folder name, e.g. Camera for both.
        album.setPath(name);
        return album;
    }

    public interface OnAlbumsLoadedListener {
        void onAlbumsLoaded(List<Album> albums);
    }
}
