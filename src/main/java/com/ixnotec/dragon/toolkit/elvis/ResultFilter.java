/*
 * Takes an ElvisResult and returns a result in its place.
 */
package com.ixnotec.dragon.toolkit.elvis;

public interface ResultFilter
{
    ElvisResult filter(ElvisResult result);
}
