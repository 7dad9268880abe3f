package telnerex.cte.util;

/**
 * Output of SecureCryptor.encrypt: the initialisation vector and the cipher text.
 */
public class CryptoPacket
{
    private final byte[] iv;
    private final byte[] cipherData;

    public CryptoPacket( byte[] iv, byte[] cipherData )
    {
        this.iv = iv;
        this.cipherData = cipherData;
    }

    public byte[] getIV()
    {
        return iv;
    }

    public byte[] getCipherData()
    {
        return cipherData;
    }
}
