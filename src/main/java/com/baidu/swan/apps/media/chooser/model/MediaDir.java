/*
 * Groups media models under one directory, together with the directory's name and last-modified
 * time. addMediaModel creates the list on first use, and the count, first-item and toString
 * readers read that list directly. Equality and hashing use dirName only, while the natural order
 * sorts by lastModified, newest first.
 */
package com.baidu.swan.apps.media.chooser.model;

import java.util.ArrayList;

public class MediaDir implements Comparable<Object> {
    public String dir;
    public String dirName;
    public long lastModified;
    public ArrayList<MediaModel> mediaModels;

    public String getDirName() {
        return this.dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public String getDir() {
        return this.dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public long getLastModified() {
        return this.lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * Returns null for an empty list; the list must already exist through addMediaModel.
     */
    public MediaModel getFirstImgInfo() {
        if (this.mediaModels.size() > 0) {
            return this.mediaModels.get(0);
        }
        return null;
    }

    public int getImageCount() {
        return this.mediaModels.size();
    }

    public ArrayList<MediaModel> getMediaModels() {
        return this.mediaModels;
    }

    public void addMediaModel(MediaModel model) {
        if (this.mediaModels == null) {
            this.mediaModels = new ArrayList<>();
        }
        this.mediaModels.add(model);
    }

    @Override
    public String toString() {
        return "MediaDir [firstImgPath=, dirName=" + this.dirName + ", imageCount=" + getImageCount() + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaDir)) {
            return false;
        }
        MediaDir another = (MediaDir) o;
        // Two dirs with the same name but different paths count as equal.
        return this.dirName.equals(another.dirName);
    }

    @Override
    public int hashCode() {
        return this.dirName == null ? 0 : this.dirName.hashCode();
    }

    @Override // java.lang.Comparable
    public int compareTo(Object o) {
        MediaDir another = (MediaDir) o;
        // Compares the other's time with this one's, which reverses the order, so a dir modified
        // at 200 sorts before one modified at 100. A non-MediaDir argument throws
        // ClassCastException.
        return ((Long) another.getLastModified()).compareTo(Long.valueOf(this.lastModified));
    }
}
