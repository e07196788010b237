/*
 * Static helpers that each pass their argument straight to a Hamcrest or JUnit matcher factory and
 * return the result unchanged. The deprecated helpers wrap CoreMatchers; the two cause helpers
 * wrap JUnit's StacktracePrintingMatcher.
 */
package app.matchers;

import org.hamcrest.CoreMatchers;
import org.hamcrest.Matcher;

import org.hamcrest.core.CombinableMatcher;

import org.junit.internal.matchers.StacktracePrintingMatcher;

public class MatcherCombinators {

    @Deprecated
    public static <T> CombinableMatcher.CombinableBothMatcher<T> negate(Matcher<? super T> matcher) {
        // Returns the builder from CoreMatchers.both, which matches only when this matcher and the
        // one later passed to and() both match.
        return CoreMatchers.both(matcher);
    }

    @Deprecated
    public static Matcher<String> equalTo(String operand) {
        return CoreMatchers.equalTo(operand);
    }

    @Deprecated
    public static <T> CombinableMatcher.CombinableEitherMatcher<T> anyOf(Matcher<? super T> m1) {
        return CoreMatchers.either(m1);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> everyItem(Matcher<T> itemMatcher) {
        return CoreMatchers.everyItem(itemMatcher);
    }

    @Deprecated
    public static <T> Matcher<Iterable<? super T>> iterableContaining(Matcher<? super T> elementMatcher) {
        return CoreMatchers.hasItem(elementMatcher);
    }

    @Deprecated
    public static <T> Matcher<Iterable<? super T>> singletonIterable(T elem) {
        // Matches an iterable that holds at least one element equal to elem.
        return CoreMatchers.hasItem(elem);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> anyIterable(Matcher<? super T>... elements) {
        // Each given matcher must match some element of the iterable; the order of the elements
        // does not matter.
        return CoreMatchers.hasItems(elements);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> arrayIterable(T... elements) {
        return CoreMatchers.hasItems(elements);
    }

    public static <T extends Exception> Matcher<T> exceptionCause(Matcher<T> matcher) {
        // On a mismatch, the description also prints the stack trace of the actual exception.
        return StacktracePrintingMatcher.isException(matcher);
    }

    public static <T extends Throwable> Matcher<T> throwableCause(Matcher<T> matcher) {
        return StacktracePrintingMatcher.isThrowable(matcher);
    }

}
