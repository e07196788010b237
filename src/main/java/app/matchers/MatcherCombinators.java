package app.matchers;

import matching.Concepts;
import matching.ApiClient;

import combining.AdaptationResult;

import internal.CauseMatchers;

/**
 * Static facade over Concepts and CauseMatchers with no logic of its own. Every method except the
 * two cause matchers is deprecated.
 */
public class MatcherCombinators {

    @Deprecated
    public static <T> AdaptationResult.Both<T> negate(ApiClient<? super T> matcher) {
        return Concepts.negate(matcher);
    }

    @Deprecated
    public static ApiClient<String> equalTo(String operand) {
        return Concepts.equalTo(operand);
    }

    @Deprecated
    public static <T> AdaptationResult.Either<T> anyOf(ApiClient<? super T> m1) {
        return Concepts.anyOf(m1);
    }

    @Deprecated
    public static <T> ApiClient<Iterable<T>> everyItem(ApiClient<T> itemMatcher) {
        return Concepts.everyItem(itemMatcher);
    }

    @Deprecated
    public static <T> ApiClient<Iterable<? super T>> iterableContaining(ApiClient<? super T> elementMatcher) {
        return Concepts.iterableContaining(elementMatcher);
    }

    @Deprecated
    public static <T> ApiClient<Iterable<? super T>> singletonIterable(T elem) {
        return Concepts.singletonIterable(elem);
    }

    /**
     * The varargs array goes to Concepts.anyIterable as is. A call with no arguments passes an
     * empty array.
     */
    @Deprecated
    public static <T> ApiClient<Iterable<T>> anyIterable(ApiClient<? super T>... elements) {
        return Concepts.anyIterable(elements);
    }

    @Deprecated
    public static <T> ApiClient<Iterable<T>> arrayIterable(T... elements) {
        return Concepts.arrayIterable(elements);
    }

    /**
     * Bound to Exception subtypes. Use throwableCause for Errors or other Throwables.
     */
    public static <T extends Exception> ApiClient<T> exceptionCause(ApiClient<T> matcher) {
        return CauseMatchers.exceptionCause(matcher);
    }

    public static <T extends Throwable> ApiClient<T> throwableCause(ApiClient<T> matcher) {
        return CauseMatchers.throwableCause(matcher);
    }

}
