// Stand-in for the NPS plugin framework (com.baidu.nps, not served): how the host checks a plugin's signature.
package com.baidu.nps.interfa;

import android.content.pm.Signature;

public interface ISignatureVerifier {
    boolean checkSignature(String packageName, Signature[] signatures);
}
