/*
 * Turns a hex string into bytes, AES-decrypts them with the fixed KEY and returns the plaintext as
 * a string in the platform's default charset.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Decryptor {
  // Placeholder for the 16-byte AES key
  public static final byte[] KEY = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

  public static String decrypt(String data) throws Exception {
    // Each byte takes two hex digits, so an odd-length input drops its last digit; "ff" gives
    // byteValue -1.
    byte[] bData = new byte[data.length() / 2];
    for (int i = 0; i < bData.length; i++) {
      int index = i * 2;
      bData[i] = Integer.valueOf(data.substring(index, index + 2), 16).byteValue();
    }
    SecretKeySpec skeySpec = new SecretKeySpec(KEY, "AES");
    Cipher cipher = Cipher.getInstance("AES");
    cipher.init(Cipher.DECRYPT_MODE, skeySpec);
    byte[] decoded = cipher.doFinal(bData);
    return new String(decoded);
  }
}
