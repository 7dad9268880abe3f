/*
 * Reads the Windows logon identity of the current user, asks the server whether an SSO provider
 * exists for that user's domain, and drives the native WinSSO security-context exchange that
 * produces the login blob. The constructor gathers domain, name and SID. initSSOData then fetches
 * the provider data (service principal and realm) and acquires WinSSO credentials. It must run
 * before generateBlob or freeHandle, which use the winSSO object it creates. Each generateBlob
 * call feeds the blob last stored by setServerBlob into the native call and keeps the result for
 * getLocalBlob. blobStatus is set by both native calls and decides whether the exchange continues
 * or the handle is freed.
 */
package telnerex.sys;

import com.telnerex.cte.winsso.InitializeSecurityContextRequest;
import com.telnerex.cte.winsso.InitializeSecurityContextResponse;
import com.telnerex.cte.winsso.WinSSO;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.EVGui.UMDSProviderCheckReq;
import telnerex.msgs.EVGui.UMDSProviderCheckResp;
import telnerex.msgs.EVGui.UMDSProviderShortName;
import telnerex.net.XMLServerObject;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

@Singleton
public class SSOManager implements CommCellAware{
	private String	userDomain	= "";
	private String	userName	= "";
	private String	userSID		= "";

	private boolean	isProviderRegistered;
	private long	providerId;
	private boolean	isSSOEnabled;
	
	// the following variables are filled from the provider information received from the server
	private String	servicePrincipal = "";
	private String	realm = "";
	
    private int		blobStatus = -1; // initialize blobStatus to -1. 1 means error_not_ok. 0 means error_ok.
    private byte[]	localBlob = new byte[0];		
    private byte[]	serverBlob = null;					// this will be provided by the server next request
	
	private InitializeSecurityContextRequest initializeSecurityContextRequest;
    private InitializeSecurityContextResponse initializeSecurityContextResponse;
    private WinSSO	winSSO;

    private IContext context = ASSIGNED;		
	
	/**
	 * Credentials are read eagerly here, so user name, domain and SID are available before
	 * initSSOData is called.
	 */
	private SSOManager(IContext context){
		this.context = context;
		initCredentials();
		
	}
	
	
	private void initCredentials(){
		try{
			Object[] value = new Object[] { "Obtaining user credentials" };
			Logger.instance().println(value);
			
			// NTSystem is loaded by reflection so the class links on any JVM. If the lookup or any
			// call throws, the remaining fields keep their empty-string defaults; for example, a
			// failure in getName leaves userDomain filled but userName and userSID empty.
			Class clazz = Class.forName("com.sun.security.auth.module.NTSystem");
	        Object userInfo = clazz.newInstance(); // New instance of NTSystem object.
	        // Get user domain.
	        Method getDomain = clazz.getMethod("getDomain", new Class[] {});
	        userDomain = getDomain.invoke(userInfo, new Object[] {}).toString();
	        // Get user name.
	        Method getName = clazz.getMethod("getName", new Class[] {});
	        userName = getName.invoke(userInfo, new Object[] {}).toString();
	        // Get user SID.
	        Method getSID = clazz.getMethod("getUserSID", new Class[] {});
	        userSID = getSID.invoke(userInfo, new Object[] {}).toString();
	        
	        Object[] logItems = new Object[] { "User credentials: " + userDomain + "\\" + userName };
	        Logger.instance().println(logItems);
	        
	        Logger.instance().println(new Object[] { "User SID: " + userSID });
		}catch(Exception | LinkageError ex){
			// Off Windows the class is there but its native part is not (UnsatisfiedLinkError).
			ex.printStackTrace();
		}
		
		overrideActual();
	}

	public void initSSOData() {
		Object[] value = new Object[] { "Initializing SSO data" };
		Logger.instance().println(value);
		
		// Order matters: sendProviderInfo fills servicePrincipal and realm, which the first blob
		// request copies, and initWinSSO creates the winSSO object that every later native call
		// uses.
		sendProviderInfo();
		initWinSSO();
	}

