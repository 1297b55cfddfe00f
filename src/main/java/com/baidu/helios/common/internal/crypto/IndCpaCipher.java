/*
 * A byte-array cipher whose encrypt and decrypt may throw GeneralSecurityException.
 */
package com.baidu.helios.common.internal.crypto;

import java.security.GeneralSecurityException;

public interface IndCpaCipher {
    byte[] decrypt(byte[] data) throws GeneralSecurityException;

    byte[] encrypt(byte[] data) throws GeneralSecurityException;
}
