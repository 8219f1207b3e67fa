// Stand-in for Microsoft Clarity's configuration (the real SDK is not served by any registry here).
// Holds the project id it is given; nothing reads it.
package com.microsoft.clarity;

public final class ClarityConfig {
    private final String projectId;

    public ClarityConfig(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }
}
