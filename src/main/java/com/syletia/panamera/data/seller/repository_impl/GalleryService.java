/*
 * Reads every image in the device's media store and groups the images into albums by bucket id,
 * one PhotoAlbum per bucket. A single shared instance is built once from the application context.
 * getAlbums wraps queryAlbums in an Observable, so the query runs on each subscription, on
 * whatever thread subscribes. Photos within an album keep the query's newest-first order.
 */
package com.syletia.panamera.data.seller.repository_impl;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.syletia.panamera.domain.seller.posting.entity.PhotoAlbum;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import olx.com.delorean.domain.repository.GalleryRepository;

/**
 * The device's photo albums, read from the media store: one album per bucket, newest photo first.
 * Each subscription runs a new query.
 */
public class GalleryService implements GalleryRepository {

    private static final String[] COLUMNS = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
    };

    private static GalleryService instance;

    private final Context context;

    /**
     * Keeps the application context, so the shared instance holds no activity alive.
     */
    private GalleryService(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads can't each build an instance; the context from the first call is
     * the one used, and later ones are ignored.
     */
    public static synchronized GalleryService getInstance(Context context) {
        if (instance == null) {
            instance = new GalleryService(context);
        }
        return instance;
    }

    @Override
    public Observable<HashSet<PhotoAlbum>> getAlbums() {
        return Observable.fromCallable(this::queryAlbums);
    }

    private HashSet<PhotoAlbum> queryAlbums() {
        Map<String, String> names = new LinkedHashMap<>();
        Map<String, List<PostingDraftPhoto>> photos = new LinkedHashMap<>();
        // Sorted by DATE_ADDED descending, so each bucket's list fills newest first; a null cursor
        // leaves no albums, and an empty set is returned.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                COLUMNS, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
                    // Images with no bucket belong to no album and are skipped.
                    if (bucketId == null) {
                        continue;
                    }
                    // A bucket's name comes from its first, newest row. Example: rows (b1, p3),
                    // (b2, p2), (b1, p1) give b1 = [p3, p1] and b2 = [p2].
                    if (!photos.containsKey(bucketId)) {
                        names.put(bucketId, cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)));
                        photos.put(bucketId, new ArrayList<PostingDraftPhoto>());
                    }
                    // Each photo carries only local data (media-store id, file path and MIME
                    // type), with no server photo id yet.
                    photos.get(bucketId).add(new PostingDraftPhoto.Builder()
                            .imageId(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)))
                            .path(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)))
                            .smallPhotoUrl("")
                            .fullPhotoUrl("")
                            .photoBackendId(0L)
                            .mimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)))
                            .build());
                }
            } finally {
                // Closed in finally, so the cursor is released even when a row fails to read.
                cursor.close();
            }
        }
        HashSet<PhotoAlbum> albums = new HashSet<>();
        for (Map.Entry<String, List<PostingDraftPhoto>> entry : photos.entrySet()) {
            albums.add(new PhotoAlbum(entry.getKey(), names.get(entry.getKey()), entry.getValue()));
        }
        return albums;
    }
}
