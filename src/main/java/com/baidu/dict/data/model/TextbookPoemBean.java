/*
 * Holds one textbook poem's recitation data (name, author, dynasty, text, lyric and audio links),
 * each kept as a list of which only the first entry is ever read. create fills a new instance from
 * a JSON object and then sets state by checking whether the poem's audio file already exists on
 * local storage. getAudioUri uses that state to choose between the local file and the remote URL.
 * The local audio and lyric paths are both built from the first sid entry, so they share one
 * folder and differ only by extension. Each method and the constructor can be taken over by the
 * static $ic interceptor when it is set.
 */
package com.baidu.dict.data.model;

import android.net.Uri;
import android.text.TextUtils;

import com.baidu.rp.lib.util.JsonParser;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TextbookPoemBean {
    /**
     * Stays null unless the static initializer receives an interceptor, and while it is null every
     * method below runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public ArrayList<String> body;
    public ArrayList<String> display_name;
    public ArrayList<String> dynasty;
    public ArrayList<String> literature_author;
    public ArrayList<String> lrc;
    public ArrayList<String> recite_url;
    public boolean selected;
    public ArrayList<String> sid;
    /**
     * Plain strings, read only by getDurationAndSize.
     */
    public String size;
    /**
     * Holds one of the three state codes below; the constructor sets ONLINE_STATE and setState
     * later replaces it with ONLINE_STATE or OFFLINE_STATE.
     */
    public int state;
    public String time;
    public ArrayList<String> type;
    /**
     * isOnline, isDownloading and isOffline compare state against these codes, and no method in
     * this class assigns DOWNLOADING_STATE.
     */
    public static int ONLINE_STATE = 1;
    public static int DOWNLOADING_STATE = 2;
    public static int OFFLINE_STATE = 3;

    // Titan hotfix hook for the class initializer
    static {
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult clinitResult = clinitInterceptable.invokeClinit(1682722926,
                    "Lcom/baidu/dict/data/model/TextbookPoemBean;");
            if (clinitResult != null) {
                Interceptable interceptor = clinitResult.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // The post-initialization hook runs only when bit 1 of the result flags is set,
                // after $ic has already been assigned.
                if ((clinitResult.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(1682722926, "Lcom/baidu/dict/data/model/TextbookPoemBean;");
                }
            }
        }
    }

    public TextbookPoemBean() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, initContext);
            int flag = initContext.flag;
            // When bit 1 of the returned flag is set, the interceptor runs the constructor body
            // with this as thisArg, and the default assignments below are skipped.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
        // A new bean starts unselected and online; create calls setState afterwards to check the
        // disk.
        this.selected = false;
        this.state = ONLINE_STATE;
    }

    /**
     * Returns a bean filled from the JSON by JsonParser.setJson2Obj, or whatever object the
     * interceptor returns instead.
     */
    public static TextbookPoemBean create(JSONObject jsonObject) {
        InterceptResult invokeL;
        TextbookPoemBean textBookBean;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65538, null, jsonObject)) != null) {
            return (TextbookPoemBean) invokeL.objValue;
        }
        try {
            textBookBean = new TextbookPoemBean();
            JsonParser.setJson2Obj(textBookBean, jsonObject);
            // Must run after the JSON fill, because getAudioPath builds the file name from the sid
            // that the fill has just set.
            textBookBean.setState();
            return textBookBean;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reached when any of the five caught exceptions is thrown; the stack trace is printed and
        // callers get null instead of a partly filled bean.
        return null;
    }

    /**
     * Returns the first sid, or "" when the list is null or empty; getAudioPath and getLrcPath
     * return "" in that case too.
     */
    public String getSid() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048587, this)) != null) {
            return (String) invokeV.objValue;
        }
        ArrayList<String> sidList = this.sid;
        if (sidList != null && sidList.size() > 0) {
            return this.sid.get(0);
        }
        return "";
    }

    public String getName() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048586, this)) != null) {
            return (String) invokeV.objValue;
        }
        ArrayList<String> nameList = this.display_name;
        if (nameList != null && !nameList.isEmpty()) {
            return this.display_name.get(0);
        }
        return "";
    }

    /**
     * Joins author and dynasty, e.g. author "A" with dynasty "D" gives "A (D)", "A" alone gives
     * "A", and a dynasty without an author gives " (D)" with a leading space.
     */
    public String getAuthorExtend() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048580, this)) != null) {
            return (String) invokeV.objValue;
        }
        StringBuilder builder = new StringBuilder();
        String author = getAuthor();
        if (!TextUtils.isEmpty(author)) {
            builder.append(author);
        }
        String dynasty = getDynasty();
        if (!TextUtils.isEmpty(dynasty)) {
            builder.append(" (");
            builder.append(dynasty);
            builder.append(")");
        }
        return builder.toString();
    }

    public String getAuthor() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048579, this)) != null) {
            return (String) invokeV.objValue;
        }
        ArrayList<String> authorList = this.literature_author;
        if (authorList != null && !authorList.isEmpty()) {
            return this.literature_author.get(0);
        }
        return "";
    }

    public String getDynasty() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048582, this)) != null) {
            return (String) invokeV.objValue;
        }
        ArrayList<String> dynastyList = this.dynasty;
        if (dynastyList != null && !dynastyList.isEmpty()) {
            return this.dynasty.get(0);
        }
        return "";
    }

    /**
     * Produces text only when time is set, e.g. time "3:20" and size "1.2M" give "时长 3:20 / 1.2M";
     * a size without a time gives "".
     */
    public String getDurationAndSize() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048581, this)) != null) {
            return (String) invokeV.objValue;
        }
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(this.time)) {
            StringBuilder durationBuilder = new StringBuilder();
            durationBuilder.append("时长 ");
            durationBuilder.append(this.time);
            builder.append(durationBuilder.toString());
            if (!TextUtils.isEmpty(this.size)) {
                builder.append(" / " + this.size);
            }
        }
        return builder.toString();
    }

    public String getAudioUrl() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048578, this)) != null) {
            return (String) invokeV.objValue;
        }
        ArrayList<String> urlList = this.recite_url;
        if (urlList != null && urlList.size() > 0) {
            return this.recite_url.get(0);
        }
        return "";
    }

    /**
     * Builds the local file name from the first sid under a fixed external-storage folder, e.g.
     * sid "123" ends in "poets/123.mp3".
     */
    public String getAudioPath() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (String) invokeV.objValue;
        }
        String sid = getSid();
        if (!TextUtils.isEmpty(sid)) {
            return "/mnt/sdcard/Android/data/com.baidu.dict/poets/" + sid + ".mp3";
        }
        return "";
    }

    /**
     * Online beans always get the remote URL; otherwise the local file is used only if it still
     * exists.
     */
    public Uri getAudioUri() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return (Uri) invokeV.objValue;
        }
        if (this.state == ONLINE_STATE) {
            return Uri.parse(getAudioUrl());
        }
        // If the file was removed after setState marked the bean offline, this check fails and the
        // remote URL is returned instead.
        File file = new File(getAudioPath());
        if (file.exists()) {
            return Uri.fromFile(file);
        }
        return Uri.parse(getAudioUrl());
    }

    /**
     * Reads the first entry of body, not of lrc; the lyric link itself comes from getLrcUrl.
     */
    public String getLrc() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048583, this)) != null) {
            return (String) invokeV.objValue;
        }
        ArrayList<String> bodyList = this.body;
        return (bodyList == null || bodyList.size() <= 0) ? "" : this.body.get(0);
    }

    public String getLrcUrl() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048585, this)) != null) {
            return (String) invokeV.objValue;
        }
        ArrayList<String> lrcList = this.lrc;
        if (lrcList != null && lrcList.size() > 0) {
            return this.lrc.get(0);
        }
        return "";
    }

    /**
     * Shares the audio folder and sid, with ".lrc" in place of ".mp3".
     */
    public String getLrcPath() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048584, this)) != null) {
            return (String) invokeV.objValue;
        }
        String sid = getSid();
        if (!TextUtils.isEmpty(sid)) {
            return "/mnt/sdcard/Android/data/com.baidu.dict/poets/" + sid + ".lrc";
        }
        return "";
    }

    /**
     * Derives state only from whether the audio file exists, so it can only produce OFFLINE_STATE
     * or ONLINE_STATE.
     */
    private void setState() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65539, this) == null) {
            // Offline when the audio file has already been downloaded
            if (new File(getAudioPath()).exists()) {
                this.state = OFFLINE_STATE;
            } else {
                this.state = ONLINE_STATE;
            }
        }
    }

    /**
     * Calls setState first, so every call re-checks the disk and overwrites state, including a
     * DOWNLOADING_STATE value set by other code.
     */
    public boolean isOffline() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048589, this)) != null) {
            return invokeV.booleanValue;
        }
        setState();
        return this.state == OFFLINE_STATE;
    }

    /**
     * Reads the stored state without re-checking the disk, unlike isOffline.
     */
    public boolean isDownloading() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048588, this)) != null) {
            return invokeV.booleanValue;
        }
        return this.state == DOWNLOADING_STATE;
    }

    public boolean isOnline() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048590, this)) != null) {
            return invokeV.booleanValue;
        }
        return this.state == ONLINE_STATE;
    }

    /**
     * Each setter stores the given reference only when there is no interceptor or the interceptor
     * returns null.
     */
    public void setSid(ArrayList<String> sid) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048597, this, sid) == null) {
            this.sid = sid;
        }
    }

    public void setBody(ArrayList<String> body) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048591, this, body) == null) {
            this.body = body;
        }
    }

    public void setDisplay_name(ArrayList<String> display_name) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048592, this, display_name) == null) {
            this.display_name = display_name;
        }
    }

    public void setDynasty(ArrayList<String> dynasty) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048593, this, dynasty) == null) {
            this.dynasty = dynasty;
        }
    }

    public void setLiterature_author(ArrayList<String> literature_author) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048594, this, literature_author) == null) {
            this.literature_author = literature_author;
        }
    }

    public void setType(ArrayList<String> type) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048600, this, type) == null) {
            this.type = type;
        }
    }

    public void setRecite_url(ArrayList<String> recite_url) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048596, this, recite_url) == null) {
            this.recite_url = recite_url;
        }
    }

    /**
     * Stored as given; getDurationAndSize shows it only when it is non-empty.
     */
    public void setTime(String time) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048599, this, time) == null) {
            this.time = time;
        }
    }

    public void setSize(String size) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048598, this, size) == null) {
            this.size = size;
        }
    }

    public void setLrc(ArrayList<String> lrc) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048595, this, lrc) == null) {
            this.lrc = lrc;
        }
    }
}
