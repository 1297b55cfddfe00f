/*
 * Downloads the response body into the target file by streaming it into a temporary sibling file,
 * sending a percent progress message after each chunk and a success message carrying the file at
 * the end.
 */
package com.baidu.rp.lib.http2;

import com.baidu.rp.lib.util.CloseUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * Description: 下载文件回调处理类
 *
 */
public abstract class HttpFileCallback extends HttpCallback<File> {

    public File file;

    public HttpFileCallback(File file) {
        this.file = file;
    }

    @Override
    public void parseResponse(Response response, String string) throws IOException {
        // The temp file sits next to the target with a millisecond suffix, so "a.apk" is written
        // first as "a.apk_<millis>.tmp".
        File temp = new File(file.getParentFile(), file.getName() + "_" + System.currentTimeMillis() + ".tmp");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        } else {
            if (temp.exists()) {
                temp.delete();
            }
        }

        // The old target is removed before reading starts, so a failed download leaves no file
        // under the target name.
        if (file.exists()) {
            file.delete();
        }

        InputStream inputStream = response.body().byteStream();

        long contentLength = response.body().contentLength();

        int len = 0;
        long current = 0;
        byte[] buffer = new byte[4096];
        OutputStream os = new FileOutputStream(temp);
        try {
            while ((len = inputStream.read(buffer)) > 0) {
                os.write(buffer, 0, len);
                current += len;
                // Multiplying before dividing keeps the integer percent: 2048 of 8192 bytes gives
                // 204800 / 8192 = 25.
                int progress = (int) ((current * 100) / contentLength); //multi first to trim decimal
                sendProgressMessage(progress);
            }
            temp.renameTo(file);
            os.flush();
            os.close();
        } catch (IOException e) {
            CloseUtil.close(os);
            CloseUtil.close(inputStream);
            // The partial temp file is removed and the exception rethrown, so the caller reports
            // the failure.
            temp.delete();
            throw e;
        }

        sendSuccessMessage(response.code(), file, getHeaders(response));

    }
}
