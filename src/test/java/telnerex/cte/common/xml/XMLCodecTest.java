/*
 * Tests for the XML message codec and for the message classes it carries. Most tests round-trip a
 * message through XMLEncoder.encode and XMLDecoder.decode, or build a message by hand, and check
 * its fields. Others check copy constructors, lazily created nested options and property change
 * events. The first test sets a session key on the SecureCryptor singleton and a password encoder
 * on Application, so that the password is written encrypted. Both are singletons, so reset clears
 * them after each test.
 */
package telnerex.cte.common.xml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.stream.XMLStreamException;

import org.junit.After;
import org.junit.Test;

import telnerex.cte.util.Application;
import telnerex.cte.util.CryptoPacket;
import telnerex.cte.util.SecureCryptor;
import telnerex.msgs.Common.Ack;
import telnerex.msgs.Common.Init;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.EVGui.AppId;
import telnerex.msgs.EVGui.ESXServer;
import telnerex.msgs.EVGui.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.IdxMetadata.VirtualServerIdxMetaData;
import telnerex.msgs.databrowse.BrowseItem;
import telnerex.msgs.TMMsg.ActiveDirectoryOfflineMiningRestoreOptions;
import telnerex.msgs.TMMsg.ActiveDirectoryRstOption;
import telnerex.msgs.TMMsg.RestoreOption;

/**
 * A message of telnerex.msgs through XMLEncoder and back through XMLDecoder.
 */
public class XMLCodecTest
{
    @After
    public void reset()
    {
        // Clears the singletons' session key and password encoder, so a key set by one test cannot
        // affect how another test encodes passwords.
        SecureCryptor.instance().resetSessionKey();
        Application.instance().setPasswordEncoder( null );
    }

    @Test
    public void messageComesBackWithItsFields() throws Exception
    {
        // a session as after the key agreement, and the console's password encoder: the
        // password is sent as a session-encrypted block {ivLen, iv, cLen, cipher}
        KeyPairGenerator commServ = KeyPairGenerator.getInstance( "EC" );
        // A 256-bit EC key pair stands in for the CommServe's. Only its encoded public key is
        // handed over, and getEncryptedSessionKey is called for its effect while its result is
        // dropped.
        commServ.initialize( 256 );
        SecureCryptor.instance().setCommServPublicKey( commServ.generateKeyPair().getPublic().getEncoded() );
        SecureCryptor.instance().getEncryptedSessionKey();
        Application.instance().setPasswordEncoder( password -> {
            CryptoPacket p = SecureCryptor.instance().encrypt( password );
            // Packs a 4-byte IV length, the IV, a 4-byte cipher length, then the cipher bytes. For
            // example, a 16-byte IV and 32 cipher bytes give 8 + 16 + 32 = 56 bytes.
            return ByteBuffer.allocate( 8 + p.getIV().length + p.getCipherData().length ).putInt( p.getIV().length )
                .put( p.getIV() ).putInt( p.getCipherData().length ).put( p.getCipherData() ).array();
        } );

        AppId appId = new AppId();
        appId.setClientId( 7 );
        appId.setClientName( "client7" );
        byte[] secret = "secret".getBytes( StandardCharsets.UTF_8 );
        VirtaulServerInstanceInfo sent = new VirtaulServerInstanceInfo( appId, VSVendor.XEN_SERVER, true, false, "vc.example",
            new UserPassword( "admin", secret, "dom", null ), Arrays.asList( new ESXServer(), new ESXServer() ) );

        String xml = XMLEncoder.encode( sent );
        VirtaulServerInstanceInfo back = (VirtaulServerInstanceInfo) XMLDecoder.decode( xml );

        assertEquals( 7, back.getAppId().getClientId() );
        assertEquals( "client7", back.getAppId().getClientName() );
        assertEquals( VSVendor.XEN_SERVER, back.getVendor() );
        assertTrue( back.getVirtualCenter() );
        assertEquals( "vc.example", back.getHostName() );
        assertEquals( 2, back.getEsxServers().size() );
        assertEquals( "admin", back.getVcPassword().getUserName() );

        // the password travels session-encrypted, and the other side decrypts it
        Matcher password = Pattern.compile( " password=\"([^\"]*)\"" ).matcher( xml );
        assertTrue( password.find() );
        String value = EncoderUtil.decodeString( password.group( 1 ) );
        // After decodeString, the first character is the SESSION_ENCRYPTION type value. The rest,
        // Base64-decoded, must decrypt to the original password bytes.
        assertEquals( PasswordEncryptType.SESSION_ENCRYPTION.getEnumValue(), value.charAt( 0 ) );
        assertArrayEquals( secret, SecureCryptor.instance().decrypt( Base64.getDecoder().decode( value.substring( 1 ) ) ) );
    }

