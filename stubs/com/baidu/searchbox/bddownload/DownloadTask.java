// Stand-in for the searchbox downloader (com.baidu.searchbox.bddownload.DownloadTask, Baidu's
// OkDownload fork, not served): a small real downloader. enqueue() fetches the URL over
// HttpURLConnection on a background thread in one block into parent directory/filename (through a
// ".tmp" file, renamed at the end) and reports each stage to the listener on the main thread. A
// task whose file is already there ends COMPLETED at once if it may pass when already completed;
// cancel() stops it with CANCELED. No breakpoints are kept: every download starts over.
package com.baidu.searchbox.bddownload;

import android.os.Handler;
import android.os.Looper;

import com.baidu.searchbox.bddownload.core.breakpoint.BreakpointInfo;
import com.baidu.searchbox.bddownload.core.cause.EndCause;
import com.baidu.searchbox.bddownload.core.cause.ResumeFailedCause;
import com.baidu.searchbox.bddownload.core.listener.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Callbacks come in a fixed order: taskStart, connectTrialStart, then connectTrialEnd,
 * downloadFromBeginning, connectStart and connectEnd in one post, fetchStart, one fetchProgress
 * per chunk read, fetchEnd and taskEnd, all with block index 0. A file that is already there gets
 * only taskStart and then taskEnd with COMPLETED. A non-2xx status still gets the connect
 * callbacks, then taskEnd with ERROR and the exception. Any failure deletes the temporary file,
 * and a failure after cancel() ends CANCELED with no exception. Without setFilename the name is
 * the URL's last path segment with the query cut off, so a/b/c.apk?x=1 gives c.apk. The builder
 * lets already completed files pass by default.
 */
public class DownloadTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String mUrl;
    private final File mParentFile;
    private final String mFilename;
    private final boolean mPassIfAlreadyCompleted;
    private volatile Object mTag;
    private volatile boolean mCanceled;
    private volatile Thread mThread;

    DownloadTask(Builder builder) {
        mUrl = builder.mUrl;
        mParentFile = builder.mParentFile;
        mFilename = builder.mFilename != null ? builder.mFilename
                : new File(lastPathSegment(builder.mUrl)).getName();
        mPassIfAlreadyCompleted = builder.mPassIfAlreadyCompleted;
    }

    private static String lastPathSegment(String url) {
        int q = url.indexOf('?');
        String path = q >= 0 ? url.substring(0, q) : url;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getUrl() {
        return mUrl;
    }

    public File getFile() {
        return new File(mParentFile, mFilename);
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public synchronized void enqueue(final DownloadListener listener) {
        mCanceled = false;
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                execute(listener);
            }
        }, "bddownload-" + mFilename);
        mThread.start();
    }

    public void cancel() {
        mCanceled = true;
        Thread thread = mThread;
        if (thread != null) {
            thread.interrupt();
        }
    }

    private void post(Runnable r) {
        MAIN.post(r);
    }

    private void end(final DownloadListener listener, final EndCause cause, final Exception e) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.taskEnd(DownloadTask.this, cause, e);
            }
        });
    }

    private void execute(final DownloadListener listener) {
        final DownloadTask task = this;
        post(new Runnable() {
            @Override
            public void run() {
                listener.taskStart(task);
            }
        });
        final File target = getFile();
        if (mPassIfAlreadyCompleted && target.exists()) {
            end(listener, EndCause.COMPLETED, null);
            return;
        }
        HttpURLConnection conn = null;
        File tmp = new File(mParentFile, mFilename + ".tmp");
        try {
            if (!mParentFile.exists() && !mParentFile.mkdirs()) {
                throw new IOException("cannot create " + mParentFile);
            }
            final Map<String, List<String>> request = new HashMap<>();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.connectTrialStart(task, request);
                }
            });
            conn = (HttpURLConnection) new URL(mUrl).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            final int code = conn.getResponseCode();
            final Map<String, List<String>> response = conn.getHeaderFields();
            final long length = conn.getContentLengthLong();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.connectTrialEnd(task, code, response);
                    listener.downloadFromBeginning(task, new BreakpointInfo(mUrl, target, length),
                            ResumeFailedCause.INFO_DIRTY);
                    listener.connectStart(task, 0, request);
                    listener.connectEnd(task, 0, code, response);
                }
            });
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + mUrl);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.fetchStart(task, 0, length);
                }
            });
            long total = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (mCanceled) {
                        break;
                    }
                    out.write(buf, 0, n);
                    total += n;
                    final long increase = n;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.fetchProgress(task, 0, increase);
                        }
                    });
                }
            }
            if (mCanceled) {
                tmp.delete();
                end(listener, EndCause.CANCELED, null);
                return;
            }
            if (target.exists()) {
                target.delete();
            }
            if (!tmp.renameTo(target)) {
                throw new IOException("cannot move " + tmp + " to " + target);
            }
            final long fetched = total;
            post(new Runnable() {
                @Override
                public void run() {
                    listener.fetchEnd(task, 0, fetched);
                }
            });
            end(listener, EndCause.COMPLETED, null);
        } catch (Exception e) {
            tmp.delete();
            end(listener, mCanceled ? EndCause.CANCELED : EndCause.ERROR, mCanceled ? null : e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            mThread = null;
        }
    }

    public static class Builder {
        private final String mUrl;
        private final File mParentFile;
        private String mFilename;
        private boolean mPassIfAlreadyCompleted = true;

        public Builder(String url, File parentFile) {
            mUrl = url;
            mParentFile = parentFile;
        }

        public Builder setFilename(String filename) {
            mFilename = filename;
            return this;
        }

        public Builder setPassIfAlreadyCompleted(boolean pass) {
            mPassIfAlreadyCompleted = pass;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(this);
        }
    }
}
