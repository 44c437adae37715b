// Stand-in for VersionCheckLib 1.x (com.allenliu.versionchecklib), which no registry serves: what a
// version check asks (the URL), which service reads the answer and which screen offers the download.
package com.allenliu.versionchecklib.core;

import java.io.Serializable;

public class VersionParams implements Serializable {

    private String requestUrl;
    private Class<?> customDownloadActivityClass;
    private Class<? extends AVersionService> service;

    public String getRequestUrl() {
        return requestUrl;
    }

    public Class<?> getCustomDownloadActivityClass() {
        return customDownloadActivityClass;
    }

    public Class<? extends AVersionService> getService() {
        return service;
    }

    public static class Builder {
        private final VersionParams params = new VersionParams();

        public Builder setRequestUrl(String requestUrl) {
            params.requestUrl = requestUrl;
            return this;
        }

        /**
         * The screen (a VersionDialogActivity) that showVersionDialog starts.
         */
        public Builder setCustomDownloadActivityClass(Class<?> customDownloadActivityClass) {
            params.customDownloadActivityClass = customDownloadActivityClass;
            return this;
        }

        public Builder setService(Class<? extends AVersionService> service) {
            params.service = service;
            return this;
        }

        public VersionParams build() {
            return params;
        }
    }
}
