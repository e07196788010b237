/*
 * Holds the string names of engine types as public constants, with no methods or instance state.
 */
package com.ixnotec.dragon.toolkit.elvis;

public final class EngineTypes {
    public final static String UNSPECIFIED  = "unspecified";
    public final static String SIGPROC      = "sigproc";
    public final static String VS4_UC       = "vs4uc";
    public final static String VS45_STD     = "vs45std";
    public final static String VS45_PREM    = "vs45prem";
}
