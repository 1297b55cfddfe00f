/*
 * Final step of the ID photo chain. It stores the Base64 back image in the shared model and
 * delivers the whole model as JSON with status 0 to the invoker held by the router callback. It
 * then deletes both captured image files.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.wallet.utils.ImageBase64Utils;

import java.io.File;

class IdPhotoBackListener implements ImageBase64Utils.ImageBase64Listener{
    
    private final IdPhotoFrontListener parent;
    
    public IdPhotoBackListener(IdPhotoFrontListener parent){
        this.parent = parent;
    }

    @Override
    public void onBase64Result(String back) {
        parent.model.cnt.back = back;
        parent.router.callback.onResult(0, parent.model.toJson());
        // Each deletion has its own try, so a failure on the front file still lets the back file
        // be removed. Null paths and missing files are skipped.
        try {
            if(parent.frontPath != null){
                File pic = new File(parent.frontPath);
                if(pic.exists()){
                    pic.delete();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            if(parent.backPath != null){
                File pic = new File(parent.backPath);
                if(pic.exists()){
                    pic.delete();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
