/*
 * Shared string codes: three ward, pocket and prabhag keys ending in _GS, and four role names
 * including NONE.
 */
package com.quavedex.igxbridge.utility;

/**
 * Constants used throughout application.
 */
public class AppConstants {

        public static String PROJECT = "WARD_GS";
        public static String POCKET = "POCKET_GS";
        public static String PRABHAG = "PRABHAG_GS";
        public static String ADMIN="ADMIN";
        public static String SUPERVISOR="SUPERVISOR";
        public static String VOLUNTEER="VOLUNTEER";
        public static String NONE="NONE";
}
