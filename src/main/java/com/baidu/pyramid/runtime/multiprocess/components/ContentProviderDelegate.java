/*
 * Base class for delegates that a ContentProvider hands calls to. Each delegate owns a range of
 * UriMatcher codes, registers its URIs through fillUriMatcher, and receives each call tagged with
 * one of the CALLING_TYPE constants. attach binds the parent provider, and getContext,
 * getCallingPackage and applyBatch all work through that parent, so attach must come first. The
 * defaults reject file access, return null from call and canonicalize, and ensureCallingPermission
 * rejects callers from another uid.
 */
package com.baidu.pyramid.runtime.multiprocess.components;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

abstract public class ContentProviderDelegate {
    /**
     * code range
     */
    public int mMaxCode;
    /**
     * code range
     */
    public int mMinCode;
    /**
     * parent
     */
    public ContentProvider mParent;

    public ContentProviderDelegate(int minCode, int maxCode) {
        mMinCode = minCode;
        mMaxCode = maxCode;
    }

    public final int minCode() {
        return mMinCode;
    }

    public final int maxCode() {
        return mMaxCode;
    }

    public abstract void fillUriMatcher(UriMatcher matcher, String authority);

    public void attach(ContentProvider parent) {
        // The first attach wins. Later calls are ignored, so the parent can never be swapped.
        if (mParent == null) {
            mParent = parent;
        }
    }

    /**
     * Returns the simple class name of this delegate.
     */
    public String getName() {
        return this.getClass().getSimpleName();
    }

    public final Context getContext() {
        return mParent.getContext();
    }

    public final String getCallingPackage() {
        if (mParent != null) {
            // From KitKat on, the provider itself reports the calling package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return mParent.getCallingPackage();
            }
            // On older releases, find the running process whose pid matches the Binder caller and
            // take the last entry of its package list. For pkgList {a, b} the result is b. If no
            // process matches, or the list is null, the method returns null.
            ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
            final int callingPid = Binder.getCallingPid();
            List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
            if (procs != null) {
                for (ActivityManager.RunningAppProcessInfo proc : procs) {
                    if (proc.pid == callingPid) {
                        return proc.pkgList[proc.pkgList.length - 1];
                    }
                }
            }
        }
        return null;
    }

    /**
     * uri and type are ignored by this default, so every calling type gets the same uid check.
     * Overrides can decide per type.
     */
    public void ensureCallingPermission(Uri uri, int type) {
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException();
        }
    }

    abstract public boolean onCreate();

    /* typedef */
    public static final int CALLING_TYPE_QUERY = 0;

    public static final int CALLING_TYPE_INSERT = 1;

    public static final int CALLING_TYPE_UPDATE = 2;

    public static final int CALLING_TYPE_CALL = 3;

    public static final int CALLING_TYPE_GETTYPE = 4;

    public static final int CALLING_TYPE_DELETE = 5;

    public static final int CALLING_TYPE_BULK_INSERT = 6;

    public static final int CALLING_TYPE_OPENASSERTFILE = 7;

    abstract public Cursor query(int callingType, Uri uri, String[] projection, String selection,
                                 String[] selectionArgs, String sortOrder);

    /**
     * The cancellation signal is dropped and the call goes to the six-argument query.
     */
    public Cursor query(int callingType, Uri uri, String[] projection, String selection, String[] selectionArgs,
                                 String sortOrder, CancellationSignal cancellationSignal) {
        return query(callingType, uri, projection, selection, selectionArgs, sortOrder);
    }

    abstract public String getType(int callingType, Uri uri);

    public int bulkInsert(int callingType, Uri uri, ContentValues[] values) {
        // values must be non-null, since its length is read directly.
        int numValues = values.length;
        for (int i = 0; i < numValues; i++) {
            insert(callingType, uri, values[i]);
        }
        // The count is always values.length, whatever each insert returned.
        return numValues;
    }

    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        final int numOperations = operations.size();
        final ContentProviderResult[] results = new ContentProviderResult[numOperations];
        for (int i = 0; i < numOperations; i++) {
            // Each operation runs against the parent provider and receives the results gathered so
            // far, so it can refer back to earlier results at indices below i. If an operation
            // throws OperationApplicationException, the loop stops. Operations already applied are
            // not undone here.
            results[i] = operations.get(i).apply(mParent, results, i);
        }
        return results;
    }

    /**
     * @see android.content.ContentProvider#openFile(Uri, String)
     */
    public ParcelFileDescriptor openFile(int callingType, Uri uri, String mode) throws FileNotFoundException {
        // By default every open fails, so the openAssetFile defaults also throw unless openFile is
        // overridden.
        throw new FileNotFoundException("No files supported by provider at " + uri);
    }

    /**
     * @see android.content.ContentProvider#openAssetFile(Uri, String)
     */
    public AssetFileDescriptor openAssetFile(int callingType, Uri uri, String mode) throws FileNotFoundException {
        ParcelFileDescriptor fd = openFile(callingType, uri, mode);
        // The descriptor is wrapped as a whole file, starting at offset 0 with an unknown length.
        // A null descriptor gives null.
        return fd != null ? new AssetFileDescriptor(fd, 0, AssetFileDescriptor.UNKNOWN_LENGTH) : null;
    }

    public AssetFileDescriptor openAssetFile(int callingType, Uri uri, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        // The cancellation signal is ignored.
        return openAssetFile(callingType, uri, mode);
    }

    public Bundle call(String method, String arg, Bundle extras) {
        return null;
    }

    public boolean callable(String method, String arg, Bundle extras) {
        // By default this delegate reports that it handles no call methods.
        return false;
    }

    public Uri canonicalize(int callingType, Uri uri) {
        // Null means this delegate offers no canonical form for the URI.
        return null;
    }

    public Uri uncanonicalize(int callingType, Uri uri) {
        // Returns the URI unchanged, which is consistent with canonicalize never producing a
        // different URI.
        return uri;
    }

    public abstract Uri insert(int callingType, Uri uri, ContentValues values);

    public abstract int delete(int callingType, Uri uri, String selection, String[] selectionArgs);

    public abstract int update(int callingType, Uri uri, ContentValues values, String selection,
                               String[] selectionArgs);

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
    }
}
