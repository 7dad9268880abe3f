// Stand-in CommServe (stubs/): one console's connection to the stand-in. Not the real server.
package commserve;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.w3c.dom.Element;

import telnerex.cte.util.UTF8String;
import telnerex.sys.Cryptor;

/**
 * One console connection: reads its frames, runs the challenge, the key agreement and the login,
 * and hands every other request to the answer registered for it.
 * <p>
 * Frames from the console: int type, int length, int browser session, int sqn, then for the types
 * 9, 46, 47 and 48 an int subtype; length counts the bytes after itself less 4 (the body is
 * length - 8, less 4 more with a subtype). Frames to the console: int type, int length, int cell
 * id, int sqn, int subtype and the body (length - 12 bytes). A body is an item count and items
 * {int type, int size, bytes}.
 * <p>
 * The session crypto is the one the console's SecureCryptor uses, done here with javax.crypto:
 * an EC key pair, ECDH with the console's key, SHA-256 of the secret unwraps (AESWrap) the AES
 * session key, and secure items are AES/GCM {int ivLength, iv, int cipherLength, cipher}.
 */
public class Session implements Runnable {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final CommServe server;
    private final Socket socket;
    private final DataOutputStream output;
    private final String challenge;
    private boolean challengeAnswered;
    private KeyPair keyPair;
    private SecretKey sessionKey;
    private byte[] systemTime;
    private Element user;
    /** The server blob of a single sign-on exchange under way, else null. */
    private byte[] signOnChallenge;
    private final int browserSessionId;
    /** Packets of multi-part requests (46/47/48 and pre-login XML) by sqn. */
    private final Map<Integer, List<Request.Item>> parts = new HashMap<Integer, List<Request.Item>>();