	private void sendProviderInfo() {
		UMDSProviderCheckReq request = new UMDSProviderCheckReq();
		UMDSProviderShortName provider = new UMDSProviderShortName();
		provider.setDomainName(userDomain);
		
		request.setProvider(provider);
		
		List<String> errors = new ArrayList<>();
		
		UMDSProviderCheckResp response = (UMDSProviderCheckResp)XMLServerObject.getPreloginInstance(getContext()).sendRequestAndHandleError(request, null, errors);
		
		// Only the first error is shown, in a modal dialog; processing continues, so a response,
		// if any, is still applied.
		if(errors.size()>0){
			JOptionPane.showMessageDialog(null, errors.get(0) , CVResourceBundle.getStringBank("S", "ERROR"), JOptionPane.ERROR_MESSAGE);
		}
		
		// With no response, the provider flags, principal and realm keep their earlier values,
		// which on a first call are false, 0 and empty strings.
		if(response != null){
			providerId = response.getHasProvider();
			isProviderRegistered = (providerId > 0);
			isSSOEnabled = (response.getSsoEnabled() == 1);
						
			// The principal arrives as bytes in the SimpleEncodeDecode form and is turned back
			// into text here.
			servicePrincipal = SimpleEncodeDecode.decode(response.getBFullyQualifiedName());
			realm = response.getDomainName();
			
			// Only the principal's length is logged, not its text.
			String msg = "Received " +
					"hasProvider=" + isProviderRegistered + ", " +
					"providerId= " + providerId + ", " +
					"isSSOEnabled=" + isSSOEnabled + ", " +
					"servicePrincipal=" + (servicePrincipal!=null?servicePrincipal.length()+"":"NULL") + ", " +
					"realm=" + realm;
			Object[] value = new Object[] { msg };
			Logger.instance().println(value);
			System.out.println(msg);
			
		}

		overrideActual();
	}

	public String getUserDomain() {
		return userDomain;
	}

	public boolean isProviderRegistered() {
		return isProviderRegistered;
	}
	
	/**
	 * True only when the server reported ssoEnabled as 1 and the latest native call did not return
	 * 1; a status of -1 or 0 still allows the attempt.
	 */
	public boolean isAttemptSSOLogin() {
		return isSSOEnabled && !failedToGenerateBlob();
	}

	public String getUserName() {
		return userName;
	}

	public int getProviderId() {
		return (int)providerId;
	}
			
	private void overrideActual() {
	}


	/**
	 * Maps each UTF-8 byte b to 255-b and back; the transform is its own inverse, so
	 * decode(encode(s)) returns s. Example: 'a' is byte 97 and is stored as 158 (signed byte -98);
	 * 255-(-98) is 353, which narrows back to 97.
	 */
	public static class SimpleEncodeDecode {
		public static void main(String[] args){
			String s = "abc";
			byte[] encoded = encode(s);
			
			System.out.println("length of encoded=" + encoded.length);
			String decoded = decode(encoded);
			System.out.println("decoded=" + decoded);
		}
		
		public static final byte[] encode(final String arg){
			byte[] result = null;
			try{				
				byte[] inUtf8 = arg.getBytes("UTF-8");
				result = new byte[inUtf8.length]; 
				for(int i=0;i<inUtf8.length;i++){
					result[i] = (byte)(255-inUtf8[i]);
				}
			}catch(UnsupportedEncodingException e){
				e.printStackTrace();
			}
			return result;
		}
		public static final String decode(final byte[] arg){
			try{
				byte[] inUtf8 = new byte[arg.length]; 
				for(int i=0;i<arg.length;i++){
					inUtf8[i] = (byte)(255-arg[i]);
				}
				// A null argument throws NullPointerException at arg.length; null is returned only
				// for the encoding exception.
				return new String(inUtf8,"UTF-8");
			}catch(UnsupportedEncodingException e){
				e.printStackTrace();
				return null;
			}
		}
	}

	
	
	
	/**
	 * blob generation status
	 */
	public boolean continueGeneratingBlob() {
		return blobStatus == -1;
	}
	public boolean receivedOkGeneratingBlob() {
		return blobStatus == 0;
	}
	public boolean failedToGenerateBlob() {
		return blobStatus == 1;
	}

