// Stand-in for VasSonic (com.tencent.sonic.sdk): a page session; when its client is ready it loads the page URL through the client.
package com.tencent.sonic.sdk;

public class SonicSession {
    private final String url;
    private final SonicSessionConfig config;
    private SonicSessionClient client;
    private boolean destroyed;

    SonicSession(String url, SonicSessionConfig config) {
        this.url = url;
        this.config = config;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (this.client != null || destroyed) {
            return false;
        }
        this.client = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return client;
    }

    void onClientReady() {
        if (!destroyed && client != null) {
            client.loadUrl(url, null);
        }
    }

    public void destroy() {
        destroyed = true;
        client = null;
    }
}
