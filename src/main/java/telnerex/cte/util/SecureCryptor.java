package telnerex.cte.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Session encryption of the connection to the CommServe.
 * <p>
 * Key agreement: the CommServe sends its EC public key (X.509 encoding). The client makes a key
 * pair on the same curve, agrees a secret with ECDH and uses the SHA-256 of that secret as a
 * key-encryption key. It wraps (AESWrap) a new random AES-256 session key with it and sends
 * <code>int length, its own X.509 public key, wrapped session key</code>.
 * <p>
 * Every secure item is then AES/GCM with a random 12-byte IV (128-bit tag), carried as
 * <code>int ivLength, iv, int cipherLength, cipher</code>.
 */
public class SecureCryptor
{
    private static final String KEY_ALGORITHM = "EC";
    private static final String AGREEMENT_ALGORITHM = "ECDH";
    private static final String WRAP_ALGORITHM = "AESWrap";
    private static final String CIPHER_ALGORITHM = "AES/GCM/NoPadding";
    private static final int SESSION_KEY_BITS = 256;
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private static final SecureCryptor instance = new SecureCryptor();

    private final SecureRandom random = new SecureRandom();
    private PublicKey commServPublicKey;
    private SecretKey sessionKey;

    public static SecureCryptor instance()
    {
        return instance;
    }

    /**
     * @param encodedKey the CommServe's EC public key in X.509 encoding
     */
    public synchronized void setCommServPublicKey( byte[] encodedKey ) throws GeneralSecurityException
    {
        commServPublicKey = KeyFactory.getInstance( KEY_ALGORITHM ).generatePublic( new X509EncodedKeySpec( encodedKey ) );
        sessionKey = null;
    }

    /**
     * Creates the session key and returns it wrapped for the CommServe (layout in the class comment).
     * From now on encrypt and decrypt use this key.
     */
    public synchronized byte[] getEncryptedSessionKey() throws GeneralSecurityException, IOException
    {
        if ( commServPublicKey == null )
        {
            throw new IllegalStateException( "No CommServe public key" );
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance( KEY_ALGORITHM );
        generator.initialize( ( (ECPublicKey) commServPublicKey ).getParams(), random );
        KeyPair own = generator.generateKeyPair();

        KeyAgreement agreement = KeyAgreement.getInstance( AGREEMENT_ALGORITHM );
        agreement.init( own.getPrivate() );
        agreement.doPhase( commServPublicKey, true );
        SecretKey kek = new SecretKeySpec( MessageDigest.getInstance( "SHA-256" ).digest( agreement.generateSecret() ), "AES" );

        KeyGenerator keyGenerator = KeyGenerator.getInstance( "AES" );
        keyGenerator.init( SESSION_KEY_BITS, random );
        SecretKey key = keyGenerator.generateKey();
        Cipher wrapper = Cipher.getInstance( WRAP_ALGORITHM );
        wrapper.init( Cipher.WRAP_MODE, kek );
        byte[] wrapped = wrapper.wrap( key );

        byte[] ownKey = own.getPublic().getEncoded();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream( bytes );
        out.writeInt( ownKey.length );
        out.write( ownKey );
        out.write( wrapped );
        out.flush();

        sessionKey = key;
        return bytes.toByteArray();
    }

    /**
     * Forgets the keys of the closed connection.
     */
    public synchronized void resetSessionKey()
    {
        sessionKey = null;
        commServPublicKey = null;
    }

    public CryptoPacket encrypt( byte[] data ) throws SecurityException
    {
        byte[] iv = getRandomBytes( IV_LENGTH );
        return new CryptoPacket( iv, run( Cipher.ENCRYPT_MODE, iv, data ) );
    }

    public byte[] decrypt( byte[] iv, byte[] cipherData ) throws SecurityException
    {
        return run( Cipher.DECRYPT_MODE, iv, cipherData );
    }

    /**
     * Decrypts a whole secure block: int ivLength, iv, int cipherLength, cipher.
     */
    public byte[] decrypt( byte[] block ) throws IOException, SecurityException
    {
        DataInputStream in = new DataInputStream( new ByteArrayInputStream( block ) );
        byte[] iv = readPart( in );
        byte[] cipherData = readPart( in );
        return decrypt( iv, cipherData );
    }

    private static byte[] readPart( DataInputStream in ) throws IOException
    {
        int length = in.readInt();
        if ( length < 0 || length > in.available() )
        {
            throw new IOException( "Invalid length " + length );
        }
        byte[] part = new byte[length];
        in.readFully( part );
        return part;
    }

    private byte[] run( int mode, byte[] iv, byte[] data )
    {
        SecretKey key;
        synchronized ( this )
        {
            key = sessionKey;
        }
        if ( key == null )
        {
            throw new SecurityException( "No session key" );
        }
        try
        {
            Cipher cipher = Cipher.getInstance( CIPHER_ALGORITHM );
            cipher.init( mode, key, new GCMParameterSpec( TAG_BITS, iv ) );
            return cipher.doFinal( data );
        }
        catch ( GeneralSecurityException e )
        {
            throw new SecurityException( e.getMessage(), e );
        }
    }

    public byte[] getRandomBytes( int count )
    {
        byte[] bytes = new byte[count];
        random.nextBytes( bytes );
        return bytes;
    }

    /**
     * The login proof: SHA-256 over the user name, the CommServe's system time of this session,
     * the client's random bytes and the password (CvBstr form), in this order.
     */
    public byte[] getEncodedPassword( byte[] user, byte[] cvsystime, byte[] random, byte[] password )
        throws GeneralSecurityException
    {
        MessageDigest digest = MessageDigest.getInstance( "SHA-256" );
        for ( byte[] part : new byte[][] { user, cvsystime, random, password } )
        {
            if ( part != null )
            {
                digest.update( part );
            }
        }
        return digest.digest();
    }
}
