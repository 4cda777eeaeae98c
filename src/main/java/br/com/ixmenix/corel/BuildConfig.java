package br.com.ixmenix.corel;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
