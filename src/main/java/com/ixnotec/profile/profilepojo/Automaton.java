package com.ixnotec.profile.profilepojo;

/**
 * One automaton (guided conversation) run in a stored profile's engagement; the profile keeps the
 * list and reads none of its fields.
 */
public class Automaton {
}
