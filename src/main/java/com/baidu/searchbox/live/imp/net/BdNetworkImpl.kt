/*
 * Implements INetWork on OkHttp: callers set a URL, headers and timeouts through the setters, then
 * make a blocking GET, a form POST or a file download. Every request is built by
 * getRequestBuilder, which adds the headers, appends the params as a query string through getUrl,
 * and tags the request with this instance so cancel can find it. The OkHttp client is built on the
 * first request and then reused, so timeouts must be set before that first call. Exceptions thrown
 * while a call executes become negative error codes, in a NetResponse for getSync and postSync and
 * through the callback for download.
 */
package com.baidu.searchbox.live.imp.net

import com.baidu.kc.live.impl.net.CookiesManager
import com.baidu.searchbox.live.interfaces.net.DownLoadCallback
import com.baidu.searchbox.live.interfaces.net.INetWork
import com.baidu.searchbox.live.interfaces.net.NetResponse

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLException

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class BdNetworkImpl : INetWork {
    /**
     * A value of -1 or any other value of 0 or less means unset; createOkhttpClient applies only
     * positive values, in milliseconds.
     */
    private var connectTimeOut: Int = -1
    private var readTimeOut: Int = -1
    /**
     * Built lazily by createOkhttpClient and shared by every later request and by cancel.
     */
    private var mOkHttpClient: OkHttpClient? = null
    private var retryCount: Int = -1
    private var url: String? = null
    /**
     * Added with addHeader to each request that has a non-empty URL.
     */
    private var headers: HashMap<String, String>? = null
    private var extra: Map<String, Any?>? = null

    override fun setUrl(url: String?) {
        this.url = url
    }

    override fun setConnectTimeout(timeout: Int) {
        connectTimeOut = timeout
    }

    override fun setReadTimeout(timeout: Int) {
        readTimeOut = timeout
    }

    override fun setExtra(extra: Map<String, Any?>?) {
        this.extra = extra
    }

    override fun setRetryCount(retryCount: Int) {
        this.retryCount = retryCount
    }

    override fun setHeaderData(headers: HashMap<String, String>?) {
        this.headers = headers
    }

    @Throws(IOException::class)
    override fun postSync(params: Map<String, Any?>?): NetResponse? {
        val bodyBuilder: Request.Builder
        createOkhttpClient()
        val formBuilder = FormBody.Builder()
        // Only String values go into the form body; values of any other type are left out of the
        // body.
        params?.forEach { (k, v) ->
            if (v is String) {
                formBuilder.add(k, v)
            }
        }
        // getRequestBuilder also puts every param, including non-String ones, into the query
        // string, so String params are sent both in the URL and in the body.
        bodyBuilder = getRequestBuilder(params)
        val request = bodyBuilder.post(formBuilder.build()).build()
        var response: Response? = null
        try {
            response = mOkHttpClient?.newCall(request)?.execute() // 这种调用方式是同步调用
        } catch (e: SocketTimeoutException) {
            val netResponse = NetResponse()
            netResponse.netErrorCode = -13
            netResponse.exception = e.message
            return netResponse
        } catch (e: ConnectException) {
            val netResponse = NetResponse()
            netResponse.netErrorCode = -22
            netResponse.exception = e.message
            return netResponse
        } catch (e: SocketException) {
            val netResponse = NetResponse()
            netResponse.netErrorCode = -12
            netResponse.exception = e.message
            return netResponse
        } catch (e: SSLException) {
            val netResponse = NetResponse()
            netResponse.netErrorCode = -20
            netResponse.exception = e.message
            return netResponse
        } catch (e: UnknownHostException) {
            val netResponse = NetResponse()
            netResponse.netErrorCode = -21
            netResponse.exception = e.message
            return netResponse
        } catch (e: IOException) {
            val netResponse = NetResponse()
            netResponse.netErrorCode = -19
            netResponse.exception = e.message
            return netResponse
        } catch (t: Throwable) {
            val netResponse = NetResponse()
            netResponse.netErrorCode = -10
            netResponse.exception = t.message
            return netResponse
        }
        // The whole body is read into a string, and the status code is stored without checking it,
        // so a 404 still yields a NetResponse with responseCode 404 and no netErrorCode set here.
        return if (response != null) {
            val netResponse = NetResponse()
            netResponse.decodedResponseStr = response.body()?.string()
            netResponse.responseCode = response.code()
            netResponse
        } else {
            null
        }
    }

    @Throws(IOException::class)
    override fun getSync(params: Map<String, Any?>?): NetResponse? {
        createOkhttpClient()
        // There is no body, so params are sent only in the query string.
        val request = getRequestBuilder(params).get().build()
        var response: Response? = null
        try {
            // Uses the same error-code mapping and catch order as postSync.
            response = mOkHttpClient?.newCall(request)?.execute() // 这种调用方式是同步调用
        } catch (e: SocketTimeoutException) {
            val netResponse = NetResponse()
            netResponse.netErrorCode = -13
            netResponse.exception = e.message
            return netResponse
        } catch (e: ConnectException) {
            val netResponse = NetResponse()
            netResponse.netErrorCode = -22
            netResponse.exception = e.message
            return netResponse
        } catch (e: SocketException) {
            val netResponse = NetResponse()
            netResponse.netErrorCode = -12
            netResponse.exception = e.message
            return netResponse
        } catch (e: SSLException) {
            val netResponse = NetResponse()
            netResponse.netErrorCode = -20
            netResponse.exception = e.message
            return netResponse
        } catch (e: UnknownHostException) {
            val netResponse = NetResponse()
            netResponse.netErrorCode = -21
            netResponse.exception = e.message
            return netResponse
        } catch (e: IOException) {
            val netResponse = NetResponse()
            netResponse.netErrorCode = -19
            netResponse.exception = e.message
            return netResponse
        } catch (t: Throwable) {
            val netResponse = NetResponse()
            netResponse.netErrorCode = -10
            netResponse.exception = t.message
            return netResponse
        }
        // As in postSync, a non-2xx status is not treated as a failure; callers must check
        // responseCode.
        return if (response != null) {
            val netResponse = NetResponse()
            netResponse.responseCode = response.code()
            netResponse.decodedResponseStr = response.body()?.string()
            netResponse
        } else {
            null
        }
    }

    override fun download(resourceId: Any?, destPath: String, downLoadCallback: DownLoadCallback?) {
        createOkhttpClient()
        // Passing null means the configured URL is used without added params.
        val request = getRequestBuilder(null).get().build()
        var response: Response? = null
        try {
            response = mOkHttpClient?.newCall(request)?.execute()
        } catch (e: SocketTimeoutException) {
            // For transport errors the HTTP code argument is 0 and the third argument carries the
            // same negative codes that getSync and postSync use.
            downLoadCallback?.onFileDownloaded(resourceId, 0, -13, e.message)
            return
        } catch (e: ConnectException) {
            downLoadCallback?.onFileDownloaded(resourceId, 0, -22, e.message)
            return
        } catch (e: SocketException) {
            downLoadCallback?.onFileDownloaded(resourceId, 0, -12, e.message)
            return
        } catch (e: SSLException) {
            downLoadCallback?.onFileDownloaded(resourceId, 0, -20, e.message)
            return
        } catch (e: UnknownHostException) {
            downLoadCallback?.onFileDownloaded(resourceId, 0, -21, e.message)
            return
        } catch (e: IOException) {
            downLoadCallback?.onFileDownloaded(resourceId, 0, -19, e.message)
            return
        } catch (t: Throwable) {
            downLoadCallback?.onFileDownloaded(resourceId, 0, -10, t.message)
            return
        }
        // A non-2xx status is reported with its real code, so a 404 gives the callback
        // (resourceId, 404, -10, "http error").
        if (response == null || !response!!.isSuccessful()) {
            // 回调下载失败
            downLoadCallback?.onFileDownloaded(resourceId, response?.code() ?: 0, -10, "http error")
            return
        }
        val inputStream = response?.body()?.byteStream()
        if (inputStream != null) {
            var outputStream: FileOutputStream? = null
            try {
                val scriptFile = File(destPath)
                val fileDir = scriptFile.parentFile
                // Parent directories are created so that createNewFile can succeed for a nested
                // destPath.
                if (!fileDir.exists()) {
                    fileDir.mkdirs()
                }
                // Any existing file is removed first, so the download replaces it rather than
                // appending.
                if (scriptFile.exists()) {
                    scriptFile.delete()
                }
                if (scriptFile.createNewFile()) {
                    outputStream = FileOutputStream(scriptFile)
                    val buf = ByteArray(2048)
                    var totalCount: Long = 0//下载的总长度
                    val responseBody = response?.body()
                    // contentLength() is -1 when the server sends no length, which fails the check
                    // below after the empty file has already been created.
                    val responseCount = responseBody?.contentLength() ?: 0L//需要下载的长度

                    if (responseCount > 0) {
                        // Each read returns at most 2048 bytes, so for a 5000-byte body the
                        // progress totals rise to 5000, with responseCount 5000 on every call.
                        var len = inputStream.read(buf)
                        while (len != -1) {
                            outputStream.write(buf, 0, len)
                            totalCount = totalCount + len
                            //下载进度回调
                            downLoadCallback?.onFileUpdateProgress(resourceId, totalCount, responseCount)
                            len = inputStream.read(buf)
                        }
                        outputStream.flush()

                        //下载成功回调
                        downLoadCallback?.onFileDownloaded(resourceId, response?.code() ?: 0, 0, "")
                    } else {
                        //下载失败回调
                        downLoadCallback?.onFileDownloaded(resourceId, response?.code() ?: 0, -10, "no content length")
                    }
                } else {
                    //创建文件失败回调
                    downLoadCallback?.onFileDownloaded(resourceId, response?.code() ?: 0, -19, "mkdir fail")
                }
            } catch (e: Exception) {
                // A failure during file creation or writing is reported as -19, and any bytes
                // already written stay in the file.
                downLoadCallback?.onFileDownloaded(resourceId, response?.code() ?: 0, -19, e.message)
            } finally {
                // Both streams are closed whatever the outcome, and errors while closing are
                // ignored.
                try {
                    inputStream.close()
                    outputStream?.close()
                } catch (e: Exception) {
                }
            }
        } else {
            // 其它异常回调
            downLoadCallback?.onFileDownloaded(resourceId, response?.code() ?: 0, -10, "no response data")
        }
    }

    /**
     * Nothing happens before the first request, because the client and its dispatcher do not exist
     * yet.
     */
    override fun cancel() {
        val dispather = mOkHttpClient?.dispatcher()
        if (dispather != null) {
            // Queued and running calls are both checked, so a call is cancelled whether or not it
            // has started.
            for (call in dispather.queuedCalls()) {
                // Only requests tagged with this instance by getRequestBuilder match, so calls
                // made by other users of the dispatcher are left alone.
                if (this == call.request().tag()) {
                    call.cancel()
                }
            }

            for (call in dispather.runningCalls()) {
                if (this == call.request().tag()) {
                    call.cancel()
                }
            }
        }
    }

    private fun createOkhttpClient() {
        // Returns early after the first build, so later changes to the timeouts do not affect the
        // client.
        if (mOkHttpClient != null) {
            return
        }

        val clientBuilder = OkHttpClient.Builder()
        // When a timeout is unset, the OkHttp builder default is used.
        if (connectTimeOut > 0) {
            clientBuilder.connectTimeout(connectTimeOut.toLong(), TimeUnit.MILLISECONDS)
        }
        if (readTimeOut > 0) {
            clientBuilder.readTimeout(readTimeOut.toLong(), TimeUnit.MILLISECONDS)
        }
        // Cookies for every request from this client are stored and supplied by CookiesManager.
        clientBuilder.cookieJar(CookiesManager())
        mOkHttpClient = clientBuilder.build()
    }

    /**
     * With a null or empty URL the builder is returned with no URL, headers or tag, so such a
     * request cannot be matched by cancel.
     */
    private fun getRequestBuilder(params: Map<String, Any?>?): Request.Builder {
        val builder = Request.Builder()
        if (url.isNullOrEmpty()) {
            return builder
        }
        headers?.forEach { (k, v) ->
            builder.addHeader(k, v)
        }
        val urlString = getUrl(params)
        if (urlString != null) {
            builder.url(urlString)
        }

        // The tag links the request to this instance for cancel.
        builder.tag(this)
        return builder
    }

    /**
     * Returns null for a null or empty URL; otherwise the result is the URL with the encoded
     * params added.
     */
    private fun getUrl(params: Map<String, Any?>?): String? {
        // The local copy lets the smart cast to non-null hold, which the mutable property does not
        // allow.
        val url = url
        if (url.isNullOrEmpty()) {
            return null
        }
        var paramsString = StringBuilder()
        params?.forEach { (k, v) ->
            paramsString.apply {
                // Pairs are joined by '&' and encoded as UTF-8, so {k: "a b", n: 1} gives
                // "k=a+b&n=1".
                if (isNotEmpty()) {
                    append("&")
                }
                append(URLEncoder.encode(k, "UTF-8"))
                append("=")
                // A null value becomes the text "null", so {k: null} is encoded as "k=null".
                append(URLEncoder.encode(v.toString(), "UTF-8"))
            }
        }

        // A URL that ends in '?' gets the params appended directly, and a URL without '?' gets
        // them after an added '?' (none without params). A URL with a '?' elsewhere gets them
        // after '&'. For example, "a?x=1" with {k: v} becomes "a?x=1&k=v", and "a" becomes "a?k=v".
        return if (url.contains("?") && url.last() != '?') {
            return url + "&" + paramsString
        } else {
            url + (if (url.contains("?") || paramsString.isEmpty()) "" else "?") + paramsString.toString()
        }
    }
}
