package com.valdaza.squatstutorial;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
