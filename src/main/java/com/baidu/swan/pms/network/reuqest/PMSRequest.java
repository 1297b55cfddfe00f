/*
 * Base request carrying an integer category plus from and scene strings; each setter returns the
 * same instance so calls can be chained, and subclasses add their own fields on top.
 */
package com.baidu.swan.pms.network.reuqest;

public abstract class PMSRequest {
    public int mCategory;
    public String mFrom;
    public String mScene;

    public PMSRequest(int category) {
        // From and scene both start as "-1" until a caller sets them; the category is fixed at
        // construction.
        this.mFrom = "-1";
        this.mScene = "-1";
        this.mCategory = category;
    }

    public PMSRequest setFrom(String from) {
        this.mFrom = from;
        return this;
    }

    public PMSRequest setScene(String scene) {
        this.mScene = scene;
        return this;
    }

    public String getFrom() {
        return this.mFrom;
    }

    public String getScene() {
        return this.mScene;
    }

    public int getCategory() {
        return this.mCategory;
    }
}
