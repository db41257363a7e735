package com.quavedex.bridge.accountlib.preference;

/**
 * The account library's preferences, kept as JSON in its shared preferences.
 */
public class BridgePreferenceDTO
{
    public String debugServer;
}
