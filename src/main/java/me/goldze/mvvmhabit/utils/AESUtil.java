/*
 * Encrypts a string's UTF-8 bytes with AES and PKCS5 padding under the given key and returns
 * single-line Base64.
 */
package me.goldze.mvvmhabit.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;

/**
 * AES 加密
 */
public class AESUtil {

    /**
     * AES 加密，结果为 Base64 文本
     */
    public String encoder(String str, Key key) {
        try {
            // A new Cipher on each call keeps the method free of shared state, so concurrent calls
            // need no lock.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // 未保存过的值(如从未登录时的 token)为 null，按空串加密
            byte[] result = cipher.doFinal((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            // PKCS5 pads to 16-byte blocks: 5 input bytes become 16 and then 24 Base64 characters,
            // while 16 bytes become 32 and then 44 characters. NO_WRAP keeps line breaks out of
            // the text.
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // A key that AES rejects surfaces here as an unchecked IllegalStateException instead
            // of a checked exception.
            throw new IllegalStateException(e);
        }
    }
}
