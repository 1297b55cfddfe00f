/*
 * Fills the contact-selection result once the phone contact list has loaded, then sends it to the
 * client under the "selectPhonefromAdressBook" action with status 0. When an encryption key is
 * available, the list travels only as AES-encrypted, Base64-encoded JSON in cnt.abc. Without a
 * key, it is stored as plain objects in cnt.all. The finished model is sent as-is, or in Base64
 * mode with its whole cnt part turned into Base64-encoded JSON.
 */
package com.baidu.wallet.lightapp.business;

import android.text.TextUtils;

import com.baidu.apollon.utils.Base64Utils;
import com.baidu.apollon.utils.Crypto;
import com.baidu.apollon.utils.JsonUtils;
import com.baidu.wallet.core.utils.contacts.ContactSelectModel;
import com.baidu.wallet.lightapp.base.contacts.PhoneContactsMananger;
import com.baidu.wallet.lightapp.base.datamodel.LightAppContactSelectModelBase64;

import java.util.List;

class ContactSelectCallback implements PhoneContactsMananger.ContactsLoadListener {
    private final ContactSelectModel selectModel;
    private final String tag;
    private final LightappBusinessClient client;

    public ContactSelectCallback(LightappBusinessClient client, ContactSelectModel selectModel,String tag) {
        this.client = client;
        this.selectModel = selectModel;
        this.tag = tag;
    }

    @Override
    public void onContactsLoaded(List<ContactSelectModel.AllContact> list, int count) {
        // On the encrypted path the reported count comes from the tag, not the list: an empty tag
        // gives "0", and otherwise the tag text is copied in as it stands.
        if (LightappBusinessClient.getEncryptKey() != null) {
            selectModel.cnt.abc = Base64Utils.encodeToString(Crypto.aesEncrypt(JsonUtils.toJson(list).getBytes(),
                    LightappBusinessClient.getEncryptKey()));
            if (TextUtils.isEmpty(tag)) {
                selectModel.cnt.allCount = 0 + "";

            } else {
                selectModel.cnt.allCount = tag;

            }

        } else {
            selectModel.cnt.all = list;
            if (TextUtils.isEmpty(tag)) {
                selectModel.cnt.allCount = 0 + "";

            } else if (list != null) {
                selectModel.cnt.allCount = "" + list.size();

            } else {
                selectModel.cnt.allCount = tag;

            }

        }

        // The mode check runs after cnt is filled, so both output shapes carry the same result and
        // content.
        if (LightappBusinessClient.getContactsEncodeMode() == LightappBusinessClient.getBase64EncodeMode()) {
            LightAppContactSelectModelBase64 struct = new LightAppContactSelectModelBase64();
            struct.result = selectModel.result;
            if (selectModel.cnt != null) {
                struct.cnt = Base64Utils.encodeToString(JsonUtils.toJson(selectModel.cnt).getBytes());
            }
            LightappBusinessClient.notifyResult(client, "selectPhonefromAdressBook", 0,
                    struct.toJson());
        } else {
            LightappBusinessClient.notifyResult(client, "selectPhonefromAdressBook", 0, selectModel.toJson());
        }
    }

}