    Session(CommServe server, Socket socket, int browserSessionId) throws IOException {
        this.server = server;
        this.socket = socket;
        this.browserSessionId = browserSessionId;
        this.output = new DataOutputStream(socket.getOutputStream());
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            text.append((char) ('A' + RANDOM.nextInt(26)));
        }
        challenge = text.toString();
    }

    public CommServe getServer() {
        return server;
    }

    /** The logged-in user's element of the data file, or null before login. */
    public Element getUser() {
        return user;
    }

    public boolean isLoggedIn() {
        return user != null;
    }

    public void run() {
        try {
            DataInputStream input = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            Reply hello = new Reply();
            hello.out().writeNameItem(2400, challenge.getBytes(StandardCharsets.US_ASCII), false);
            send(9, 1074, 0, hello.body());
            while (true) {
                int type = input.readInt();
                int length = input.readInt();
                input.readInt();
                int sqn = input.readInt();
                boolean hasSubtype = type == 9 || type == 46 || type == 47 || type == 48;
                int subtype = hasSubtype ? input.readInt() : 0;
                byte[] body = new byte[Math.max(0, length - (hasSubtype ? 12 : 8))];
                input.readFully(body);
                frame(type, subtype, sqn, body);
            }
        } catch (EOFException e) {
            server.log("console disconnected" + (user == null ? "" : ": " + CommCell.name(user)));
        } catch (Exception e) {
            server.log("connection closed: " + e);
        } finally {
            server.closed(this);
            close();
        }
    }

    void close() {
        try {
            socket.close();
        } catch (IOException e) {
            // closed already
        }
    }

    private void frame(int type, int subtype, int sqn, byte[] body) throws Exception {
        List<Request.Item> items = items(body, type == 37 || type == 116);
        if (type == 46) {
            parts.put(sqn, new ArrayList<Request.Item>(items));
            return;
        }
        if (type == 47 && (parts.containsKey(sqn) || subtype == 9050)) {
            parts.computeIfAbsent(sqn, key -> new ArrayList<Request.Item>()).addAll(items);
            if (subtype != 9050 || items.stream().noneMatch(item -> item.type == 2052)) {
                return;
            }
            items = parts.remove(sqn);
        } else if (type == 48) {
            List<Request.Item> collected = parts.remove(sqn);
            if (collected == null) {
                return;
            }
            collected.addAll(items);
            items = collected;
        }
        request(new Request(this, type, subtype, sqn, items));
    }

    /** The items of a body; a raw body (three ints of the domain list) gives none. */
    private static List<Request.Item> items(byte[] body, boolean raw) throws IOException {
        List<Request.Item> items = new ArrayList<Request.Item>();
        if (raw || body.length < 4) {
            return items;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
        int count = in.readInt();
        for (int i = 0; i < count && in.available() >= 8; i++) {
            int type = in.readInt();
            int size = in.readInt();
            byte[] data = new byte[Math.max(0, Math.min(size, in.available()))];
            in.readFully(data);
            items.add(new Request.Item(type, data));
        }
        return items;
    }

    private void request(Request request) throws Exception {
        int subtype = request.getSubtype();
        if (subtype == 1071) {
            Request.Item answer = request.item(2400);
            byte[] expected = Cryptor.encrypt(challenge.getBytes(StandardCharsets.US_ASCII));
            challengeAnswered = answer != null && Arrays.equals(Arrays.copyOf(answer.data, expected.length), expected);
            if (!challengeAnswered) {
                server.log("challenge answered wrongly; closing the connection");
                close();
            }
            return;
        }
        if (!challengeAnswered) {
            server.log("request before the challenge was answered; closing the connection");
            close();
            return;
        }
        if (request.getType() == 9 && subtype == 1079) {
            keyExchange(request);
        } else if (request.getType() == 47 && subtype == 2555) {
            sessionKey(request);
        } else if (request.getType() == 9 && subtype == 2560) {
            login(request);
        } else if (user == null && request.getType() == 37) {
            request.end(); // the domain list is for a logged-in user: a refused login leaves no CommCell behind
        } else if (user == null && subtype != 9050) {
            server.log("request " + request.getType() + "/" + subtype + " before login; refused");
            request.fail(0, "Not logged in");
        } else {
            try {
                server.dispatch(request);
            } catch (Exception | Error e) {
                server.log("answer failed: " + e);
                e.printStackTrace();
                request.end();
            }
        }
    }

    private void keyExchange(Request request) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"), RANDOM);
        keyPair = generator.generateKeyPair();
        Reply reply = request.reply();
        reply.out().writeNameItem(2551, keyPair.getPublic().getEncoded(), false);
        reply.out().writeIDItem(2569, browserSessionId);
        request.send(9, 2550, reply);
    }

    private void sessionKey(Request request) throws Exception {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(request.item(2556).data));
        byte[] clientKey = new byte[in.readInt()];
        in.readFully(clientKey);
        byte[] wrapped = in.readAllBytes();
        PublicKey clientPublic = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(clientKey));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(keyPair.getPrivate());
        agreement.doPhase(clientPublic, true);
        SecretKey kek = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret()), "AES");
        Cipher unwrapper = Cipher.getInstance("AESWrap");
        unwrapper.init(Cipher.UNWRAP_MODE, kek);
        sessionKey = (SecretKey) unwrapper.unwrap(wrapped, "AES", Cipher.SECRET_KEY);
        systemTime = Long.toString(System.currentTimeMillis() / 1000).getBytes(StandardCharsets.US_ASCII);
        Reply reply = request.reply();
        writeSecure(reply, 2566, systemTime);
        reply.out().writeEndItem();
        request.send(9, 2565, reply);
    }

    /**
     * Login 9/2560, and the password change that comes the same way with the new password (2408):
     * the proof 2562 must be SHA-256 of user, this session's system time, the random bytes 2561
     * and the stored password (CvBstr form). The reply is 9/1024 ending in 2051 {user id, GUID};
     * id 0 with a message refuses, id -2 asks a user marked mustChangePassword for a new one.
     * A login with a single sign-on blob (2413) goes through signOn instead of the proof.
     */
    private void login(Request request) throws Exception {
        if (request.item(2413) != null) {
            Element signedOn;
            synchronized (server.data()) {
                signedOn = signOn(request);
            }
            if (signedOn != null) {
                loggedIn(request, signedOn);
            }
            return;
        }
        String name = new String(decrypt(request.item(2404)), StandardCharsets.UTF_8);
        byte[] random = decrypt(request.item(2561));
        byte[] proof = decrypt(request.item(2562));
        Request.Item newPassword = request.item(2408);
        Element found;
        synchronized (server.data()) {
            found = server.data().findByName("user", name);
            if (found == null || !Arrays.equals(proof, proof(name, random, CommCell.attr(found, "password")))) {
                server.log("login refused for " + name);
                request.fail(0, "Invalid user name or password.");
                return;
            }
            if (newPassword != null) {
                CommCell.set(found, "password", password(decrypt(newPassword)));
                found.removeAttribute("mustChangePassword");
                server.log("password changed for " + name);
            } else if ("true".equals(CommCell.attr(found, "mustChangePassword"))) {
                request.fail(-2, "The password of " + name + " must be changed.");
                return;
            }
        }
        loggedIn(request, found);
    }

    /** The login reply 9/1024 for the user now logged in. */
    private void loggedIn(Request request, Element found) throws Exception {
        user = found;
        server.log("logged in: " + CommCell.name(user));
        Reply reply = request.reply();
        reply.out().writeLongIDItem(2570, 0L); // the licensed features: none, as a stand-in passes no licence check
        boolean master = "true".equals(CommCell.attr(user, "master"));
        // bit 0: a master user; bit 1: a user without the full console (no Tools menu, properties)
        reply.out().writeNameItem(9800, new byte[] {(byte) (master ? 1 : 2)}, false);
        reply.out().writeIDNameItem(2051, CommCell.id(user), "user-" + CommCell.id(user));
        request.send(9, 1024, reply);
    }

    /**
     * Single sign-on, a plain stand-in of the sign-in exchange (no sign-in service): the client's
     * blob 2413 {token, 1, NUL padding} and provider 2414 secure {id, domain}. For a provider of the
     * data that is enabled, the first blob gets a server blob in the same form and id -8 (go on),
     * the next one logs in the user the provider names; the tokens themselves are not verified.
     * Null where the reply is sent already.
     */
    private Element signOn(Request request) throws Exception {
        int providerId = ByteBuffer.wrap(decrypt(request.item(2414))).getInt();
        Element provider = server.data().find("ssoprovider", providerId);
        Element named = provider == null ? null : server.data().findByName("user", CommCell.attr(provider, "user"));
        if (named == null || CommCell.intAttr(provider, "enabled") != 1 || UTF8String.getStringLength(request.item(2413).data) < 2) {
            signOnChallenge = null;
            server.log("single sign-on refused for provider " + providerId);
            request.fail(0, "Single sign-on is not enabled for this domain.");
            return null;
        }
        if (signOnChallenge != null) {
            signOnChallenge = null;
            return named;
        }
        signOnChallenge = new byte[17];
        for (int i = 0; i < 16; i++) {
            signOnChallenge[i] = (byte) ('a' + RANDOM.nextInt(26));
        }
        signOnChallenge[16] = 1;
        Reply reply = request.reply();
        reply.out().writeNameItem(2413, signOnChallenge, true);
        reply.out().writeIDNameItem(2051, -8, "");
        request.send(9, 1024, reply);
        server.log("single sign-on of provider " + providerId + ": server blob sent");
        return null;
    }

    private byte[] proof(String name, byte[] random, String password) throws Exception {
        ByteArrayOutputStream bstr = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bstr);
        byte[] utf16 = password.getBytes(StandardCharsets.UTF_16BE);
        out.writeInt(utf16.length);
        out.write(utf16);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(name.getBytes(StandardCharsets.UTF_8));
        digest.update(systemTime);
        digest.update(random);
        digest.update(bstr.toByteArray());
        return digest.digest();
    }

    /** A password in CvBstr form (int byte length, UTF-16BE). */
    public static String password(byte[] bstr) {
        int length = Math.min(bstr.length - 4, ((bstr[0] & 0xff) << 24) | ((bstr[1] & 0xff) << 16) | ((bstr[2] & 0xff) << 8) | (bstr[3] & 0xff));
        return new String(bstr, 4, Math.max(0, length), StandardCharsets.UTF_16BE);
    }

    /** Decrypts a secure item {int ivLength, iv, int cipherLength, cipher}. */
    public byte[] decrypt(Request.Item item) throws IOException, GeneralSecurityException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(item.data));
        byte[] iv = new byte[in.readInt()];
        in.readFully(iv);
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, sessionKey, new GCMParameterSpec(128, iv));
        return cipher.doFinal(data);
    }

    /** Writes a secure item of the session crypto. */
    public void writeSecure(Reply reply, int itemType, byte[] data) throws IOException, GeneralSecurityException {
        byte[] iv = new byte[12];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, sessionKey, new GCMParameterSpec(128, iv));
        byte[] encrypted = cipher.doFinal(data);
        reply.out().writeInt(itemType);
        reply.out().writeInt(iv.length + encrypted.length + 8);
        reply.out().writeInt(iv.length);
        reply.out().write(iv);
        reply.out().writeInt(encrypted.length);
        reply.out().write(encrypted);
        reply.out().incrementItemCount(itemType);
    }

    /** Sends one frame to the console. */
    public void send(int type, int subtype, int sqn, byte[] body) throws IOException {
        synchronized (output) {
            output.writeInt(type);
            output.writeInt(body.length + 12);
            output.writeInt(2);
            output.writeInt(sqn);
            output.writeInt(subtype);
            output.write(body);
            output.flush();
        }
    }
}
