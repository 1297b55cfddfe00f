/*
 * Turns the answer to a camera-and-storage permission prompt into the client's permission flow for
 * one stored tag, using request code 0xf5 in both branches.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.apollon.permission.PermissionManager;
import com.baidu.wallet.core.utils.BaiduWalletUtils;

public class CameraPermissionCallback implements BaiduWalletUtils.IRequestPermissionCallBack {

	
	public CameraPermissionCallback(LightappBusinessClient client,String tag) {
		supper = client;
		this.tag = tag;
	}

	LightappBusinessClient  supper;
	String tag;
   
	@Override
	public void isAllAgree(Boolean result) {
		if (result) {
			// On agreement, the platform permission manager is called with camera and external
			// storage for the activity of the client's light-app context.
			PermissionManager.checkCallingOrSelfPermission(LightappBusinessClient.getLightappContext(supper).getActivity(), new String[] {
					android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 0xf5);
		}else{
			String[] permissions = {
					android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE };
			// On refusal, the client gets a denial at once. Each -1 pairs with the permission at
			// the same index, so both arrays must stay the same length.
			supper.onRequestPermissionsResult(tag, 0xf5, permissions, new int[]{-1,-1});
		}
		
	}
	
	
	
	@Override
	public void isShow(String permission, Boolean isneed) {
		
	}

	@Override
	public void requestResult(String permission, Boolean result) {
		
		
	}

}
