/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.ui;

/**
 * Holds UI settings: UI enabled by default, CSS and JS from asset URLs, supplemental CSS null.
 */
public class StyleConfig {
    private boolean uiEnabled = true;
    private String playerUiCss = "file:///android_asset/bitmovinplayer-ui.css";
    private String supplementalPlayerUiCss;
    private String playerUiJs = "file:///android_asset/bitmovinplayer-ui.js";

    public String getPlayerUiCss() {
        return playerUiCss;
    }

    public void setPlayerUiCss(String playerUiCss) {
        this.playerUiCss = playerUiCss;
    }

    public String getSupplementalPlayerUiCss() {
        return supplementalPlayerUiCss;
    }

    public String getPlayerUiJs() {
        return playerUiJs;
    }

    public void setPlayerUiJs(String playerUiJs) {
        this.playerUiJs = playerUiJs;
    }

    public boolean isUiEnabled() {
        return uiEnabled;
    }

    public void setUiEnabled(boolean uiEnabled) {
        this.uiEnabled = uiEnabled;
    }
}
