/*
 * Exercises the console's session encryption against a server side built directly with the
 * standard crypto API. The client's P-256 public key is agreed by ECDH, the SHA-256 of the shared
 * secret unwraps the AES session key, and AES-GCM then carries data both ways. SecureCryptor is
 * used as a shared singleton, so its session key is reset after every test; the second test relies
 * on no key being set.
 */
package telnerex.cte.util;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Test;

/**
 * The console's session encryption against a CommServe side written with javax.crypto from the
 * layout SecureCryptor documents.
 */
public class SecureCryptorTest
{
    @After
    public void reset()
    {
        // Without this reset, a key set by one test would let encryption succeed in the next.
        SecureCryptor.instance().resetSessionKey();
    }

    @Test
    public void bothSidesShareTheSessionKey() throws Exception
    {
        KeyPairGenerator generator = KeyPairGenerator.getInstance( "EC" );
        generator.initialize( new ECGenParameterSpec( "secp256r1" ) );
        KeyPair server = generator.generateKeyPair();

        SecureCryptor client = SecureCryptor.instance();
        client.setCommServPublicKey( server.getPublic().getEncoded() );
        // As read below, the item is a 4-byte big-endian length, then the client's X.509-encoded
        // public key, then the wrapped session key up to the end.
        byte[] sessionKeyItem = client.getEncryptedSessionKey();

        // CommServe side: agree with the client's key and unwrap the session key.
        DataInputStream in = new DataInputStream( new ByteArrayInputStream( sessionKeyItem ) );
        byte[] clientKey = new byte[in.readInt()];
        in.readFully( clientKey );
        // The wrapped key starts after the length prefix and the key. A 91-byte P-256 key, for
        // example, puts it at offset 95.
        byte[] wrapped = Arrays.copyOfRange( sessionKeyItem, 4 + clientKey.length, sessionKeyItem.length );
        KeyAgreement agreement = KeyAgreement.getInstance( "ECDH" );
        agreement.init( server.getPrivate() );
        agreement.doPhase( KeyFactory.getInstance( "EC" ).generatePublic( new X509EncodedKeySpec( clientKey ) ), true );
        Cipher unwrap = Cipher.getInstance( "AESWrap" );
        unwrap.init( Cipher.UNWRAP_MODE,
            new SecretKeySpec( MessageDigest.getInstance( "SHA-256" ).digest( agreement.generateSecret() ), "AES" ) );
        Key sessionKey = unwrap.unwrap( wrapped, "AES", Cipher.SECRET_KEY );

        // client to CommServe
        byte[] user = "admin".getBytes( StandardCharsets.UTF_8 );
        CryptoPacket packet = client.encrypt( user );
        Cipher cipher = Cipher.getInstance( "AES/GCM/NoPadding" );
        // Uses a 128-bit authentication tag with the IV the client chose for this packet.
        cipher.init( Cipher.DECRYPT_MODE, sessionKey, new GCMParameterSpec( 128, packet.getIV() ) );
        assertArrayEquals( user, cipher.doFinal( packet.getCipherData() ) );

        // CommServe to client, as a whole secure block {ivLen, iv, cLen, cipher}
        byte[] time = "1700000000".getBytes( StandardCharsets.UTF_8 );
        // 12 bytes is the standard GCM nonce length.
        byte[] iv = client.getRandomBytes( 12 );
        cipher.init( Cipher.ENCRYPT_MODE, sessionKey, new GCMParameterSpec( 128, iv ) );
        byte[] encrypted = cipher.doFinal( time );
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream( block );
        // Block layout: IV length, IV, ciphertext length, ciphertext, with each int written
        // big-endian.
        out.writeInt( iv.length );
        out.write( iv );
        out.writeInt( encrypted.length );
        out.write( encrypted );
        assertArrayEquals( time, client.decrypt( iv, encrypted ) );
        // Both decrypt overloads, separate parts and whole block, must yield the same plaintext.
        assertArrayEquals( time, client.decrypt( block.toByteArray() ) );
    }

    @Test( expected = SecurityException.class )
    public void noSessionKeyNoEncryption()
    {
        // No session key exists after the reset, so encrypt must throw SecurityException.
        SecureCryptor.instance().encrypt( new byte[] { 1 } );
    }
}
