/*
 * Downloads files by URL through the system DownloadManager into the app's external files
 * directory, using one shared instance. download enqueues a request and records its id and file
 * name under the URL in two maps; cancel removes the download and both entries. The receiver
 * registered at construction handles completion broadcasts: it finds the URL whose id matches and
 * drops its entries. When the name ends in ".apk" and the manager returns a content Uri, it starts
 * a view activity on that Uri. The maps are the only link between download and the receiver, so a
 * completion is handled only while its entry exists.
 */
package com.baidu.dict.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.rp.lib.util.L;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FileDownloader {
    public static FileDownloader instance;
    public Context context;
    public DownloadManager downloadManager;

    public Map<String,Long> queue;
    public Map<String,String> fileNames;

    public BroadcastReceiver receiver;

    /**
     * Lazy singleton: only the Context passed on the first call is used; later Contexts are
     * ignored.
     */
    public static FileDownloader getInstance(Context context){
        if(instance==null){
            instance = new FileDownloader(context);
        }
        return instance;
    }

    private FileDownloader(Context context) {
        queue = new HashMap<>();
        fileNames = new HashMap<>();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                   long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                    String url=null;
                    // Reverse lookup from id to URL. url is reset to null after each mismatch, so
                    // a search that finds nothing leaves null and the broadcast is ignored, as for
                    // cancelled downloads or ones enqueued elsewhere.
                    for(Iterator iter = queue.keySet().iterator(); iter.hasNext();){
                        url=(String)iter.next();
                        // The Long from the map is unboxed before ==, so this compares values, not
                        // object identity.
                        if(queue.get(url)==downloadId){
                            break;
                        }
                        url=null;
                    }
                    if(url==null){
                        return;
                    }
                    String fileName = fileNames.get(url);
                    queue.remove(url);
                    fileNames.remove(url);
                    File file = new File(receiverContext.getExternalFilesDir(null), fileName);
                    // The Uri comes from the manager rather than the file path, and
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read it.
                    // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called from a
                    // non-Activity context.
                    Uri apkUri = downloadManager.getUriForDownloadedFile(downloadId);
                    if(fileName.endsWith(".apk") && apkUri != null){
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(apkUri);
                        i.setDataAndType(apkUri, FileUtil.getMimeType(".apk"));
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        receiverContext.startActivity(i);
                    }

                }
            }
        };

        // downloadManager is unset in a new instance, so this block runs once per construction. It
        // keeps the application context, so the singleton does not hold the passed Context, and
        // registers the receiver.
        if (downloadManager == null) {
            this.context=context.getApplicationContext();
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            resigtReceiver();
        }
    }

    /**
     * Does nothing when external storage is unavailable or the URL is already queued. The URL
     * string is the duplicate key, so the same file under another URL downloads again.
     */
    public void download(String url, String fileName) {
        if (!FileUtil.isSDCardAvailable()) {
            return;
        }

        //已经在下载队列中的不下载
        Long downloadId = queue.get(url);
        if(downloadId!=null){
            return;
        }

        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        if(TextUtils.isEmpty(fileName)){
            fileName=url.substring(url.lastIndexOf("/")+1);
        }
        File file=new File(context.getExternalFilesDir(null), fileName);
        L.d("下载路径:"+file.getAbsolutePath());
        // A file with this name is deleted first; otherwise its parent directory is created.
        if(file.exists()){
            file.delete();
        }
        else{
            if(!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
        }

        request.setDestinationInExternalFilesDir(context, null,
                    fileName);
        request.setTitle(fileName);
        // The text after the last '.' selects the MIME type. For a name without a dot, lastIndexOf
        // returns -1 and the whole name is passed.
        request.setMimeType(FileUtil.getMimeType(fileName.substring(fileName.lastIndexOf('.')+1)));

        downloadId = downloadManager.enqueue(request);

        // Both maps are filled only after enqueue returns, so the completion receiver can map the
        // returned id back to this URL and file name.
        queue.put(url, downloadId);
        fileNames.put(url,fileName);
    }

    /**
     * Unknown URLs are ignored. DownloadManager.remove cancels the download and deletes its file,
     * and dropping the map entries makes any later broadcast for that id a no-op.
     */
    public void cancel(String url){
        Long downloadId = queue.get(url);
        if(downloadId!=null){
            downloadManager.remove(downloadId);
            queue.remove(url);
            fileNames.remove(url);
        }
    }

    /**
     * The filter also admits notification-click broadcasts, but onReceive acts only on
     * ACTION_DOWNLOAD_COMPLETE.
     */
    private void resigtReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        context.registerReceiver(receiver, intentFilter);
    }
}
