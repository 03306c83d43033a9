package net.duohuo.core;

/** Framework-wide switches. */
public class Const {
    /** Developer mode, toggled from the settings screen. */
    public static boolean add_mag_dev = false;
}
