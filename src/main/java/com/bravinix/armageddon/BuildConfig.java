package com.bravinix.armageddon;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
