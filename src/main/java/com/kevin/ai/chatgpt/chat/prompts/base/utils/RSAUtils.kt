/*
 * Decrypts Base64 text encrypted with RSA under PKCS#1 padding, using a Base64 PKCS#8 private key
 * that defaults to PRIVATE_KEY, and returns the UTF-8 string or null.
 */
package com.kevin.ai.chatgpt.chat.prompts.base.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

object RSAUtils {
    const val PRIVATE_KEY =
        "YOUR_RSA_PRIVATE_KEY"

    fun decrypt(content: String, privateKey: String = PRIVATE_KEY): String? {
        if (content.isEmpty()) {
            return null
        }
        try {
            val encryptData = Base64.decode(content, Base64.DEFAULT)
            val keyByte = Base64.decode(privateKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance("RSA")
            val priKeySpec = PKCS8EncodedKeySpec(keyByte)
            val privateKey = keyFactory.generatePrivate(priKeySpec)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, privateKey)

            val decryptedList = ArrayList<Byte>()
            // The ciphertext is split into 128-byte blocks, each decrypted on its own and appended
            // in order, so a multi-block message is rebuilt whole.
            for (i in encryptData.indices step 128) {
                val decryptedBytes = cipher.doFinal(encryptData.sliceArray(i..i + 127))
                decryptedList.addAll(decryptedBytes.toList())
            }
            val result = decryptedList.toByteArray()
            return if (result.isNotEmpty()) {
                String(result, Charsets.UTF_8)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
