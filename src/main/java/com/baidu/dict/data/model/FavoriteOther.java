/*
 * Models a favorited non-word item, such as a daily sentence or a collection entry, with display
 * fields that default to empty strings and counters that default to zero. The static favorite
 * method adds or removes such an item on the server for the logged-in user, then reports the
 * outcome through a toast, a statistics event and the optional callback. The remaining methods
 * turn second-based timestamps into formatted date text. The class is Serializable, so instances
 * can be passed in an Intent or Bundle.
 */
package com.baidu.dict.data.model;

import android.app.Activity;

import com.baidu.dict.R;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.PassportSDKManager;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.http2.HttpJSONCallback;
import com.baidu.rp.lib.util.L;
import com.baidu.sapi2.SapiAccountManager;

import org.json.JSONObject;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FavoriteOther implements Serializable {

    public String id = "";
    public String title = "";
    public String sentence = "";
    public String author = "";
    public String show_pic = "";
    public String jump_url = "";
    public String detail = "";
    public String type = "";
    public String painting_url = "";
    public String painting_author = "";
    public String painting_name = "";
    public String pub_date = "";

    public int islike = 0;
    /**
     * Seconds since the epoch, not milliseconds; the date helpers below multiply it by 1000.
     */
    public long createtime = 0;
    public int vocab_tag = 0;

    /**
     * Adds the item when vocabType is "1" and removes it for any other value; the request is
     * asynchronous, so results arrive only through onOperateVocab.
     */
    public static void favorite(final Activity activity, final String id, final String type, final String vocabType, final PassportSDKManager passportSDKManager, final ChineseWord.OnOperateVocab onOperateVocab){
        // With no login session, the method opens the login flow and returns without a request or
        // callback, so a caller waiting on onOperateVocab gets neither onSuccess nor onFaild.
        if (SapiAccountManager.getInstance().getSession() == null) {
            passportSDKManager.login("extra_login_with_username");
            return;
        }

        HttpManager.userFavoriteOther(activity, vocabType, id, type, new HttpJSONCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject responseObject) {
                L.d(responseObject.toString());
                int errno = responseObject.optInt("errno");
                // Errno 0 and errno 2 both follow the success path; every other value, including a
                // missing errno that optInt reads as 0, is handled as below.
                if (errno == 0 || errno == 2) {
                    if ("1".equals(vocabType)) {
                        CommToastUtil.showToast(activity, R.string.success_to_add_vocabulary);
                        // Only the type "sentence" gets its own statistics event; any other type
                        // is counted as a collection item.
                        if ("sentence".equals(type)) {
                            StatService.onEvent(activity, "kFavoriteOtherSentence", "收藏-每日一句");
                        } else {
                            StatService.onEvent(activity, "kFavoriteOtherCollect", "收藏-汉语集锦");
                        }
                    } else {
                        CommToastUtil.showToast(activity, R.string.success_to_del_vocabulary);
                        if ("sentence".equals(type)) {
                            StatService.onEvent(activity, "kFavoriteOtherSentenceCancel", "收藏-每日一句-取消");
                        } else {
                            StatService.onEvent(activity, "kFavoriteOtherCollectCancel", "收藏-汉语集锦-取消");
                        }
                    }
                    if (onOperateVocab != null) {
                        onOperateVocab.onSuccess();
                    }

                } else {
                    // The failure toast follows the same add-or-remove split as the success
                    // branch.
                    if ("1".equals(vocabType)) {
                        CommToastUtil.showToast(activity, R.string.fail_to_add_vocabulary);
                    } else {
                        CommToastUtil.showToast(activity, R.string.fail_to_del_vocabulary);
                    }
                    if (onOperateVocab != null) {
                        onOperateVocab.onFaild();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String errorResponse) {
                // On a transport failure the callback is told of failure, but unlike a server-side
                // error no toast is shown here.
                super.onFailure(e, errorResponse);
                if (onOperateVocab != null) {
                    onOperateVocab.onFaild();
                }
            }
        });

    }

    /**
     * Multiplies createtime by 1000 because Date takes milliseconds. For example, 86400 becomes
     * 86,400,000 ms, one day after the epoch, formatted in the device's default time zone.
     */
    public String getCreateTimeString() {
        long createtime = getCreatetime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(createtime * 1000));
    }

    public void setPainting_url(String painting_url) {
        this.painting_url = painting_url;
    }

    public void setPainting_author(String painting_author) {
        this.painting_author = painting_author;
    }

    public void setPainting_name(String painting_name) {
        this.painting_name = painting_name;
    }

    public void setPub_date(String pub_date) {
        this.pub_date = pub_date;
    }
    public String getCreateTimeShortString() {
        long createtime = getCreatetime();
        // Same conversion as getCreateTimeString, but shows only month and day with Chinese unit
        // characters.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        return sdf.format(new Date(createtime * 1000));
    }

    public String getPubDateShortString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // pub_date must hold a decimal count of seconds, or Long.parseLong throws
        // NumberFormatException.
        long pub_dateTime = Long.parseLong(pub_date);
        return sdf.format(new Date(pub_dateTime * 1000));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getShow_pic() {
        return show_pic;
    }

    public void setShow_pic(String show_pic) {
        this.show_pic = show_pic;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }




    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getVocab_tag() {
        return vocab_tag;
    }

    public void setVocab_tag(int vocab_tag) {
        this.vocab_tag = vocab_tag;
    }

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }


}
