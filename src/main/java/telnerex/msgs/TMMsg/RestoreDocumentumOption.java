/*
 * Holds restore settings as a bindable bean: three lists of path and option entries, four flags, a
 * number, two strings, a client entity and a version type. Each property has three accessors. A
 * getter taking an init flag returns the raw field, or the default when init is true. A
 * no-argument getter fills a null field with an empty list, false, 0, "" or a new object and keeps
 * it there. A setter fires a property change named by a constant in Fields. To tell an unset value
 * from its default, a caller must read with init false before any defaulting getter runs, because
 * once stored the default stays in the field.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.CvEntities.ClientEntity;

public class RestoreDocumentumOption extends Model {
	/**
	 * Each of these fields stays null until a setter or the matching no-argument getter assigns
	 * it, and null is how the class marks a value that was never given.
	 */
	protected java.util.List<DocumentumSourcePath> sourcePaths = null;
	protected java.util.List<DocumentumSourcePath> filterPaths = null;
	protected java.util.List<DocumentumOption> documentum = null;
	protected Boolean docViewRestore = null;		//Documentum
	protected Boolean fromAllVersions = null;		//Documentum
	protected Integer databaseType = null;		//Documentum
	protected Boolean createDctmEntries = null;		//Documentum
	protected String stagingPath = null;		//Documentum
	protected ClientEntity destinationDctmClient = null;		//Documentum
	protected Boolean createEntitiesinRepository = null;		//Documentum
	protected String specifyDestinationPathforStorageAreaFiles = null;		//Documentum
	protected DocumentumVersionType documentumVersionType = null;		//Documentum

	public RestoreDocumentumOption(java.util.List<DocumentumSourcePath>sourcePaths, java.util.List<DocumentumSourcePath>filterPaths, java.util.List<DocumentumOption>documentum, Boolean docViewRestore, Boolean fromAllVersions, Integer databaseType, Boolean createDctmEntries, String stagingPath, ClientEntity destinationDctmClient, Boolean createEntitiesinRepository, String specifyDestinationPathforStorageAreaFiles, DocumentumVersionType documentumVersionType) {

	}

	public RestoreDocumentumOption(){

}

	public RestoreDocumentumOption(RestoreDocumentumOption obj) {

	}

	/**
	 * With init true this defers to getSourcePaths(), which creates and stores an empty list. With
	 * init false it returns the field as it is, which is null while nothing has set it.
	 */
	public java.util.List<DocumentumSourcePath> getSourcePaths(boolean init) {
		if (init)
			return getSourcePaths();
		return sourcePaths;
	}

	public java.util.List<DocumentumSourcePath> getSourcePaths() {
		if (sourcePaths == null)
			sourcePaths = new java.util.ArrayList<DocumentumSourcePath>();
		return sourcePaths;
	}

	public void setSourcePaths(java.util.List<DocumentumSourcePath> sourcePaths) {
		// The old reference is read before the assignment so the event can carry both values.
		// Passing null puts the field back into its unset state.
		Object oldValue = this.sourcePaths;
		this.sourcePaths = sourcePaths;
		firePropertyChange(Fields.SOURCE_PATHS, oldValue, this.sourcePaths);
	}

	public java.util.List<DocumentumSourcePath> getFilterPaths(boolean init) {
		if (init)
			return getFilterPaths();
		return filterPaths;
	}

	/**
	 * Same lazy pattern as getSourcePaths(): the first call on a null field creates the list and
	 * keeps it, and every later call returns that one instance.
	 */
	public java.util.List<DocumentumSourcePath> getFilterPaths() {
		if (filterPaths == null)
			filterPaths = new java.util.ArrayList<DocumentumSourcePath>();
		return filterPaths;
	}

	public void setFilterPaths(java.util.List<DocumentumSourcePath> filterPaths) {
		Object oldValue = this.filterPaths;
		this.filterPaths = filterPaths;
		firePropertyChange(Fields.FILTER_PATHS, oldValue, this.filterPaths);
	}

	public java.util.List<DocumentumOption> getDocumentum(boolean init) {
		if (init)
			return getDocumentum();
		return documentum;
	}

	public java.util.List<DocumentumOption> getDocumentum() {
		if (documentum == null)
			documentum = new java.util.ArrayList<DocumentumOption>();
		return documentum;
	}

	/**
	 * Only replacing the whole list fires DOCUMENTUM; changes made through the list returned by
	 * getDocumentum() fire nothing.
	 */
	public void setDocumentum(java.util.List<DocumentumOption> documentum) {
		Object oldValue = this.documentum;
		this.documentum = documentum;
		firePropertyChange(Fields.DOCUMENTUM, oldValue, this.documentum);
	}

	//Documentum
	public Boolean getDocViewRestore(boolean init) {
		if (init)
			return getDocViewRestore();
		return docViewRestore;
	}

	//Documentum
	public boolean getDocViewRestore() {
		if (docViewRestore == null)
			docViewRestore = new Boolean(false);
		// The stored Boolean is unboxed to the primitive return type, so this getter never returns
		// null.
		return docViewRestore;
	}

	//Documentum
	public void setDocViewRestore(boolean docViewRestore) {
		Object oldValue = this.docViewRestore;
		// The primitive argument is boxed on assignment, so this setter cannot return the field to
		// null; only the constructors or direct field access could.
		this.docViewRestore = docViewRestore;
		firePropertyChange(Fields.DOC_VIEW_RESTORE, oldValue, this.docViewRestore);
	}

	//Documentum
	public Boolean getFromAllVersions(boolean init) {
		if (init)
			return getFromAllVersions();
		return fromAllVersions;
	}

	//Documentum
	public boolean getFromAllVersions() {
		// Reading this first turns an unset flag into a stored false, after which
		// getFromAllVersions(false) no longer returns null.
		if (fromAllVersions == null)
			fromAllVersions = new Boolean(false);
		return fromAllVersions;
	}

	//Documentum
	public void setFromAllVersions(boolean fromAllVersions) {
		Object oldValue = this.fromAllVersions;
		this.fromAllVersions = fromAllVersions;
		firePropertyChange(Fields.FROM_ALL_VERSIONS, oldValue, this.fromAllVersions);
	}

	//Documentum
	public Integer getDatabaseType(boolean init) {
		if (init)
			return getDatabaseType();
		return databaseType;
	}

	//Documentum
	public int getDatabaseType() {
		// An unset type reads as 0 here. Before this runs, getDatabaseType(false) returns null, so
		// that is the only point where unset can be told apart from an explicit 0.
		if (databaseType == null)
			databaseType = new Integer(0);
		return databaseType;
	}

	//Documentum
	public void setDatabaseType(int databaseType) {
		Object oldValue = this.databaseType;
		// The int is boxed into an Integer, and the event carries the previous Integer, or null if
		// the field was never set or defaulted.
		this.databaseType = databaseType;
		firePropertyChange(Fields.DATABASE_TYPE, oldValue, this.databaseType);
	}

	//Documentum
	public Boolean getCreateDctmEntries(boolean init) {
		if (init)
			return getCreateDctmEntries();
		return createDctmEntries;
	}

	//Documentum
	public boolean getCreateDctmEntries() {
		if (createDctmEntries == null)
			createDctmEntries = new Boolean(false);
		return createDctmEntries;
	}

	//Documentum
	public void setCreateDctmEntries(boolean createDctmEntries) {
		Object oldValue = this.createDctmEntries;
		this.createDctmEntries = createDctmEntries;
		firePropertyChange(Fields.CREATE_DCTM_ENTRIES, oldValue, this.createDctmEntries);
	}

	//Documentum
	public String getStagingPath(boolean init) {
		if (init)
			return getStagingPath();
		return stagingPath;
	}

	//Documentum
	public String getStagingPath() {
		// The empty-string default is kept, so callers get "" rather than null from this getter.
		if (stagingPath == null)
			stagingPath = new String("");
		return stagingPath;
	}

	//Documentum
	public void setStagingPath(String stagingPath) {
		Object oldValue = this.stagingPath;
		// Unlike the Boolean and Integer setters, this one takes a reference, so null is accepted
		// and the field goes back to unset.
		this.stagingPath = stagingPath;
		firePropertyChange(Fields.STAGING_PATH, oldValue, this.stagingPath);
	}

	//Documentum
	public ClientEntity getDestinationDctmClient(boolean init) {
		if (init)
			return getDestinationDctmClient();
		return destinationDctmClient;
	}

	//Documentum
	public ClientEntity getDestinationDctmClient() {
		// A fresh ClientEntity is built with its no-argument constructor and kept, so edits made
		// to the returned object remain in this option.
		if (destinationDctmClient == null)
			destinationDctmClient = new ClientEntity();
		return destinationDctmClient;
	}

	//Documentum
	public void setDestinationDctmClient(ClientEntity destinationDctmClient) {
		Object oldValue = this.destinationDctmClient;
		// The event carries both object references; nothing is copied, so the caller's instance
		// becomes the stored one.
		this.destinationDctmClient = destinationDctmClient;
		firePropertyChange(Fields.DESTINATION_DCTM_CLIENT, oldValue, this.destinationDctmClient);
	}

	//Documentum
	public Boolean getCreateEntitiesinRepository(boolean init) {
		if (init)
			return getCreateEntitiesinRepository();
		return createEntitiesinRepository;
	}

	//Documentum
	public boolean getCreateEntitiesinRepository() {
		if (createEntitiesinRepository == null)
			createEntitiesinRepository = new Boolean(false);
		return createEntitiesinRepository;
	}

	//Documentum
	public void setCreateEntitiesinRepository(boolean createEntitiesinRepository) {
		Object oldValue = this.createEntitiesinRepository;
		this.createEntitiesinRepository = createEntitiesinRepository;
		firePropertyChange(Fields.CREATE_ENTITIESIN_REPOSITORY, oldValue, this.createEntitiesinRepository);
	}

	//Documentum
	public String getSpecifyDestinationPathforStorageAreaFiles(boolean init) {
		if (init)
			return getSpecifyDestinationPathforStorageAreaFiles();
		return specifyDestinationPathforStorageAreaFiles;
	}

	//Documentum
	public String getSpecifyDestinationPathforStorageAreaFiles() {
		// The path defaults to "" on first read, just like the staging path.
		if (specifyDestinationPathforStorageAreaFiles == null)
			specifyDestinationPathforStorageAreaFiles = new String("");
		return specifyDestinationPathforStorageAreaFiles;
	}

	//Documentum
	public void setSpecifyDestinationPathforStorageAreaFiles(String specifyDestinationPathforStorageAreaFiles) {
		Object oldValue = this.specifyDestinationPathforStorageAreaFiles;
		this.specifyDestinationPathforStorageAreaFiles = specifyDestinationPathforStorageAreaFiles;
		firePropertyChange(Fields.SPECIFY_DESTINATION_PATHFOR_STORAGE_AREA_FILES, oldValue, this.specifyDestinationPathforStorageAreaFiles);
	}

	//Documentum
	public DocumentumVersionType getDocumentumVersionType(boolean init) {
		if (init)
			return getDocumentumVersionType();
		return documentumVersionType;
	}

	//Documentum
	public DocumentumVersionType getDocumentumVersionType() {
		// A new DocumentumVersionType is created and stored on first read, so repeated calls
		// return and share that one object.
		if (documentumVersionType == null)
			documentumVersionType = new DocumentumVersionType();
		return documentumVersionType;
	}

	//Documentum
	public void setDocumentumVersionType(DocumentumVersionType documentumVersionType) {
		Object oldValue = this.documentumVersionType;
		this.documentumVersionType = documentumVersionType;
		firePropertyChange(Fields.DOCUMENTUM_VERSION_TYPE, oldValue, this.documentumVersionType);
	}

	/**
	 * These strings are the property names carried by the change events above, so a listener
	 * matching on a name must use these exact values.
	 */
	public interface Fields {
		public static final String SOURCE_PATHS = "sourcePaths";
		public static final String FILTER_PATHS = "filterPaths";
		public static final String DOCUMENTUM = "documentum";
		public static final String DOC_VIEW_RESTORE = "docViewRestore";		//Documentum
		public static final String FROM_ALL_VERSIONS = "fromAllVersions";		//Documentum
		public static final String DATABASE_TYPE = "databaseType";		//Documentum
		public static final String CREATE_DCTM_ENTRIES = "createDctmEntries";		//Documentum
		public static final String STAGING_PATH = "stagingPath";		//Documentum
		public static final String DESTINATION_DCTM_CLIENT = "destinationDctmClient";		//Documentum
		public static final String CREATE_ENTITIESIN_REPOSITORY = "createEntitiesinRepository";		//Documentum
		public static final String SPECIFY_DESTINATION_PATHFOR_STORAGE_AREA_FILES = "specifyDestinationPathforStorageAreaFiles";		//Documentum
		public static final String DOCUMENTUM_VERSION_TYPE = "documentumVersionType";		//Documentum
	}

	public static java.util.List<String>getAllFields() {
		return null;
	}
}
