/*
 * Carries one batch of poetry entries together with an Extra block that records the category
 * string and grade number they belong to; every field is public and also exposed through plain
 * getters and setters.
 */
package com.baidu.dict.data.model;

import java.util.List;

public class DownloadedPoetryBean {

    public Extra extra;

    public List<ClassPoetryBean.RetArray> retArray;

    public List<ClassPoetryBean.RetArray> getRetArray() {
        return retArray;
    }

    public void setRetArray(List<ClassPoetryBean.RetArray> retArray) {
        this.retArray = retArray;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public static class Extra {

        public String cate;
        /**
         * The grade number the entries are grouped under; a primitive, so it reads 0 until set.
         */
        public int grade;

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }
    }
}