	/**
	 * make the blob request to the dll. On the first request the byte[] serverBlob is null; later requests carry the server's blob
	 */
	public void generateBlob() {
		// Requires initSSOData to have run, since the native call uses winSSO.
		byte[] arr = makeBlobGenerationRequestToDLL();
		
		// On status -1 or 0 the returned buffer gets a trailing 1, so 3 bytes become 4 ending in
		// 1. On status 1, localBlob keeps its previous value and the native handle is released.
		if (!failedToGenerateBlob()) {
			this.localBlob = appendOneToByteArray(arr); 
		}else{
			freeHandleIfFailure();
		}
	}

	/**
	 * make the blob generation request to the dll; the request and response objects are created on first use
	 */
	private byte[] makeBlobGenerationRequestToDLL() {
		// Principal and realm are copied only when the request is first built, so values received
		// by a later sendProviderInfo do not reach this request.
		if (initializeSecurityContextRequest == null) {
			initializeSecurityContextRequest = new InitializeSecurityContextRequest();
	        initializeSecurityContextRequest.setPrincipal(servicePrincipal);
	        initializeSecurityContextRequest.setRealm(realm);
		}
		// The server blob is refreshed on every call: null on the first round, then whatever
		// setServerBlob last stored.
		initializeSecurityContextRequest.setSecurityBuffer(serverBlob);
		
		if (initializeSecurityContextResponse == null) {
			initializeSecurityContextResponse = new InitializeSecurityContextResponse();
		}
		// The response object is reused across calls, so the returned buffer is whatever WinSSO
		// placed in it this round.
		blobStatus = winSSO.initializeSecurityContext(initializeSecurityContextRequest, initializeSecurityContextResponse);
		
		System.out.println("WinSSO blob generation request: " +
				"status=" + blobStatus + ", " +
				"number of bytes received="+(initializeSecurityContextResponse.getSecurityBuffer()!=null?initializeSecurityContextResponse.getSecurityBuffer().length:-1));
		
		return initializeSecurityContextResponse.getSecurityBuffer();
	}
		
	/**
	 * Copies into a new array one element longer; arg must be non-null or arg.length throws.
	 */
	private byte[] appendOneToByteArray(final byte[] arg) {
		byte[] result = new byte[arg.length+1];
		for(int i=0;i<arg.length;i++){
			result[i] = arg[i];
		}
		result[arg.length] = 1;
		return result;
	}
	
	private byte[] appendThreesUntilLengthBecomes16K(final byte[] arg) {
		int limit = 16*1024;
		if(arg.length >= limit){
			return arg;
		}
		byte[] result = new byte[limit];
		for(int i=0;i<arg.length;i++){
			result[i] = arg[i];
		}
		for(int i=arg.length;i<limit;i++){
			result[i] = 3;
		}
		return result;
	}	
	
	

	/**
	 * local blob
	 */
	public byte[] getLocalBlob() {
		return localBlob;
	}
	
	/**
	 * sets the blob received from the server for the next request
	 * @param arg
	 */
	public void setServerBlob(byte[] arg){
		this.serverBlob = arg;
	}
	
	
	/**
	 * dll get credentials & initialize winsso
	 */
	private void initWinSSO(){
		winSSO = new WinSSO();
		// The credential status goes into blobStatus, so a failure here (1) blocks
		// isAttemptSSOLogin and frees the handle before any blob is generated.
		blobStatus = winSSO.getCredentials();
		
		System.out.println("WinSSO credentials request: status=" + blobStatus);					
		
		freeHandleIfFailure();		
	}
	
	/**
	 * frees the handle when the last request failed
	 */
	private void freeHandleIfFailure(){
        if(failedToGenerateBlob()){
                freeHandle();
        }		
	}
	
	public void freeHandle(){
        // Logs success unconditionally; the outcome of the native call is not checked.
        winSSO.freeHandle();
		System.out.println("WinSSO freeHandle request: successful");		
	}
	
	public String getUserSID() {
		return userSID;
	}

	public IContext getContext() {
		return context;
	}

	/**
	 * Instances are obtained through CommCellFactory for the given context rather than through the
	 * private constructor.
	 */
	public static SSOManager getInstance(IContext context) {
		return CommCellFactory.instance(context).createInstance(SSOManager.class);
	}
	
}
