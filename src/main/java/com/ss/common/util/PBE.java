/*
 * Static helpers that hand a string to PbeCipher for encryption or decryption and log each call
 * through Logger.
 */
package com.ss.common.util;

import java.io.Serializable;

import crypto.PbeCipher;
import logging.Logger;

/**
 * Password-Based Encryption
 */

public class PBE implements Serializable {

    /**
     * 解密数据
     */
    public static String toDecryptPBE(String password) {
        String decryptData = PbeCipher.decrypt(password);
        // Only a fixed label is logged here, not the decrypted text.
        Logger.log("解密: decryptData");

        return decryptData;
    }

    /**
     * 加密数据
     */
    public static String toPBE(String password) {
        String encryptData = PbeCipher.encrypt(password);
        // The encrypted result is logged together with the label.
        Logger.log("加密: encryptData " + encryptData);

        return encryptData;
    }

    public static void main(String[] args){
        System.out.println("Hello");
    }

}
