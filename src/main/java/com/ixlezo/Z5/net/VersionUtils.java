package com.ixlezo.Z5.net;

/**
 * Version check. The app knows no server to ask, so there is no newer version: V1_PopuAbout
 * shows "latest version".
 */
public class VersionUtils {
}
