/*
 * Scrambles and restores text by byte substitution that depends on position: the byte at index i
 * is replaced from table seed[i % 16], offset by 32, and decrypt reverses the lookup in the same
 * table. The String overloads wrap the byte ones with Cp1252 conversion, and main offers a
 * command-line encrypt, decrypt or round trip. The tables are built once in the static initializer
 * and shared by every call.
 */
package telnerex.sys;

import telnerex.cte.util.Logger;

import java.io.UnsupportedEncodingException;

public class Cryptor {

	/**
	 * Windows-1252 charset used to build the tables and by the String overloads.
	 */
	public static final String ENCODING = "Cp1252";

	/**
	 * The table index cycles with position, so the substitution pattern repeats every 16 bytes.
	 */
	private static final int seedLength = 16;
	private static byte[][] seed = new byte[seedLength][];

	private static byte[] seedBytes = null;
	private static byte[] seedRawBytes = null;


	static {

		// If Cp1252 is unsupported the exception is only printed and the tables stay null, so
		// later encrypt or decrypt calls throw NullPointerException.
		try {
			seed[0] =  new String("Y_CPa]2MQ<-k*rpS0+~cR6@)%wbJ\\E84uGzOi,sZ.?7\u00a65do &gf;VAF[It=:Kq/WnH|yeB\"}^>!9{h3`TL'Uj1Nlv$#Dx(Xm").getBytes(ENCODING);
			seed[1] =  new String("0TJ,&D<\u00a6p 8P\"c\\4eGLM9{dag;b-Q@)CK/$i5S*HxI21f}zBNs%|#r_hWAtnqEUvuj]wkym:+(X.?`[Y=F~6>ZlR^'OV!73o").getBytes(ENCODING);
			seed[2] =  new String("%?]@$X<HKOJAt#,7){`>z!Z}qU[+|VTwFly\u00a6^B9iN4YgnLP*_;2vR:Qp& I-sj6bk=8fDWurCmEMaSoxch(~/.eG1\\\"d5'30").getBytes(ENCODING);
			seed[3] =  new String("C40FbaP1 \u00a6GDkx_n=E(gV}[$hyO-\"z!:*rMsU5)%]l~^e|L.dT\\@3o7/j>S?<,&m+Yc6i9uK8WQpf;RqB#Zt'XwIA2J`vNH{").getBytes(ENCODING);
			seed[4] =  new String("trYC:@G<)P$BkWJ5x*28^fj3wdZ+,%#H>F.VTNu_p`'iXa&lA1]0/|ySMREqKvQ~}U ?6749h\\\"mnzs-!O;\u00a6{cI[D=gL(eob").getBytes(ENCODING);
			seed[5] =  new String("LKA=xp8El[R*W5muY\"'c6H$Q]za+^;C09BgrIJ%#{NqD vo3b&?i>dF\\)}e_:Pkj7nsT-2|Vt\u00a61ZO4yX<S/`~!h@(wGUfM.,").getBytes(ENCODING);
			seed[6] =  new String("/7-jXV],H}ob!xKnP|MhLENkqt4F)v1W\"B $Z38sR@fI[(2Da.ST~O{mz?w\u00a6r+9U*6\\5p=A`%d0&>_Q:lCiuc^gG<eyJ'Y#;").getBytes(ENCODING);
			seed[7] =  new String("3H@9t$/X}+\"&:4sKv;h![S~5>0jUV2_wkOzLpoE*mc(BCF%8]q? lNZYiT`)DJG,dyQ.\\bnug{Ae#Wa\u00a6RPxI<rM|=f'-7^61").getBytes(ENCODING);
			seed[8] =  new String("u^!Mqm)*8g|Wkxl_@\"ehRjap.D/JN2(CTX\u00a6>:O]\\%' H,#{Kd$YLbE7I-iSPy5V6Qs<~UB4f+3vc1?w&;}`[ArtnFozZ=0G9").getBytes(ENCODING);
			seed[9] =  new String("2=qxBwye35!8<SNE@st6FkXP$)Yh4OIr\"\u00a6_n~l^Cj9ibc,d1+|v7\\maLf. AJ%o{R'}&zWVKp(:`0?[D/Uug->HZ;TQ*]G#M").getBytes(ENCODING);
			seed[10] = new String("^Ufk8a.}(,2MR|u1VG!/I\"*HQz)D$<rJW;_\\jxy\u00a6[si%pc4 wAE>qKP'@+`l?gmv]07S&Y6{dn-X~CBt5O#FhL9oN:bTZ3=e").getBytes(ENCODING);
			seed[11] = new String("zi_Nf~!t<O&$b7yAK?wJh9\u00a6}-gRXrklp;\"{m6SoGs1FL:T)c@#`MaYI\\PD'B.+235,([E8CW/|Z>V%04nj*d]q=v^HU xQue").getBytes(ENCODING);
			seed[12] = new String("]v\"kB[bd)a0hY<3MfU+_$64wjZ>RJ#-GKyz!Vi'%*eS~\u00a6X}pC/FTLu|E?25;{tI. ,@o7m9\\N1^`nHqOA:(WQr&8lPc=sgDx").getBytes(ENCODING);
			seed[13] = new String("aJpN` u.vDC|?/lhyI8FX-^6RWzG>[s#%(T)qkd4:m9{]x~cQ$2o7fOE3rM,@<_0*YS\\&P}VKj\u00a6HB5wL+Z='nAeU!i\"t;1gb").getBytes(ENCODING);
			seed[14] = new String("l8:.,F[J5!9mn\\NSp*Oot&46hcQX}W#RM\"U_<+^f$PKvk2YbrqG)0Hz1?s]~T% j3@C-7BV|`ge=yAx;\u00a6d(>'iuZ{a/EwLDI").getBytes(ENCODING);
			seed[15] = new String("in|f \":z-`LvCe$mwjyXV#6YH{N8^S=3RM?x['~\\\u00a6rQJ}_<DAPqFa);2gT%cp9&Z./!IE4lW@uO](o*k50sb1B>Ktd7+U,Gh").getBytes(ENCODING);
			seedBytes = new String("Y_CPa]2MQ<-k*rpS0+~cR6@)%wbJ\\E84uGzOi,sZ.?7\u00a65do &gf;VAF[It=:Kq/WnH|yeB\"}^>!9{h3`TL'Uj1Nlv$#Dx(Xm").getBytes(ENCODING);
			seedRawBytes = new String("Y_CPa]2MQ<-k*rpS0+~cR6@)%wbJ\\E84uGzOi,sZ.?7\u00a65do &gf;VAF[It=:Kq/WnH|yeB\"}^>!9{h3`TL'Uj1Nlv$#Dx(Xm").getBytes();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

    public static void main(String[] args) {

    	// -d and -e act on args[1]; any other first argument is encrypted, then decrypted again,
    	// logging both results. Bytes here come from the platform default charset, not ENCODING.
    	if(args[0].equals("-d")) {
    		Object line[] = {new String(decrypt(args[1].getBytes()))};
    		Logger.instance().println(line);
    	} else if (args[0].equals("-e")) {
    		Object line1[] = {new String(encrypt(args[1].getBytes()))};
    		Logger.instance().println(line1);
    	} else {
            byte[] encryptedBuffer = encrypt(args[0].getBytes());
            Object line2[] = new Object[]{new String(encryptedBuffer)};
            Logger.instance().println(line2);
            Object line3[] = {new String(decrypt(encryptedBuffer))};
            Logger.instance().println(line3);
    	}
    }

    public static String encrypt(String inputString) {
    	String returnValue = new String();

    	// Null or empty input returns an empty string, and so does a charset failure, after the
    	// error is printed.
    	if(inputString == null || inputString.length() == 0) {
    		return new String();
    	}

    	try {
    		byte[] inputBuffer = inputString.getBytes(ENCODING);
    		inputBuffer = encrypt(inputBuffer);
    		returnValue = new String(inputBuffer,ENCODING);
    	} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

    	return returnValue;
    }

    public static String decrypt(String inputString) {
    	String returnValue = new String();

    	// Same contract as the String encrypt, running the Cp1252 bytes through the byte decrypt
    	// instead.
    	if(inputString == null || inputString.length() == 0) {
    		return new String();
    	}

    	try {
    		byte[] inputBuffer = inputString.getBytes(ENCODING);
    		inputBuffer = decrypt(inputBuffer);
    		returnValue = new String(inputBuffer,ENCODING);
    	} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

    	return returnValue;

    }

    public static byte[] encrypt(byte[] inputBuffer) {

    	// Same length as the input; positions after a zero byte are never written and stay zero.
    	byte[] outputBuffer = new byte[inputBuffer.length];

        byte singleByte[] = new byte[1];

    	for(int i=0;i<inputBuffer.length;i++) {

            singleByte[0] = inputBuffer[i];

    		// A zero byte ends the input, as in a C string.
    		if(singleByte[0] == 0)
    			break;

    		// Bytes must be at least 32 and inside the table; Java bytes are signed, so 0x80 and
    		// above give a negative index and throw. Example: 'A' (65) at index 17 reads
    		// seed[1][33].
    		outputBuffer[i] = seed[i%seedLength][singleByte[0]-32];
    	}

    	return outputBuffer;
    }

    public static byte[] decrypt(byte[] inputBuffer) {

    	byte[] outputBuffer = new byte[inputBuffer.length];

        for(int i=0;i<inputBuffer.length;i++) {
            if(inputBuffer[i]==0)
                break;
            // Adds 32 to the cipher byte's index in this position's table: a byte found at 33 in
            // seed[1] gives 65, undoing the example in encrypt. A byte not in the table gives
            // indexOf -1 and so 31.
            outputBuffer[i] = (byte)(32 + (new String(seed[i%seedLength])).indexOf(inputBuffer[i]));
        }

        return outputBuffer;

    }

}
