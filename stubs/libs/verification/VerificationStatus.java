package verification;

/**
 * Stand-in for the face SDK's verification outcome (vendor code no registry serves).
 */
public enum VerificationStatus {
    SUCCESS,
    FAILED
}
