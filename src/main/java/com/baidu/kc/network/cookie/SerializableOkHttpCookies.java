/*
 * Wraps an OkHttp Cookie so it can go through Java serialization. Both cookie fields are
 * transient, so default serialization stores neither of them. writeObject streams the wrapped
 * cookie's attributes one by one, and readObject reads them back in the same order and rebuilds a
 * new Cookie into clientCookies. getCookies prefers that rebuilt cookie, so callers get a usable
 * value whether the object was just constructed or just deserialized. Each method first offers the
 * call to the static $ic hook and returns the hook's result instead when it gives one.
 */
package com.baidu.kc.network.cookie;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public transient Cookie cookies;
    public transient Cookie clientCookies;

    /**
     * When the hook takes over construction (bit 1 of its flag set), the body is skipped and
     * cookies stays null.
     */
    public SerializableOkHttpCookies(Cookie cookies) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[1];
            initArgs[0] = cookies;
            initContext.initArgs = initArgs;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (Cookie) result.objValue;
            }
        }
        // A freshly constructed wrapper has only cookies set. A deserialized one has only
        // clientCookies, because cookies is transient and readObject never assigns it, so a
        // non-null clientCookies wins.
        Cookie cookie = cookies;
        if (clientCookies != null) {
            cookie = clientCookies;
        }
        return cookie;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(65538, this, out) != null) {
            return;
        }
        // The order and types of these nine writes form the stored format. readObject must read
        // them back identically, so adding or moving a field breaks reading of data written
        // earlier.
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(65537, this, in) != null) {
            return;
        }
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent flag is read but not applied
        in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name).value(value).expiresAt(expiresAt);
        // A host-only cookie must be rebuilt with hostOnlyDomain so it is not widened to
        // subdomains; for example, hostOnly=true with domain example.com matches only that exact
        // host.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        if (secure) {
            builder = builder.secure();
        }
        if (httpOnly) {
            builder = builder.httpOnly();
        }
        clientCookies = builder.build();
    }
}
