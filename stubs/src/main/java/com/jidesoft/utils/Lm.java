/*
 * Stand-in for the JIDE licence check Lm (commercial, not served). The check stays in force: this
 * stand-in holds no key and accepts none, so every key is reported as not valid.
 */
package com.jidesoft.utils;

public class Lm {
    private Lm() {
    }

    /** Reports on standard error that the key is not valid for the company and project. */
    public static void verifyLicense(String companyName, String projectName, String licenseKey) {
        System.err.println("JIDE license key for " + companyName + " / " + projectName
                + " is not valid: this build has no licensed JIDE components.");
    }
}
