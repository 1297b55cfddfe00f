/*
 * Extracts every entry of a zip archive into a target directory and reports success as a boolean.
 * upZipFile walks the entries in archive order. It first checks with isInsideDir that each entry
 * resolves within the target, then either creates a directory or copies the entry's bytes into a
 * path built by getRealFileName, which also creates missing parent folders. Any failure logs and
 * returns false at once, and entries already written stay on disk.
 */
package com.baidu.dict.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtil {
    /**
     * Size of the copy buffer; each read pulls at most this many bytes from an entry.
     */
    public static final int LEN = 1024;

    public static final String TAG = "ZipUtil";

    /**
     * 解压压缩文件包
     * @param zipfilestr 要解压的zip包路径
     * @param outpathstr 解压到目录
     * @return 是否解压成功
     */
    public static boolean upZipFile(String zipfilestr,String outpathstr)
    {
        Enumeration<?> enu;
        ZipFile zipFile;
        try
        {
            zipFile = new ZipFile(zipfilestr);
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
            return false;
        }

        enu= zipFile.entries();

        int len = 0;
        /* 新建一个LEN长度的byte数组做缓冲 */
        byte buffer[]= new byte[LEN];
        BufferedOutputStream bos = null;
        OutputStream os = null;
        InputStream is = null;

        ZipEntry zipEntry = null;
        while(enu.hasMoreElements())
        {
            zipEntry = (ZipEntry)enu.nextElement();

            /* 拒绝解压到目标目录之外的条目 */
            try
            {
                // Canonical paths resolve .. segments, so a name such as ../x lands above
                // outpathstr and ends the whole extraction with false before that entry is
                // written.
                if (!isInsideDir(outpathstr, zipEntry.getName()))
                {
                    Log.e(TAG, "entry outside target dir: " + zipEntry.getName());
                    return false;
                }
            }
            catch (IOException ioe)
            {
                Log.e(TAG, ioe.getMessage());
                return false;
            }

            if (zipEntry.isDirectory())
            {
                // Built by plain concatenation, so this stays inside outpathstr only when
                // outpathstr ends with a separator; mkdir creates just the last level.
                String dirstr = outpathstr + zipEntry.getName();
                Log.i(TAG, "dirstr=" + dirstr);
                File file = new File(dirstr);
                file.mkdir();
                continue;
            }

            File file = getRealFileName(outpathstr, zipEntry.getName());

            /* 打开文件输出流 */
            try
            {
                os = new FileOutputStream(file);
            }
            catch (FileNotFoundException fe)
            {
                Log.e(TAG,fe.getMessage());
                return false;
            }
            bos = new BufferedOutputStream(os);
            
            /* 读取文件输入流 */
            try
            {
                is = new BufferedInputStream(zipFile.getInputStream(zipEntry));
            }
            catch (IOException ioe)
            {
                Log.e(TAG, ioe.getMessage());
                return false;
            }
            try
            {
                // read returns up to LEN bytes, or -1 at the entry's end. Only the len bytes
                // actually read are written, so a final chunk of 300 bytes copies exactly 300.
                while((len=is.read(buffer, 0, LEN))!=-1)
                {
                    bos.write(buffer, 0,len);
                }
            }
            catch (IOException ioe)
            {
                Log.e(TAG,ioe.getMessage());
                return false;
            }

            /* 关闭文件输入输出流，处理下一个文件 */
            try
            {
                // Closing bos flushes its buffered bytes to the file before the variables are
                // reused for the next entry.
                is.close();
                bos.close();
            }
            catch (IOException ioe)
            {
                Log.e(TAG,ioe.getMessage());
                return false;
            }
        }

        try
        {
            zipFile.close();
        }
        catch (IOException ioe)
        {
            Log.e(TAG,ioe.getMessage());
            return false;
        }
        return true;
    }

    /**
     * 判断条目解压后是否仍位于解压目录内
     */
    private static boolean isInsideDir(String baseDir, String entryName) throws IOException
    {
        // The separator suffix keeps a sibling such as /data/out2 from matching the base
        // /data/out, while equals admits an entry naming the base itself.
        String basePath = new File(baseDir).getCanonicalPath();
        String entryPath = new File(baseDir, entryName.replace("\\", "/")).getCanonicalPath();
        return entryPath.equals(basePath) || entryPath.startsWith(basePath + File.separator);
    }

    /**
     * 获取该文件真实文件名
     * @param baseDir
     * @param absFileName 原始文件名
     * @return 真实文件名
     */
    public static File getRealFileName(String baseDir, String absFileName)
    {
    	Log.i(TAG, "baseDir=" + baseDir + "------absFileName=" + absFileName);
    	// Names using either separator split into the same path parts.
    	String replaceString = absFileName.replace("\\", "/");
    	Log.i(TAG, "absFileName=" + replaceString);
        String[] dirs = replaceString.split("/");
        Log.i(TAG, "dirs=" + dirs);
        File ret = new File(baseDir);
        String substr = null;
        // For a/b/c.txt, dirs is [a, b, c.txt]: ret walks to base/a/b, creates it if absent, then
        // returns base/a/b/c.txt. A single-part name resolves directly under baseDir.
        if(dirs.length>1){
            for (int i = 0; i < dirs.length-1;i++) {
                substr = dirs[i];
                ret = new File(ret, substr);
            }
            if (!ret.exists()) {
                ret.mkdirs();
            }
            substr = dirs[dirs.length-1];
            ret = new File(ret, substr);
        }
        else{
            ret = new File(ret, replaceString);
        }
        return ret;
    }
}
