/*
 * Collects contacts from the phone's contacts provider and from the SIM card's ADN table into
 * lists of ContactData. Each raw number goes through getNumber, which strips separators and keeps
 * the last 11 digits, and isContain drops any number already in the list being built. Phone
 * contacts must also pass isMobileNumber; SIM entries skip that check. Each public method opens
 * and closes its own cursors, and only constants are shared between calls.
 */
package com.baidu.rp.lib.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 获取SIM卡和手机里面的联系人
 * 
 */
public class ContactUtil {
    /**
     * Stored in ContactData.from to mark where a number came from; phone contacts get 1, SIM
     * entries get 0.
     */
    private static final int FROM_CONTACTS = 1;
    private static final int FROM_SIMCARD = 0;
	private static final String TAG = "ContactUtil";
    
   /**
    * 得到手机通讯录联系人信息<br/>
    * 
    * @param context 
    * @return 联系人类
    */
    public static List<ContactData> getPhoneContact(Context context) {
    	List<ContactData> contactList = new ArrayList<ContactData>();
        ContentResolver contentResolver = context.getContentResolver();
        // Sorting by _ID descending means that when two contacts share a number, the one with the
        // higher id is kept, since isContain keeps the first one added.
        Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null,
                ContactsContract.CommonDataKinds.Phone._ID + " desc");
        while (cursor.moveToNext()) {
            
             String strPhoneNumber = null;
             String contactId = null;
             String name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
             // The id is read as an int and turned into a string because the later selection
             // arguments must be strings.
             contactId = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID)) + "";
             String lastUpdate = null;
             // The last-updated timestamp column is only read above API 17; on older devices
             // lastUpdate stays null.
             if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            	 lastUpdate = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP));
             }
             int version = 0;
             Cursor cursor2 = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, null, ContactsContract.RawContacts.CONTACT_ID + "=?", new String[]{contactId}, null);
             // If a contact has several raw contacts, the loop overwrites version each time, so
             // the last row's version is kept.
             while (cursor2.moveToNext()) {
            	 // Cursor中选一个int类型版本值,也可以取出其他数据
            	 version = cursor2.getInt(cursor2.getColumnIndex(ContactsContract.RawContacts.VERSION));
             }
             cursor2.close();
             
            //根据联系人id得到电话号码
             Cursor cursor3 = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                     ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactId}, null);
            while (cursor3.moveToNext()) {
                strPhoneNumber = cursor3.getString(cursor3.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        		strPhoneNumber = getNumber(strPhoneNumber);
        		// A number is added only if the contact has a name, the number normalizes to 11
        		// digits, it looks like a mobile number and it is not already in the list.
        		if (name != null && strPhoneNumber != null && isMobileNumber(strPhoneNumber) && !isContain(contactList, strPhoneNumber)) {
        			ContactData contact = new ContactData();
        			contact.name = name;
        			contact.number = strPhoneNumber;
        			contact.from = FROM_CONTACTS;
        			contact.lastUpdate = lastUpdate;
        			contact.contactId = Integer.parseInt(contactId);
        			contact.version = version;
        			contactList.add(contact);
        		}
            }
            cursor3.close();
        }
        cursor.close();
        return contactList;
    }
    
    private static boolean isMobileNumber(String number) {
		// This matches exactly 11 digits whose first digit is 1 and second is 3, 5, 7 or 8. For
		// example, "15012345678" passes and "14012345678" fails.
		String telRegex = "[1][3578]\\d{9}";
		if (TextUtils.isEmpty(number)) {
			return false;
		} else {
			return number.matches(telRegex);
		}
	}
    
    /**
     * 得到SIM卡联系人信息<br/>
     * 
     * @param context 
     * @return 联系人类
     */
    public static List<ContactData> getSimContact(Context context) {
    	List<ContactData> contactList = new ArrayList<ContactData>();
        // Queries the SIM card's ADN table through the icc content provider.
        Uri uri = Uri.parse("content://icc/adn");
        Cursor phoneCursor = context.getContentResolver().query(uri, null, null, null, null);
        while (phoneCursor.moveToNext()) {
        	// A row that throws is logged and skipped, so one bad entry does not stop the rest.
        	try {
        		 ContactData contact = new ContactData();
        		 contact.name = phoneCursor.getString(phoneCursor.getColumnIndex("name"));
        		 String strPhoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex("number"));
        		 contact.number = getNumber(strPhoneNumber);
        		 if (contact.name != null && contact.number != null && !isContain(contactList, contact.number)) {
        			 contact.from = FROM_SIMCARD;
        			 contactList.add(contact);
        		 }
        	} catch (Exception e) {
        		e.printStackTrace();
            }
        }
        phoneCursor.close();
        return contactList;
    }
    
    public static String getNumber(String srcNum) {
    	if (srcNum != null) {
    		// Example: "+86 150-1234-5678" becomes "8615012345678" (13 digits), and the last 11
    		// digits, "15012345678", are returned. Anything shorter than 11 digits or containing
    		// other characters returns null.
    		String num = srcNum.replace("-", "").replace("+", "").replace(" ", "");
    		if (isNumberic(num) && num.length() >= 11) {
    			return num.substring(num.length() - 11, num.length());
    		}
    	}
		return null;
    }
    
    private static boolean isContain(List<ContactData> list, String num) {
        if (num == null) {
            // Both callers check for a null number before calling this.
            throw new IllegalArgumentException("Arg num cannot be null");
        }
        
    	boolean result = false;
    	// A null list is treated as empty. The scan is linear, so building a list costs time
    	// quadratic in its size.
    	int size = list==null?0:list.size();
    	for(int i=0; i<size; i++) {
    		if(num.equals(list.get(i).number)) {
    			result = true;
    			break;
    		}
    	}
    	
    	return result;
    }
    
    private static boolean isNumberic(String string) {
        boolean result = false;
        if (string == null) {
            return result;
        } else {
            // The + requires at least one digit, so an empty string does not match.
            String regEx = "^([0-9]+)$";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(string);
            result = m.matches();
        }
        return result;
    }
    
	public static class ContactData {
		public String name;
		public String number;
		public String lastUpdate = null;
		public int version; // 版本号
		public int contactId; // 联系人ID
		public int type;
		public int from; // 号码来源是手机还是SIM卡
	}
}
