/*
 * Lazily creates one shared instance whose constructor loads the imagerender native library, so
 * getInstance must come before getImageRenderData.
 */
package com.baidu.dict.utils;

public class ImageRender {
	
	public volatile static ImageRender mInstance;
	
	private ImageRender(){
		System.loadLibrary("imagerender");
	}
	
	public static ImageRender getInstance(){
		if (mInstance == null) {
			synchronized (ImageRender.class) {
				if (mInstance == null) {
					mInstance = new ImageRender();
				}
			}
		}
		return mInstance;
	}
	
    public native String getImageRenderData(); 
}
