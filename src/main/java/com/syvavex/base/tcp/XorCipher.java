/*
 * XORs ASCII text with a repeating key to produce bytes, and reverses it on decoding; since XOR is
 * its own inverse, decode with the same key restores what encode produced. Without a key, both
 * only convert between text and ASCII bytes.
 */
package com.syvavex.base.tcp;

import java.io.UnsupportedEncodingException;

public final class XorCipher
{
    private byte[] key;

    public final void setKey(String keyText)
    {
        this.key = null;
        // Keys of two characters or fewer leave the key null, which also drops any earlier key.
        if (keyText.length() > 2)
        {
            try
            {
                this.key = keyText.getBytes("US-ASCII");
            }
            catch (UnsupportedEncodingException e)
            {
                throw new RuntimeException(e);
            }
        }
    }

    private void clearKey()
    {
        this.key = null;
    }

    public final byte[] encode(String text)
    {
        try
        {
            byte[] bytes = text.getBytes("US-ASCII");
            if (this.key != null)
            {
                int i = this.key.length;
                for (int j = 0; j < bytes.length; j++)
                {
                    // Key bytes are used from last to first and then wrap: with a 3-byte key, text
                    // bytes 0, 1, 2, 3 take key bytes 2, 1, 0, 2.
                    bytes[j] = ((byte)(bytes[j] ^ this.key[(i - 1)]));
                    i--;
                    if (i != 0)
                        continue;
                    i = this.key.length;
                }
            }
            return bytes;
        }
        catch (UnsupportedEncodingException e)
        {
            throw new RuntimeException(e);
        }
    }

    public final String decode(byte[] data)
    {
        int i;
        if (this.key != null)
        {
            i = this.key.length;
            for (int j = 0; j < data.length; j++)
            {
                // Decoding works in place, so the caller's array holds the plain bytes afterwards.
                data[j] = ((byte)(data[j] ^ this.key[(i - 1)]));
                i--;
                if (i != 0)
                    continue;
                i = this.key.length;
            }
        }
        try
        {
            String str = new String(data, "US-ASCII");
            return str;
        }
        catch (UnsupportedEncodingException e)
        {
            throw new RuntimeException(e);
        }
    }
}
