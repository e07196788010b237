package bravazo;

public interface Promise<D, F, P> {

    // This enum captures the possible Promise states.
    enum State {
        /**
         * The retry loops treat a promise still PENDING as a failed attempt.
         */
        PENDING,
        RESOLVED,
        REJECTED
    }
}
