/*
 * Static wrappers around ContentResolver open calls that turn a RecoverableSecurityException into
 * a permission request instead of an error. Each wrapper calls the matching resolver method and
 * returns its stream or descriptor. On that exception, it passes PermissionRequester the intent
 * sender from the exception's user action, the uri, the mode or MIME filter, any bundle and
 * cancellation signal, the caller's StorageCallback, and a distinct integer from 3 to 13; it then
 * returns null. A null result can therefore come from the resolver or from this permission path.
 * FileNotFoundException and other exceptions propagate unchanged.
 */
package com.android.support.appcompat.storage;

import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import com.android.support.appcompat.storage.permission.PermissionRequester;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Holds no state of its own; every member is static, and the constructor does nothing beyond the
 * $ic check.
 */
@Deprecated
public class ContentFileAccess {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public ContentFileAccess() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int initBodyFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    /**
     * Opens through ContentResolver.openAssetFile with the cancellation signal. If the provider
     * demands user consent, the call's arguments go to PermissionRequester with integer 5 and the
     * method returns null.
     */
    public static AssetFileDescriptor openAssetFile2(Context context, Uri uri, String mode, CancellationSignal cancellationSignal, StorageCallback storageCallback) throws FileNotFoundException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLLLL(65539, null, context, uri, mode, cancellationSignal, storageCallback);
            if (result != null) {
                return (AssetFileDescriptor) result.objValue;
            }
        }
        try {
            return context.getContentResolver().openAssetFile(uri, mode, cancellationSignal);
        } catch (RecoverableSecurityException e) {
            // getUserAction().getActionIntent() yields the PendingIntent the platform attaches for
            // asking the user; its IntentSender is what PermissionRequester receives.
            PermissionRequester.getInstance().requestPermission(context, e.getUserAction().getActionIntent().getIntentSender(), uri, mode, cancellationSignal, storageCallback, 5);
            return null;
        }
    }

    /**
     * Variant without a cancellation signal, so null fills the signal position in the permission
     * request, which uses integer 6.
     */
    public static AssetFileDescriptor openAssetFileDescriptor2(Context context, Uri uri, String mode, StorageCallback storageCallback) throws FileNotFoundException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLLL(65540, null, context, uri, mode, storageCallback);
            if (result != null) {
                return (AssetFileDescriptor) result.objValue;
            }
        }
        try {
            return context.getContentResolver().openAssetFileDescriptor(uri, mode);
        } catch (RecoverableSecurityException e) {
            PermissionRequester.getInstance().requestPermission(context, e.getUserAction().getActionIntent().getIntentSender(), uri, mode, null, storageCallback, 6);
            return null;
        }
    }

    /**
     * Same as openAssetFileDescriptor2, but the signal reaches both the resolver and the
     * permission request, which uses integer 7.
     */
    public static AssetFileDescriptor openAssetFileDescriptorWithSignal(Context context, Uri uri, String mode, CancellationSignal cancellationSignal, StorageCallback storageCallback) throws FileNotFoundException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLLLL(65543, null, context, uri, mode, cancellationSignal, storageCallback);
            if (result != null) {
                return (AssetFileDescriptor) result.objValue;
            }
        }
        try {
            return context.getContentResolver().openAssetFileDescriptor(uri, mode, cancellationSignal);
        } catch (RecoverableSecurityException e) {
            PermissionRequester.getInstance().requestPermission(context, e.getUserAction().getActionIntent().getIntentSender(), uri, mode, cancellationSignal, storageCallback, 7);
            return null;
        }
    }

    /**
     * Uses ContentResolver.openFile with a signal; integer 8 accompanies the permission request.
     */
    public static ParcelFileDescriptor openFile2(Context context, Uri uri, String mode, CancellationSignal cancellationSignal, StorageCallback storageCallback) throws FileNotFoundException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLLLL(65545, null, context, uri, mode, cancellationSignal, storageCallback);
            if (result != null) {
                return (ParcelFileDescriptor) result.objValue;
            }
        }
        try {
            return context.getContentResolver().openFile(uri, mode, cancellationSignal);
        } catch (RecoverableSecurityException e) {
            PermissionRequester.getInstance().requestPermission(context, e.getUserAction().getActionIntent().getIntentSender(), uri, mode, cancellationSignal, storageCallback, 8);
            return null;
        }
    }

    /**
     * Descriptor variant with a signal; the permission request carries the signal and integer 4.
     */
    public static ParcelFileDescriptor openFileDescriptorWithSignal(Context context, Uri uri, String mode, CancellationSignal cancellationSignal, StorageCallback storageCallback) throws FileNotFoundException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLLLL(65548, null, context, uri, mode, cancellationSignal, storageCallback);
            if (result != null) {
                return (ParcelFileDescriptor) result.objValue;
            }
        }
        try {
            return context.getContentResolver().openFileDescriptor(uri, mode, cancellationSignal);
        } catch (RecoverableSecurityException e) {
            PermissionRequester.getInstance().requestPermission(context, e.getUserAction().getActionIntent().getIntentSender(), uri, mode, cancellationSignal, storageCallback, 4);
            return null;
        }
    }

    /**
     * Descriptor variant without a signal; null goes in the signal position, with integer 3.
     */
    public static ParcelFileDescriptor openFileDescriptor2(Context context, Uri uri, String mode, StorageCallback storageCallback) throws FileNotFoundException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLLL(65544, null, context, uri, mode, storageCallback);
            if (result != null) {
                return (ParcelFileDescriptor) result.objValue;
            }
        }
        try {
            return context.getContentResolver().openFileDescriptor(uri, mode);
        } catch (RecoverableSecurityException e) {
            PermissionRequester.getInstance().requestPermission(context, e.getUserAction().getActionIntent().getIntentSender(), uri, mode, null, storageCallback, 3);
            return null;
        }
    }

    /**
     * Read-only stream; unlike the other wrappers it takes no StorageCallback and catches nothing,
     * so a RecoverableSecurityException reaches the caller as is.
     */
    public static InputStream openInputStream2(Context context, Uri uri) throws FileNotFoundException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65546, null, context, uri);
            if (result != null) {
                return (InputStream) result.objValue;
            }
        }
        return context.getContentResolver().openInputStream(uri);
    }

    /**
     * Opens for writing in the resolver's default mode; the permission request gets null in both
     * the mode and signal positions, with integer 9.
     */
    public static OutputStream openOutputStream2(Context context, Uri uri, StorageCallback storageCallback) throws FileNotFoundException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLL(65541, null, context, uri, storageCallback);
            if (result != null) {
                return (OutputStream) result.objValue;
            }
        }
        try {
            return context.getContentResolver().openOutputStream(uri);
        } catch (RecoverableSecurityException e) {
            PermissionRequester.getInstance().requestPermission(context, e.getUserAction().getActionIntent().getIntentSender(), uri, null, null, storageCallback, 9);
            return null;
        }
    }

    /**
     * mode reaches only the resolver; the permission request still gets null in the mode and
     * signal positions, with integer 10.
     */
    public static OutputStream openOutputStreamWithMode(Context context, Uri uri, String mode, StorageCallback storageCallback) throws FileNotFoundException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLLL(65547, null, context, uri, mode, storageCallback);
            if (result != null) {
                return (OutputStream) result.objValue;
            }
        }
        try {
            return context.getContentResolver().openOutputStream(uri, mode);
        } catch (RecoverableSecurityException e) {
            PermissionRequester.getInstance().requestPermission(context, e.getUserAction().getActionIntent().getIntentSender(), uri, null, null, storageCallback, 10);
            return null;
        }
    }

    /**
     * Typed variant: mimeTypeFilter selects the data type and bundle carries the resolver's
     * options. Both, plus the signal, also go to the eight-argument requestPermission overload
     * with integer 11.
     */
    public static AssetFileDescriptor openTypedAssetFile2(Context context, Uri uri, String mimeTypeFilter, Bundle bundle, CancellationSignal cancellationSignal, StorageCallback storageCallback) throws FileNotFoundException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Six arguments are passed to $ic in one Object array rather than through a
            // fixed-arity invoke call.
            InterceptResult result = interceptable.invokeCommon(65537, null, new Object[]{context, uri, mimeTypeFilter, bundle, cancellationSignal, storageCallback});
            if (result != null) {
                return (AssetFileDescriptor) result.objValue;
            }
        }
        try {
            return context.getContentResolver().openTypedAssetFile(uri, mimeTypeFilter, bundle, cancellationSignal);
        } catch (RecoverableSecurityException e) {
            PermissionRequester.getInstance().requestPermission(context, e.getUserAction().getActionIntent().getIntentSender(), uri, mimeTypeFilter, bundle, cancellationSignal, storageCallback, 11);
            return null;
        }
    }

    /**
     * Typed descriptor without a signal; null fills the signal position of the eight-argument
     * request, with integer 12.
     */
    public static AssetFileDescriptor openTypedAssetFileDescriptor2(Context context, Uri uri, String mimeTypeFilter, Bundle bundle, StorageCallback storageCallback) throws FileNotFoundException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLLLL(65538, null, context, uri, mimeTypeFilter, bundle, storageCallback);
            if (result != null) {
                return (AssetFileDescriptor) result.objValue;
            }
        }
        try {
            return context.getContentResolver().openTypedAssetFileDescriptor(uri, mimeTypeFilter, bundle);
        } catch (RecoverableSecurityException e) {
            PermissionRequester.getInstance().requestPermission(context, e.getUserAction().getActionIntent().getIntentSender(), uri, mimeTypeFilter, bundle, null, storageCallback, 12);
            return null;
        }
    }

    /**
     * Typed descriptor with a signal forwarded to both the resolver and the request, with integer
     * 13.
     */
    public static AssetFileDescriptor openTypedAssetFileDescriptorWithSignal(Context context, Uri uri, String mimeTypeFilter, Bundle bundle, CancellationSignal cancellationSignal, StorageCallback storageCallback) throws FileNotFoundException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65542, null, new Object[]{context, uri, mimeTypeFilter, bundle, cancellationSignal, storageCallback});
            if (result != null) {
                return (AssetFileDescriptor) result.objValue;
            }
        }
        try {
            return context.getContentResolver().openTypedAssetFileDescriptor(uri, mimeTypeFilter, bundle, cancellationSignal);
        } catch (RecoverableSecurityException e) {
            PermissionRequester.getInstance().requestPermission(context, e.getUserAction().getActionIntent().getIntentSender(), uri, mimeTypeFilter, bundle, cancellationSignal, storageCallback, 13);
            return null;
        }
    }
}
