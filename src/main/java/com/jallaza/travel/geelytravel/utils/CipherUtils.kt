/*
 * Encrypts text before it is sent. encrypt turns the content into UTF-8 bytes, runs them through
 * the Cipher that cipherFor builds from the key's byte length, and returns Base64 text.
 */
package com.jallaza.travel.geelytravel.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 账号、密码等上送前的对称加密。密钥由调用方给出（UTF-8 字节）：
 * 8 字节用 DES，其余用 AES（16/24/32 字节，不足补 0，超出截到 32），
 * ECB + PKCS5Padding，结果为 Base64（无换行）
 */
object CipherUtils {

    private const val DES_KEY_LENGTH = 8

    fun encrypt(content: String, key: String): String {
        val cipher = cipherFor(key, Cipher.ENCRYPT_MODE)
        val encrypted = cipher.doFinal(content.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    private fun cipherFor(key: String, mode: Int): Cipher {
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        val cipher: Cipher
        if (keyBytes.size == DES_KEY_LENGTH) {
            cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
            cipher.init(mode, SecretKeySpec(keyBytes, "DES"))
        } else {
            // Keys that are not 8 bytes get the smallest AES size that fits. A 10-byte key is
            // padded with zero bytes to 16, a 20-byte key to 24, and a 40-byte key is cut to its
            // first 32.
            val length = when {
                keyBytes.size <= 16 -> 16
                keyBytes.size <= 24 -> 24
                else -> 32
            }
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(mode, SecretKeySpec(keyBytes.copyOf(length), "AES"))
        }
        return cipher
    }
}
