/*
 * Binds to an external open-ID service and queries it for identifiers, identifying the calling app
 * by its package name and a SHA-1 of its first signing certificate. bind starts the binding, and
 * HeytapConnection later stores the service in the service field. query returns an empty string
 * until that has happened. The package name and certificate hash are worked out on the first query
 * that finds them empty, and are then reused.
 */
package com.baidu.sso.heytap;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.baidu.sso.oaid.OaidCallback;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HeytapClient {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Context context;
    public String packageName;
    public ServiceConnection connection;
    /**
     * Lowercase hex of the SHA-1 digest, so 20 bytes give 40 characters. It stays null if the
     * package info or the digest is unavailable, and is then retried on the next query.
     */
    public String signatureHash;
    public HeytapIdInterface service;
    public OaidCallback callback;

    public HeytapClient(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            args[0] = context;
            initContext.initArgs = args;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // When the hook sets bit 1 of the flag, invokeInitBody runs instead and none of the
            // field assignments below happen.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.service = null;
        this.packageName = null;
        this.signatureHash = null;
        this.connection = new HeytapConnection(this);
        this.context = context;
    }

    public void bind() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048577, this) != null)
            return;
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.heytap.openid",
                                              "com.heytap.openid.IdentifyService"));
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        // Binding is asynchronous, and the result arrives later through the connection's
        // onServiceConnected. BIND_AUTO_CREATE starts the service if it is not already running.
        this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
    }

    public String query(String query) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, query);
            if (result != null)
                return (String) result.objValue;
        }
        // An empty string, not null, signals no identifier, both here before the service is
        // connected and below on any failure.
        if (service == null)
            return "";
        HeytapIdInterface current;
        String name;
        String hash;
        try {
            if (TextUtils.isEmpty(this.packageName)) {
                this.packageName = context.getPackageName();
            }
            if (TextUtils.isEmpty(this.signatureHash)) {
                Signature[] signatures = null;
                try {
                    // GET_SIGNATURES fills info.signatures. A missing package leaves signatures
                    // null, and the hash is skipped for this call.
                    PackageInfo info = context.getPackageManager().getPackageInfo(this.packageName, PackageManager.GET_SIGNATURES);
                    if (info != null) {
                        signatures = info.signatures;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                if (signatures != null && signatures.length > 0) {
                    Signature sign = signatures[0];
                    byte[] signHash = sign.toByteArray();
                    try {
                        byte[] bytes = MessageDigest.getInstance("SHA1").digest(signHash);
                        StringBuilder val = new StringBuilder();
                        for (byte b : bytes) {
                            // OR-ing 0x100 forces three hex digits, so substring(1, 3) keeps two
                            // with any leading zero. For example, byte 0x0A gives "10a" and then
                            // "0a", and byte -1 gives 0x1FF, "1ff", then "ff".
                            String appendString = Integer.toHexString(b & 0xFF | 0x100)
                                                        .substring(1, 3);
                            val.append(appendString);
                        }
                        this.signatureHash = val.toString();
                    } catch (NoSuchAlgorithmException ignored) {
                    }
                }
            }
            current = service;
            name = packageName;
            hash = signatureHash;
        } catch (Throwable ignored) {
            return "";
        }
        // The call goes through the proxy with the package name, the certificate hash (null if it
        // could not be computed) and the requested key. A thrown error and an empty reply both end
        // as an empty string.
        HeytapIdInterface.Stub.Proxy proxy = (HeytapIdInterface.Stub.Proxy) current;
        String openId = null;
        try {
            openId = proxy.query(name, hash, query);
        } catch (Throwable ignored) {
        }
        if (TextUtils.isEmpty(openId))
            return "";
        return openId;
    }
}
