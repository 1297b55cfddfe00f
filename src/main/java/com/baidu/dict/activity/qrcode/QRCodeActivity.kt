/*
 * Empty subclass of the library capture screen, used by the navigator as its scan screen.
 */
package com.baidu.dict.activity.qrcode

import com.journeyapps.barcodescanner.CaptureActivity

class QRCodeActivity : CaptureActivity()
