/*
 * Keeps a locally persisted record of downloaded poetry data and of the home-page filter. Each is
 * serialised to JSON with Gson and stored through Persist. Downloaded data is a list of groups,
 * each tagged by an Extra holding a category-version string and a grade. storeDownloadedPoem and
 * getDownloadedPoem both read the current version and grade from Persist and act on the first
 * group whose tag matches, so those filter keys must be saved before either is called. The filter
 * itself is saved and read as a single JSON object under its own key.
 */
package com.baidu.dict.utils;

import com.baidu.dict.data.model.ClassPoetryBean;
import com.baidu.dict.data.model.DownloadedPoetryBean;
import com.baidu.dict.data.model.PoemFilterBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PoemsUtil {

    public PoemsUtil() {
    }

    /**
     * Appends one item to the group for the current filter and rewrites the whole stored list,
     * while a null item leaves storage unchanged. Nothing checks for an existing equal item, so
     * storing the same item twice keeps both copies.
     */
    public static void storeDownloadedPoem(ClassPoetryBean.RetArray retArray) {
        if (retArray == null) {
            return;
        }

        String downloadedPoemJson = Persist.getString(Persist.Keys.KEY_POEM_DOWNLOADED);
        List<DownloadedPoetryBean> downloadedPoemList = new Gson().fromJson(downloadedPoemJson,
                new TypeToken<List<DownloadedPoetryBean>>() {
                }.getType());
        // Gson yields null when there is nothing to parse, so start from an empty list.
        if (downloadedPoemList == null) {
            downloadedPoemList = new ArrayList<>();
        }

        String cateVersion = Persist.getString(Persist.Keys.KEY_FILTER_VERSION_KEY);
        int grade = Persist.getInt(Persist.Keys.KEY_FILTER_GRADE_KEY);

        //检测是否有相同的filter,如有，追加到该filter的数据中
        boolean isContains = false;
        for (int i = 0; i < downloadedPoemList.size(); i++) {
            DownloadedPoetryBean bean = downloadedPoemList.get(i);
            DownloadedPoetryBean.Extra extra = bean.getExtra();
            // A group matches only when both the version text and the integer grade agree; groups
            // without an Extra are skipped.
            if (extra != null && cateVersion.equals(extra.getCate()) && grade == extra.getGrade()) {
                if (bean.getRetArray() == null) {
                    bean.setRetArray(new ArrayList<>());
                }
                bean.getRetArray().add(retArray);
                isContains = true;
                // Only the first matching group receives the item.
                break;
            }
        }

        //新的filter数据
        if (!isContains) {
            DownloadedPoetryBean.Extra extra = new DownloadedPoetryBean.Extra();
            extra.setCate(cateVersion);
            extra.setGrade(grade);

            DownloadedPoetryBean bean = new DownloadedPoetryBean();
            bean.setExtra(extra);
            bean.setRetArray(new ArrayList<>());
            bean.getRetArray().add(retArray);
            downloadedPoemList.add(bean);
        }
        // The full list, including groups for other filters, is written back under one key, so
        // each call reserialises all downloaded data.
        Persist.set(Persist.Keys.KEY_POEM_DOWNLOADED, new Gson().toJson(downloadedPoemList));
    }


    /**
     * 数据获取
     *
     * @return 已下载的课文首页数据
     */
    public static DownloadedPoetryBean getDownloadedPoem() {
        // Parses the stored list and returns the first group matching the current version and
        // grade. It returns null when nothing is stored, the list is empty or no group matches.
        // The result is a freshly parsed object, so changes to it are not saved.
        String downloadedPoemJson = Persist.getString(Persist.Keys.KEY_POEM_DOWNLOADED);
        List<DownloadedPoetryBean> downloadedPoemList = new Gson().fromJson(downloadedPoemJson,
                new TypeToken<List<DownloadedPoetryBean>>() {
                }.getType());
        if (downloadedPoemList == null || downloadedPoemList.size() == 0) {
            return null;
        }

        String cateVersion = Persist.getString(Persist.Keys.KEY_FILTER_VERSION_KEY);
        int grade = Persist.getInt(Persist.Keys.KEY_FILTER_GRADE_KEY);
        for (int i = 0; i < downloadedPoemList.size(); i++) {
            DownloadedPoetryBean bean = downloadedPoemList.get(i);
            DownloadedPoetryBean.Extra extra = bean.getExtra();
            if (extra != null && cateVersion.equals(extra.getCate()) && grade == extra.getGrade()) {
                return bean;
            }
        }
        return null;
    }


    /**
     * 存储数据
     *
     * @param filterBean 首页过滤条件
     */
    public static void storeClassPoemFilter(PoemFilterBean filterBean) {
        // A null filter is ignored, so the previously stored filter stays in place.
        if (filterBean == null) {
            return;
        }
        Persist.set(Persist.Keys.KEY_CLASS_POETRY_GRADE_FILTER, new Gson().toJson(filterBean));
    }

    /**
     * 获取数据
     *
     * @return 首页过滤条件
     */
    public static PoemFilterBean getClassPoemFilter() {
        String filterBeanJson = Persist.getString(Persist.Keys.KEY_CLASS_POETRY_GRADE_FILTER);
        // Returns null when Gson finds nothing to parse; no default filter is built here.
        PoemFilterBean filterBean = new Gson().fromJson(filterBeanJson, new TypeToken<PoemFilterBean>() {
        }.getType());
        return filterBean;
    }


}
