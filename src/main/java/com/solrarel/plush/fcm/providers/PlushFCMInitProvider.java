/*
 * Registers an FcmComponent with the Plush singleton from a ContentProvider, which Android creates
 * at process start before Application.onCreate, so the component is added without the app calling
 * anything. The query, insert, update, delete and type methods do nothing and return null or 0.
 */
package com.solrarel.plush.fcm.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.plush.Plush;
import app.plush.component.Component;
import push.fcm.FcmComponent;

public class PlushFCMInitProvider extends ContentProvider
{
    /**
     * Overridable hook for the component that onCreate registers; it reads getContext, so it has
     * to run after the provider is attached, as it does from onCreate.
     */
    protected Component createSettings()
    {
        return new FcmComponent(getContext());
    }

    protected Plush getSdk()
    {
        return Plush.getInstance();
    }

    @Override
    public boolean onCreate()
    {
        // The component is built and then handed to getSdk, so tests can replace either step;
        // returning true reports that the provider loaded.
        Component settings = createSettings();
        getSdk().addComponent(settings);

        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        return null;
    }

    @Override
    public String getType(Uri uri)
    {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        return 0;
    }
}
