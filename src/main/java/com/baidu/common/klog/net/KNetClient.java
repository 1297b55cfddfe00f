/*
 * Performs one blocking HTTP request through HttpURLConnection and returns the status code and
 * body. It is built from a KNetRequest's URL, proxy, method, headers, cache flag and optional
 * body. An IOException or AssertionError is swallowed, and null is returned in place of a
 * response.
 */
package com.baidu.common.klog.net;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class KNetClient {

    /**
     * 10 * 4 * 1000 = 40,000 ms, so connecting gives up after 40 seconds.
     */
    public static final long CONNECT_TIME_OUT = 10 * 4 * 1000L;

    /**
     * 10 * 6 * 1000 = 60,000 ms, so each read waits up to 60 seconds.
     */
    public static final long READ_TIME_OUT = 10 * 6 * 1000L;

    /**
     * http connection call.
     * 
     * @param request request content
     * @return response result
     */
    public static KNetResponse call(KNetRequest request) {
        KNetResponse response = null;
        HttpURLConnection urlConnection = null;
        DataOutputStream ds = null;
        InputStream is = null;
        BufferedInputStream bis = null;
        ByteArrayOutputStream baos = null;
        try {
            URL url = new URL(request.getUrl());
            if (request.getProxy() == null) {
                urlConnection = (HttpURLConnection) url.openConnection();
            } else {
                urlConnection = (HttpURLConnection) url.openConnection(request.getProxy());
            }

            urlConnection.setConnectTimeout((int) CONNECT_TIME_OUT);
            urlConnection.setReadTimeout((int) READ_TIME_OUT);

            // Output is enabled only for POST, so a body attached to another method cannot be
            // written through getOutputStream.
            if ("POST".equals(request.getMethod())) {
                urlConnection.setDoOutput(true);
            }

            for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
                urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            // Redirects are not followed, so a 3xx status and its body come back to the caller as
            // they are.
            urlConnection.setInstanceFollowRedirects(false);
            urlConnection.setUseCaches(request.isCache());
            urlConnection.connect();

            byte[] data = request.getData();
            if (data != null) {
                ds = new DataOutputStream(urlConnection.getOutputStream());
                ds.write(data);
                ds.flush();
                ds.close();
            }

            // Any status other than 200 reads the error stream instead; that stream can be null,
            // which the read loop checks.
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = urlConnection.getInputStream();
            } else {
                is = urlConnection.getErrorStream();
            }

            baos = new ByteArrayOutputStream();
            bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int size = -1;
            while (is != null && (size = bis.read(buffer)) != -1) {
                baos.write(buffer, 0, size);
            }

            // The status is read again here; the response carries the full body bytes for any
            // status.
            response = new KNetResponse(urlConnection.getResponseCode(), baos.toByteArray());
        } catch (IOException | AssertionError e) {
        } finally {

            // Disconnects in every case, including after an exception.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }

            try {
                if (baos != null) {
                    baos.close();
                }

                if (bis != null) {
                    bis.close();
                }
            } catch (IOException e) {

            }
        }
        return response;
    }

}
