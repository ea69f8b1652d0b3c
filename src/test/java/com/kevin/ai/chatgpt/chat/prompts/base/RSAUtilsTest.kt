/*
 * Checks RSAUtils.decrypt against a freshly generated key pair. The input is two separately
 * encrypted PKCS#1 blocks joined and Base64-encoded, and the key is the private key's encoded
 * bytes in Base64.
 */
package com.kevin.ai.chatgpt.chat.prompts.base

import com.kevin.ai.chatgpt.chat.prompts.base.utils.RSAUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class RSAUtilsTest {

    @Test
    fun decryptsBlockByBlockWithTheKeyItIsGiven() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keys.public)
        // 100 bytes fits within the 117 bytes that PKCS#1 padding leaves in a 1024-bit, 128-byte
        // block.
        val first = "a".repeat(100)
        // Each doFinal yields one 128-byte block, so data is 256 bytes, and the full text returns
        // only if both blocks are decrypted in turn.
        val data = cipher.doFinal(first.toByteArray()) + cipher.doFinal("and the rest".toByteArray())
        val content = Base64.getEncoder().encodeToString(data)
        val key = Base64.getEncoder().encodeToString(keys.private.encoded)

        assertEquals(first + "and the rest", RSAUtils.decrypt(content, key))
        assertNull(RSAUtils.decrypt("", key))
        // Keeping 200 of the 256 bytes leaves a cut second block, and the test expects null rather
        // than a partial string.
        assertNull(RSAUtils.decrypt(Base64.getEncoder().encodeToString(data.copyOf(200)), key))
        // The placeholder key stays, and decrypts nothing.
        assertEquals("YOUR_RSA_PRIVATE_KEY", RSAUtils.PRIVATE_KEY)
        assertNull(RSAUtils.decrypt(content))
    }
}
