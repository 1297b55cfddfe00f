/*
 * Middle step of the ID photo chain. It receives the front image as Base64, records it in the
 * model, then starts encoding the back image with a back listener that reads this object's fields.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.wallet.lightapp.business.datamodel.LightAppCallIDPhotoModel;
import com.baidu.wallet.utils.ImageBase64Utils;

class IdPhotoFrontListener implements ImageBase64Utils.ImageBase64Listener {
    
    /**
     * These fields are package-visible so IdPhotoBackListener can reach the model, router and both
     * paths through its parent reference.
     */
    final LightAppCallIDPhotoModel model;
    private final ImageBase64Utils utils;
    final IdPhotoRouterCallback router;
    final String frontPath;
    final String backPath;

    public IdPhotoFrontListener(IdPhotoRouterCallback router, LightAppCallIDPhotoModel model,
            String frontPath, String backPath, ImageBase64Utils utils){
        this.router = router;
        this.model = model;
        this.frontPath = frontPath;
        this.backPath = backPath;
        this.utils = utils;
    }

    @Override
    public void onBase64Result(String front) {
        model.cnt.front = front;
        IdPhotoBackListener subListener = new IdPhotoBackListener(this);
        // The back image is requested with the same 640 argument used for the front image.
        utils.getImageBase64(backPath, 640, subListener);
    }
}
