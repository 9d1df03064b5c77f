/*
 * Turns a Serializable into a string by Java object serialization followed by a letter encoding of
 * the bytes, and reverses both steps.
 */
package com.example;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializationUtil {


    public static String serialize(final Serializable value)
            throws IOException {
        // null serializes to an empty string, which deserialize maps back to null.
        if (value == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream os = new ObjectOutputStream(out);
        os.writeObject(value);
        os.close();

        return toHex(out.toByteArray());
    }

    public static Object deserialize(String encoded)
            throws IOException, ClassNotFoundException {
        if (encoded == null || encoded.length() == 0) {
            return null;
        }

        ByteArrayInputStream in = new ByteArrayInputStream(fromHex(encoded));
        ObjectInputStream is = new ObjectInputStream(in);
        return is.readObject();
    }


    // Encodes each nibble as a letter from 'a' to 'p'
    public static String toHex(byte[] buf) {

        StringBuffer result = new StringBuffer();

        for (int i = 0; i < buf.length; i++) {
            // Example: byte 0x3C has high nibble 3, giving 'd', and low nibble 12, giving 'm', so
            // "dm"; the mask keeps a negative byte's high nibble within 0..15.
            result.append((char) (((buf[i] >> 4) & 0xf) + 'a'));
            result.append((char) ((buf[i] & 0xf) + 'a'));
        }
        return result.toString();

    }


    /**
     * Expects an even-length string of letters a to p, two per byte; "dm" gives (3 << 4) + 12 = 60
     * = 0x3C.
     */
    public static byte[] fromHex(String hex) {

        byte[] array = new byte[hex.length() / 2];


        for (int i = 0; i < hex.length(); i += 2) {

            array[i / 2] = (byte) (hex.charAt(i) - 'a');

            array[i / 2] = (byte) (array[i / 2] << 4);

            array[i / 2] = (byte) (array[i / 2] + hex.charAt(i + 1) - 'a');

        }

        return array;

    }
}
