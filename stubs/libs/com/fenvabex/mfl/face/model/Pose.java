package com.fenvabex.mfl.face.model;

/**
 * Stand-in for the face SDK's pose of the phone or the face in a feedback (vendor code no registry
 * serves); nothing in the app reads its members.
 */
public class Pose {
}
