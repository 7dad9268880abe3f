/*
 * Bundles library, media agent, drive pool and drive selections, a stream count, a pass phrase, a
 * copy precedence and a proxy client into a bindable bean. Every field starts null. The plain
 * getters create an empty entity or a zero count on first read and keep it, except for the pass
 * phrase, which is returned as stored. The flag-taking getters return the raw field, and setters
 * fire change events through the inherited JGoodies Model support.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.DriveEntity;
import telnerex.msgs.CvEntities.DrivePoolEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Options for media browse
 */
@Id(7264643)
@TagId(12)
@Externalise
public class MediaBrowseOption extends Model {
	/**
	 * These are the change-event names. getAllFields repeats them as literals, so both must change
	 * together.
	 */
	public static interface Fields {
		public static final String LIBRARY="library";
		public static final String MEDIA_AGENT="mediaAgent";
		public static final String DRIVE_POOL="drivePool";
		public static final String DRIVE="drive";
		public static final String STREAM_COUNT="streamCount";
		public static final String PASS_PHRASE="passPhrase";
		public static final String COPY_PRECEDENCE="copyPrecedence";
		public static final String PROXY_FOR_SNAP_CLIENTS="proxyForSnapClients";
	}
	@Text(text="Use Library")
	protected LibraryEntity library=null;
	
	@Text(text="Use MediaAgent")
	protected MediaAgentEntity mediaAgent=null;
	
	@Text(text="Use Drive Pool")
	protected DrivePoolEntity drivePool=null;
	
	@Text(text="Use Drive")
	protected DriveEntity drive=null;
	
	protected Long streamCount=null;
	
	/**
	 * No getter supplies a default for this field, so a pass phrase that was never set reads as
	 * null from both getter overloads.
	 */
	@Password
	protected byte[] passPhrase=null;
	
	protected CopyPrecedence copyPrecedence=null;
	
	protected ClientEntity proxyForSnapClients=null;
	
	/**
	 * Every argument is stored as given, including the passPhrase array itself, so later changes
	 * the caller makes to that array are visible here. No events fire.
	 */
	public MediaBrowseOption(LibraryEntity library, MediaAgentEntity mediaAgent, DrivePoolEntity drivePool, DriveEntity drive, Long streamCount, byte[] passPhrase, CopyPrecedence copyPrecedence, ClientEntity proxyForSnapClients) {
		this.library=library;
		this.mediaAgent=mediaAgent;
		this.drivePool=drivePool;
		this.drive=drive;
		this.streamCount=streamCount;
		this.passPhrase=passPhrase;
		this.copyPrecedence=copyPrecedence;
		this.proxyForSnapClients=proxyForSnapClients;
	}
	