    /** An element the console does not know is skipped whole: a child of it named like a field is not read into the message. */
    @Test
    public void unknownElementIsSkippedWithItsChildren() throws Exception
    {
        // The appId inside addedLater carries clientId 9. Getting 7 back shows that the decoder
        // skips the unknown element and everything under it.
        VirtaulServerInstanceInfo back = (VirtaulServerInstanceInfo) XMLDecoder.decode( "<EVGui_VirtaulServerInstanceInfo>"
            + "<appId clientId=\"7\"/><addedLater><appId clientId=\"9\"/></addedLater></EVGui_VirtaulServerInstanceInfo>" );
        assertEquals( 7, back.getAppId().getClientId() );
    }

    /** A copied message keeps the transaction id it inherits. */
    @Test
    public void copiedMessageKeepsItsTransactionId()
    {
        Ack ack = new Ack( 5, "done" );
        ack.setTid( 42 );
        Init init = new Init( 1 );
        init.setTid( 43 );
        // Each copy constructor must carry over the tid set on its source: 42 for the Ack and 43
        // for the Init.
        assertEquals( 42, new Ack( ack ).getTid() );
        assertEquals( 43, new Init( init ).getTid() );
    }

    /** A copied time range or date keeps its time zone. */
    @Test
    public void copiedTimeKeepsItsZone()
    {
        CVTimeRange range = new CVTimeRange();
        range.setTimeZoneID( 42 );
        range.setTimeZoneName( "Pacific" );
        CVTimeRange rangeCopy = new CVTimeRange( range );
        // The copy must be equal to its source, and it must also keep the time zone name.
        assertEquals( range, rangeCopy );
        assertEquals( "Pacific", rangeCopy.getTimeZoneName() );
        CVDate date = new CVDate();
        date.setTimeZoneID( 42 );
        assertEquals( 42, new CVDate( date ).getTimeZoneID() );
    }

    /** Setting a property of a message bean tells its listeners, as a bound view. */
    @Test
    public void settingAPropertyTellsItsListeners()
    {
        List<String> changed = new ArrayList<String>();
        VirtualServerIdxMetaData vm = new VirtualServerIdxMetaData();
        vm.addPropertyChangeListener( e -> changed.add( e.getPropertyName() ) );
        vm.setEsxHost( "esx1" );
        vm.setDatastore( "ds1" );
        vm.setResourcePoolPath( "/pool" );
        ActiveDirectoryRstOption ad = new ActiveDirectoryRstOption();
        ad.addPropertyChangeListener( e -> changed.add( e.getPropertyName() ) );
        ad.setActiveDirectoryOfflineMiningRestoreOptions( new ActiveDirectoryOfflineMiningRestoreOptions() );
        // The list records one event per setter, in call order, across both beans sharing the same
        // list.
        assertEquals( Arrays.asList( "esxHost", "datastore", "resourcePoolPath", "activeDirectoryOfflineMiningRestoreOptions" ), changed );
    }

    /** A restore of a directory dump sets the dump path on restore options as they come, with no directory options yet. */
    @Test
    public void dumpPathIsSetOnFreshRestoreOptions()
    {
        RestoreOption options = new RestoreOption();
        // On a fresh RestoreOption, the no-argument getters must give non-null nested options for
        // this chained set to work. Reading back through the false overloads then finds the same
        // path.
        options.getActiveDirectoryRstOption().getActiveDirectoryOfflineMiningRestoreOptions().setDestinationDumpPath( "C:\\dumps\\ntds.dit" );
        assertEquals( "C:\\dumps\\ntds.dit", options.getActiveDirectoryRstOption( false ).getActiveDirectoryOfflineMiningRestoreOptions( false ).getDestinationDumpPath() );
    }

    /** A copied browse item keeps its virtual server metadata, copied restore options their dump path. */
    @Test
    public void copiesKeepVirtualServerMetadataAndDumpPath()
    {
        BrowseItem item = new BrowseItem();
        item.getBrowseMetaData().getVirtualServerMetaData().setEsxHost( "esx1" );
        // Copying a BrowseItem must keep the nested virtual server metadata. Copying a
        // RestoreOption must keep the dump path.
        assertEquals( "esx1", new BrowseItem( item ).getBrowseMetaData().getVirtualServerMetaData().getEsxHost() );
        RestoreOption options = new RestoreOption();
        options.getActiveDirectoryRstOption().getActiveDirectoryOfflineMiningRestoreOptions().setDestinationDumpPath( "C:\\dumps\\ntds.dit" );
        assertEquals( "C:\\dumps\\ntds.dit", new RestoreOption( options ).getActiveDirectoryRstOption().getActiveDirectoryOfflineMiningRestoreOptions().getDestinationDumpPath() );
    }

    @Test( expected = XMLStreamException.class )
    public void externalEntityIsRefused() throws Exception
    {
        // The document declares an external SYSTEM entity and uses it in an attribute. The test
        // passes only if decode throws XMLStreamException.
        XMLDecoder.decode( "<?xml version=\"1.0\"?><!DOCTYPE r [<!ENTITY e SYSTEM \"file:///etc/hostname\">]>"
            + "<EVGui_VirtaulServerInstanceInfo hostName=\"&e;\"/>" );
    }
}
