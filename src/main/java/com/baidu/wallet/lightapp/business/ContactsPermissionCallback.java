/*
 * Handles the answer to a contacts permission prompt for one stored parameter, using request code
 * 0xf3.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.apollon.permission.PermissionManager;
import com.baidu.wallet.core.utils.BaiduWalletUtils;

public class ContactsPermissionCallback implements BaiduWalletUtils.IRequestPermissionCallBack {

	public ContactsPermissionCallback(LightappBusinessClient client,String param) {
		supper = client;
		this.param = param;
	}
	LightappBusinessClient  supper;
	String param;
	
	@Override
	public void isAllAgree(Boolean result) {
		if (result) {
			// Contact loading starts right away only when this call returns false; a true return
			// does nothing further here.
			if (!PermissionManager.checkCallingOrSelfPermission(supper.getActivity(), new String[] {
					android.Manifest.permission.READ_CONTACTS }, 0xf3)) {
				LightappBusinessClient.onContactsPermissionGranted(supper, param);
			}
		}else{
			// Refusal is reported as a denial with an empty tag and a single -1 matching the
			// single permission.
			supper.onRequestPermissionsResult("",0xf3, new String[]{android.Manifest.permission.READ_CONTACTS}, new int[]{-1});
		}
		
	}
	
	
	
	@Override
	public void isShow(String permission, Boolean isneed) {
	}

	@Override
	public void requestResult(String permission, Boolean result) {
	}


	
}
