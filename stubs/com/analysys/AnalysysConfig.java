// Stand-in for the Analysys SDK (com.analysys): analytics settings; only kept.
package com.analysys;

public class AnalysysConfig {
    public String appKey;
    public String channel;
    public boolean autoTrackClick;
    public boolean autoHeatMap;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAutoTrackClick(boolean autoTrackClick) {
        this.autoTrackClick = autoTrackClick;
    }

    public void setAutoHeatMap(boolean autoHeatMap) {
        this.autoHeatMap = autoHeatMap;
    }
}
