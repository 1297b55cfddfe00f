/*
 * Attaches basic authentication to an outgoing HTTP request before any challenge from the server.
 * As an HttpRequestInterceptor, process runs for each request it is registered on. It reads the
 * target auth state, the credentials provider and the target host from the HttpContext. When no
 * scheme is set yet, it installs BasicScheme with the credentials the provider holds for that host
 * and port. A hook in $ic may replace the constructor body or process itself.
 */
package com.baidu.tts.loopj;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.AuthState;
import org.apache.http.auth.Credentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.protocol.HttpContext;

public class PreemptiveAuthorizationHttpRequestInterceptor implements HttpRequestInterceptor {
   public static Interceptable $ic;
   public transient FieldHolder $fh;

   public PreemptiveAuthorizationHttpRequestInterceptor() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InitContext context = TitanRuntime.newInitContext();
         interceptable.invokeUnInit(65536, context);
         int flag = context.flag;
         if ((flag & 1) != 0) {
            context.thisArg = this;
            interceptable.invokeInitBody(65536, context);
         }
      }
   }

   public void process(HttpRequest request, HttpContext context) throws HttpException, IOException {
      Interceptable interceptable = $ic;
      // A non-null result from the hook means it handled the request, so the default logic is
      // skipped.
      if (interceptable == null || interceptable.invokeLL(1048576, this, request, context) == null) {
         // All three context attributes must be present; if any is absent, the calls below throw
         // NullPointerException.
         AuthState authState = (AuthState)context.getAttribute("http.auth.target-scope");
         CredentialsProvider credsProvider = (CredentialsProvider)context.getAttribute("http.auth.credentials-provider");
         HttpHost targetHost = (HttpHost)context.getAttribute("http.target_host");
         // An auth state that already has a scheme is left as it is.
         if (authState.getAuthScheme() == null) {
            // The lookup is keyed by host name and port, e.g. AuthScope(hostName, 8080); a host
            // without an explicit port gives -1, which AuthScope treats as any port.
            Credentials creds = credsProvider.getCredentials(new AuthScope(targetHost.getHostName(), targetHost.getPort()));
            // With no matching credentials the request goes out without authorization.
            if (creds != null) {
               authState.setAuthScheme(new BasicScheme());
               authState.setCredentials(creds);
            }
         }
      }
   }
}
