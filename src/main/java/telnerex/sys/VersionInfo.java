package telnerex.sys;

public final class VersionInfo {

    /**
     * Package-private, so other classes in telnerex.sys can change these after construction. The
     * no-argument constructor leaves every number 0 and the version string "Unknown".
     */
    int release = 0;
    int build = 0;
    int patch = 0;
    int recommendedPatch = 0;
    String guiVersionString = "Unknown";
    
    public VersionInfo() {}
    public VersionInfo(int p_minRelease, int p_minBuild, int p_minPatch,
    		int p_recommendedPatch, String p_guiVersionString) {
    	// The p_min arguments become release, build and patch unchanged, with no range check.
    	this.release = p_minRelease;
    	this.build = p_minBuild;
    	this.patch = p_minPatch;
    	this.recommendedPatch = p_recommendedPatch;
    	this.guiVersionString = p_guiVersionString;
    }

    /**
     * Returns the release.
     * @return int
     */
    public int getRelease() {
        return release;
    }

    /**
     * Returns the build.
     * @return int
     */
    public int getBuild() {
        return build;
    }

    /**
     * Returns the patch.
     * @return int
     */
    public int getPatch() {
        return patch;
    }

    /**
     * Returns the recommendedPatch.
     * @return int
     */
    public int getRecommendedPatch() {
        return recommendedPatch;
    }
    
    public String getGuiVersionString() {
    	return guiVersionString;
    }
    
    public int getVersion()
    {
    	return 0;
    }
}