	public MediaBrowseOption() {
		
	}
	/**
	 * A null source leaves every field unset. Each entity and the copy precedence are rebuilt
	 * through their own copy constructors, and the count is wrapped in a new object.
	 */
	public MediaBrowseOption(MediaBrowseOption obj){
		if(obj==null){
			return;
		}
		if(obj.library!=null){
			this.library=new LibraryEntity(obj.library);
		}
		if(obj.mediaAgent!=null){
			this.mediaAgent=new MediaAgentEntity(obj.mediaAgent);
		}
		if(obj.drivePool!=null){
			this.drivePool=new DrivePoolEntity(obj.drivePool);
		}
		if(obj.drive!=null){
			this.drive=new DriveEntity(obj.drive);
		}
		if(obj.streamCount!=null){
			this.streamCount=new Long(obj.streamCount);
		}
		// The byte array is cloned, so the copy and the source can then be overwritten
		// independently.
		this.passPhrase=obj.passPhrase==null?null:obj.passPhrase.clone();
		if(obj.copyPrecedence!=null){
			this.copyPrecedence=new CopyPrecedence(obj.copyPrecedence);		
		}
		if(obj.proxyForSnapClients!=null){
			this.proxyForSnapClients=new ClientEntity(obj.proxyForSnapClients);
		}
	}
	public LibraryEntity getLibrary(boolean instantiate){
		if(instantiate){
			return this.getLibrary();
		}
		return library;
	}
	public LibraryEntity getLibrary(){
		if(this.library==null){
			this.library=new LibraryEntity();
		}
		return library;	
	}
	public void setLibrary(LibraryEntity library) {
		Object oldValue=this.library;
		this.library=library;
		firePropertyChange (Fields.LIBRARY, oldValue, this.library);
	}
	public MediaAgentEntity getMediaAgent(boolean instantiate) {
		if(instantiate){
			return this.getMediaAgent();
		}
		return mediaAgent;
	}
	public MediaAgentEntity getMediaAgent(){
		if(this.mediaAgent==null){
			this.mediaAgent=new MediaAgentEntity();
		}
		return mediaAgent;	
	}
	public void setMediaAgent(MediaAgentEntity mediaAgent) {
		Object oldValue=this.mediaAgent;
		this.mediaAgent=mediaAgent;
		firePropertyChange (Fields.MEDIA_AGENT, oldValue, this.mediaAgent);
	}
	public DrivePoolEntity getDrivePool(boolean instantiate){
		if(instantiate){
			return this.getDrivePool();
		}
		return drivePool;
	}
	public DrivePoolEntity getDrivePool(){
		if(this.drivePool==null){
			this.drivePool=new DrivePoolEntity();
		}
		return drivePool;	
	}
	public void setDrivePool(DrivePoolEntity drivePool) {
		Object oldValue=this.drivePool;
		this.drivePool=drivePool;
		firePropertyChange (Fields.DRIVE_POOL, oldValue, this.drivePool);
	}
	public DriveEntity getDrive(boolean instantiate){
		if(instantiate){
			return this.getDrive();
		}
		return drive;
	}
	public DriveEntity getDrive(){
		if(this.drive==null){
			this.drive=new DriveEntity();
		}
		return drive;	
	}
	public void setDrive(DriveEntity drive) {
		Object oldValue=this.drive;
		this.drive=drive;
		firePropertyChange (Fields.DRIVE, oldValue, this.drive);
	}
	public Long getStreamCount(boolean instantiate){
		if(instantiate){
			return this.getStreamCount();
		}
		return streamCount;
	}
	/**
	 * An unset count reads as 0L, and the stored 0L replaces the null, so getStreamCount(false)
	 * stops returning null after this call.
	 */
	public long getStreamCount(){
		if(this.streamCount==null){
			this.streamCount=new Long(0L);
		}
		return streamCount;
	}
	public void setStreamCount(long streamCount) {
		Object oldValue=this.streamCount;
		this.streamCount=streamCount;
		firePropertyChange (Fields.STREAM_COUNT, oldValue, this.streamCount);
	}
	public byte[] getPassPhrase(boolean instantiate){
		if(instantiate){
			return this.getPassPhrase();
		}
		return passPhrase;
	}
	/**
	 * Returns the stored array itself, not a copy, so writing into the result changes this
	 * object's pass phrase.
	 */
	public byte[] getPassPhrase(){
		return passPhrase;
	}
	/**
	 * Keeps the caller's array, and the change event carries the previous and new array
	 * references.
	 */
	public void setPassPhrase(byte[] passPhrase) {
		Object oldValue=this.passPhrase;
		this.passPhrase=passPhrase;
		firePropertyChange (Fields.PASS_PHRASE, oldValue, this.passPhrase);
	}
	public CopyPrecedence getCopyPrecedence(boolean instantiate) {
		if(instantiate){
			return this.getCopyPrecedence();
		}
		return copyPrecedence;
	}
	public CopyPrecedence getCopyPrecedence() {
		if(this.copyPrecedence==null){
			this.copyPrecedence=new CopyPrecedence();
		}
		return copyPrecedence;	
	}
	public void setCopyPrecedence(CopyPrecedence copyPrecedence) {
		Object oldValue=this.copyPrecedence;
		this.copyPrecedence=copyPrecedence;
		firePropertyChange (Fields.COPY_PRECEDENCE, oldValue, this.copyPrecedence);
	}
	public ClientEntity getProxyForSnapClients(boolean instantiate) {
		if(instantiate){
			return this.getProxyForSnapClients();
		}
		return proxyForSnapClients;
	}
	public ClientEntity getProxyForSnapClients() {
		if(this.proxyForSnapClients==null){
			this.proxyForSnapClients=new ClientEntity();
		}
		return proxyForSnapClients;	
	}
	public void setProxyForSnapClients(ClientEntity proxyForSnapClients) {
		Object oldValue=this.proxyForSnapClients;
		this.proxyForSnapClients=proxyForSnapClients;
		firePropertyChange (Fields.PROXY_FOR_SNAP_CLIENTS, oldValue, this.proxyForSnapClients);
	}

	/**
	 * Returns a fresh list of the eight property names in field declaration order, matching the
	 * Fields constants.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list=new ArrayList<String>();
			list.add("library");
			list.add("mediaAgent");
			list.add("drivePool");
			list.add("drive");
			list.add("streamCount");
			list.add("passPhrase");
			list.add("copyPrecedence");
			list.add("proxyForSnapClients");
		return list;	
	}
}
