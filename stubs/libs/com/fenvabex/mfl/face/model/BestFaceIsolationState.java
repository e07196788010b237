package com.fenvabex.mfl.face.model;

/**
 * Stand-in for the face SDK's best-face isolation state in a feedback (vendor code no registry
 * serves); nothing in the app reads its members.
 */
public class BestFaceIsolationState {
}
